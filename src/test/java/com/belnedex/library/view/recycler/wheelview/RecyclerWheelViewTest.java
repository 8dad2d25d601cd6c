package com.belnedex.library.view.recycler.wheelview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belnedex.library.view.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The looping wheel over a list that changes, as a picker's list does when its data comes in.
 */
@RunWith(RobolectricTestRunner.class)
public class RecyclerWheelViewTest {

	private final List<String> m_items = new ArrayList<String>();
	private final RecyclerView.Adapter<RecyclerView.ViewHolder> m_adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
			};
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			((TextView) holder.itemView).setText(m_items.get(position));
		}

		@Override
		public int getItemCount() {
			return m_items.size();
		}
	};

	@Test
	public void aWheelFollowsItsListGrowingAndShrinking() {
		m_items.add("a");
		RecyclerWheelView wheel = new RecyclerWheelView(RuntimeEnvironment.getApplication(),
				Robolectric.buildAttributeSet().addAttribute(R.attr.count, "3").build());
		wheel.setAdapter(m_adapter);
		layout(wheel);

		// two items loop round the wheel's three places
		m_items.add("b");
		m_adapter.notifyItemInserted(1);
		layout(wheel);
		assertEquals("aba", text(wheel, 0) + text(wheel, 1) + text(wheel, 2));

		// back to one item, turned some way round
		wheel.scrollToPosition(7);
		layout(wheel);
		m_items.remove(1);
		m_adapter.notifyItemRemoved(1);
		layout(wheel);
		assertEquals(1, wheel.getChildCount());
		assertEquals("a", text(wheel, 0));
	}

	private static String text(RecyclerView wheel, int i) {
		return ((TextView) wheel.getChildAt(i)).getText().toString();
	}

	private static void layout(View view) {
		view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
		view.layout(0, 0, 300, 100);
	}
}
