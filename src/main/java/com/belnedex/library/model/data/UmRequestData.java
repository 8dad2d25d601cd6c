package com.belnedex.library.model.data;

import java.io.Serializable;

/**
 * Request envelope for the own server: {"header","data","offset","pageSize"}, sent as JSON.
 * offset is the first row (from 0), pageSize 0 means not paged.
 */
public class UmRequestData<I> implements Serializable {

    private UmRequestHeader header;
    private I data;
    private int offset;
    private int pageSize;

    public UmRequestHeader getHeader() {
        return header;
    }

    public void setHeader(UmRequestHeader header) {
        this.header = header;
    }

    public I getData() {
        return data;
    }

    public void setData(I data) {
        this.data = data;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
