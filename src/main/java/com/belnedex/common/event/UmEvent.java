/*
 * Routes named events to callbacks through one lazily created shared instance. Each name maps to
 * at most one callback, so adding under an existing name replaces the earlier one, and firing a
 * name with no callback does nothing.
 */
package com.belnedex.common.event;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UmEvent {
	static public interface UmEventCallback {
		public void onEvent(String eventName, Map<String,String> params);
	}
	
	static UmEvent instance = null;
	static public UmEvent get(){
		if(instance==null)instance=new UmEvent();
		return instance;
	}
	
	ConcurrentHashMap<String,UmEventCallback> events = new  
			ConcurrentHashMap< String ,UmEventCallback>();
	
	public void addEvent(String eventName, UmEventCallback callback){
		WeakReference<UmEventCallback> wr = new WeakReference<UmEventCallback>(callback);
		// The map holds the callback itself, and a ConcurrentHashMap rejects null, so a null
		// callback throws NullPointerException.
		events.put(eventName, wr.get());
	}
	
	public void removeEvent(String eventName){
		events.remove(eventName);
	}
	
	public void fireEvent(String name, Map<String,String> params){
		if(events.containsKey(name) == false)return;
		UmEventCallback c = events.get(name);
		if(c != null)
			c.onEvent(name, params);
	}
	
	public void clearEvents(){
		events.clear();
	}
}
