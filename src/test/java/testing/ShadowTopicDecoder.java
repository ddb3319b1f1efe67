package testing;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the question bank's native text library ("xtk_core", loaded by
 * com.tellenix.ixbebex.topic.core.parse.TopicDecoder), which is not part of the sources and cannot
 * load on the JVM. The HTTP stand-in serves its question texts as plain text, so the stand-in hands
 * each text back unchanged: it decodes nothing. Registered for the start command and the tests in
 * robolectric.properties.
 */
@Implements(className = "com.tellenix.ixbebex.topic.core.parse.TopicDecoder", isInAndroidSdk = false)
public class ShadowTopicDecoder {

    /** The object's constructor loads the native library; here there is nothing to load. */
    @Implementation
    protected void __constructor__() {
    }

    /**
     * Returns the same reference it was given, so a null argument gives null.
     */
    @Implementation
    protected String decodeStr(String src) {
        return src;
    }
}
