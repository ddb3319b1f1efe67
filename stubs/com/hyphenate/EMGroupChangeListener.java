/*
 * Stand-in for the Hyphenate (Easemob) chat SDK's group change listener (com.hyphenate.EMGroupChangeListener):
 * the type only, as the app's chat dispatchers (package chat) take it; they call none of its members.
 */
package com.hyphenate;

public interface EMGroupChangeListener {
}
