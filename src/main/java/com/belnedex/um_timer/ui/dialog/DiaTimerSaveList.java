/*
 * Lists saved timers loaded through UMTimerLogic and lets the user pick one or delete some. The
 * constructor sets up the views and adapter before requesting data, because the load callbacks
 * fill that adapter and toggle the empty view. The toggle button switches the adapter into edit
 * mode when checked, and unchecking it removes the selected timers through the same logic object.
 * The delete button is enabled only when at least one listed timer is eligible for deletion, and
 * it is checked again after every load and every successful removal.
 */
package com.belnedex.um_timer.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.belnedex.common.content.beans.timer.CountTimer;
import com.belnedex.common.ui.dialog.UMDialog;
import com.belnedex.common.ui.listener.UMItemClickListener;
import com.belnedex.common.utils.ToastMng;
import com.belnedex.content.logic.logic.IUMLogicListener;
import com.belnedex.content.logic.logic.timer.UMTimerLogic;
import com.belnedex.um_timer.R;
import com.belnedex.um_timer.adapter.CustomTimerAdapter;

import java.util.ArrayList;
import java.util.List;

public class DiaTimerSaveList extends UMDialog {

    private ITimerSaveClickedListener mListener;
    private ListView m_SaveListView;
    private CustomTimerAdapter m_Adapter;
    private TextView m_EmptyView;
    private ToggleButton m_DeleteButton;
    /**
     * One logic instance serves both the initial load and later removals.
     */
    private UMTimerLogic timerLogic = new UMTimerLogic();


    public DiaTimerSaveList(Context context, int[] locs) {
        super(context, R.style.UIDialogNoDim);
        setContentView(R.layout.timer_dialog_list);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();

        window.setAttributes(params);
        // init must come before requestTimerList because the load callbacks use the adapter and
        // views that init creates.
        init();
        requestTimerList();
    }

    private void init() {
        m_SaveListView = (ListView) findViewById(R.id.lv_save);
        m_DeleteButton = (ToggleButton) findViewById(R.id.btn_delete);
        m_EmptyView = (TextView) findViewById(R.id.tv_empty);
        // Starts empty and is filled by requestTimerList. Removals later act on the adapter's
        // getList().
        m_Adapter = new CustomTimerAdapter(getContext(), new ArrayList<CountTimer>());
        m_SaveListView.setAdapter(m_Adapter);

        m_Adapter.setItemClickListener(new UMItemClickListener() {
            @Override
            public void onItemClick(Object obj) {
                // Forwards a tap only when the item is a CountTimer and a listener has been set.
                // Other taps are dropped.
                if (obj != null && obj instanceof CountTimer && mListener != null) {
                    mListener.onTimerClicked((CountTimer) obj);
                }
            }
        });
        m_DeleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checked state of the toggle is the edit mode. Checking it shows row
                // selection, and unchecking it commits the deletion below.
                boolean isEditing = m_DeleteButton.isChecked();
                m_Adapter.setEditing(isEditing);
                m_Adapter.notifyDataSetChanged();
                //强制点击完成会执行删除操作
                if (!isEditing) {
                    final List<CountTimer> deleteList = new ArrayList<CountTimer>();

                    for (CountTimer timer : m_Adapter.getList()) {
                        if (timer.isSelected()) {
                            deleteList.add(timer);
                        }
                    }
                    // Leaving edit mode with no rows selected makes no removal call.
                    if (deleteList.isEmpty()) {
                        return;
                    }

                    timerLogic.removeTimer(deleteList, new IUMLogicListener() {
                        @Override
                        public void onSuccess(Object data, long totalPages, long totalNums) {
                            // The rows are trimmed only after the logic layer reports success, so
                            // a failed delete keeps every timer on screen and only shows a toast.
                            m_Adapter.getList().removeAll(deleteList);
                            m_Adapter.notifyDataSetChanged();
                            if (m_Adapter.isEmpty()) {
                                showEmptyView();
                            }
                            // Checked again because removing the last eligible timer should
                            // disable the delete button.
                            initDeleteButton();

                        }

                        @Override
                        public void onError(String msg) {
                            ToastMng.toastShow(R.string.timer_delete_fail);
                        }
                    });

                }
            }
        });
    }

    private void requestTimerList() {
        timerLogic.getTimerData(new IUMLogicListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onSuccess(Object data, long totalPages, long totalNums) {
                // The empty view is hidden first. If data is not a List, the list stays visible
                // with no rows.
                hideEmptyView();
                if (data != null && data instanceof List) {
                    List<CountTimer> timers = (List<CountTimer>) data;
                    // An empty result shows the empty view instead of updating the adapter.
                    if (timers.size() <= 0) {
                        showEmptyView();
                    } else {
                        m_Adapter.updateData(timers);
                        m_Adapter.notifyDataSetChanged();
                    }
                }
                // Runs on every successful load. With no rows loaded, no timer qualifies, so the
                // button is disabled.
                initDeleteButton();
            }

            @Override
            public void onError(String msg) {
                showEmptyView();
                // After a failed load there is nothing to delete, so the button is disabled.
                disableDeleteButton();
            }
        });
    }

    private void showEmptyView() {
        m_EmptyView.setVisibility(View.VISIBLE);
        m_SaveListView.setVisibility(View.GONE);
    }

    private void hideEmptyView() {
        m_EmptyView.setVisibility(View.GONE);
        m_SaveListView.setVisibility(View.VISIBLE);
    }


    public void setTimerSaveClickedListener(ITimerSaveClickedListener listener) {
        mListener = listener;
    }


    /**
     * Enables deletion only when some timer has an app value other than 1. For example, values 1,
     * 1, 2 stop the loop at the third timer and enable it, while all 1s or an empty list disable
     * it.
     */
    private void initDeleteButton() {
        boolean isCustomTimer = false;
        for (CountTimer timer : m_Adapter.getList()) {
            if (timer.getApp() != 1) {
                isCustomTimer = true;
                break;
            }
        }

        if (isCustomTimer) {
            enableDeleteButton();
        } else {
            disableDeleteButton();
        }
    }

    private void enableDeleteButton() {
        m_DeleteButton.setEnabled(true);
        m_DeleteButton.setAlpha(1.0f);
    }

    private void disableDeleteButton() {
        m_DeleteButton.setEnabled(false);
        // The 0.2 alpha dims the button so its disabled state can be seen.
        m_DeleteButton.setAlpha(0.2f);
    }


    /**
     * Callback for a tapped saved timer, registered through setTimerSaveClickedListener.
     */
    public interface ITimerSaveClickedListener {
        public void onTimerClicked(CountTimer item);
    }
}
