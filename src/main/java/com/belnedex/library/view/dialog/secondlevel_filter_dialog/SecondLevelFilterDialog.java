/*
 * Shows a positioned, sized dialog with a two-tier category grid on an ExpandableListView, an
 * optional title, and a row of Yes and No buttons. The constructor sizes the window, binds the
 * views and wires the buttons. Callers then set styles, default tabs and listeners, and finally
 * call initData. initData reads those settings once to build the ExpandableGridAdapter and attach
 * it, so settings changed afterwards do not reach the adapter. The Yes button hands the adapter's
 * selected second-tier labels to the yes listener, and the button row shows only when both
 * listeners are set.
 */
package com.belnedex.library.view.dialog.secondlevel_filter_dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnedex.library.view.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 功能：配方分类筛选对话框
 */

public class SecondLevelFilterDialog extends Dialog {
	private TextView mTvTitle;
	private Button mBtnYes, mBtnNo;

	private Context mContext = null;
	private onYesOnclickListener mYesOnclickListener;
	private onNoOnclickListener mNoOnclickListener;
	private String mYesText, mNoText;
	private String mTitleText;
	private View mBtnLineBetween;
	/** 标识第一层目录全展开 */
	boolean isAllExpand;
	/** 记录第一层目录数据的集合 */
	private List<Map<String, Object>> mTopCategoryList;
	private ExpandableListView mExpandableGridView;
	/**
	 * Null until initData runs; before that, a Yes click reports null instead of a selection.
	 */
	ExpandableGridAdapter adapter;
	// 记录选中的第二层标签列表
	List<String> mDefaultSecondSelectedTabList = new ArrayList<String>();
	/** 第二层标签列表控件背景 */
	private int mSecondCategoryViewBackGroundColor = -1;
	/** 底部按钮(yes，no)布局*/
	private LinearLayout mBtnLayout;
	/** 第一层标签字体大小*/
	private int mFirstTabTextSize;
	/** 第一层标签选中状态背景*/
	private int mFirstTabSelectedBackGround;
	/** 第一层标签选中状态字体颜色*/
	private int mFirstTabSelectedTextColor;
	/** 第二层标签字体大小*/
	private int mSecondTabTextSize;
	/** 第二层标签选中状态背景*/
	private int mSecondTabSelectedBackGround;
	/** 第二层标签选中状态字体颜色*/
	private int mSecondTabSelectedTextColor;
	/** 第一层标签行下标 */
    private int mRowPosition = -1;
    /** 第一层标签列下标 */
    private int mColumnPosition = -1;
	/** 本页面第二层标签布局样式*/
    private LinearLayout.LayoutParams mSecondCatalogViewStyle;

	/**
	 * The context must be an Activity, because it is cast to read the display size. Height and
	 * width are fractions of the display: on a 1080x1920 display, Xradio 0.8 and Yradio 0.5 give
	 * an 864 by 960 window. Yradio comes before Xradio in the parameters.
	 */
	public SecondLevelFilterDialog(Context context, int offsetX, int offsetY, float Yradio, float Xradio) {
		super(context, R.style.MyDialog);
		// The content view must be set before initView, or its findViewById lookups find nothing.
		this.setContentView(R.layout.slf_free_exercise_sure_dialog_layout);
		mContext = context;
		Display d = ((Activity) mContext).getWindowManager().getDefaultDisplay();
		WindowManager.LayoutParams p = getWindow().getAttributes();
		p.x = offsetX;
		p.y = offsetY;
		p.height = (int) (d.getHeight() * Yradio);
		p.width = (int) (d.getWidth() * Xradio);
		this.getWindow().setAttributes(p);
		this.setCanceledOnTouchOutside(true);

		// initView must run first, because initEvent registers click listeners on the buttons that
		// initView binds.
		initView();
		initEvent();
	}

	/**
	 * 功能:设置标签样式
	 * @param firstTabTextSize 第一层标签字体大小
	 * @param firstTabSelectedBackGround 第一层标签选中状态背景
	 * @param firstTabSelectedTextColor 第一层标签选中状态字体颜色
	 * @param secondTabTextSize 第二层标签字体大小
	 * @param secondTabSelectedBackGround 第二层标签选中状态背景
	 * @param secondTabSelectedTextColor 第二层标签选中状态字体颜色
	 */
	public void setCategoryViewStyle(int firstTabTextSize, int firstTabSelectedBackGround, int firstTabSelectedTextColor,
			int secondTabTextSize, int secondTabSelectedBackGround, int secondTabSelectedTextColor) {
		// The values are only stored here and reach the grid when initData creates the adapter, so
		// call this before initData.
		this.mFirstTabTextSize = firstTabTextSize;
		this.mFirstTabSelectedBackGround = firstTabSelectedBackGround;
		this.mFirstTabSelectedTextColor = firstTabSelectedTextColor;
		this.mSecondTabTextSize = secondTabTextSize;
		this.mSecondTabSelectedBackGround = secondTabSelectedBackGround;
		this.mSecondTabSelectedTextColor = secondTabSelectedTextColor;
	}

	public void setNoOnclickListener(String str, onNoOnclickListener onNoOnclickListener) {
		// A null label hides the whole button row, the Yes button included, but the listener is
		// still stored.
		if (null != str) {
			this.findViewById(R.id.btn_layout).setVisibility(View.VISIBLE);
			mNoText = str;
			if (mNoText != null) {
				mBtnNo.setText(mNoText);
			}
		} else {
			this.findViewById(R.id.btn_layout).setVisibility(View.GONE);
		}
		this.mNoOnclickListener = onNoOnclickListener;
	}

	public void setYesOnclickListener(String str, onYesOnclickListener onYesOnclickListener) {
		if (null != str) {
			mBtnLayout.setVisibility(View.VISIBLE);
			mYesText = str;
			if (mYesText != null) {
				mBtnYes.setText(mYesText);
			}
		} else {
			mBtnLayout.setVisibility(View.GONE);
		}
		this.mYesOnclickListener = onYesOnclickListener;
	}

	/**
	 * 功能：设置第二层标签列表控件背景
	 * @param colorId 第二层标签列表控件背景
	 */
	public void setSecondCategoryViewBackGround(int colorId) {
		// Read only by initData.
		mSecondCategoryViewBackGroundColor = colorId;
	}

	/**
	 * 功能：显示|隐藏 分隔线（中间的竖线）
	 * @param visibility 分隔线（中间的竖线）visibility属性值
	 */
	public void isBtnLineBetweenVisible(int visibility) {
		if (null != mBtnLineBetween) {
			mBtnLineBetween.setVisibility(visibility);
		}
	}

	/**
	 * 功能 : 设置No按钮的样式
	 * @param textSize 按钮字体大小
	 * @param textColor 按钮字体颜色
	 * @param background 按钮背景
	 * @param layoutParams 按钮布局样式
	 */
	public void setBtnNoStyle(int textSize, int textColor, int background, LinearLayout.LayoutParams layoutParams) {
		if (null != mBtnNo) {
			mBtnNo.setTextSize(textSize);
			mBtnNo.setTextColor(textColor);
			mBtnNo.setBackgroundResource(background);
			if (null != layoutParams) {
				mBtnNo.setLayoutParams(layoutParams);
			}
		}
	}

	/**
	 * 功能 : 设置YES按钮的样式
	 * @param textSize 按钮字体大小
	 * @param textColor 按钮字体颜色
	 * @param background 按钮背景
	 * @param layoutParams 按钮布局样式
	 */
	public void setBtnYesStyle(int textSize, int textColor, int background, LinearLayout.LayoutParams layoutParams) {
		if (null != mBtnYes) {
			mBtnYes.setTextSize(textSize);
			mBtnYes.setTextColor(textColor);
			mBtnYes.setBackgroundResource(background);
			if (null != layoutParams) {
				mBtnYes.setLayoutParams(layoutParams);
			}
		}
	}

	/**
	 * 功能 : 设置TITLE的样式
	 * @param textSize 字体大小
	 * @param textColor 字体颜色
	 * @param background 背景
	 * @param layoutParams 布局样式
	 */
	public void setTitleStyle(int textSize, int textColor, int background, LinearLayout.LayoutParams layoutParams) {
		if (null != mTvTitle) {
			mTvTitle.setTextSize(textSize);
			mTvTitle.setTextColor(textColor);
			mTvTitle.setBackgroundResource(background);
			if (null != layoutParams) {
				mTvTitle.setLayoutParams(layoutParams);
			}
		}
	}

	/**
	 * 功能 : 获取TITLE的布局样式
	 * @return  布局样式
	 */
	public ViewGroup.LayoutParams getTitleLayoutParams() {
		if (null != mTvTitle) {
			return mTvTitle.getLayoutParams();
		} else {
			return null;
		}
	}

	/**
	 * 功能 : 获取YES按钮的布局样式
	 * @return  布局样式
	 */
	public ViewGroup.LayoutParams getBtnYesLayoutParams() {
		if (null != mBtnYes) {
			return mBtnYes.getLayoutParams();
		} else {
			return null;
		}
	}

	/**
	 * 功能 : 获取NO按钮的布局样式
	 * @return  布局样式
	 */
	public ViewGroup.LayoutParams getBtnNoLayoutParams() {
		if (null != mBtnNo) {
			return mBtnNo.getLayoutParams();
		} else {
			return null;
		}
	}

	/**
	 * 功能 : 设置第二层标签列表的样式
	 */
	public void setSecondCatalogViewStyle(LinearLayout.LayoutParams layoutParams) {
		// Read only by initData, which passes these params to the adapter.
		this.mSecondCatalogViewStyle = layoutParams;
	}

	/**
	 * 设置描述文本（不做任何处理）
	 * */
	public void setMessage(String message) {
	}
	
	/**
	 * 设置标题，为null时隐藏标题
	 * 
	 * @param title
	 *            标题文本
	 * */
    public void setTitle(String title) {
		if (title != null) {
			mTitleText = title;
			mTvTitle.setText(mTitleText);
			mTvTitle.setVisibility(View.VISIBLE);
		} else {
			mTvTitle.setVisibility(View.GONE);
		}
	}

	@Override
	public void show() {
		super.show();
		// This runs after super.show, so it overrides any earlier visibility: the buttons appear
		// only when both listeners are set, even if both labels were given.
		if (null == mYesOnclickListener || null == mNoOnclickListener) {
			mBtnLayout.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	private void initEvent() {
		mBtnYes.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != mYesOnclickListener) {
					// If initData has not run, the listener receives null.
					mYesOnclickListener.onYesClick(null != adapter ? adapter.getSelectedTabList() : null);
				}
			}
		});
		mBtnNo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (null != mNoOnclickListener) {
					mNoOnclickListener.onNoClick();
				}
			}
		});
	}

	/**
	 * 功能 : 设置默认可见的标签
	 *
	 * @param position
	 *            第一层标签行下标
	 * @param columnPosition
	 *            第一层标签列下标
	 * @param isAllExpand
	 *            是否全展开
	 */
	public void setDefaultVisibleTab(int position, int columnPosition, boolean isAllExpand) {
		// The values are only stored and applied in initData, so call this before initData, with
		// both indices other than -1.
		this.isAllExpand = isAllExpand;
		this.mRowPosition = position;
		this.mColumnPosition = columnPosition;
	}

	/**
	 * 功能 : 设置默认选中的第二层标签
	 * @param secondSelectedCatalogList 默认选中的第二层标签数据
	 */
	public void setDefaultSecondSelectedTab(List<String> secondSelectedCatalogList) {
        // A null list keeps the previous selection; otherwise the contents are copied, so later
        // changes to the caller's list are not seen.
        if (null != secondSelectedCatalogList) {
            mDefaultSecondSelectedTabList.clear();
            mDefaultSecondSelectedTabList.addAll(secondSelectedCatalogList);
        }
	}

	/**
	 * 功能 : 初始化标签数据
	 * @param topCategoryList 第一层标签数据
	 * @param secondCategoryList 第二层标签数据
	 * @param topCategoryColumnNum 第一层标签列数
	 * @param secondCategoryColumnNum 第二层标签列数
	 * @param isTopCategoriesMultipleColumn 第一层标签是否多列
	 * @param isMultipleColumn 第二层标签是否多列
	 * @param name 选择结果回调
	 */
	public void initData(List<String> topCategoryList, List<List<String>> secondCategoryList, int topCategoryColumnNum,
			int secondCategoryColumnNum, boolean isTopCategoriesMultipleColumn, boolean isMultipleColumn, IGetSelectedRecipeCatalogName name) {
		int firstListSize, secondListSize;
		// 判断集合参数是否为空，为空则长度为0
		if (null != topCategoryList) {
			firstListSize = topCategoryList.size();

		} else {
			firstListSize = 0;
		}
		if (null != secondCategoryList) {
			secondListSize = secondCategoryList.size();
		} else {
			secondListSize = 0;
		}
		// 判断两个集合的长度是否相等，不等则弹错
		// ，判断集合不为空且集合长度不等，排除两个集合都为空的情况
		if (topCategoryList != null && secondCategoryList != null && firstListSize != secondListSize) {
			throw new IllegalArgumentException("firstCategoryList 和 secondCategoryList 长度应该相等 ");
		}
		// 集合转数组
		String[][] secondCategoryArray = null;
		// 第二层集合数据为空时secondCategoryArray为null
		if (null != secondCategoryList) {
			secondCategoryArray = new String[firstListSize][];
		}
		if (null != secondCategoryList) {
			// Each inner list must be non-null, and entry i holds the second-tier labels shown
			// under top label i.
			for (int i = 0; i < firstListSize; i++) {
				int listSize = secondCategoryList.get(i).size();
				String[] tempArray = new String[listSize];
				for (int j = 0; j < listSize; j++) {
					tempArray[j] = secondCategoryList.get(i).get(j);
				}
				secondCategoryArray[i] = tempArray;
			}
		}
		// Each top label is wrapped in a map under the key "txt"; topCategoryList must be non-null
		// here, because its size is read directly.
		mTopCategoryList = new ArrayList<Map<String, Object>>();
		Map<String, Object> item = null;
		for (int i = 0, size = topCategoryList.size(); i < size; i++) {
			item = new HashMap<String, Object>();
			item.put("txt", topCategoryList.get(i));
			mTopCategoryList.add(item);
		}

		// The adapter receives the background colour, layout params and style values as they stand
		// now, so setters called later do not affect this grid.
		adapter = new ExpandableGridAdapter(mContext, mExpandableGridView, mTopCategoryList, secondCategoryArray,
				mSecondCategoryViewBackGroundColor, mSecondCatalogViewStyle, isTopCategoriesMultipleColumn, isMultipleColumn);
		adapter.setCategoryViewStyle(mFirstTabTextSize, mFirstTabSelectedBackGround, mFirstTabSelectedTextColor, mSecondTabTextSize,
				mSecondTabSelectedBackGround, mSecondTabSelectedTextColor);
		if (null != name) {
			adapter.setIGetSelectedRecipeCatalogName(name);
		}
		// 第一层标签采用多列
		adapter.TopCategoryIsMultipleColumn(true);
		// 设置列数
		adapter.setTopCategoryAndSecondColumnNum(topCategoryColumnNum, secondCategoryColumnNum);
		// 记录默认选中的第二层标签
		adapter.setDefaultSecondSelectedTab(mDefaultSecondSelectedTabList);
		// The adapter is attached before the default tab is applied below.
		mExpandableGridView.setAdapter(adapter);

		// The default visible tab is applied only when setDefaultVisibleTab supplied both indices.
		if (mRowPosition != -1 && mColumnPosition != -1) {
			adapter.setDefaultVisibleTab(mRowPosition, mColumnPosition, isAllExpand);
		}
	}

	/**
	 * 初始化控件
	 * */
	private void initView() {
		// Every lookup searches the content view set in the constructor; the button row and the
		// divider line are bound here too, so later visibility calls can reach them.
		mBtnLineBetween = findViewById(R.id.btn_line_between);
		mBtnYes = (Button) findViewById(R.id.btn_yes);
		mBtnNo = (Button) findViewById(R.id.btn_no);
		mTvTitle = (TextView) findViewById(R.id.tv_title);
		mExpandableGridView = (ExpandableListView) findViewById(R.id.exv_list);
		mBtnLayout = (LinearLayout) findViewById(R.id.btn_layout);

	}

	/**
	 * yes按钮接口
	 */
	public interface onYesOnclickListener {
		/** 参数是第二层选中的标签数据列表，未初始化数据时为null */
		public void onYesClick(Object data);
	}

	/**
	 * No按钮接口
	 */
	public interface onNoOnclickListener {
		/**
		 * Called from the No button's click handler; no selection is passed.
		 */
		public void onNoClick();
	}

}
