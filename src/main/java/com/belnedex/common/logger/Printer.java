/*
 * Logging front end contract: tag override, per-level messages with format arguments, JSON and XML
 * output, a raw log call taking a throwable, and clearing and adding the adapters that receive
 * output.
 */
package com.belnedex.common.logger;

public interface Printer {


  Printer t(String tag);


  void d(String message, Object... args);


  void d(Object object);


  void e(String message, Object... args);


  void e(Throwable throwable, String message, Object... args);


  void w(String message, Object... args);


  void i(String message, Object... args);


  void v(String message, Object... args);


  void wtf(String message, Object... args);


  void json(String json);


  void xml(String xml);


  void log(int priority, String tag, String message, Throwable throwable);

  void clearLogAdapters();

  void addAdapter(LogAdapter adapter);
}
