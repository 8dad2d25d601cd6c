/*
 * Contract for an object refilled via setDataAgain that reports emptiness, fullness and its next
 * prompt.
 */
package com.belnedex.common.voice.um.interfaces;

public interface IUMUnderstander {
	
	public void setDataAgain(String data);
	
	public String getNextTip();
	
	public boolean isEmpty();
	
	public boolean isFull();

}
