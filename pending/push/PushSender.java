/*
 * Wraps one or more message contents in MessageRecord objects stamped with the calling app's
 * package name, collects them in a list and passes that list to g_2.c, returning its boolean
 * result. Each public method differs only in how it turns its input into records: a plain string,
 * a string with PushMessage options, a list of strings, or a map from content to option lists.
 */
package push;

import android.content.Context;

import com.heytap.mcssdk.utils.g_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import message.MessageRecord;
import message.PushMessage;

public class PushSender {

    //推送单条消息
    public static boolean sendMessage(Context context, String content) {
        List<MessageRecord> messageList = new ArrayList<>();
        String packageName = context.getPackageName();
        MessageRecord appMessage = new MessageRecord(packageName, content);
        messageList.add(appMessage);
        return g_2.c(context, messageList);
    }

    public static boolean sendMessageWithOptions(Context context, String content, PushMessage options) {
        List<MessageRecord> messageList = new ArrayList<>();
        String packageName = context.getPackageName();
        // With null options this builds the same record as sendMessage; otherwise the type, ids
        // and extras come from options and the sixth constructor argument is null.
        MessageRecord appMessage = options == null ? new MessageRecord(packageName, content) :
                new MessageRecord(options.getMessageType(), packageName, options.getGlobalId(),
                        options.getTaskId(), content, null,
                        options.getStatisticsExtra(), options.getDataExtra());
        messageList.add(appMessage);
        return g_2.c(context, messageList);
    }

    //推送多条消息
    public static boolean sendMessages(Context context, List<String> content) {
        List<MessageRecord> messageList = new ArrayList<>();
        String packageName = context.getPackageName();
        // A null or empty list still reaches g_2.c, as an empty list, instead of returning early.
        if (content != null && content.size() != 0) {
            for (String s : content) {
                MessageRecord appMessage = new MessageRecord(packageName, s);
                messageList.add(appMessage);
            }
        }
        return g_2.c(context, messageList);
    }

    public static boolean sendMessageMap(Context context, Map<String, List<PushMessage>> content) {
        // Only a null map returns false without calling g_2.c; an empty map still sends an empty
        // list.
        if (content == null) {
            return false;
        }
        String packageName = context.getPackageName();
        List<MessageRecord> messageList = new ArrayList<>();
        for(String key : content.keySet()){
            List<PushMessage> optionList = content.get(key);
            // A key with a null list becomes one plain record using the key as content; a key with
            // an empty list adds no record at all.
            if (optionList == null) {
                MessageRecord appMessage = new MessageRecord(packageName, key);
                messageList.add(appMessage);
            }else {
                // Each option under a key yields its own record with the same key as content, so a
                // key mapped to three options produces three records.
                for(PushMessage option:optionList){
                    MessageRecord appMessage = new MessageRecord(option.getMessageType(), packageName, option.getGlobalId(),
                            option.getTaskId(), key, null,
                            option.getStatisticsExtra(), option.getDataExtra());
                    messageList.add(appMessage);
                }
            }
        }
        return g_2.c(context, messageList);
    }
}
