package com.belnedex.common.adapter;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

/**
 * Pager adapter over android.app fragments: each page is a fragment added to the pager once and
 * then only detached and attached again, so its instance and state are kept. Subclasses give the
 * fragments through getItem and getCount.
 */
public abstract class BaseFragmentPagerAdapter extends PagerAdapter {
	private final FragmentManager m_FragmentManager;
	private FragmentTransaction m_CurTransaction = null;
	private Fragment m_CurrentPrimaryItem = null;

	public BaseFragmentPagerAdapter(FragmentManager fm) {
		m_FragmentManager = fm;
	}

	public abstract Fragment getItem(int position);

	/**
	 * The tag a page's fragment is kept under in the fragment manager.
	 */
	private static String makeFragmentName(int viewId, long id) {
		return "android:switcher:" + viewId + ":" + id;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		if (m_CurTransaction == null) {
			m_CurTransaction = m_FragmentManager.beginTransaction();
		}
		String name = makeFragmentName(container.getId(), position);
		Fragment fragment = m_FragmentManager.findFragmentByTag(name);
		if (fragment != null) {
			m_CurTransaction.attach(fragment);
		} else {
			fragment = getItem(position);
			m_CurTransaction.add(container.getId(), fragment, name);
		}
		if (fragment != m_CurrentPrimaryItem) {
			fragment.setMenuVisibility(false);
			fragment.setUserVisibleHint(false);
		}
		return fragment;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		if (m_CurTransaction == null) {
			m_CurTransaction = m_FragmentManager.beginTransaction();
		}
		m_CurTransaction.detach((Fragment) object);
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		Fragment fragment = (Fragment) object;
		if (fragment != m_CurrentPrimaryItem) {
			if (m_CurrentPrimaryItem != null) {
				m_CurrentPrimaryItem.setMenuVisibility(false);
				m_CurrentPrimaryItem.setUserVisibleHint(false);
			}
			if (fragment != null) {
				fragment.setMenuVisibility(true);
				fragment.setUserVisibleHint(true);
			}
			m_CurrentPrimaryItem = fragment;
		}
	}

	@Override
	public void finishUpdate(ViewGroup container) {
		if (m_CurTransaction != null) {
			m_CurTransaction.commitAllowingStateLoss();
			m_CurTransaction = null;
			m_FragmentManager.executePendingTransactions();
		}
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return ((Fragment) object).getView() == view;
	}
}
