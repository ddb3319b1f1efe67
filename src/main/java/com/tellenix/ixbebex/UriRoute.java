/*
 * One deep-link target: matches tests a parsed URI, and open shows the target's page.
 */
package com.tellenix.ixbebex;

import android.content.Context;
import android.net.Uri;

interface UriRoute {
    void open(Context context, Uri uri);
    boolean matches(Uri uri);
}
