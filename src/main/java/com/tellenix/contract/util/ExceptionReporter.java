/*
 * Routes reported exceptions to one static handler set through setHandler, or logs the stack trace
 * when no handler is set. A later setHandler replaces the earlier handler, and passing null brings
 * back logging.
 */
package com.tellenix.contract.util;

import android.util.Log;

public class ExceptionReporter {

    private static ReportHandler handler;

    public static void report(Exception e) {
        if (handler != null) {
            handler.handle(e);
        } else {
            Log.e("自动上报异常", Log.getStackTraceString(e));//default error log
        }
    }

    public interface ReportHandler{
        void handle(Exception e);
    }

    public static void setHandler(ReportHandler handler) {
        ExceptionReporter.handler = handler;
    }
}
