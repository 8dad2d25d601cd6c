/*
 * Abstract base for list adapters, which holds the data list, the context and shared listeners for
 * subclasses' getView code. Rows hand clicks to one shared OnClickListener, which passes the
 * clicked view's tag to the item click listener. Image display options are created on first use
 * and cached per size, except the radius variant. Data changes only replace the list reference;
 * callers must notify the adapter themselves.
 */
package com.belnedex.common.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;

import com.belnedex.common.imageoptions.ImageUtils;
import com.belnedex.common.ui.listener.UMItemClickListener;
import com.belnedex.common.ui.listener.UMListScrollListener;
import com.belnedex.image.option.DisplayOption;

import java.util.List;

public abstract class BaseListAdapter<T> extends BaseAdapter
{

    /**
     * The caller's list object itself is kept, not a copy; null is allowed and reads as an empty
     * list.
     */
    private List<T> m_List;
    private Context m_Ctx;
    private View.OnClickListener m_ClickListener;
    private UMItemClickListener m_UMItemClickListener;
    private DisplayOption m_DisplayImageOptions;
    private UMListScrollListener m_ScrollListener;

    private DisplayOption m_DisplayImageOptionsFood64;
    private DisplayOption m_DisplayImageOptionsFood128;
    private DisplayOption m_DisplayImageOptionsFood256;


    public BaseListAdapter(Context ctx, List<T> datas)
    {
        this(ctx, datas, null);
    }

    public BaseListAdapter(Context ctx, List<T> datas, UMItemClickListener itemClickListener)
    {
        m_Ctx = ctx;
        this.setItemClickListener(itemClickListener);
        // Replaces the reference only; no notifyDataSetChanged is issued here.
        updateData(datas);
    }

    public void updateData(List<T> datas)
    {
        m_List = datas;
    }

    /**
     * Built on first call and then reused, so every row shares one options object; the
     * Food64/128/256 getters below follow the same pattern.
     */
    public DisplayOption getDisplayImageOptions()
    {
        if (m_DisplayImageOptions == null)
        {
            m_DisplayImageOptions = ImageUtils.getImageOption(6);
        }
        return m_DisplayImageOptions;
    }

    public DisplayOption getDisplayImageOptionsFood64(){
        if(m_DisplayImageOptionsFood64==null){
            m_DisplayImageOptionsFood64 = ImageUtils.getFoodImageOptions64(6);
        }
        return m_DisplayImageOptionsFood64;
    }

    public DisplayOption getDisplayImageOptionsFood128(){
        if(m_DisplayImageOptionsFood128==null){
            m_DisplayImageOptionsFood128 = ImageUtils.getFoodImageOptions128(6);
        }
        return m_DisplayImageOptionsFood128;
    }

    public DisplayOption getDisplayImageOptionsFood256(){
        if(m_DisplayImageOptionsFood256==null){
            m_DisplayImageOptionsFood256 = ImageUtils.getFoodImageOptions256(6);
        }
        return m_DisplayImageOptionsFood256;
    }

    /**
     * Not cached: each call asks ImageUtils for new options with the given radius.
     */
    public DisplayOption getDisplayImageOptions(int radius)
    {
        return ImageUtils.getImageOption(6, radius);
    }

    public UMListScrollListener getScrollListener()
    {
        return m_ScrollListener;
    }

    public void setScrollListener(UMListScrollListener scrollListener)
    {
        m_ScrollListener = scrollListener;
    }

    /**
     * One listener instance serves all rows. It forwards v.getTag(), so rows must set their item
     * as the tag. It reads m_UMItemClickListener at click time, so a later setItemClickListener
     * also affects rows that are already bound.
     */
    public View.OnClickListener getClickListener()
    {
        if (m_ClickListener == null)
        {
            m_ClickListener = new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (m_UMItemClickListener != null)
                    {
                        m_UMItemClickListener.onItemClick(v.getTag());
                    }
                }
            };
        }
        return m_ClickListener;
    }

    public void setItemClickListener(UMItemClickListener itemClickListener)
    {
        m_UMItemClickListener = itemClickListener;
    }

    public List<T> getList()
    {
        return m_List;
    }

    public Context getCtx()
    {
        return m_Ctx;
    }

    @Override
    public int getCount()
    {
        if(m_List == null){
            return 0;
        }
        return m_List.size();
    }

    /**
     * Returns null for a null list or an out-of-range position, e.g. position 5 or -1 with 3
     * items.
     */
    @Override
    public T getItem(int position)
    {
        if (m_List != null && position < m_List.size() && position >= 0)
        {
            return m_List.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position)
    {
        // The id is just the position, so it changes whenever items are inserted or removed before
        // it.
        return position;
    }

    public UMItemClickListener getUMItemClickListener()
    {
        return m_UMItemClickListener;
    }

    /**
     * Inflating with a null parent means the layout root's own layout parameters are not applied.
     */
    @SuppressWarnings("unused")
    public View inflateView(int resourceId)
    {

        LayoutInflater inflater = LayoutInflater.from(m_Ctx);
        return inflater.inflate(resourceId, null);
    }

    protected void startScroll(int currentItem){
        if(m_ScrollListener!=null){
            m_ScrollListener.onScrollChanged(currentItem);
        }
    }

    /**
     * Treats a null list the same as an empty one, matching getCount returning 0.
     */
    public boolean isEmpty()
    {
        return m_List == null || m_List.isEmpty();
    }
}
