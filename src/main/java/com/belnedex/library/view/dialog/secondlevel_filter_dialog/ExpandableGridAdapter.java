/*
 * Adapter for an ExpandableListView in which each group row is a grid of top-level category names.
 * Each group holds one child, a grid of the second-level names for the chosen category. With a
 * single top-level column each group is one category. In multi-column mode a group is a row of
 * parentNumColumns categories, and the clicked row and column pick which second-level array the
 * child grid shows. The open group is tracked in sign, and the click handlers keep one open at a
 * time. Second-level selections live in mDefaultSecondSelectedTabList, which every grid adapter
 * receives and onItemClick edits before redrawing. Setters are read when views are built, so they
 * must run before views are built.
 */
package com.belnedex.library.view.dialog.secondlevel_filter_dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belnedex.library.view.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 自定义二级联动适配器
 */
public class ExpandableGridAdapter extends BaseExpandableListAdapter implements AdapterView.OnItemClickListener {
    List<String> mTopCategoryDataList;
    List<String> mSecondCategoryDataList;

    /**
     * Jagged array: row i holds the second-level names for top-level category i, and rows may
     * differ in length.
     */
    private String[][] mSecondCategoryArray;
    private Context context;

    /**
     * Most recently inflated grids; each getGroupView or getChildView call replaces them.
     */
    private CustomGridView parentGridview;
    private CustomGridView childGridview;
    private RelativeLayout mRlBackGround;
    GridTextAdapter mSecondCatalogGridTextAdapter;
    private IGetSelectedRecipeCatalogName mIGetSelectedRecipeCatalogName;
    private ExpandableListView expandableGridView;
    private List<Map<String, Object>> mTopCategoryList;
    /**
     * 0xffffffff also means "keep the layout's own background", so a caller passing opaque white
     * gets no explicit color.
     */
    private int mSecondCategoryViewBackGroundColor = 0xffffffff;  //二级目录填充界面的背景颜色

    boolean isAllExpand;

    /**
     * Index of the last chosen top-level category, computed as row * parentNumColumns + column; in
     * multi-column mode getChildView uses it to pick the second-level row.
     */
    int currentParentPosition = -1;
    int parentGridviewRow = -1;
    int parentGridviewColumn = -1;

    /**
     * Selected second-level names, seeded by setDefaultSecondSelectedTab, changed by onItemClick
     * and returned live by getSelectedTabList.
     */
    List<String> mDefaultSecondSelectedTabList = new ArrayList<>();

    public ExpandableGridAdapter(Context context,
                                 ExpandableListView expandableGridView,
                                 List<Map<String, Object>> mTopCategoryList,
                                 String[][] mSecondCategoryArray,
                                 int mSecondCategoryViewBackGroundColor,
                                 LinearLayout.LayoutParams mSecondCatalogViewStyle,
                                 boolean isVisible,
                                 boolean isMulitiSelected) {
        this.isVisible = isVisible;
        this.isMultSelected = isMulitiSelected;
        this.mSecondCatalogViewStyle = mSecondCatalogViewStyle;
        this.mSecondCategoryViewBackGroundColor = mSecondCategoryViewBackGroundColor;
        this.context = context;
        this.expandableGridView = expandableGridView;
        this.mTopCategoryList = mTopCategoryList;
        this.mSecondCategoryArray = mSecondCategoryArray;
        // Field initializers have already run, so this reads false and the group-click handler is
        // installed on every adapter; calling the TopCategoryIsMultipleColumn setter later does
        // not remove it.
        if (!TopCategoryIsMultipleColumn) {
            setListener();
        }
    }

    public void setIGetSelectedRecipeCatalogName(IGetSelectedRecipeCatalogName iGetSelectedRecipeCatalogName) {
        this.mIGetSelectedRecipeCatalogName = iGetSelectedRecipeCatalogName;
    }

    /**
     * Position of the group opened by the click handlers, or -1 when none is open.
     */
    private int sign = -1;

    private void setListener() {
        expandableGridView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            // Returning true stops the list's own toggle from also running. The three cases open a
            // group when none is open, close the open group when it is clicked again, or swap the
            // open group for the clicked one.
            public boolean onGroupClick(final ExpandableListView parent, final View v, int groupPosition, final long id) {
                if (ExpandableGridAdapter.this.sign == -1) {
                    //展开被选的group
                    expandableGridView.expandGroup(groupPosition);
                    //设置被选中的group置于顶端
                    expandableGridView.setSelectedGroup(groupPosition);
                    sign = groupPosition;
                } else if (sign == groupPosition) {
                    expandableGridView.collapseGroup(sign);
                    sign = -1;
                } else {
                    expandableGridView.collapseGroup(sign);
                    //展开被选的group
                    expandableGridView.expandGroup(groupPosition);
                    //设置被选中的group置于顶端
                    expandableGridView.setSelectedGroup(groupPosition);
                    sign = groupPosition;
                }
                return true;
            }
        });
    }

    private int mFirstTabTextSize;
    private int mFirstTabSelectedBackGround;
    private int mFirstTabSelectedTextColor;
    private int mSecondTabTextSize;
    private int mSecondTabSelectedBackGround;
    private int mSecondTabSelectedTextColor;

    /**
     * 设置类目的样式
     *
     * @param firstTabTextSize
     * @param firstTabSelectedBackGround
     * @param firstTabSelectedTextColor
     * @param secondTabTextSize
     * @param secondTabSelectedBackGround
     * @param secondTabSelectedTextColor
     */
    public void setCategoryViewStyle(int firstTabTextSize, int firstTabSelectedBackGround,
                                     int firstTabSelectedTextColor, int secondTabTextSize,
                                     int secondTabSelectedBackGround, int secondTabSelectedTextColor) {
        // Each GridTextAdapter receives these values when a group or child view is built, so
        // changes show only on views created afterward.
        mFirstTabTextSize = firstTabTextSize;
        mFirstTabSelectedBackGround = firstTabSelectedBackGround;
        mFirstTabSelectedTextColor = firstTabSelectedTextColor;
        mSecondTabTextSize = secondTabTextSize;
        mSecondTabSelectedBackGround = secondTabSelectedBackGround;
        mSecondTabSelectedTextColor = secondTabSelectedTextColor;
    }

    /**
     * 第一类目默认选中的位置,默认选中的行里的第几个
     *
     * @param defaultSelectedTab
     */
    public void setDefaultVisibleTab(int defaultSelectedTab, int columnNum, boolean isExpandAll) {
        // Also read while views are built: with all groups open, top-level grids get no click
        // listener and each child shows its own row.
        isAllExpand = isExpandAll;
        if (isAllExpand && mTopCategoryList != null) {//展开所有
            for (int i = 0; i < mTopCategoryList.size(); i++) {
                //展开被选的group
                expandableGridView.expandGroup(i);
                //设置被选中的group置于顶端
                expandableGridView.setSelectedGroup(0);
            }
        } else {//展开默认行
            //展开被选的group
            expandableGridView.expandGroup(defaultSelectedTab);
            //设置被选中的group置于顶端
            expandableGridView.setSelectedGroup(defaultSelectedTab);
            sign = defaultSelectedTab;

            // Uses the current parentNumColumns, so setTopCategoryAndSecondColumnNum must run
            // first; with 3 columns, row 2 and column 1 give index 7.
            currentParentPosition = parentNumColumns * defaultSelectedTab + columnNum;
            parentGridviewRow = defaultSelectedTab;
            parentGridviewColumn = columnNum;
        }
    }

    /**
     * 设置默认选中的二级类目
     */
    public void setDefaultSecondSelectedTab(List<String> defaultSecondSelectedTabList) {
        // Appends, so repeated calls accumulate and duplicates are kept; null is ignored.
        if (defaultSecondSelectedTabList != null) {
            mDefaultSecondSelectedTabList.addAll(defaultSecondSelectedTabList);
        }
    }

    /**
     * 第一类目是否多列,默认单列
     */
    public void TopCategoryIsMultipleColumn(boolean isMultipleColumn) {
        this.TopCategoryIsMultipleColumn = isMultipleColumn;
    }

    boolean TopCategoryIsMultipleColumn = false;

    /**
     * 修改二级,一级类目的列数,默认分别为3列和1列
     *
     * @param childNumColumns
     * @param parentNumColumns
     */
    public void setTopCategoryAndSecondColumnNum(int childNumColumns, int parentNumColumns) {
        this.childNumColumns = childNumColumns;
        this.parentNumColumns = parentNumColumns;
    }

    /**
     * 判断是否是同行同列
     */
    boolean isSameGrid = true;

    @Override
    public int getGroupCount() {//返回一级Item数
        if (TopCategoryIsMultipleColumn) {//判断第一类目是否多列
            // Rows needed to hold every category: 7 categories in 3 columns give ceil(2.33) = 3
            // groups. parentNumColumns must be positive.
            int count = (int) Math.ceil((float) mTopCategoryList.size() / parentNumColumns);
            Log.v("ExpandableGrid-->", " ::count  :" + (count) + " other::" + ((float) mTopCategoryList.size() / parentNumColumns));
            return count;
        }
        return mTopCategoryList.size(); //一级Item数为一级类目数
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the "txt" value of the map at this index in mTopCategoryList.
        return mTopCategoryList.get(groupPosition).get("txt");
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // childPosition is 0 in practice, since getChildrenCount reports one child per group.
        return mSecondCategoryArray[groupPosition][childPosition];
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    private int childNumColumns = 3;   //二级目录默认列数
    private int parentNumColumns = 1;   //一级目录默认列数

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent) {
        Log.v("ExpandableGrid-->", " ::getGroupView ");
        // convertView is ignored; a new layout and grid adapter are made on every call.
        LinearLayout layout = (LinearLayout) LinearLayout.inflate(context, R.layout.slf_item_gridview_group_layout, null);
        parentGridview = (CustomGridView) layout.findViewById(R.id.parent_gridview);
        parentGridview.setNumColumns(parentNumColumns); //列数
        int arrayLength = mTopCategoryList.size();
        // Exclusive end index of this row's slice before it is clamped to the list size.
        int groupCount = (parentNumColumns * groupPosition + parentNumColumns);

        mSecondCategoryDataList = new ArrayList<String>();
        //防止二级目录列数多导致一级目录行数少的问题
        if (groupPosition < arrayLength) {
            Log.v("ExpandableGrid-->", " ::groupPosition < size " + groupPosition);
            // Fills mSecondCategoryDataList with this row's top-level names, clamped to the list
            // end: with 3 columns and 7 categories, row 2 takes index 6 only.
            for (int i = parentNumColumns * groupPosition;
                 i < (groupCount < arrayLength ? groupCount : arrayLength);
                 i++) {
                mSecondCategoryDataList.add(mTopCategoryList.get(i).get("txt").toString());
            }
        } else {
            Log.v("ExpandableGrid-->", " ::groupPosition > size " + groupPosition);
        }

        GridTextAdapter secondCatalogGridTextAdapter = new GridTextAdapter(
                context, mSecondCategoryDataList, true, mSecondCatalogViewStyle, mDefaultSecondSelectedTabList);
        secondCatalogGridTextAdapter.setCategoryViewStyle(mFirstTabTextSize, mFirstTabSelectedBackGround,
                mFirstTabSelectedTextColor, mSecondTabTextSize,
                mSecondTabSelectedBackGround, mSecondTabSelectedTextColor);
        parentGridview.setAdapter(secondCatalogGridTextAdapter);

        //展开所有一级目录时不设置点击监听
        if (!isAllExpand) {
            parentGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, final int position, long id) {
                    if (mSecondCategoryArray != null) {
                        //点击一级目录展开二级目录
                        if (sign == -1) {
                            //展开被选的group
                            expandableGridView.expandGroup(groupPosition);
                            //设置被选中的group置于顶端
                            expandableGridView.setSelectedGroup(groupPosition);
                            sign = groupPosition;
                        } else if (sign == groupPosition) {
                            // Same row and column closes the child. Same row with another column
                            // closes and reopens it, so the child grid is rebuilt for the new
                            // column. If the stored row is not this row, nothing is toggled and
                            // only the position fields below change.
                            if (parentGridviewRow == groupPosition && parentGridviewColumn == position) {
                                expandableGridView.collapseGroup(sign);
                                sign = -1;
                                Log.v("ExpandableGrid-->", " 和上次点击的同行同列 ");
                            } else if (parentGridviewRow == groupPosition && parentGridviewColumn != position) {
                                expandableGridView.collapseGroup(sign);
                                //展开被选的group
                                expandableGridView.expandGroup(groupPosition);
                                //设置被选中的group置于顶端
                                expandableGridView.setSelectedGroup(groupPosition);
                                sign = groupPosition;
                                Log.v("ExpandableGrid-->", " 和上次点击的同行不同列 ");
                            }
                        } else {
                            expandableGridView.collapseGroup(sign);
                            //展开被选的group
                            expandableGridView.expandGroup(groupPosition);
                            //设置被选中的group置于顶端
                            expandableGridView.setSelectedGroup(groupPosition);
                            sign = groupPosition;
                        }
                    }


                    // Recorded on every click, whether or not expansion changed; with 3 columns,
                    // row 1 and position 2 give 5.
                    currentParentPosition = groupPosition * parentNumColumns + position;
                    parentGridviewRow = groupPosition;
                    parentGridviewColumn = position;

                    //回调选中的一级类目名字
                    if (mIGetSelectedRecipeCatalogName != null) {
                        mIGetSelectedRecipeCatalogName.getSelectedFirstCatalogName(
                                (String) parent.getAdapter().getItem(position));
                    }
                }
            });
        }

        return layout;
    }

    private LinearLayout.LayoutParams mSecondCatalogViewStyle;


    private boolean isVisible;
    private boolean isMultSelected;

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        Log.v("ExpandableGrid-->", "getChildView ::" + groupPosition);
        // Always a fresh view; with a null second-level array it is returned without its grid set
        // up.
        RelativeLayout ChildView = (RelativeLayout) RelativeLayout.inflate(
                context, R.layout.slf_item_grid_child_layout, null);
        if (mSecondCategoryArray != null) {

            mRlBackGround = (RelativeLayout) ChildView.findViewById(R.id.rl_background);
            childGridview = (CustomGridView) ChildView.findViewById(R.id.gridview);
            childGridview.setNumColumns(childNumColumns); // 设置要每行要显示的个数
            if (mSecondCategoryViewBackGroundColor != 0xffffffff) {
                mRlBackGround.setBackgroundColor(mSecondCategoryViewBackGroundColor);
            }

            mTopCategoryDataList = new ArrayList<>();
            //一级全部展开,则二级列表为mSecondCategoryArray[groupPosition]
            if (isAllExpand) {
                // With all groups open, each child shows the row that matches its own group.
                int length = mSecondCategoryArray[groupPosition].length;
                for (int i = 0; i < length; i++) {
                    mTopCategoryDataList.add(mSecondCategoryArray[groupPosition][i]);
                }
            } else {
                // In multi-column mode every child reads the row of the last clicked category, not
                // its own group position.
                int length = mSecondCategoryArray[TopCategoryIsMultipleColumn ? currentParentPosition : groupPosition].length;
                //防止二维数组中,第一行多列个数不同,每行没有一样多个二级目录,导致二维二组越位
                for (int i = 0; i < length; i++) {
                    mTopCategoryDataList.add(mSecondCategoryArray[TopCategoryIsMultipleColumn ? currentParentPosition : groupPosition][i]);
                }
            }

            mSecondCatalogGridTextAdapter = new GridTextAdapter(
                    context, mTopCategoryDataList, false, mSecondCatalogViewStyle, mDefaultSecondSelectedTabList);

            mSecondCatalogGridTextAdapter.setCategoryViewStyle(
                    mFirstTabTextSize, mFirstTabSelectedBackGround,
                    mFirstTabSelectedTextColor, mSecondTabTextSize,
                    mSecondTabSelectedBackGround, mSecondTabSelectedTextColor);
            childGridview.setAdapter(mSecondCatalogGridTextAdapter);
            // Second-level clicks go to this adapter's onItemClick.
            childGridview.setOnItemClickListener(this);
        }
        return ChildView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;  //每个一级Item下只有一个GridView
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Multi-select toggles the name, while single-select leaves only the clicked name, so
        // clicking an already selected name keeps it. From [A, B], a click on C gives [C] in
        // single mode and [A, B, C] in multi mode; a click on A in multi mode gives [B].
        String text = (String) parent.getAdapter().getItem(position);
        if (isMultSelected) {
            if (mDefaultSecondSelectedTabList.contains(text)) {
                mDefaultSecondSelectedTabList.remove(text);
            } else {
                mDefaultSecondSelectedTabList.add(text);
            }
        } else {
            if (mDefaultSecondSelectedTabList.size() > 0) {
                mDefaultSecondSelectedTabList.clear();
                mDefaultSecondSelectedTabList.add(text);
            } else {
                mDefaultSecondSelectedTabList.add(text);
            }
        }

        ((GridTextAdapter) parent.getAdapter()).notifyDataSetChanged();
        // The listener hears the clicked name after the redraw request, even when multi-select has
        // just removed that name.
        if (mIGetSelectedRecipeCatalogName != null) {
            mIGetSelectedRecipeCatalogName.getSelectedSecondCatalogName((String)
                    parent.getAdapter().getItem(position));
        }

        if (view.getId() == R.id.gridview) {
        }
    }

    /**
     * Returns the live list, not a copy, so edits by the caller change this adapter's selection
     * state.
     */
    public List<String> getSelectedTabList() {
        return mDefaultSecondSelectedTabList;
    }
}
