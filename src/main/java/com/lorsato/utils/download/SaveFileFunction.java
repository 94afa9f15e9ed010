package com.lorsato.utils.download;

import android.util.SparseArray;

import io.reactivex.functions.Function;

import java.io.File;

import okhttp3.ResponseBody;

/**
 * Save step for one download started by downloadFiles: writes the body to disk and records the
 * file at its index in the shared result array.
 */
public final class SaveFileFunction implements Function<ResponseBody, File> {
    private final DownloadManager manager;
    private final String fileUrl;
    private final String saveFilePath;
    private final SparseArray<File> successIndexFile;
    private final int index;

    public SaveFileFunction(DownloadManager manager,
                            String fileUrl,
                            String saveFilePath,
                            SparseArray<File> successIndexFile,
                            int index) {
        this.manager = manager;
        this.fileUrl = fileUrl;
        this.saveFilePath = saveFilePath;
        this.successIndexFile = successIndexFile;
        this.index = index;
    }

    @Override
    public File apply(ResponseBody responseBody) {
        return manager.saveAndRecord(fileUrl, saveFilePath, successIndexFile, index, responseBody);
    }
}
