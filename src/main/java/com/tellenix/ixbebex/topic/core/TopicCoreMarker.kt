/*
 * Declares an empty class that holds no state and defines no behaviour.
 */
package com.tellenix.ixbebex.topic.core

class TopicCoreMarker {

}
