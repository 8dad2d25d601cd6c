/*
 * Writes each message unchanged to Android Logcat at the given priority and tag.
 */
package com.belnedex.common.logger;

import android.util.Log;

/**
 * Prints chunk to Logcat
 */
public class LogcatLogStrategy implements LogStrategy {
  @Override
  public void log(int priority, String tag, String message) {
    Log.println(priority, tag, message);
  }
}
