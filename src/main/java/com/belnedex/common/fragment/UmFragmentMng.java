/*
 * Runs an activity-style back stack of fragments on top of an Android FragmentManager. Callers
 * register UmFragmentRegistry entries, then start a fragment by class or by intent action, and the
 * registry's launch mode decides whether a new entry is pushed or an existing one is reused, moved
 * or exposed by popping. mStack keeps the entries in order, with the foreground entry last.
 * mPlaceHolders keeps the entry now shown in each container view id, and each entry's placeholder
 * links to the entry it covered. Each start or finish gathers Replace and Remove operations in one
 * UmFragmentTransaction and commits them at the end.
 */
package com.belnedex.common.fragment;

import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UmFragmentMng {

	/**
	 * Registries are searched in insertion order and the first match wins, so a duplicate action
	 * or class registered later is never found.
	 */
	List<UmFragmentRegistry> mRegistry = new ArrayList<UmFragmentRegistry>();
	/**
	 * Ordered back stack, with the last element as the foreground entry returned by
	 * getForegroundFragment.
	 */
	List<UmFragmentStackEntry> mStack = new ArrayList<UmFragmentStackEntry>();
	/**
	 * Maps a container view id to the entry shown in it now; following getPlaceHolder links from
	 * that entry walks back through the entries it covered in the same container.
	 */
	Map<Integer,UmFragmentStackEntry> mPlaceHolders = new HashMap<Integer,UmFragmentStackEntry>(); 
	/**
	 * Given to every new entry and used when a start call passes no animation.
	 */
	UmFragmentAnimation mDefaultAnimation;  
	FragmentManager mFragmentManager;
	

	public void registerFragment(UmFragmentRegistry r){
		this.mRegistry.add(r);
	}
	
	public void registerFragments(List<UmFragmentRegistry> rs){
		this.mRegistry.addAll(rs);
	}
	
 	public UmFragmentRegistry findRegistry(String action){
		for(UmFragmentRegistry r : this.mRegistry){
			if(r.getActions().contains(action))return r;
		}
		return null;
	}
	
	/**
	 * Matches by class name rather than by class identity.
	 */
	public UmFragmentRegistry findRegistry(Class<? extends Fragment> cls){
		for(UmFragmentRegistry r : this.mRegistry){
			if(r.getFragmentCls().getName().equals(cls.getName()))return r;
		}
		return null;
	}
	
	private UmFragmentStackEntry findFragment(String action){
		for(UmFragmentStackEntry e : this.mStack){
			if(e.getRegistry().getActions().contains(action))return e;
		}
		return null;
	}
	
	private UmFragmentStackEntry findFragment(int resId){
		for(UmFragmentStackEntry e : this.mStack){
			if(e.getResId() == resId)return e;
		}
		return null;
	}
	
	/**
	 * Searches the stack entries and also each entry's appended container entries, which are not
	 * on the stack unless findAndAddContainerFragment put them there; fragments are compared by
	 * identity.
	 */
	public UmFragmentStackEntry findFragment(Fragment f){
		for(UmFragmentStackEntry e : this.mStack){
			if(e.getFragment() == f)return e;
			if(e.getAppendContainers() != null && e.getAppendContainers().size()>0){
				for(UmFragmentStackEntry t : e.getAppendContainers()){
					if(t.getFragment() == f)return t;
				}
			}
		}
		return null;
	}
	
	public UmFragmentStackEntry findFragment(Class<? extends Fragment> cls){
		for(UmFragmentStackEntry e : this.mStack){
			if(e.getRegistry().getFragmentCls().getName().equals(cls.getName()))return e;
			if(e.getAppendContainers() != null && e.getAppendContainers().size()>0){
				for(UmFragmentStackEntry t : e.getAppendContainers()){
					if(t.getRegistry().getFragmentCls().getName().equals(cls.getName()))return t;
				}
			}
		}
		return null;
	}
	
	/**
	 * Like findFragment(Class), but when the class matches an appended container, that container
	 * entry is inserted into the stack directly below its owner so the stack-position logic can
	 * act on it; e.g. stack [A, B] with C appended to B becomes [A, C, B] and C is returned.
	 */
	public UmFragmentStackEntry findAndAddContainerFragment(Class<? extends Fragment> cls){
		for(UmFragmentStackEntry e : this.mStack){
			if(e.getRegistry().getFragmentCls().getName().equals(cls.getName()))return e;
			if(e.getAppendContainers() != null && e.getAppendContainers().size()>0){
				for(UmFragmentStackEntry t : e.getAppendContainers()){
					if(t.getRegistry().getFragmentCls().getName().equals(cls.getName())){
						this.mStack.add(this.mStack.indexOf(e), t);
						return t;
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Creates the fragment through its no-argument constructor; if that fails it prints the trace
	 * and returns null.
	 */
	private UmFragmentStackEntry createFragmentEntry(UmFragmentRegistry r, Intent it, int resId){
		try {

			UmFragmentStackEntry e = new UmFragmentStackEntry();
			Fragment f = r.getFragmentCls().newInstance();
			
			// Copies the intent so later changes to the caller's object do not reach the entry.
			e.setIntent(new Intent(it));
			e.setFragment(f);
			e.setResId(resId);
			e.setRegistry(r);
			e.setAnimation(mDefaultAnimation);
			
			return e;
	 	} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		
		return null;
	}
 	
	/**
	 * Always pushes a fresh entry, so the same class can appear on the stack more than once.
	 */
	private UmFragmentStackEntry getNormalFragment(UmFragmentRegistry r, Intent it, int resId){
		UmFragmentStackEntry re = createFragmentEntry(r, it, resId);
		mStack.add(re);
		return re;
	}
	
	/**
	 * Reuses an existing entry of the class and pops every entry above it, or pushes a new one
	 * when none exists, then drops SingleTask entries below the top.
	 */
	private UmFragmentStackEntry getSingleTaskFragment(UmFragmentTransaction trans,UmFragmentRegistry r, Intent it, int resId){
		UmFragmentStackEntry re = findAndAddContainerFragment(r.getFragmentCls());
		if(re == null){
			re = getNormalFragment(r, it, resId);
		}else{
			// pop every entry above the found one
			for(int i = mStack.size()-mStack.indexOf(re); --i > 0; ){
				// Worked: with size 5 and the found entry at index 2, i starts at 3 and the
				// pre-decrement yields 2 and 1, so two pops take indices 4 and 3 and stop before
				// the found entry.
				UmFragmentStackEntry e = mStack.get(mStack.size()-1);
				mStack.remove(mStack.size()-1);
				// Each popped entry is unlinked from its container, so the entry it covered is
				// shown again or its fragment is removed.
				recoverPlaceHolder(trans, e);
			}
		}
		
		//remove all fragments which are SingleTask and not the last one
        for(int i = 0; i<mStack.size()-1; i++){
            // The loop bound stops before the last index, so the top entry stays whatever its
            // mode.
            if(mStack.get(i).getRegistry().getLaunchMode() == UmFragmentRegistry.LaunchMode.SingleTask){
            	UmFragmentStackEntry e  = mStack.get(i);
            	mStack.remove(i);
            			
            	recoverPlaceHolder(trans, e);
            }
        }
		
		return re;
	}
	
	/**
	 * Same search and popping as SingleTask, but other SingleTask entries lower in the stack are
	 * kept.
	 */
	private UmFragmentStackEntry getClearTopFragment(UmFragmentTransaction trans, UmFragmentRegistry r, Intent it, int resId){
		UmFragmentStackEntry re = findAndAddContainerFragment(r.getFragmentCls());
		if(re == null){
			re = getNormalFragment(r, it, resId);
		}else{
			for(int i = mStack.size()-mStack.indexOf(re); --i > 0; ){
				UmFragmentStackEntry e = mStack.get(mStack.size()-1);
				mStack.remove(mStack.size()-1);
				recoverPlaceHolder(trans, e);
			}
		}
		
		return re;
	}
	
	/**
	 * Reuses the top entry only when it has the same class; a match deeper in the stack still gets
	 * a new entry.
	 */
	private UmFragmentStackEntry getSingleTopFragment(UmFragmentRegistry r, Intent it, int resId){
		UmFragmentStackEntry re = null;
		UmFragmentStackEntry e = mStack.size()>0?mStack.get(mStack.size()-1):null;
		if(e == null || 
	       !e.getRegistry().getFragmentCls().getName().equals(r.getFragmentCls().getName())){
			re = getNormalFragment(r, it, resId);
		}else{
			re = e;
		}
		return re;
	}
	
	/**
	 * Moves an existing entry of the class to the top without popping the entries that were above
	 * it.
	 */
	private UmFragmentStackEntry getSingleInstanceFragment(UmFragmentRegistry r, Intent it, int resId){
		UmFragmentStackEntry re = findAndAddContainerFragment(r.getFragmentCls());
		if(re == null){
			re = getNormalFragment(r, it, resId);
		}else{
			mStack.remove(re);
			mStack.add(re);
		}
		
		return re;
	}
	
	private UmFragmentStackEntry getFragmentByLaunchMode(UmFragmentTransaction trans,UmFragmentRegistry r, Intent it, int resId){
		UmFragmentStackEntry re = null;
		switch(r.getLaunchMode()){
		case Normal:
			re = getNormalFragment(r, it, resId);
			break;
		case SingleTask:
			re = getSingleTaskFragment(trans,r, it, resId);
			break;
		case ClearTop:
			re = getClearTopFragment(trans,r, it, resId);
			break;
		case SingleTop:
			re = getSingleTopFragment(r, it, resId);
			break;
		case SingleInstance:
			re = getSingleInstanceFragment(r, it, resId);
			break;
		}
		return re;
	}
	
	/**
	 * Makes e the head of its container and queues a Replace. If e already has a placeholder, it
	 * is still linked in that container's chain and is spliced out first: a walk from the current
	 * head finds the entry covering e and points it past e, capped at stack-size steps.
	 */
	private void changePlaceHolder(UmFragmentTransaction trans, UmFragmentStackEntry e){
		if(e == null)return;
		
		if(e.getPlaceHolder() != null){
			UmFragmentStackEntry t = mPlaceHolders.get(e.getResId());
			int c = mStack.size();
			while(t != null && t.getPlaceHolder() != null && c-- > 0){
				if(t.getPlaceHolder() == e){
					// release cache which replace me before me 
					if(e.getPlaceHolder() == t){
						t.setPlaceHolder(null);
					}else{
						t.setPlaceHolder(e.getPlaceHolder());
					}
					break;
				}
				t = t.getPlaceHolder();
			}
		}
		
		// The previous head, possibly null, becomes the entry e covers and is restored when e is
		// recovered.
		e.setPlaceHolder(mPlaceHolders.get(e.getResId()));
		mPlaceHolders.put(e.getResId(), e);
		
		trans.addTransaction(e, UmFragmentTransaction.Operation.Replace);
	}
	
	/**
	 * Undoes changePlaceHolder for e. An entry below the head is only spliced out of the chain.
	 * The head hands its container back to the entry it covered, or, if that entry is no longer
	 * tracked, has its fragment removed and its container mapping dropped.
	 */
	private void recoverPlaceHolder(UmFragmentTransaction trans, UmFragmentStackEntry e){
		if(mPlaceHolders.get(e.getResId()) != e){//if not on the head, chain is still need
			UmFragmentStackEntry t = mPlaceHolders.get(e.getResId());
			int ct = mStack.size();
			while(t.getPlaceHolder()!= null && ct-- > 0){
				if(t.getPlaceHolder() == e){
					t.setPlaceHolder(e.getPlaceHolder());
					break;
				}
				t = t.getPlaceHolder();
			}
			
			return;
		}			
		
		// The covered entry is restored only while its fragment is still found in the stack or in
		// an appended container; otherwise the container is emptied.
		if((e.getPlaceHolder() != null && findFragment(e.getPlaceHolder().getFragment()) != null)){

			mPlaceHolders.put(e.getResId(), e.getPlaceHolder());
			//if fragment is detached, do transaction will cause exception
			if(e.getPlaceHolder().getFragment().isDetached() == false)
				trans.addTransaction(e.getPlaceHolder(), UmFragmentTransaction.Operation.Replace);
		}else{
			if(e.getFragment().isVisible() || mPlaceHolders.get(e.getResId()) == e){
				//if fragment is removing, do transaction will cause exception
				if(e.getFragment().isRemoving() == false)
					trans.addTransaction(e,UmFragmentTransaction.Operation.Remove);
			}
			
			// Dropping the mapping makes the next entry shown in this container start a fresh
			// chain.
			mPlaceHolders.remove(e.getResId());
		}
	}
	
	/**
	 * Shows the container fragments the registry lists for e, reusing tracked entries and creating
	 * the others at the container registry's default id. Only containers that needed a transaction
	 * are recorded on e, so finishing e removes just those.
	 */
	private void loadContainers(UmFragmentStackEntry e,UmFragmentTransaction trans,
			                    UmFragmentRegistry r){
		if(r.getContainers() != null){
			List<UmFragmentStackEntry> cons = new ArrayList<UmFragmentStackEntry>();
			for(Class<? extends Fragment> cls : r.getContainers()){
				UmFragmentStackEntry con = findFragment(cls);
				if(con == null){
					UmFragmentRegistry cr = findRegistry(cls);
					// A new container entry gets no id from the caller, so a zero default id
					// leaves nowhere to place it.
					if(cr.getResId() == 0){
						throw new RuntimeException("Fragment container default resource id is not defined in registry, "+r.getClass().getName());
					}
					con = createFragmentEntry(cr,new Intent(""),cr.getResId());
					changePlaceHolder(trans, con);
					cons.add(con);
				}else{
					// A container that is already visible is left alone and not recorded, so it is
					// not torn down when e finishes.
					if(con.getFragment().isVisible() == false){
						changePlaceHolder(trans, con);//add transaction
						cons.add(con);
					}
				}
			}
			e.setAppendContainers(cons);
		}
	}
	
	/**
	 * Recovers each container e brought in and empties the list, so a second call does nothing.
	 */
	private void recoverContainers(UmFragmentTransaction trans,UmFragmentStackEntry e){
		if(e.getAppendContainers() != null){
			for(UmFragmentStackEntry ee : e.getAppendContainers()){
				recoverPlaceHolder(trans, ee);
			}
			e.getAppendContainers().clear();
		}
	}
	
	/**
	 * Captures the container's current head before launch-mode handling changes mPlaceHolders, so
	 * that the covered entry can be given the entering animation.
	 */
	private void _startFragment(UmFragmentRegistry r,Intent it,int resId, UmFragmentAnimation animation){
		UmFragmentStackEntry hold = mPlaceHolders.get(resId);
		
		// Rejects any thread but the main one before the stack or transactions are touched.
		if(Looper.getMainLooper() != Looper.myLooper()){
			throw new RuntimeException("must call startFragment in Main Thread");
		}
		
		if(r != null){
			UmFragmentTransaction trans = new UmFragmentTransaction(mFragmentManager);
			UmFragmentStackEntry e = getFragmentByLaunchMode(trans, r, it, resId);
			
			if(e != null){
				//have the support of setting animation for each start call.
				if(animation == null)animation = this.mDefaultAnimation;
				// A reused entry takes the new intent and moves to the requested container id.
				e.setIntent(new Intent(it));
				e.setResId(resId);

				// An entry keeps its earlier animation when neither the call nor the default
				// supplies one.
				if(animation != null || e.getAnimation() == null)
				e.setAnimation(animation);
				loadContainers(e, trans, r);
				
				//check if begin is visible and top most 
				if(e.getFragment().isVisible()){
					try{
						((ViewGroup)e.getFragment().getView().getParent()).bringToFront();
					}catch(Exception ee){ ee.printStackTrace(); }
				}else{
					if(animation != null){
						if(hold != null)
							hold.setAnimation(e.getAnimation());
						trans.setAnimation(e.getAnimation());
					}
					changePlaceHolder(trans,e);//add transaction
				}
			}
			
			// Runs even when no entry was produced, committing whatever the launch-mode step
			// queued.
			trans.doAllTransactions();
		}
	}
	
	/**
	 * In these overloads, a resId of 0 means the registry's default id, a null animation means the
	 * default animation, and a null intent becomes an empty-action intent.
	 */
	public void startFragment(Intent it, int resId){
		this.startFragment(null, it, resId,null);
	}

	public void startFragment(Class<? extends Fragment> clz, int resId){
		this.startFragment(clz,null, resId,null);
	}

	public void startFragment(Class<? extends Fragment> clz, Intent it, int resId){
		this.startFragment(clz,it, resId,null);
	}

	public void startFragment(Intent it){
		this.startFragment(null, it, 0,null);
	}

	public void startFragment(Class<? extends Fragment> clz){
		this.startFragment(clz,null,0,null);
	}

	public void startFragment(Class<? extends Fragment> clz, Intent it){
		this.startFragment(clz,it,0,null);
	}

	public void startFragment(Intent it, UmFragmentAnimation anim){
		this.startFragment(null, it, 0,anim);
	}

	public void startFragment(Class<? extends Fragment> clz, UmFragmentAnimation anim){
		this.startFragment(clz,null,0,anim);
	}
	
	/**
	 * have the support of setting animation for each startFragment call.
	 * @param clz  fragment class 
	 * @param it   intent info
	 * @param anim animation for this action
	 */
	public void startFragment(Class<? extends Fragment> clz, Intent it, UmFragmentAnimation anim){
		this.startFragment(clz,it,0,anim);
	}
	
	/**
	 * have the support of setting animation for each startFragment call.
	 * @param clz  fragment class 
	 * @param it   intent info
	 * @param anim animation for this action
	 */
	public void startFragment(Class<? extends Fragment> clz, Intent it, int resId, UmFragmentAnimation anim){
		// When both are given, the class takes precedence over the intent action.
		UmFragmentRegistry r = null;
		if(clz != null){
			r = this.findRegistry(clz);
		}else if(it != null){
			r = this.findRegistry(it.getAction());
		}
		else{
			throw new RuntimeException("Can not find registry without class name or intent action");
		}
		
		// A nonzero id from the caller overrides the registry's default container id.
		if(resId == 0){
			resId = r.getResId();
		}
		if(it == null){
			it = new Intent("");
		}
		if(resId == 0){
			throw new RuntimeException("Can not start fragment without resource id cause of default resource Id is not set in registry");
		}
		_startFragment(r, it, resId, anim);
	}
	
	/**
	 * Throws if f is not tracked. For a SingleTask entry, every entry above it is popped too;
	 * otherwise only e leaves the stack. The new top is then made head of its container and shown.
	 */
	public void finishFragment(Fragment f){
		UmFragmentTransaction trans = new UmFragmentTransaction(mFragmentManager);
		UmFragmentStackEntry e = this.findFragment(f);
		if(e == null){
			throw new RuntimeException("Fragment is not found in stack when finish it");
		}
		
		if(e.getAnimation() != null)
			trans.setAnimation(e.getAnimation());
		
		
		if(e.getRegistry().getLaunchMode() == UmFragmentRegistry.LaunchMode.SingleTask){
			// i starts at size minus index and the post-decrement runs that many times, so e
			// itself is popped last; e.g. with size 5 and e at 2, indices 4, 3 and 2 are popped.
			for(int i = mStack.size()-mStack.indexOf(e); i-->0; ){
				UmFragmentStackEntry p = mStack.get(mStack.size()-1);
				recoverContainers(trans, p);
				mStack.remove(mStack.size()-1);
				// drop the replace queued for p when the entry above it was recovered
				trans.removeTransaction(p);
				// e is skipped here because both branches recover it once below.
				if(p != e)
					recoverPlaceHolder(trans, p);
			}
		}else{
			mStack.remove(e);
			recoverContainers(trans, e);
		}
		
		recoverPlaceHolder(trans, e);
		
		UmFragmentStackEntry top = 		
				mStack.size()>0?mStack.get(mStack.size()-1):null;
		
		if(top != null){
			
			// The new top is made head of its container, whatever recoverPlaceHolder restored
			// there.
			mPlaceHolders.put(top.getResId(), top);
			if(top.getFragment().isVisible()){
				try{
				((ViewGroup)top.getFragment().getView().getParent()).bringToFront();
				}catch(Exception ee){}
			}else{
				// When top is the entry e covered, recoverPlaceHolder may already have queued its
				// Replace, so it is not queued again.
				if(e.getPlaceHolder() != top){
					trans.addTransaction(top,
											UmFragmentTransaction.Operation.Replace);
				}
			}
		} 
	
		trans.doAllTransactions();
		
	}
	
	/**
	 * Removes, in one transaction, only the fragment currently shown in each container, then
	 * forgets all container and stack state; covered entries get no transaction of their own.
	 */
	public void finishAll(){
		//not finish to stack, just remove all.
		if(mPlaceHolders.size() > 0){
			UmFragmentTransaction trans = new UmFragmentTransaction(mFragmentManager);
			for(Map.Entry<Integer,UmFragmentStackEntry> i : mPlaceHolders.entrySet()){
				trans.addTransaction(i.getValue(), 
									 UmFragmentTransaction.Operation.Remove);
			}
			trans.doAllTransactions();
			
			mPlaceHolders.clear();
		}
		
		
		
		mStack.clear();
	}
	
	/**
	 * Returns null on an empty stack.
	 */
	public Fragment getForegroundFragment(){
		return mStack.size()>0?mStack.get(mStack.size()-1).getFragment():null;
	}
	
	public void setDefaultAnimation(UmFragmentAnimation animation){
		mDefaultAnimation = animation;
	}
	
	/**
	 * The FragmentManager is handed to every UmFragmentTransaction this class creates.
	 */
	public UmFragmentMng( FragmentManager f ){
		this.mFragmentManager = f;
	}
}
