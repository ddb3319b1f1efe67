/*
 * Declares one private log tag constant, visible only inside this file.
 */
package com.tellenix.ixbebex.home.learning

private const val TAG = "ClassCourseFragment"
