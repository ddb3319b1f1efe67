/*
 * Empty marker interface that declares no methods to implement.
 */
package com.tellenix.func.webview;

public interface BrowserMarker {

}
