package com.belnedex.common.logger;

/**
 * Log strategies bring a printing system
 */
public interface LogStrategy {

  /**
   * Writes one already formatted message to an output.
   */
  void log(int priority, String tag, String message);
}
