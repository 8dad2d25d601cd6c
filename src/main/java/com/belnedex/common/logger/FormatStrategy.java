package com.belnedex.common.logger;

/**
 * Used for describing log
 */
public interface FormatStrategy {

  /**
   * Receives the priority, tag and message of one log call.
   */
  void log(int priority, String tag, String message);
}
