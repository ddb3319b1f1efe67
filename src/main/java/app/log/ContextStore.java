/*
 * Contract for a string key-value store of MDC values, with whole-map get and set alongside
 * per-key access and clear.
 */
package app.log;

import java.util.Map;

/**
 * 可以获取 MDC 值的一个存储
 *
 */
public interface ContextStore {
  Map<String, String> getContextMap();

  void setContextMap(Map<String, String> contextMap);

  void clear();

  String get(String key);

  void put(String key, String value);

  void remove(String key);
}
