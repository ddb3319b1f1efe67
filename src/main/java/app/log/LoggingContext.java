/*
 * Contract exposing an SLF4J Marker and a name for a logging context.
 */
package app.log;

/**
 * 日志 Context
 */
public interface LoggingContext {


  org.slf4j.Marker getMarker();

  String getName();
}
