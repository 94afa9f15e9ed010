/*
 * Error handler for one request of a batch download. It keeps references to the batch's shared
 * error and file arrays, its callbacks and its URL count, and passes each failure to
 * DownloadManager.finishOnError so the batch's completion check still runs when a request fails.
 */
package com.lorsato.utils.download;

import android.util.SparseArray;

import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class ErrorFinishConsumer implements Consumer {
    private final DownloadManager manager;
    private final SparseArray errors;
    private final SparseArray files;
    private final Consumer onSuccess;
    private final Consumer onError;
    private final int total;

    public ErrorFinishConsumer(DownloadManager manager,
                               SparseArray errors,
                               SparseArray files,
                               Consumer onSuccess,
                               Consumer onError,
                               int total) {
        this.manager = manager;
        this.errors = errors;
        this.files = files;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.total = total;
    }

    @Override
    public final void accept(Object p1) throws Exception {
        // The argument must be a Throwable; otherwise the cast throws ClassCastException.
        this.manager.finishOnError(this.errors, this.files, this.onSuccess, this.onError, this.total, (Throwable) p1);
    }
}
