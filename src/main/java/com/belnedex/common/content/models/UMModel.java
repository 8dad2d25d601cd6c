/*
 * Keeps a keyed cache of content records that are fetched through a DAO, and answers sort, filter
 * and select queries over that cache. The constructor takes the DAO from the subclass's initDAO
 * and attaches an internal callback object. Fetch, add, update and remove calls only start a DAO
 * request and fire onStarted. Results come back through that callback, which records message,
 * state, total and offset and reports onFinished to the single listener. Successful fetches
 * replace m_map, which is keyed by each record's prime value, while m_list is a working view that
 * sort or select rebuilds from m_map. Queries follow a builder order of filter or sort, then
 * select, which applies the filters, returns a copy and clears the pending query state.
 */
package com.belnedex.common.content.models;

import com.belnedex.common.content.beans.UMBaseContentData;
import com.belnedex.common.content.beans.UMErrorInfo;
import com.belnedex.common.content.beans.UMFilterContent;
import com.belnedex.common.content.beans.param.ResponseData;
import com.belnedex.common.content.beans.param.UMBaseParam;
import com.belnedex.common.content.dao.IUMBaseDAO;
import com.belnedex.common.content.dao.UMDaoListener;
import com.belnedex.common.content.networks.IUMModelListener;
import com.belnedex.common.utils.BeanUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * <br>功能描述: 通过DAO获取数据并缓存，支持排序、过滤和查询
 */

public abstract class UMModel<T extends UMBaseContentData> {
    protected static final String TAG = "UMModel";

    private IUMBaseDAO m_dao = null;
    /**
     * Optional local store: a non-null value is what makes isNeedLocalCache true and lets fetchAll
     * read from it instead of the DAO.
     */
    private IUMBaseDAO m_localQuery = null;
    /**
     * Request parameter used by fetch() and fetchAll; it is set by filter(UMBaseParam) and set
     * back to null by reset.
     */
    private UMBaseParam m_param;
    /**
     * m_Total and m_Offset are copied from every ResponseData that reaches onFetchSuccess; their
     * getters turn null into 0.
     */
    private Long m_Total;
    private Long m_Offset;
    /**
     * m_ErrorMsg and m_ErrorState hold the last response's message and state, and every *Error
     * callback sets both to empty strings.
     */
    private String m_ErrorMsg;
    private String m_ErrorState;
    private UMErrorInfo errorInfo;

    static Map<String, UMModel> m_instances = new HashMap<>();
    /**
     * Because this is a LinkedHashMap, select without sort returns records in the order the
     * response listed them; a repeated prime value keeps the last record, but at the first one's
     * position.
     */
    protected Map<Object, T> m_map = new LinkedHashMap<>();
    /**
     * Working list: sort or select fills it from m_map, and reset clears it, so it can be empty
     * while m_map is full.
     */
    protected List<T> m_list = new ArrayList<>();
    private IUMModelListener m_listener;

    /**
     * m_limitStart and m_limitCount are set by limit, and reset sets both to -1.
     */
    private int m_limitStart;
    private int m_limitCount;

    /**
     * initDAO and initLocalCache are subclass overrides called from the superclass constructor, so
     * they run before the subclass's own field initializers.
     */
    protected UMModel() {
        m_dao = initDAO();
        if (m_dao == null) {
            throw new NullPointerException("UMQuery can not be null");
        }
        // m_daoListener is an instance field initializer, which Java runs before this constructor
        // body, so it is already non-null here.
        m_dao.setListener(m_daoListener);

        m_localQuery = initLocalCache();
    }

    public void setListener(IUMModelListener listener) {
        m_listener = listener;
    }


    /**
     * Must return a non-null DAO, or the constructor throws NullPointerException.
     */
    protected abstract IUMBaseDAO initDAO();

    /**
     * The default returns null, meaning no local cache, so fetchAll always asks the DAO.
     */
    protected IUMBaseDAO initLocalCache() {
        return null;
    }

    /**
     * Returning true makes fetchAll go to the DAO even when a local cache exists.
     */
    protected boolean isNeedSync() {
        return false;
    }

    protected boolean isNeedLocalCache() {
        return m_localQuery != null;
    }

    private UMDaoListener m_daoListener = new UMDaoListener() {

        @Override
        public void onFetchSuccess(Object response) {
            // Any response that is not a ResponseData is ignored completely: no field changes and
            // no listener call.
            if (response instanceof ResponseData) {
                ResponseData rspData = (ResponseData) response;
                m_ErrorMsg = rspData.getMsg();
                m_ErrorState = rspData.getState();
                m_Total = rspData.getTotal();
                m_Offset = rspData.getOffset();
                if (rspData.isSuccess()) {
                    // On this list path an exception from cacheData or onRefresh, such as a
                    // missing prime key, is not caught, so it leaves the method before the
                    // listener is told anything.
                    if (rspData.getData() != null && rspData.getData() instanceof List) {
                        List<T> listDatas = (List<T>) rspData.getData();
                        cacheData(listDatas);
                        onRefresh(listDatas);
                    } else {
                        // A non-list payload is wrapped as a one-element list; any exception while
                        // caching or refreshing it is printed and swallowed, and the listener
                        // below still gets Success.
                        List<T> listDatas = new ArrayList<>();
                        try {
                            listDatas.add((T) rspData.getData());
                            cacheData(listDatas);
                            onRefresh(listDatas);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (m_listener != null) {
                        try {
                            m_listener.onFinished(IUMModelListener.OperateType.Fetch, IUMModelListener.ResultType.Success);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    // A failed response that still carries a list replaces m_map but skips
                    // cacheData, so the local cache is not updated.
                    if (rspData.getData() != null && rspData.getData() instanceof List) {
                        List<T> listDatas = (List<T>) rspData.getData();

                        onRefresh(listDatas);
                    }
                    if (m_listener != null)
                        try {
                            m_listener.onFinished(IUMModelListener.OperateType.Fetch, IUMModelListener.ResultType.Error);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                }
            }
        }


        @Override
        public void onFetchError(String errorMsg) {
            // The errorMsg argument is not stored; message and state become empty strings, so
            // getErrorInfo afterwards reports both as empty.
            m_ErrorMsg="";
            m_ErrorState="";
            if (m_listener != null)
                try {
                    m_listener.onFinished(IUMModelListener.OperateType.Fetch, IUMModelListener.ResultType.Error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

        @Override
        public void onUpdateSuccess(Object rsp) {
            // Unlike fetch, the add, update and remove success callbacks record message and state
            // only when a listener is set.
            if (m_listener != null) {
                if (rsp instanceof ResponseData){
                    ResponseData rspData = (ResponseData) rsp;
                    m_ErrorMsg = rspData.getMsg();
                    m_ErrorState = rspData.getState();
                    if (rspData.isSuccess()){
                        try {
                            m_listener.onFinished(IUMModelListener.OperateType.Update, IUMModelListener.ResultType.Success);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                }

                try {
                    m_listener.onFinished(IUMModelListener.OperateType.Update, IUMModelListener.ResultType.Error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onUpdateError(String error) {
            m_ErrorMsg="";
            m_ErrorState="";
            if (m_listener != null)
                try {
                    m_listener.onFinished(IUMModelListener.OperateType.Update, IUMModelListener.ResultType.Error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

        @Override
        public void onAddSuccess(Object rsp) {
            if (m_listener != null) {
                 if (rsp instanceof ResponseData){
                        ResponseData rspData = (ResponseData) rsp;
                     m_ErrorMsg = rspData.getMsg();
                     m_ErrorState = rspData.getState();
                        // Three outcomes: success, the state compared below gives Error_Exist, and
                        // anything else, including a non-ResponseData response, ends in plain
                        // Error.
                        if (rspData.isSuccess()){
                            try {
                                m_listener.onFinished(IUMModelListener.OperateType.Add, IUMModelListener.ResultType.Success);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return;
                        } else if(rspData.getState().equals("000003")){
                            //状态000003：数据已存在
                            try {
                                m_listener.onFinished(IUMModelListener.OperateType.Add, IUMModelListener.ResultType.Error_Exist);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return;
                        }
                    }

                try {
                    m_listener.onFinished(IUMModelListener.OperateType.Add, IUMModelListener.ResultType.Error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        @Override
        public void onAddError(String error) {
            m_ErrorMsg = "";
            m_ErrorState = "";
            if (m_listener != null)
                try {
                    m_listener.onFinished(IUMModelListener.OperateType.Add, IUMModelListener.ResultType.Error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

        @Override
        public void onRemoveSuccess(Object rsp) {
            if (m_listener != null) {
                if (rsp instanceof ResponseData){
                    ResponseData rspData = (ResponseData) rsp;
                    m_ErrorMsg = rspData.getMsg();
                    m_ErrorState = rspData.getState();
                    if (rspData.isSuccess()){
                        try {
                            m_listener.onFinished(IUMModelListener.OperateType.Remove, IUMModelListener.ResultType.Success);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return;
                    }
                }

                try {
                    m_listener.onFinished(IUMModelListener.OperateType.Remove, IUMModelListener.ResultType.Error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        @Override
        public void onRemoveError(String errorMsg) {
            m_ErrorMsg="";
            m_ErrorState="";
            if (m_listener != null)
                try {
                    m_listener.onFinished(IUMModelListener.OperateType.Remove, IUMModelListener.ResultType.Error);
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }
    };

    protected Object convertObj(Object obj){
        return obj;
    }

    /**
     * Clears both collections, then keys each record by its prime value. A record without a prime
     * key throws midway, leaving m_map partly filled. For example, prime values 1, 2, 1 give two
     * entries in the order 1, 2, with the third record stored under 1. m_list stays empty, so the
     * next select rebuilds it from m_map.
     */
    private void onRefresh(List<T> list) {
        m_map.clear();
        m_list.clear();
        for (T aData : list) {
            if (aData.getPrimeKey() == null || aData.getPrimeKey().isEmpty())
                throw new RuntimeException(aData.getClass().getName() + ":UMBASEDATA必须定义主键");
            else{
                m_map.put(aData.getPrimeValue(), aData);
            }
        }
        isNeedLocalCache();
    }

    /**
     * Hook called only for successful DAO fetches, just before onRefresh replaces m_map; by
     * default it does nothing.
     */
    protected void cacheData(List<T> list){
    }

    /**
     * The local-cache path of fetchAll goes through this override point instead of calling
     * onRefresh directly.
     */
    protected void onRefreshCacheData(List<T> list){
        onRefresh(list);
    }

    /**
     * Resets the query state first. For example, with isRefresh false, isNeedSync false and a
     * local cache present, it reads the cache synchronously and reports Fetch Success without ever
     * calling onStarted.
     */
    protected void fetchAll(boolean isRefresh) {
        reset();
        if (isRefresh || isNeedSync() || !isNeedLocalCache()) {
            // If the DAO reports back synchronously, onFinished reaches the listener before
            // onStarted does.
            m_dao.fetch(m_param);
            if (m_listener != null)
                m_listener.onStarted(IUMModelListener.OperateType.Fetch);
        } else {
            // The local-cache branch validates prime keys, then fills m_map and notifies the
            // listener.
            List<T> list = (List<T>) m_localQuery.fetch();


            // Checking every record before onRefreshCacheData leaves m_map untouched when any key
            // is missing, and the check still holds when a subclass overrides onRefreshCacheData
            // without calling onRefresh.
            for (T data : list) {
                if (data.getPrimeKey() == null || data.getPrimeKey().isEmpty())
                    throw new RuntimeException(data.getClass().getName() + ":UMBASEDATA必须定义主键");
            }
            onRefreshCacheData(list);
            if (m_listener != null) {
                try {
                    m_listener.onFinished(IUMModelListener.OperateType.Fetch, IUMModelListener.ResultType.Success);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }
    }

    protected void fetchByParam(UMBaseParam param) {
        // No reset happens here, and m_param is not used; only the given param is sent, with 0 and
        // 0 as the extra arguments.
        m_dao.fetch(param, 0, 0);
        if (m_listener != null)
            m_listener.onStarted(IUMModelListener.OperateType.Fetch);
    }

    //分页查询
    protected void fetchByParamPage(UMBaseParam param,int offset,int pageSize) {
        // reset clears filters, m_list and m_param, but param is passed separately, so the request
        // still carries it.
        reset();
        m_dao.fetch(param, offset ,pageSize);
        if (m_listener != null)
            m_listener.onStarted(IUMModelListener.OperateType.Fetch);
    }

    /**
     * Sends whatever filter(UMBaseParam) last stored, without resetting first.
     */
    public void fetch() {
        m_dao.fetch(m_param);
        if (m_listener != null)
            m_listener.onStarted(IUMModelListener.OperateType.Fetch);
    }

    protected void fetch(int pageSize, int pageIndex) {
        m_dao.fetch(m_param, pageSize, pageIndex);
        if (m_listener != null)
            m_listener.onStarted(IUMModelListener.OperateType.Fetch);
    }

    /**
     * Counts the working list, not the cache: after a select m_map may hold 10 records while this
     * returns 0 until the next sort or select.
     */
    protected int getCount() {
        return m_list.size();
    }

    protected int getTotal() {
        return m_map.size();
    }

    /**
     * m_map keys are prime values, so callers must pass a record's prime value here.
     */
    protected UMBaseContentData getByPrimeKey(Object key) {
        return m_map.get(key);
    }

    /**
     * Changes only the local map: no DAO call, no listener event, and m_list is not touched.
     */
    protected void addItem(T data) {
        m_map.put(data.getPrimeValue(), data);
    }

    /**
     * Only sends the request; the cache does not change until a later fetch.
     */
    protected void addItem(UMBaseParam param) {
        m_dao.add(param);
        if (m_listener != null)
            m_listener.onStarted(IUMModelListener.OperateType.Add);
    }

    protected void addAll(List<UMBaseParam> datas) {
        m_dao.add(datas);
        if (m_listener != null)
            m_listener.onStarted(IUMModelListener.OperateType.Add);
    }

    /**
     * 根据某一个项的索引删除一项
     *
     * @param idx
     */
    protected boolean remove(int idx) {

        if(idx<m_list.size()) {
            // The item leaves m_map, m_list and the local cache right after the removal request,
            // without waiting for onRemoveSuccess.
            T data = m_list.get(idx);
            m_dao.remove(data);
            if (m_listener != null)
                m_listener.onStarted(IUMModelListener.OperateType.Remove);
            m_map.remove(data.getPrimeValue());
            m_list.remove(idx);

            if (isNeedLocalCache()) {
                m_localQuery.remove(data);
            }
        }
        return false;
    }

    /**
     * 根据"某一项"删除此项（一项）
     *
     * @param data
     */
    protected boolean remove(T data) {

        // The DAO receives the cached instance with the same prime value, which may be a different
        // object from data, or null if nothing is cached under it.
        m_dao.remove(m_map.get(data.getPrimeValue()));
        if (m_listener != null)
            m_listener.onStarted(IUMModelListener.OperateType.Remove);
        m_map.remove(data.getPrimeValue());
        if (isNeedLocalCache()) {
            m_localQuery.remove(data);
        }
        // indexOf uses equals on the working list; if m_list is empty, for example after select,
        // this returns false even though the m_map entry was removed.
        int idx = m_list.indexOf(data);
        if (idx >= 0) {
            m_list.remove(idx);
            return true;
        }
        return false;
    }

    protected boolean remove(List<T> datas) {
        return false;
    }

    protected void remove(UMBaseParam param) {
        m_dao.remove(param);
        if (m_listener != null)
            m_listener.onStarted(IUMModelListener.OperateType.Remove);
    }

    protected boolean removeByParam(List<UMBaseParam> params) {
        m_dao.remove(params);
        if (m_listener != null)
            m_listener.onStarted(IUMModelListener.OperateType.Remove);
        return false;
    }

    protected boolean removeByParam(UMBaseParam param) {
        m_dao.remove(param);
        if (m_listener != null)
            m_listener.onStarted(IUMModelListener.OperateType.Remove);
        return false;
    }

    /**
     * Returns null for an index past the end of m_list.
     */
    protected T getItem(int idx) {
        if (idx < m_list.size())
            return m_list.get(idx);

        return null;
    }

    /**
     * 按照主键查询（当主键id没有的话作用不大，用之前先打印id值）
     * 获取某一个项，一般多用在某一个明确的条件，查询相关项
     * 不需要知道项的顺序
     *
     * @param key
     */
    protected T getItem(Object key) {

        // The record must also be in the current m_list, so right after select, which clears
        // m_list, this returns null until sort or select refills the list.
        T data = m_map.get(key);
        if (m_list.contains(data))
            return data;
        return null;
    }

    /**
     * Sends the update only; the cached copy in m_map is left as it is.
     */
    public void update(T data) {
        m_dao.update(data);
        if (m_listener != null)
            m_listener.onStarted(IUMModelListener.OperateType.Update);
    }

    public void update(UMBaseParam param){

       updateByParam(param);
    }

    public void updateByParam(UMBaseParam param) {
        m_dao.update(param);
        if (m_listener != null)
            m_listener.onStarted(IUMModelListener.OperateType.Update);
    }

    public void update(List<T> datas){


    }

    /**
     * Rebuilds m_list from all of m_map, discarding any earlier working list. The comparator
     * defers to T.compare for the named key and negates the result for descending order, so a
     * result of 3 becomes -3. Collections.sort is stable, so equal records keep their map order.
     */
    public final UMModel<T> sort(final String key, final boolean ascend) {

        m_list.clear();
        m_list.addAll(m_map.values());
        Comparator<T> c = new Comparator<T>() {
            @Override
            public int compare(T lhs, T rhs) {
                int res = lhs.compare(rhs, key);
                if (ascend)
                    return res;
                return -res;
            }
        };

        Collections.sort(m_list, c);

        return this;
    }

    /**
     * Filters pile up across filter calls and are cleared only by reset, which select calls.
     */
    private List<UMFilterContent> m_filters = new ArrayList<>();

    public UMModel<T> filter(UMFilterContent filter) {
        if (filter != null) {
            m_filters.add(filter);
        }
        return this;
    }

    /**
     * A record is removed as soon as any filter fails, so filters combine as AND. The break keeps
     * it.remove from being called twice for the same record, which the iterator would reject with
     * IllegalStateException. An empty filter list keeps every record.
     */
    private void _applyFilter(List<UMFilterContent> filters) {
        Iterator<T> it = m_list.iterator();

        while (it.hasNext()) {
            T temp = it.next();
            for (UMFilterContent filter : filters) {
                if (!BeanUtils.isCompareMatch(temp, filter.getKey(), filter.getValue(), filter.getCondition())) {
                    it.remove();
                    break;
                }
            }
        }
    }

    /**
     * Null entries are skipped by the single-filter overload.
     */
    public UMModel<T> filter(List<UMFilterContent> filters) {
        for (UMFilterContent filter : filters) {
            this.filter(filter);
        }
        return this;
    }

    /**
     * Stores the request parameter for fetch; it does not filter the cached records.
     */
    public UMModel<T> filter(UMBaseParam param) {
        this.m_param = param;
        return this;
    }

    /**
     * m_map is not cleared, so cached records outlive every query.
     */
    protected void reset() {
        this.m_limitStart = -1;
        this.m_limitCount = -1;
        m_list.clear();
        m_filters.clear();
        this.m_param = null;
    }

    /**
     * 类似SQL支持的分页查询
     *
     * @param start 下标为0
     * @param count
     */
    protected void limit(int start, int count) {
        m_limitStart = start;
        m_limitCount = count;
    }

    /**
     * Starts from the sorted m_list if sort filled it, otherwise from m_map order. Filtering
     * removes records from m_list itself, the result is a copy, and reset then clears the pending
     * state. For example, sort("price", true).filter(f).select() gives a sorted, filtered copy,
     * and the next select starts again from m_map with no filters.
     */
    public final List<T> select() {
        if (m_list.size() <= 0)
            m_list.addAll(m_map.values());
        _applyFilter(m_filters);
        List<T> result = new ArrayList<>();
        result.addAll(m_list);
        reset();
        return result;
    }

    /**
     * Runs select, so it uses up the pending sort and filters.
     */
    protected final int count() {
        return select().size();
    }

    /**
     * Reports the total from the last fetch response, which can differ from the number of records
     * in m_map.
     */
    public Long getTotalCount() {
        return m_Total ==null?0l:m_Total;
    }

    public Long getOffset() {
        return m_Offset ==null?0l:m_Offset;
    }

    public String getErrorMsg() {
        return m_ErrorMsg ==null?"":m_ErrorMsg;
    }

    public String getErrorState() {
        return m_ErrorState ==null?"":m_ErrorState;
    }

    /**
     * 获取错误信息
     *
     * @return 返回错误信息
     */
    public Object getErrorInfo() {
        // Builds a new UMErrorInfo on every call from the current message and state.
        errorInfo = new UMErrorInfo();
        errorInfo.setErrorMsg(getErrorMsg());
        errorInfo.setErrorState(getErrorState());
        return errorInfo;
    }

    /**
     * 设置请求标签
     *
     * @param tag 标签（一般以Activity的名字）
     */
    public void setRequestTag(String tag) {
        if (m_dao != null)
            m_dao.setRequestTag(tag);
    }

    /**
     * 设置超时时间
     *
     * @param vl 时间值
     */
    public void setTimeOutMsg(int vl) {
        if (m_dao != null)
            m_dao.setTimeOutMsg(vl);
    }
    /**
     * 设置TOKEN
     *
     * @param vl Token值
     */
    public void setAccessToken(String vl) {
        if (m_dao != null)
            m_dao.setAccessToken(vl);
    }

    /**
     * 清除监听器并取消请求
     *
     * @param otherActiveName Activity的name
     */
    public void cancelRequest(String otherActiveName){

        // The listener is cleared first, so any DAO callback that still arrives is dropped by the
        // null checks.
        setListener(null);
        if (m_dao != null)
            m_dao.cancelRequest(otherActiveName);

    }
}
