package com.lorsato.utils.download;

import android.util.SparseArray;

import io.reactivex.c0.g_2;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

/**
 * Error handler for one download started by downloadFiles. It passes the shared result arrays back
 * so a failed index still reaches the completion check in downloadFinish.
 */
public final class ErrorFinishConsumer implements g_2 {
    private final DownloadManager manager;
    private final SparseArray errors;
    private final SparseArray files;
    private final g_2 onSuccess;
    private final g_2 onError;
    private final int total;

    public ErrorFinishConsumer(DownloadManager manager,
                               SparseArray errors,
                               SparseArray files,
                               g_2 onSuccess,
                               g_2 onError,
                               int total) {
        this.manager = manager;
        this.errors = errors;
        this.files = files;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.total = total;
    }

    @Override
    public final void accept(Object p1) throws IOException, NoSuchAlgorithmException {
        // p1 is cast to Throwable, so only a Throwable may be passed here.
        this.manager.finishOnError(this.errors, this.files, this.onSuccess, this.onError, this.total, (Throwable) p1);
    }
}
