/*
 * Contract pairing a name with a marker of type org.slf4j.b_2.
 */
package app.log;

public interface LogScope {
  org.slf4j.b_2 getMarker();

  String getName();
}
