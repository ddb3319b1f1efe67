/*
 * Compile-time build constants: debug off, the application id and a release build type.
 */
package com.tellenix.ixbebex.topic.core;

public final class TopicBuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.tellenix.ixbebex.topic.core";
    public static final String BUILD_TYPE = "release";
}
