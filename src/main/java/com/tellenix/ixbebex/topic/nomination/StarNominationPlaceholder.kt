/*
 * Declares an empty class with no fields or behavior.
 */
package com.tellenix.ixbebex.topic.nomination

class StarNominationPlaceholder
