/*
 * Renders a list of label strings as text cells for one tier of a two-tier category picker, and
 * styles each cell by its tier and whether it is selected. The constructor takes the labels, the
 * tier flag, optional layout params and the already selected second-tier labels. The caller may
 * later call setCategoryViewStyle to turn styling on. getView builds or reuses a cell and passes
 * it to setTabStyle, which reads this shared state for the cell's position. Without
 * setCategoryViewStyle, cells keep the look of the item layout and only their text changes.
 */
package com.belnedex.library.view.dialog.secondlevel_filter_dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belnedex.library.view.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：配方分类中二级分类的适配器
 *
 */
public class GridTextAdapter extends BaseAdapter {

    /**
     * Used to inflate cells and to resolve the colour resource for unselected text.
     */
    private Context mContext;
    /** 第二层标签列表 */
    private List<String> child_text_array = new ArrayList<String>();
    /** 是否是第一层标签 */
    private boolean isTrue = false;
    /** 记录选中的第二层标签列表 */
    List<String> mDefaultSecondSelectedTabList = new ArrayList<String>();

    /** 记录第一层标签字体颜色状态的集合*/
    List<String> mFirstTabTextColorFlag = new ArrayList<String>();
    /** 第一层标签字体大小*/
    private int mFirstTabTextSize = 0;
    /** 第一层标签选中状态背景*/
    private int mFirstTabSelectedBackGround = 0;
    /** 第一层标签选中状态字体颜色*/
    private int mFirstTabSelectedTextColor = 0;
    /** 第二层标签字体大小*/
    private int mSecondTabTextSize = 0;
    /** 第二层标签选中状态背景*/
    private int mSecondTabSelectedBackGround = 0;
    /** 第二层标签选中状态字体颜色*/
    private int mSecondTabSelectedTextColor = 0;
    /** 是否设置了标签样式标识*/
    private boolean mSetStyleFlag = false;
    /** 本页面第二层标签布局样式*/
    private LinearLayout.LayoutParams mSecondCatalogViewStyle;

    /**
     * @param child_text_array 全部需要显示的数据
     * @param isTrue 是否是第一层标签
     */
    public GridTextAdapter(Context context, List<String> child_text_array, boolean isTrue, LinearLayout.LayoutParams secondCatalogViewStyle, List<String> defaultSecondSelectedTabList) {
        // The lists and layout params are kept by reference, so later changes to the caller's
        // lists show up the next time cells are bound.
        mDefaultSecondSelectedTabList = defaultSecondSelectedTabList;
        mSecondCatalogViewStyle = secondCatalogViewStyle;
		mContext = context;
        this.child_text_array = child_text_array;
        this.isTrue = isTrue;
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
        // The styles apply only to cells bound after this call; cells already on screen keep their
        // look until the list redraws them.
        mSetStyleFlag = true;
        this.mFirstTabTextSize = firstTabTextSize;
        this.mFirstTabSelectedBackGround = firstTabSelectedBackGround;
        this.mFirstTabSelectedTextColor = firstTabSelectedTextColor;
        this.mSecondTabTextSize = secondTabTextSize;
        this.mSecondTabSelectedBackGround = secondTabSelectedBackGround;
        this.mSecondTabSelectedTextColor = secondTabSelectedTextColor;
    }

	@Override
	public int getCount() {
		return child_text_array.size();
	}

	@Override
	public Object getItem(int position) {
		return child_text_array.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are just positions, so an id can point to a different label once the list
		// contents change.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHodler hodler = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(mContext).inflate(
                    R.layout.slf_item_gridview_txt, null);
			hodler = new ViewHodler();
			hodler.mTvType = (TextView) convertView
					.findViewById(R.id.tv_item_goods_type);
            // 设置选项标签布局样式
            setTabStyle(hodler, position);
			convertView.setTag(hodler);
		} else {
			// A recycled cell still carries the background and colours of its previous position,
			// so the style is applied again here for the new position.
			hodler = (ViewHodler) convertView.getTag();
			// 设置选项标签布局样式
            setTabStyle(hodler, position);

		}
		// The text is set on every bind, for both new and reused cells.
		hodler.mTvType.setText(child_text_array.get(position));

		return convertView;
	}

    /**
     * 功能 : 设值第一层标签字体颜色状态的集合
     * @param flag 第一层标签字体颜色状态
     */
    public void setFirstTabTextColorFlag(String flag) {
        if (null != mFirstTabTextColorFlag) {
            mFirstTabTextColorFlag.clear();
            mFirstTabTextColorFlag.add(flag);
        }
    }

    // 设置选项标签布局样式
    private void setTabStyle(ViewHodler hodler, int position) {
        if (mSetStyleFlag) {
            // First-tier cells always get the selected background and colour, whatever their
            // position.
            if (isTrue) {
                hodler.mTvType.setTextSize(mFirstTabTextSize);
                    hodler.mTvType.setBackgroundResource(
                            mFirstTabSelectedBackGround);
                    hodler.mTvType.setTextColor(
                            mFirstTabSelectedTextColor);
            } else {
                hodler.mTvType.setTextSize(mSecondTabTextSize);
                if (null != mSecondCatalogViewStyle) {
                    hodler.mTvType.setLayoutParams(mSecondCatalogViewStyle);
                }
                // Matching uses string equality on the label, so equal labels at different
                // positions are all highlighted: labels ["A","B","A"] with selected ["A"] style
                // positions 0 and 2 as selected.
                if (mDefaultSecondSelectedTabList.contains(child_text_array.get(position))) {
                    hodler.mTvType.setBackgroundResource(
                            mSecondTabSelectedBackGround);
                    // The selected text colour is passed as a colour value, while both backgrounds
                    // are resource ids.
                    hodler.mTvType.setTextColor(
                            mSecondTabSelectedTextColor);
                } else {
                    hodler.mTvType.setBackgroundResource(
                            R.color.white);
                    // The unselected colour is resolved from a colour resource, unlike the
                    // selected colour, which must already be a colour value.
                    hodler.mTvType.setTextColor(mContext.getResources().getColor(R.color.text_color));
                }
            }
        }
    }

	/**
	 * Stored on the cell through setTag so that reused cells skip findViewById.
	 */
	private class ViewHodler {

		private TextView mTvType;
	}
}
