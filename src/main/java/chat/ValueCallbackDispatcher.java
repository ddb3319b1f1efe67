/*
 * Its one static method has an empty body and never calls the callback; the type parameter plays
 * no part in it.
 */
package chat;

import com.hyphenate.EMValueCallBack;

public final class ValueCallbackDispatcher<T> {

    public static void dispatchError(EMValueCallBack callBack, int error, String message) {
    }
}
