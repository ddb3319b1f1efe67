/*
 * Small checks on phone numbers and collections, and unwrapping a Context down to its Activity;
 * the collection helpers treat null as empty.
 */
package com.tellenix.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;

import com.tellenix.contract.util.CollectionUtils;

import java.util.Collection;
import java.util.regex.Pattern;

public final class CommonUtils {

    /**
     * Mainland mobile numbers: 11 digits starting with 1.
     */
    private static final Pattern MOBILE_NUMBER = Pattern.compile("^1\\d{10}$");

    private CommonUtils() {
    }

    /**
     * Only the length is checked: a mobile number has 11 characters.
     */
    /**
     * null counts as empty.
     */
    public static boolean isCollectionEmpty(Collection<?> collection) {
        return CollectionUtils.isEmpty(collection);
    }

    /**
     * Any 11 characters pass, even "abcdefghijk"; isValidPhoneNumber is the stricter check.
     */
    public static boolean isMobileNumberLength(String phone) {
        return !TextUtils.isEmpty(phone) && phone.length() == 11;
    }

    /**
     * "13812345678" passes, but "+8613812345678" or a number with spaces fails; null gives false.
     */
    public static boolean isValidPhoneNumber(String phone) {
        return phone != null && MOBILE_NUMBER.matcher(phone).matches();
    }

    /**
     * Unwraps ContextWrappers down to the Activity; null when the context belongs to none.
     */
    public static Activity findActivity(Context context) {
        // An Activity is itself a ContextWrapper, so it must be checked inside the loop before
        // unwrapping further. A context that is not a wrapper ends the loop with null, which is
        // where the application context ends up.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Gives the same result as findActivity, typed as Context.
     */
    public static Context getActivity(Context context) {
        return findActivity(context);
    }

    /**
     * The size of a collection; null counts as 0.
     */
    public static int getCollectionSize(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }
}
