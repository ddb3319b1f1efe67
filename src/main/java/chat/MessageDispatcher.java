/*
 * Static hooks, one per EMMessageListener event, each taking the listener plus the event's
 * messages, message or conversations. Every method body is empty, so calling any of them returns
 * at once without forwarding anything to the listener.
 */
package chat;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;

import java.util.List;

/**
 * 消息监听拦截器
 */
public final class MessageDispatcher {

    public static void dispatchMessagesReceived(EMMessageListener listener, List messages) {
    }

    public static void dispatchMessagesRead(EMMessageListener listener, List messages) {
    }

    /**
     * Marked deprecated; like the others, it ignores its arguments.
     */
    @Deprecated
    public static void dispatchMessageStatus(EMMessageListener listener, EMMessage message, Object change) {
    }

    public static void dispatchCmdMessagesReceived(EMMessageListener listener, List messages) {
    }

    public static void dispatchMessagesDelivered(EMMessageListener listener, List messages) {
    }
    public static void dispatchMessagesRecalled(EMMessageListener listener, List messages) {
    }
    public static void dispatchConversationsUpdated(EMMessageListener listener, List conversations) {
    }

    public static void dispatchMessagesChanged(EMMessageListener listener) {
    }
}
