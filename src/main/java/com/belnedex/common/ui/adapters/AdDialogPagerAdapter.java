/*
 * Shows advertisement images in a pager, one page per image URL, and reports the user's swipes to
 * statistics. It listens to its own pager's events. A drag sets a flag, and the next page
 * selection uses that flag to decide whether to send a "page up" or "page down" event, comparing
 * the new position with the last selected one. Selections that were not preceded by a drag only
 * update the remembered position.
 */
package com.belnedex.common.ui.adapters;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belnedex.common.config.UMengConfig;
import com.belnedex.common.ui.R;
import com.belnedex.common.ui.apps.UMApplication;
import com.belnedex.common.view.LoopViewPager.BasicViewPager;
import com.belnedex.image.UMImage;
import com.belnedex.model.statistics.logic.UMStatistics;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdDialogPagerAdapter extends BasePagerAdapter<String> implements BasicViewPager.OnPageChangeListener
{
    /**
     * Set when a drag starts and cleared by the next onPageSelected, so each drag produces at most
     * one event.
     */
    private boolean m_IsDragging = false;
    private int m_CurrentPosition;

    public AdDialogPagerAdapter(Context ctx, List<String> datas)
    {
        super(ctx, datas);

    }

    /**
     * Overrides the base class's single placeholder page, so an empty ad list shows no pages at
     * all.
     */
    @Override
    public int getCount()
    {
        if (isEmpty())
        {
            return 0;
        }
        return super.getCount();
    }

    /**
     * The inflated view is both added to the container and returned as the page key, which the
     * base class's isViewFromObject compares by identity.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        View v = inflateView(R.layout.item_home_page_ad_img);
        ImageView ivImage = (ImageView) v.findViewById(R.id.iv_Ad);
        UMImage.get().display(ivImage, getItem(position));
        container.addView(v);
        return v;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
    {
    }

    /**
     * Example: with the last selected page at 2, a drag landing on 1 sends the page-up event and a
     * drag landing on 3 sends page-down. A position equal to the current one also counts as
     * "next".
     */
    @Override
    public void onPageSelected(int position)
    {
        if (m_IsDragging)
        {
            m_IsDragging = false;
            if (position < m_CurrentPosition)
            {
                Log.d(TAG,"---->content prev");
                // The event is sent only when an event name is configured for this id and a
                // context exists. It carries the device code and the URL of the newly selected
                // page.
                if (UMengConfig.containsKey(R.id.um_tj_sub_content_pageup) && getContext() != null)
                {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("deviceId", UMApplication.getInstance().getDeviceCode());
                    map.put("url", getItem(position));
                    UMStatistics.getInstance().onEvent(getContext(), UMengConfig.getValue(R.id.um_tj_sub_content_pageup), map);
                }
            }
            else
            {
                Log.d(TAG,"---->content next");
                if (UMengConfig.containsKey(R.id.um_tj_sub_content_pagedown) && getContext() != null)
                {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("deviceId", UMApplication.getInstance().getDeviceCode());
                    map.put("url", getItem(position));
                    UMStatistics.getInstance().onEvent(getContext(), UMengConfig.getValue(R.id.um_tj_sub_content_pagedown), map);
                }
            }
        }
        // Updated on every selection, including ones without a drag, so the next comparison uses
        // the page actually on screen.
        m_CurrentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state)
    {
        // Only the dragging state sets the flag; settling or idle states leave it as it is for
        // onPageSelected to consume.
        if (state == BasicViewPager.SCROLL_STATE_DRAGGING)
            m_IsDragging = true;
    }
}
