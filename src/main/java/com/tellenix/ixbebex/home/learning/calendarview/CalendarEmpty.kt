/*
 * Declares an empty class that has no members, constructors or behavior.
 */
package com.tellenix.ixbebex.home.learning.calendarview

class CalendarEmpty
