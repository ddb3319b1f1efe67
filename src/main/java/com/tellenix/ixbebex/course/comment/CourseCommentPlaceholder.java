/*
 * Declares an empty final class holding no fields, methods or behaviour.
 */
package com.tellenix.ixbebex.course.comment;

public final class CourseCommentPlaceholder {
}
