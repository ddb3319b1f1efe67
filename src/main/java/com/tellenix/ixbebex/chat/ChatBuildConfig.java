/*
 * Fixed build flags for the chat module; ChatApiConstants chooses its path strings by DEBUG.
 */
package com.tellenix.ixbebex.chat;

public final class ChatBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.tellenix.ixbebex.chat";
  public static final String BUILD_TYPE = "release";
}
