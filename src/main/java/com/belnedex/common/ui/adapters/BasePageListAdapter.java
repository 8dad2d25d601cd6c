/*
 * Adds paging to the list adapter: a total item count, an offset, and a Loading/Idle state that
 * allows only one next-page request at a time. startLoading asks the listener for the next page
 * when the last row becomes visible and more items remain. The state returns to Idle when new data
 * arrives through updateDataAndNotify, or when endLoading is called directly.
 */
package com.belnedex.common.ui.adapters;

import android.content.Context;

import java.util.List;

public abstract class BasePageListAdapter<T> extends BaseListAdapter<T>
{
    /**
     * Boxed values; the getters turn a null into 0 so the callers' comparisons never see null.
     */
    private Long m_Total;

    private Long m_Offset;

    private enum HorizontalListViewStatus
    {
        Loading,
        Idle
    }

    private HorizontalListViewStatus m_Status = HorizontalListViewStatus.Idle;

    private UMPageRefreshListener m_HorizontalListViewListener;

    public BasePageListAdapter(Context ctx, List<T> datas)
    {
        super(ctx, datas);
        m_Total = 0L;
        m_Offset = 0L;
    }

    /**
     * Empties the list object in place, which is also the caller's list, and sends no change
     * notification.
     */
    public void clearData(){
        if(!isEmpty()){
            getList().clear();
        }
    }

    /**
     * Ending the loading state here is what lets the next startLoading request another page.
     */
    public void updateDataAndNotify(List<T> datas)
    {
        super.updateData(datas);
        endLoading();
        notifyDataSetChanged();
    }

    /**
     * Appends into the current list object, then runs updateDataAndNotify on that same list to
     * reset the state and refresh.
     */
    public void addDataAndNotify(List<T> datas)
    {
        List<T> currentDatas = getList();
        currentDatas.addAll(datas);
        updateDataAndNotify(currentDatas);
    }

    /**
     * Example: with 10 rows and a total of 25, position 9 triggers a load (9 == 10 - 1 and 9 <
     * 24). Position 0 never triggers one. The state stays Loading, ignoring further calls, until
     * endLoading runs.
     */
    protected void startLoading(int visiblePosition){
        if(isLoading())
            return;

        if(visiblePosition > 0 && visiblePosition == getCount() -1 && visiblePosition < getTotal()-1
                && m_HorizontalListViewListener!=null){
            m_Status = HorizontalListViewStatus.Loading;
            m_HorizontalListViewListener.onLoadNextPage();
        }
    }

    /**
     * If no page arrives and this is never called, startLoading keeps returning early and no
     * further page is requested.
     */
    public void endLoading(){
        m_Status = HorizontalListViewStatus.Idle;
    }

    private boolean isLoading(){
        return m_Status == HorizontalListViewStatus.Loading;
    }

    public Long getTotal()
    {
        if (m_Total == null)
        {
            m_Total = 0L;
        }
        return m_Total;
    }

    public void setTotal(Long total)
    {
        m_Total = total == null ? 0L : total;
    }


    public Long getOffset()
    {
        if (m_Offset == null)
        {
            m_Offset = 0L;
        }
        return m_Offset;
    }

    public void setOffset(Long offset)
    {
        m_Offset = offset == null ? 0L : offset;
    }

    public void setPageRefreshListener(UMPageRefreshListener listener){
        m_HorizontalListViewListener = listener;
    }

    public interface UMPageRefreshListener
    {
        public void onLoadNextPage();
    }

}
