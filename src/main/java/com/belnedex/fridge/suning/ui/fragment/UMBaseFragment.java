/*
 * A base fragment that logs each lifecycle step, inflates the layout id a subclass supplies, can
 * keep its view across view destruction, and runs the subclass's initData only after the enter
 * animation ends plus a delay the subclass sets. onCreateView opens a window, tracked by
 * isCanOperateUI, that onDestroyView closes. The initData runnable is posted only inside that
 * window and removed when it closes, so initData does not run against a destroyed view.
 */
package com.belnedex.fridge.suning.ui.fragment;

import android.animation.Animator;
import android.animation.AnimatorInflater;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnedex.common.ui.dialog.LoadProgress;

public abstract class UMBaseFragment extends Fragment {
    private LoadProgress mLoadProgress;
    protected final String TAG = this.getClass().getSimpleName();
    private View m_ConvertView;
    private Handler m_Handler;
    private Runnable m_Runnable;
    /**
     * True from onCreateView until onDestroyView; gates posting of the initData runnable.
     */
    private Boolean isCanOperateUI = false;
  
    /**
     * When true, the view is kept in onDestroyView and handed back by the next onCreateView
     * instead of being inflated again; it must be set before the view is destroyed to take effect.
     */
    private Boolean isSaveUI = false;
    
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Log.d(TAG, "----->onAttach");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        Log.d(TAG, "----->onDetach");
    }
    
    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "----->onStart");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.d(TAG, "----->onCreate");
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d(TAG, "----->onResume");

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d(TAG, "----->onPause");
     
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d(TAG, "----->onStop");
    }

    

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.d(TAG, "----->onDestroy");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.d(TAG, "----->onCreateView");
        
        // Without saving, the cached view is replaced by the framework default, which is null, so
        // inflateView builds a new one; with saving, the view kept in onDestroyView is returned.
        if (!isSaveUI)
        {
        	m_ConvertView = super.onCreateView(inflater, container, savedInstanceState);
        }
        isCanOperateUI = true;
        return inflateView(inflater, container, getResId());
    }

    @Override
    public void onDestroyView() {
    	isCanOperateUI = false;
        Log.d(TAG, "----->runnable remove call back");
        // Uses the same lazily created runnable instance that was posted, so removeCallbacks
        // matches it.
        getHandler().removeCallbacks(getRunnable());
        
        if (isSaveUI)
        {
        	m_ConvertView = getView();
        }
        super.onDestroyView();
        Log.d(TAG, "----->onDestroyView");
    }
    
    @Override
    public Animator onCreateAnimator(int transit, final boolean enter, int nextAnim) {
        Animator animator = super.onCreateAnimator(transit, enter, nextAnim);
       
        Log.d(TAG, "----->onCreateAnimator,fragment enter:" + enter);
       
        // Only entering animations schedule initData, and only while the fragment has an activity.
        // If the framework supplies no animator but a resource id was given, that animator is
        // loaded and initData waits for its end; otherwise the runnable is posted at once, still
        // after getInitDelayTime.
        if (enter) {
        	if (getActivity() != null)
        	{
        		if (animator == null && nextAnim != 0) {
        			animator = AnimatorInflater.loadAnimator(getActivity(), nextAnim);
        			animator.addListener(new AnimatorListenerAdapter() {
        				@Override
        				public void onAnimationStart(Animator animation) {
        					Log.d(TAG, "----->onAnimationStart");
        				}
        				@Override
        				public void onAnimationEnd(Animator animation) {
        					Log.d(TAG, "----->onAnimationEnd,start runnable");
        					// The view may have been destroyed while the animation ran, so the
        					// window flag is checked again here.
        					if (isCanOperateUI)
        					{
        						getHandler().postDelayed(getRunnable(), getInitDelayTime());
        					}
        				}
        			});
        		} else {
        			Log.d(TAG, "----->onAnimationNone,start runnable");
        			if (isCanOperateUI){
        				getHandler().postDelayed(getRunnable(), getInitDelayTime());
        			}
        		}
        	}
        }
        return animator;
    }
    
    /**
     * 返回初始化时延,也就是 AnimatorListener 回调后的一个延时
     *
     * @return 单位为 ms
     */
    protected abstract int getInitDelayTime();

    protected abstract int getResId();

   
    protected abstract void initData();

  

    /**
     * Inflates only when nothing is cached and resId is non-zero; an inflation RuntimeException is
     * logged and the cached value, possibly null, is returned.
     */
    protected View inflateView(LayoutInflater layoutInflater, ViewGroup viewGroup, int resId) {
        if (m_ConvertView == null && resId != 0) {
            try {
                m_ConvertView = layoutInflater.inflate(resId, viewGroup, false);
            } catch (RuntimeException p_Exception) {
                Log.e(TAG, p_Exception.toString());
            }
        }
        return m_ConvertView;
    }

    public Handler getHandler() {
        if (m_Handler == null) {
            // The handler binds to the looper of the thread that first calls this, which is the
            // main thread for lifecycle callbacks.
            m_Handler = new Handler();
            Log.d(TAG, "----->handler create");
        }
        return m_Handler;
    }

    public Runnable getRunnable() {
        if (m_Runnable == null) {
            Log.d(TAG, "----->runnable create");
            m_Runnable = new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "----->runnable run");
                    initData();
                }
            };
        }
        return m_Runnable;
    }

    public void showLoadProgress() {
        // Checks the dialog from LoadProgress first so one that is already visible is not shown
        // again.
        if (!LoadProgress.get().getDialog(getActivity()).isShowing()) {
            LoadProgress.get().getDialog(getActivity()).show();
        }
    }

    public void dismissLoadProgress() {
        LoadProgress.get().dismissDialog(getActivity());
    }
    
    public Boolean getIsCanOperateUI() {
		return isCanOperateUI;
	}

	public Boolean getIsSaveUI() {
		return isSaveUI;
	}

	public void setIsSaveUI(Boolean isSaveUI) {
		this.isSaveUI = isSaveUI;
	}
	
	
}
