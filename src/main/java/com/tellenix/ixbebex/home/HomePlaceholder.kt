/*
 * Declares an empty class with no members or behavior.
 */
package com.tellenix.ixbebex.home

class HomePlaceholder
