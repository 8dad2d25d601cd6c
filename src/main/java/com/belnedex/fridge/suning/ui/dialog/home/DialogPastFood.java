/*
 * Shows a list of fridge food items in a grid inside a small dialog placed at screen coordinates
 * the caller gives. The constructor sizes and positions the window, then init binds the list to an
 * adapter. Tapping an item closes this dialog and opens a detail dialog for that item, passing on
 * the caller's eat-food listener so its callbacks still reach the caller.
 */
package com.belnedex.fridge.suning.ui.dialog.home;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import com.belnedex.common.content.beans.fridgefood.FridgeFoodInfo;
import com.belnedex.fridge.suning.R;
import com.belnedex.fridge.suning.adapter.home.AdapterFridgeFood;

import java.util.List;

public class DialogPastFood extends Dialog
{
    private GridView gv_food;
    private List<FridgeFoodInfo> m_foodList;
    private AdapterFridgeFood m_adapterFridgeFood;
    private DialogDetailFood.OnEatFoodListener m_eatFoodListener;

    /**
     * With LEFT|TOP gravity, x and y are offsets from the top-left corner rather than from the
     * centre; the content view is set first so init can find the grid.
     */
    public DialogPastFood(Context context,int x,int y, List<FridgeFoodInfo> foodList,DialogDetailFood.OnEatFoodListener eatFoodListener)
    {
        super(context, R.style.CustomDialog);
        setContentView(R.layout.dialog_food);
        this.m_foodList = foodList;
        this.m_eatFoodListener = eatFoodListener;
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.LEFT | Gravity.TOP;
        params.x = x;
        params.y = y;
        params.width = getContext().getResources().getDimensionPixelOffset(R.dimen.px480);
        params.height = getContext().getResources().getDimensionPixelOffset(R.dimen.px254);
        getWindow().setAttributes(params);
        init();
    }

    public void init()
    {

        gv_food = (GridView) findViewById(R.id.gv_fridge_food);
        m_adapterFridgeFood = new AdapterFridgeFood(getContext(),m_foodList);
        gv_food.setAdapter(m_adapterFridgeFood);
        gv_food.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3)
            {
                // The item is looked up in the adapter by the clicked position, and the detail
                // dialog is given an x of px42 and a y of minus px42.
                FridgeFoodInfo fridgeFoodInfo = m_adapterFridgeFood.getItem(arg2);
                int x = getContext().getResources().getDimensionPixelOffset(R.dimen.px42);
                int y = -getContext().getResources().getDimensionPixelOffset(R.dimen.px42);
                DialogDetailFood dialogDetailFood = new DialogDetailFood(getContext(), x, y, fridgeFoodInfo);
                dialogDetailFood.setEatFoodListener(m_eatFoodListener);
                // This dialog is dismissed before the detail dialog is shown, so only one of them
                // is on screen at a time.
                dismiss();
                dialogDetailFood.show();
            }
        });
    }
}
