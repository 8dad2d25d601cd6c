/*
 * Describes one registered fragment: its class, the action strings it answers to, optional
 * container fragment classes, a launch mode and an int resource id. The overloaded constructors
 * differ only in which of these the caller supplies. Anything left out gets a default: containers
 * become null, the launch mode becomes LaunchMode.Normal and resId becomes 0. Every value is
 * stored through the public setters, so any field can be changed after construction.
 */
package com.belnedex.common.fragment;

import android.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class UmFragmentRegistry {
	/**
	 * fragment 的加载模式，默认为 Normal。
	 */
	public enum LaunchMode {
		Normal, SingleTask, SingleTop, SingleInstance, ClearTop
	};

	/**
	 * Kept as the caller's list reference, so later changes to that list also show here.
	 */
	private List<String> actions;
	private LaunchMode launchMode;
	private Class<? extends Fragment> fragmentCls;
	/**
	 * Null whenever a constructor without a containers argument was used.
	 */
	private List<Class<? extends Fragment>> containers;
	/**
	 * 0 whenever a constructor without a resId argument was used.
	 */
	private int resId;

	/**
	 * Only this constructor and the next three take an explicit launch mode; the remaining
	 * constructors fix it to Normal.
	 */
	public UmFragmentRegistry(List<String> actions, List<Class<? extends Fragment>> containers, LaunchMode launchMode,
			Class<? extends Fragment> fragmentCls, int resId) {
		this.setActions(actions);
		this.setContainers(containers);
		this.setLaunchMode(launchMode);
		this.setFragmentCls(fragmentCls);
		this.setResId(resId);
	}

	/**
	 * Same as the full constructor, but resId defaults to 0.
	 */
	public UmFragmentRegistry(List<String> actions, List<Class<? extends Fragment>> containers, LaunchMode launchMode,
			Class<? extends Fragment> fragmentCls) {
		this.setActions(actions);
		this.setContainers(containers);
		this.setLaunchMode(launchMode);
		this.setFragmentCls(fragmentCls);
		this.setResId(0);
	}

	/**
	 * Containers are set to null here, not to an empty list, so readers of getContainers must
	 * handle null.
	 */
	public UmFragmentRegistry(List<String> actions, LaunchMode launchMode, Class<? extends Fragment> fragmentCls,
			int resId) {
		this.setActions(actions);
		this.setContainers(null);
		this.setLaunchMode(launchMode);
		this.setFragmentCls(fragmentCls);
		this.setResId(resId);
	}

	public UmFragmentRegistry(List<String> actions, LaunchMode launchMode, Class<? extends Fragment> fragmentCls) {
		this.setActions(actions);
		this.setContainers(null);
		this.setLaunchMode(launchMode);
		this.setFragmentCls(fragmentCls);
		this.setResId(0);
	}

	/**
	 * Same as the full constructor, but with the launch mode fixed to Normal.
	 */
	public UmFragmentRegistry(List<String> actions, List<Class<? extends Fragment>> containers,
			Class<? extends Fragment> fragmentCls, int resId) {
		this.setActions(actions);
		this.setContainers(containers);
		this.setLaunchMode(LaunchMode.Normal);
		this.setFragmentCls(fragmentCls);
		this.setResId(resId);
	}

	public UmFragmentRegistry(List<String> actions, List<Class<? extends Fragment>> containers,
			Class<? extends Fragment> fragmentCls) {
		this.setActions(actions);
		this.setContainers(containers);
		this.setLaunchMode(LaunchMode.Normal);
		this.setFragmentCls(fragmentCls);
		this.setResId(0);
	}

	public UmFragmentRegistry(List<String> actions, Class<? extends Fragment> fragmentCls, int resId) {
		this.setActions(actions);
		this.setContainers(null);
		this.setLaunchMode(LaunchMode.Normal);
		this.setFragmentCls(fragmentCls);
		this.setResId(resId);
	}

	public UmFragmentRegistry(List<String> actions, Class<? extends Fragment> fragmentCls) {
		this.setActions(actions);
		this.setContainers(null);
		this.setLaunchMode(LaunchMode.Normal);
		this.setFragmentCls(fragmentCls);
		this.setResId(0);
	}

	/**
	 * Derives the only action from the class, so a class com.example.HomeFragment gets actions
	 * ["com.example.HomeFragment"]. A null class throws NullPointerException at getName before any
	 * field is set.
	 */
	public UmFragmentRegistry(Class<? extends Fragment> fragmentCls, int resId) {
		// Builds a fresh list on each call, so registries created this way never share an actions
		// list.
		List<String> actions = new ArrayList<String>();
		actions.add(fragmentCls.getName());
		this.setActions(actions);
		this.setContainers(null);
		this.setLaunchMode(LaunchMode.Normal);
		this.setFragmentCls(fragmentCls);
		this.setResId(resId);
	}
	
	public UmFragmentRegistry(Class<? extends Fragment> fragmentCls) {
		List<String> actions = new ArrayList<String>();
		actions.add(fragmentCls.getName());
		this.setActions(actions);
		this.setContainers(null);
		this.setLaunchMode(LaunchMode.Normal);
		this.setFragmentCls(fragmentCls);
		this.setResId(0);
	}


	public List<String> getActions() {
		return actions;
	}

	/**
	 * No validation: null or an empty list is stored as given.
	 */
	public void setActions(List<String> actions) {
		this.actions = actions;
	}

	public LaunchMode getLaunchMode() {
		return launchMode;
	}

	/**
	 * Accepts null; only the constructors without a mode argument guarantee a non-null Normal.
	 */
	public void setLaunchMode(LaunchMode launchMode) {
		this.launchMode = launchMode;
	}

	public Class<? extends Fragment> getFragmentCls() {
		return fragmentCls;
	}

	public void setFragmentCls(Class<? extends Fragment> fragmentCls) {
		this.fragmentCls = fragmentCls;
	}

	public List<Class<? extends Fragment>> getContainers() {
		return containers;
	}

	public void setContainers(List<Class<? extends Fragment>> containers) {
		this.containers = containers;
	}

	public int getResId() {
		return resId;
	}

	public void setResId(int resId) {
		this.resId = resId;
	}
}
