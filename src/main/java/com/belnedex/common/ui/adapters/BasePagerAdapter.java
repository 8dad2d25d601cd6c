/*
 * Base for ViewPager adapters, which holds the data list, context, click handling, a cached image
 * option, and paging values for total and offset. Pages are plain views that serve as their own
 * keys and are removed from the container when destroyed. When the list is empty the adapter still
 * reports one page. startLoading asks a listener for more data when the last page is reached and
 * the list is shorter than the total.
 */
package com.belnedex.common.ui.adapters;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnedex.common.ui.listener.UMItemClickListener;
import com.belnedex.image.option.DisplayOption;

import java.util.List;

public class BasePagerAdapter<T> extends PagerAdapter {
    /**
     * Takes the runtime subclass's simple name, so subclasses log under their own names.
     */
    protected final String TAG = this.getClass().getSimpleName();
    private View.OnClickListener m_ClickListener;
    private UMItemClickListener m_UMItemClickListener;
    private DisplayOption m_DisplayImageOptions;
    private List<T> m_List;
    private Context m_Ctx;
    private Long m_Total;
    private Long m_Offset;
    private UMPageDataRefreshListener pageDataRefreshListener;

    public BasePagerAdapter(Context ctx, List<T> datas) {
        this(ctx, datas, null);
    }

    public BasePagerAdapter(Context ctx, List<T> datas, UMItemClickListener itemClickListener) {
        m_Total = 0L;
        m_Offset = 0L;

        m_Ctx = ctx;
        this.setItemClickListener(itemClickListener);
        updateData(datas);
    }

    public View.OnClickListener getClickListener() {
        if (m_ClickListener == null) {
            m_ClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (m_UMItemClickListener != null) {
                        m_UMItemClickListener.onItemClick(v.getTag());
                    }
                }
            };
        }
        return m_ClickListener;
    }

    /**
     * Created once with radius 6 and reused for all pages.
     */
    public DisplayOption getDisplayImageOptions() {
        if (m_DisplayImageOptions == null) {
            m_DisplayImageOptions = new DisplayOption().radius(6);
        }
        return m_DisplayImageOptions;
    }

    public void updateData(List<T> datas) {
        m_List = datas;
    }

    /**
     * Appends into the current list object, then re-sets it and notifies the pager.
     */
    public void addDataAndNotify(List<T> datas) {
        List<T> currentDatas = getList();
        currentDatas.addAll(datas);
        updateDataAndNotify(currentDatas);
    }

    /**
     * Unlike the list variant, there is no loading state to reset here.
     */
    public void updateDataAndNotify(List<T> datas) {
        updateData(datas);
        notifyDataSetChanged();
    }

    /**
     * Example: 10 items, total 25, position 9 triggers onLoadNextData. There is no in-progress
     * flag, so each later call at the last position fires the listener again while the size stays
     * below the total.
     */
    public void startLoading(int visiblePosition) {
        if (getCount() != 0 && visiblePosition == getCount() - 1) {
            if (getList() != null && getList().size() < getTotal()
                    && getPageDataRefreshListener() != null) {

                getPageDataRefreshListener().onLoadNextData();
            }
        }
    }

    public Long getTotal() {
        if (m_Total == null) {
            m_Total = 0L;
        }
        return m_Total;
    }

    public void setTotal(Long total) {
        m_Total = total == null ? 0L : total;
    }

    /**
     * Unlike getTotal, this returns null if null was set.
     */
    public Long getOffset() {
        return m_Offset;
    }

    public void setOffset(Long offset) {
        m_Offset = offset;
    }

    protected UMItemClickListener getItemClickListener() {
        return m_UMItemClickListener;
    }

    public void setItemClickListener(UMItemClickListener itemClickListener) {
        m_UMItemClickListener = itemClickListener;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * One placeholder page is reported for an empty list, so instantiateItem gets position 0 while
     * getItem returns null; subclasses can override this, as AdDialogPagerAdapter does.
     */
    @Override
    public int getCount() {
        if (isEmpty()) {
            return 1;// keep one page when there is no data
        }
        return m_List.size();
    }

    public List<T> getList() {
        return m_List;
    }

    /**
     * Returns null past the end of the list or for a null list, which covers the placeholder page.
     */
    public T getItem(int position) {
        if (m_List != null && position < m_List.size()) {
            return m_List.get(position);
        }
        return null;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public View inflateView(int resourceId) {

        LayoutInflater inflater = LayoutInflater.from(m_Ctx);
        return inflater.inflate(resourceId, null);
    }

    /**
     * Returns a boxed Boolean, which callers unbox in conditions.
     */
    public Boolean isEmpty() {
        return m_List == null || m_List.isEmpty();
    }

    protected Context getContext() {
        return m_Ctx;
    }

    public UMPageDataRefreshListener getPageDataRefreshListener() {
        return pageDataRefreshListener;
    }

    public void setPageDataRefreshListener(UMPageDataRefreshListener pageDataRefreshListener) {
        this.pageDataRefreshListener = pageDataRefreshListener;
    }

    public interface UMPageDataRefreshListener {
        void onLoadNextData();
    }
}
