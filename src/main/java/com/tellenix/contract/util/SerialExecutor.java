/*
 * Runs submitted tasks one at a time, in submission order, on a single background thread that it
 * owns. AppExecutors uses it as the default disk executor.
 */
package com.tellenix.contract.util;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

class SerialExecutor implements Executor {
    private final Executor executor = Executors.newSingleThreadExecutor();

    public SerialExecutor() {

    }

    @Override
    public void execute(@NonNull final Runnable command) {
        executor.execute(command);
    }

}
