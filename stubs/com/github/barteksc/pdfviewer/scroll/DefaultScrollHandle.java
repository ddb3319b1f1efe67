/*
 * Stand-in for AndroidPdfViewer's default scroll handle (com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle):
 * the stand-in PDFView scrolls as a plain scroll view and draws no handle.
 */
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

public class DefaultScrollHandle implements ScrollHandle {
    public DefaultScrollHandle(Context context) {
    }
}
