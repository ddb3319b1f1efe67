/*
 * Declares TopicConstants as an empty class with no members.
 */
package com.tellenix.ixbebex.topic

class TopicConstants
