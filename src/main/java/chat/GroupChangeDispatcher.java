/*
 * Static hooks for group events taking a listener and group; both bodies are empty, so calls do
 * nothing.
 */
package chat;

import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.chat.EMGroup;

public final class GroupChangeDispatcher {

    public static void dispatchGroupStatus(EMGroupChangeListener listener, EMGroup group, boolean inGroup) {
    }

    public static void dispatchGroupEvent(EMGroupChangeListener listener, EMGroup group) {
    }
}
