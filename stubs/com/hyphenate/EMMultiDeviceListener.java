/*
 * Stand-in for the Hyphenate (Easemob) chat SDK's multi-device listener (com.hyphenate.EMMultiDeviceListener):
 * the type only, as the app's chat dispatchers (package chat) take it; they call none of its members.
 */
package com.hyphenate;

public interface EMMultiDeviceListener {
}
