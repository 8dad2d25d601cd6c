package com.belnedex.common.fragment;

/**
 * The animator resources of one fragment switch: enter for the fragment coming in, exit for the
 * one going out (passed to FragmentTransaction.setCustomAnimations and loaded by
 * UMActivityFragment.onCreateAnimator).
 */
public class UmFragmentAnimation {
	private int enter;
	private int exit;

	public UmFragmentAnimation(int enter, int exit) {
		this.enter = enter;
		this.exit = exit;
	}

	public int getEnter() {
		return enter;
	}

	public int getExit() {
		return exit;
	}
}
