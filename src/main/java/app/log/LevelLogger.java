package app.log;

import org.slf4j.Logger;
import org.slf4j.Marker;

public interface LevelLogger extends Logger {
  /**
   * Levels rise by ten from trace to error, so a larger value means a more severe level.
   */
  int TRACE_LEVEL = 0;
  int DEBUG_LEVEL = 10;
  int INFO_LEVEL = 20;
  int WARN_LEVEL = 30;
  int ERROR_LEVEL = 40;

  /**
   * Log the message at the specified level with the specified marker. The marker should be null if no marker is present.
   *
   * @param marker the marker, or null
   * @param fqcn   the fully qualified class name of the <b>logger</b> instance
   */
  void log(Marker marker, String fqcn, int level, String message, Object[] argArray, Throwable t);
}
