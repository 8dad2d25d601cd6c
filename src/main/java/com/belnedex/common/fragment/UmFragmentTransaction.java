/*
 * Collects add, remove and replace operations for each fragment stack entry, then applies them all
 * to one FragmentTransaction that is begun in the constructor. Callers record operations with
 * addTransaction, may set an animation, then call doAllTransactions once, which issues the
 * operations and commits. Entries are visited in HashMap order, not in the order they were
 * recorded. Operations for one entry run in the order they were last added.
 */
package com.belnedex.common.fragment;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UmFragmentTransaction {
	
	String TAG = UmFragmentTransaction.class.getSimpleName();
	public enum Operation {
		Add, Remove, Replace
	};

	FragmentTransaction mTransaction;
	/**
	 * Pending operations keyed by entry through the entry's equals and hashCode; one entry holds
	 * no duplicate operations.
	 */
	Map<UmFragmentStackEntry, List<Operation>> mTransactions = new HashMap<UmFragmentStackEntry, List<Operation>>();

	public UmFragmentTransaction(FragmentManager fragmentManager) {
		this.mTransaction = fragmentManager.beginTransaction();
	}

	public void addTransaction(UmFragmentStackEntry entry, Operation action) {
		List<Operation> actions = mTransactions.get(entry);
		if(actions == null) {
			actions = new ArrayList<Operation>();
		}
		// Removing before adding moves a repeated operation to the end without duplicating it:
		// [Add, Remove] plus Add becomes [Remove, Add].
		actions.remove(action);
		actions.add(action);
		mTransactions.put(entry, actions);
	}

	public void removeTransaction(UmFragmentStackEntry entry) {
		mTransactions.remove(entry);
	}

	public void clearTransaction() {
		mTransactions.clear();
	}

	/**
	 * Android applies custom animations to the operations added after this call, so call it before
	 * doAllTransactions.
	 */
	public void setAnimation(UmFragmentAnimation animation) {
		mTransaction.setCustomAnimations(animation.getEnter(), animation.getExit());
	}

	public void doAllTransactions() {
		for(Map.Entry<UmFragmentStackEntry, List<Operation>> trans : mTransactions.entrySet()) {
			List<Operation> actions = trans.getValue();
			if (actions != null) {
				for(Operation action : actions) {
					switch(action) {
					case Add:
						// Add and Replace are skipped for a fragment that is already added; Remove
						// is always issued.
						if(!trans.getKey().getFragment().isAdded()) {
							Log.d(TAG, "add fragment: " + trans.getKey().getRegistry().getFragmentCls().getName());
							// The fragment's full class name is its tag in the manager.
							mTransaction.add(trans.getKey().getFragment(), trans.getKey().getRegistry().getFragmentCls().getName());
						}
						break;
					case Remove:
						Log.d(TAG, "remove fragment: " + trans.getKey().getRegistry().getFragmentCls().getName());
						mTransaction.remove(trans.getKey().getFragment());
						break;
					case Replace:
						if(!trans.getKey().getFragment().isAdded()) {
							Log.d(TAG, "replace fragment: " + trans.getKey().getRegistry().getFragmentCls().getName());
							mTransaction.replace(trans.getKey().getResId(), trans.getKey().getFragment(), trans.getKey().getRegistry().getFragmentCls().getName());
						}
						break;
					default:
						break;
					}
				}
			}
		}
		// Commits even when nothing was queued; a FragmentTransaction can be committed only once,
		// so this object is single-use.
		mTransaction.commit();
	}
}
