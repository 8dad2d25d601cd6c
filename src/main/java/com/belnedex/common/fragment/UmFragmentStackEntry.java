package com.belnedex.common.fragment;

import android.app.Fragment;
import android.content.Intent;

import java.util.List;

/**
 * One started fragment in UmFragmentMng's stack: the fragment, the registry it was made from, the
 * intent it was started with, the container id it is shown in, its animation, the entry it covers
 * in that container (place holder) and the container fragments started along with it.
 */
public class UmFragmentStackEntry {
	private Fragment fragment;
	private UmFragmentRegistry registry;
	private Intent intent;
	private int resId;
	private UmFragmentAnimation animation;
	private UmFragmentStackEntry placeHolder;
	private List<UmFragmentStackEntry> appendContainers;

	public Fragment getFragment() {
		return fragment;
	}

	public void setFragment(Fragment fragment) {
		this.fragment = fragment;
	}

	public UmFragmentRegistry getRegistry() {
		return registry;
	}

	public void setRegistry(UmFragmentRegistry registry) {
		this.registry = registry;
	}

	public Intent getIntent() {
		return intent;
	}

	public void setIntent(Intent intent) {
		this.intent = intent;
	}

	public int getResId() {
		return resId;
	}

	public void setResId(int resId) {
		this.resId = resId;
	}

	public UmFragmentAnimation getAnimation() {
		return animation;
	}

	public void setAnimation(UmFragmentAnimation animation) {
		this.animation = animation;
	}

	public UmFragmentStackEntry getPlaceHolder() {
		return placeHolder;
	}

	public void setPlaceHolder(UmFragmentStackEntry placeHolder) {
		this.placeHolder = placeHolder;
	}

	public List<UmFragmentStackEntry> getAppendContainers() {
		return appendContainers;
	}

	public void setAppendContainers(List<UmFragmentStackEntry> appendContainers) {
		this.appendContainers = appendContainers;
	}
}
