/*
 * Binds a list of city names to toggle buttons, lets a click move the checked state from the
 * previously clicked button to the new one, and reports each clicked city name to a
 * UMItemClickListener. tb_current remembers the last clicked button until update replaces the
 * data.
 */
package com.belnedex.common.weather.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import com.belnedex.common.ui.listener.UMItemClickListener;
import com.belnedex.common.weather.R;

import java.util.List;

public class SelectCityAdapter extends RecyclerView.Adapter<SelectCityAdapter.MyHolder> {

   UMItemClickListener mListener;
   Context mCtx;
   List<String> mData;

   /**
    * Button clicked most recently; null before the first click and after update.
    */
   ToggleButton tb_current;


   public SelectCityAdapter(Context ctx, List<String> data, UMItemClickListener listener) {
      mCtx = ctx;
      mData = data;
      mListener = listener;
   }


   public void update(List<String> data) {
      mData = data;
      // Cleared because after rebinding the old button may be showing a different city.
      tb_current = null;
      notifyDataSetChanged();
   }

   @Override
   public MyHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
      View v = LayoutInflater.from(mCtx).inflate(R.layout.item_city_select, null);
      return new MyHolder(v);
   }

   @Override
   public void onBindViewHolder(MyHolder myHolder, int i) {
      String name = mData.get(i);
      myHolder.tb.setTextOff(name);
      myHolder.tb.setTextOn(name);
      // Every bind starts unchecked; only the click handler sets the selection.
      myHolder.tb.setChecked(false);
      myHolder.tb.setTag(name);
      myHolder.tb.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            final ToggleButton tb = (ToggleButton)v;
            // ToggleButton flips its own state before this runs. First click on A: A becomes
            // checked and current. Clicking A again would flip it off, so it is forced back on.
            // Then clicking B: A is unchecked, B is forced checked and becomes current.
            if (tb_current == null) {
               tb_current = tb;
            } else if (tb_current == tb) {
               tb_current.setChecked(true);
            } else {
               tb_current.setChecked(false);
               tb.setChecked(true);
               tb_current = tb;
            }
            // Fires on every click, repeats on the current button included, with the city name
            // stored as the tag.
            mListener.onItemClick(v.getTag());
         }
      });
   }

   @Override
   public int getItemCount() {
      return null == mData ? 0 : mData.size();
   }


   class MyHolder extends RecyclerView.ViewHolder {

      ToggleButton tb;

      public MyHolder(View itemView) {
         super(itemView);
         tb = (ToggleButton)itemView.findViewById(R.id.tb);
      }
   }
}
