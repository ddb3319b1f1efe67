/*
 * Declares an empty class with no constructor parameters, members or behaviour.
 */
package com.tellenix.ixbebex.topic.core.view

class ViewPlaceholder
