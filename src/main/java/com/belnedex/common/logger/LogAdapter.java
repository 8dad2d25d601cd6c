/*
 * Contract for a log sink: a loggability check plus the write.
 */
package com.belnedex.common.logger;

public interface LogAdapter {

  boolean isLoggable(int priority, String tag);

  void log(int priority, String tag, String message);
}
