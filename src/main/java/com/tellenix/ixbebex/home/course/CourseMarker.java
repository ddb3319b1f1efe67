/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.tellenix.ixbebex.home.course;

public final class CourseMarker {
}
