/*
 * Remembers the last user name in the private preferences file "user_info_record"; the getter
 * gives null until a name is saved.
 */
package com.tellenix.ixbebex.user;

import android.content.Context;
import android.content.SharedPreferences;

class LastUserNameStore {
    private static final String LAST_USER_NAME_KEY = "last_user_name";
    private final Context context;
    private final SharedPreferences preferences;

    LastUserNameStore(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("user_info_record", Context.MODE_PRIVATE);
    }

    public String getLastUserName() {
        return preferences.getString(LAST_USER_NAME_KEY, null);
    }

    public void setLastUserName(String name) {
        // apply() updates memory at once and writes to disk in the background.
        preferences.edit()
                .putString(LAST_USER_NAME_KEY, name)
                .apply();
    }
}
