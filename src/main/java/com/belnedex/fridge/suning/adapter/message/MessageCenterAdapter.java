/*
 * Binds message-center entries to a RecyclerView, styling each card by its message group
 * (activity, coupon or system), formatting its time relative to today, and drawing connector lines
 * according to its position. The adapter also keeps paging state. When the last loaded row is
 * bound and the known total is larger, it asks the page-refresh listener for the next page, and
 * the new rows are appended through addDataAndNotify. A click on a card is forwarded to the
 * external listener together with the bound message.
 */
package com.belnedex.fridge.suning.adapter.message;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnedex.common.utils.StringUtils;
import com.belnedex.fridge.suning.R;
import com.belnedex.fridge.suning.ui.activity.message.UMItemClickListener;
import com.belnedex.fridge.suning.view.message.ItemMessageLayout;
import com.belnedex.model.message.beans.response.AdditinalInfo;
import com.belnedex.model.message.beans.response.MessageInfo;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MessageCenterAdapter extends RecyclerView.Adapter<MessageCenterAdapter.MessageCenterViewHolder> {

	/**
	 * Group codes compared with MessageInfo.getMessageGroup. A message in any other group gets
	 * only the shared title, detail, time, placeholder image and expiry settings.
	 */
	public final String ACTIVITY = "ACTIVITY";
    public final String ZC = "ZC";
	public final String SYSTEM = "SYSTEM";
    private Context context;
    private List<MessageInfo> infoList;

    private UMItemClickListener clickListener;

    public MessageCenterAdapter(Context context, List<MessageInfo> infoList) {
        this.context = context;
        this.infoList = infoList;
    }

    /**
     * Keeps the caller's list reference instead of copying it, so later changes the caller makes
     * to that list show up in the adapter.
     */
    public void updateData(List<MessageInfo> infoList) {
        this.infoList = infoList;
        notifyDataSetChanged();
    }

    /**
     * Empties the current list without notifying, so the caller has to trigger the view refresh.
     */
    public void clearData() {
        infoList.clear();
    }

    public UMItemClickListener getClickListener() {
		return clickListener;
	}

	public void setClickListener(UMItemClickListener clickListener) {
		this.clickListener = clickListener;
	}

    @Override
    public MessageCenterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 实例化我们自定义的ViewHolder
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_center_adapter, null);
        return new MessageCenterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageCenterViewHolder holder, int position) {
        // getItem returns null only for a null or empty list, and then nothing is bound.
        final MessageInfo info = getItem(position);
        if(info != null) {

            setMessageTime(info, holder);
            //set LogicLine Visiable
            setLine(holder, position);

            //设置标题和内容
            if(!StringUtils.isEmpty(info.getMessageTitle())) {
                holder.iml_item.setMessageTitle(info.getMessageTitle());
            }
            if(!StringUtils.isEmpty(info.getContext())) {
                holder.iml_item.setMessageDetail(info.getContext());
            }
            // The placeholder is set on every bind so a recycled holder does not keep an earlier
            // message's picture; activity messages that have an image URL replace it below.
            holder.iml_item.setImageMessage(R.drawable.preload);

            AdditinalInfo additInfo = info.getAdditional();
            // A message counts as expired when its overdue time is positive and already earlier
            // than now. A zero or negative overdue time means it never expires.
            if (additInfo != null && additInfo.getActivityOverdueTime() > 0
                    && (additInfo.getActivityOverdueTime() < System.currentTimeMillis())){
                holder.iml_item.setErrorLayout(true);
            }else {
                holder.iml_item.setErrorLayout(false);
            }
            //message Type
            if(info.getMessageGroup() != null && info.getMessageGroup().equals(ACTIVITY)) {
                //活动
                holder.iml_item.showExpairLayout();
                holder.iml_item.setContentBackground(R.drawable.item_message_bg);
                if(additInfo != null) {
                    if(!StringUtils.isEmpty(additInfo.getImgUrl())) {
                        holder.iml_item.setImageMessage(additInfo.getImgUrl(), 16, 4352);
                    }
                    if(!StringUtils.isEmpty(additInfo.getUrl())) {
                        //活动需要验证时间是否过期
                        if(additInfo.getActivityOverdueTime() <= 0
                                || additInfo.getActivityOverdueTime() > System.currentTimeMillis()) {
                            holder.iml_item.setClickLayoutShow(true);
                        }else {
                            holder.iml_item.setClickLayoutShow(false);
                        }
                    }else {
                        holder.iml_item.setClickLayoutShow(false);
                    }
                }
            }else if(info.getMessageGroup() != null && info.getMessageGroup().equals(ZC)) {
                //卡卷
                holder.iml_item.showAssetsLayout();
                holder.iml_item.setContentBackground(R.drawable.item_message_shop_bg);
                if(additInfo != null) {

                    // Use types 1 and 2 select different backgrounds; any other value keeps the
                    // background set just above.
                    int couponType = additInfo.getUseType();
                    if(couponType == 1) {
                        holder.iml_item.setContentBackground(R.drawable.item_message_shops_bg);
                    }else if(couponType == 2) {
                        holder.iml_item.setContentBackground(R.drawable.item_message_shop_bg);
                    }
                    BigDecimal limitPrice = additInfo.getLimitPrice();
                    BigDecimal couponPrice = additInfo.getCouponPrice();
                    holder.iml_item.setCouponMessage(limitPrice, couponPrice);

                }else {
                    holder.iml_item.hideCouponMessage();
                }
                // Coupon cards show the click area whether or not additional info is present.
                holder.iml_item.setClickLayoutShow(true);
            }else if(info.getMessageGroup() != null && info.getMessageGroup().equals(SYSTEM)) {
                //系统消息
            	holder.iml_item.showSystemLayout();
                holder.iml_item.setContentBackground(R.drawable.item_message_bg);
                if(additInfo != null && !StringUtils.isEmpty(additInfo.getUrl())) {
                    holder.iml_item.setClickLayoutShow(true);
                }else {
                    holder.iml_item.setClickLayoutShow(false);
                }
            }

            // A new listener is set on every bind so the captured message matches the current row.
            // The external listener is looked up at click time, so a listener set after binding
            // still receives clicks.
            holder.iml_item.setItemClickListener(new UMItemClickListener() {
                @Override
                public void onItemClick(Object object, View clickView) {
                    if(getClickListener() == null)return;
                	getClickListener().onItemClick(info, clickView);
                }
            });
            
            // Runs after the row is bound so that reaching the last loaded row can request the
            // next page.
            startLoading(position);
        }
    }

    /**
     * 设置时间
     */
    private void setMessageTime(MessageInfo info, MessageCenterViewHolder holder) {
        String timeTmp = null;
        // Rounds now down to a whole multiple of one day (86,400,000 ms), which is midnight UTC of
        // the current day; the ranges below are measured from that instant.
        long currTime = System.currentTimeMillis() - System.currentTimeMillis() % (1000 * 60 * 60 * 24);
        SimpleDateFormat nsdf;
        // "Yesterday" means strictly within the day before that midnight, and "today" means
        // strictly within the day after it. An effective time exactly at midnight matches neither
        // range and falls through to the date formats.
        if (currTime - info.getEffectiveTime() > 0 && currTime - info.getEffectiveTime() < (1000 * 60 * 60 * 24)) {
            nsdf = new SimpleDateFormat("昨天 HH:mm");
        } else if ((currTime + (1000 * 60 * 60 * 24)) - info.getEffectiveTime() > 0 && (currTime + (1000 * 60 * 60 * 24)) - info.getEffectiveTime() < (1000 * 60 * 60 * 24)) {
            nsdf = new SimpleDateFormat("今天 HH:mm");
        } else {
            nsdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            timeTmp = nsdf.format(new Date(info.getEffectiveTime()));
            String currYearTime = nsdf.format(new Date(System.currentTimeMillis()));
            // The first five characters of "yyyy-MM-dd" are the year and its dash, so a message
            // from the current year drops the year, for example "03-14 09:30".
            if (timeTmp.substring(0, 5).equals(currYearTime.substring(0, 5))) {
                nsdf = new SimpleDateFormat("MM-dd HH:mm");
            }
        }
        //设置时间
        timeTmp = nsdf.format(new Date(info.getEffectiveTime()));
        holder.iml_item.setMessageTime(timeTmp);
    }

    private void setLine(MessageCenterViewHolder holder, int position) {
        // Lines are cleared first so a recycled holder does not keep the previous item's lines.
        holder.iml_item.linReset();
        // A lone item gets no lines. The first item shows only its right line, the last only its
        // left line, and middle items show both.
        if(position == 0 && infoList.size() == 1) {
            return ;
        }

        if(position == 0) {
            holder.iml_item.showRightLine();
        }else if(position == infoList.size() - 1) {
            holder.iml_item.showLeftLine();
        }else {
            holder.iml_item.showRightLine();
            holder.iml_item.showLeftLine();
        }
    }

    @Override
    public int getItemCount() {
        // 返回列表的大小,确定item的个数
        return infoList.size();
    }

    private MessageInfo getItem(int position){

        // A null or empty list gives null; otherwise an out-of-range position still throws from
        // List.get.
        return infoList != null && infoList.size() > 0 ? infoList.get(position) : null;
    }

    //加上分页的一些属性

    private Long m_Total = 0L;
    /**
     * Paging counters. The getters turn null into 0 and the setters store 0 for null, so a read
     * always returns a number.
     */
    private Long m_Offset = 0L;

    public void addDataAndNotify(List<MessageInfo> list) {
        infoList.addAll(list);
        notifyDataSetChanged();
    }
    public Long getTotal() {
        if (m_Total == null) {
            m_Total = 0L;
        }
        return m_Total;
    }

    public Long getOffset() {
        if (m_Offset == null) {
            m_Offset = 0L;
        }
        return m_Offset;
    }

    public void setTotal(Long value) {
        m_Total = value == null ? 0 : value.longValue();
    }

    public void setOffset(Long value) {
        m_Offset = value == null ? 0 : value.longValue();
    }

    protected void startLoading(int position) {
        // Example: with 10 rows loaded and a total of 25, binding position 9 gives 9 == 9 and 9 <
        // 24, so the next page is requested. With a total of 10, 9 < 9 fails and nothing is
        // requested. Position 0 never triggers a request.
        if (position > 0 && position == getItemCount() - 1 && position < getTotal() - 1) {
            if (getPageRefreshListener() != null) {
                getPageRefreshListener().onLoadNextPage();
            }
        }
    }

    
    UMPageRefreshListener pageRefreshListener;
    
    public UMPageRefreshListener getPageRefreshListener() {
		return pageRefreshListener;
	}

	public void setPageRefreshListener(UMPageRefreshListener pageRefreshListener) {
		this.pageRefreshListener = pageRefreshListener;
	}

	/**
	 * Called from startLoading; it can fire again each time the last row is rebound before more
	 * rows arrive.
	 */
	public interface UMPageRefreshListener {
		public void onLoadNextPage();
	}
    
    public class MessageCenterViewHolder extends RecyclerView .ViewHolder {

        public ItemMessageLayout iml_item;

        public MessageCenterViewHolder(View itemView) {
            super(itemView);
            // Every per-message setter used in onBindViewHolder goes through this single view
            // found by id iml_item in the row layout.
            iml_item = (ItemMessageLayout) itemView.findViewById(R.id.iml_item);
        }
    }

}
