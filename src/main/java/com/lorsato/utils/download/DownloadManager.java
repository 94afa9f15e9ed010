/*
 * Downloads files through DownloadApi into a local directory and reports the saved File objects
 * through RxJava callbacks. One shared instance is built from the first Retrofit passed to
 * getInstance. Each URL is mapped to a target file by getFileFromFileUrl, and an existing file is
 * either handed back without a request or deleted and fetched again, depending on the override
 * flag. Requests run on io threads, where saveFile streams the body to disk, and results are
 * delivered on the Android main thread. Batch downloads share two index-keyed SparseArrays across
 * all their requests, and downloadFinish reports only once successes plus failures reach the URL
 * count.
 */
package com.lorsato.utils.download;

import android.util.SparseArray;

import com.lorsato.utils.common.LogUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public class DownloadManager {

    /**
     * Relative directory name used by the overloads without a path argument until setSaveFilePath
     * replaces it.
     */
    private static final String DEFAULT_SAVE_FILE_PATH = "lorsato";
    /**
     * Copy buffer size in bytes for saveFile.
     */
    private static final int SEGMENT = 8192;
    /**
     * Volatile so the unlocked first check in getInstance sees a fully built instance.
     */
    private static volatile DownloadManager mInstance;
    private DownloadApi downloadApi;
    private String saveFilePath = DEFAULT_SAVE_FILE_PATH;

    private DownloadManager(DownloadApi downloadApi) {
        this.downloadApi = downloadApi;
    }

    /**
     * Runs after each request in a batch settles, and once directly when no request was started.
     * It returns without calling back until every index is accounted for. Example: with three URLs
     * where the first is reused, the second saved and the third failed, 1 + 1 + 1 = 3, so
     * onSuccess gets the two files in input order and onError gets {2: third URL}. onError is
     * called even when nothing failed.
     */
    private void downloadFinish(SparseArray<String> errorsIndex,
                                SparseArray<File> successIndexFile,
                                Consumer<List<File>> onSuccess,
                                Consumer<SparseArray<String>> onError, int total) throws Exception {
        List<File> result;
        // Both arrays are locked because io threads may still be writing to them; the list is
        // copied under the success lock, and the callbacks run after both locks are released.
        synchronized (successIndexFile) {
            synchronized (errorsIndex) {
                if (successIndexFile.size() + errorsIndex.size() != total) {
                    return;
                }
            }
            result = getFileList(successIndexFile, total);
        }
        onSuccess.accept(result);
        onError.accept(errorsIndex);
    }

    /**
     * Creating the directory is a side effect of resolving the target file, and the result of
     * mkdirs is not checked.
     */
    private File getFileFromFileUrl(String fileUrl, String saveFilePath) {
        String fileName = getFileNameFromUrl(fileUrl);
        File dir = new File(saveFilePath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, fileName);
    }

    /**
     * Walks indexes 0 to total-1 so the list follows input order. Missing indexes are skipped, so
     * after failures the list is shorter and its positions no longer match input indexes.
     */
    private List<File> getFileList(SparseArray<File> successIndexFile, int total) {
        List<File> result = new ArrayList<>();
        for (int i = 0; i < total; i++) {
            File file = successIndexFile.get(i);
            if (file != null) {
                result.add(successIndexFile.get(i));
            }
        }
        return result;
    }

    private String getFileNameFromUrl(String url) {
        int flag = url.lastIndexOf("?");
        if (flag > 0) {
            url = url.substring(0, flag);
        }
        int splash = url.lastIndexOf("/");
        int mark = url.lastIndexOf("!");
        if (mark == -1) {
            mark = url.length();
        }
        return url.substring(splash + 1, mark);
    }

    /**
     * Only the first call uses retrofit; later calls return the same instance and ignore the
     * argument.
     */
    public static DownloadManager getInstance(Retrofit retrofit) {
        if (mInstance == null) {
            synchronized (DownloadManager.class) {
                if (mInstance == null) {
                    mInstance = new DownloadManager(retrofit.create(DownloadApi.class));
                }
            }
        }
        return mInstance;
    }

    private boolean isFileExists(String fileUrl, String saveFilePath) {
        return getFileFromFileUrl(fileUrl, saveFilePath).exists();
    }

    /**
     * If writing fails, the partial file is deleted and null is returned.
     */
    private File saveFile(ResponseBody responseBody, String fileUrl, String saveFilePath) {
        // Opening the FileOutputStream truncates any file already at this path.
        File file = getFileFromFileUrl(fileUrl, saveFilePath);
        try (InputStream is = responseBody.byteStream();
             FileOutputStream fos = new FileOutputStream(file)) {

            byte[] bytes = new byte[SEGMENT];
            int length;
            // read returns -1 at the end of the body, and each write copies only the bytes
            // actually read.
            while ((length = is.read(bytes)) != -1) {
                fos.write(bytes, 0, length);
            }
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.d("delete file " + deleteFile(file));
            LogUtil.e(e);
            return null;
        }
        return file;
    }

    /**
     * Returns false both when the file cannot be deleted and when delete throws.
     */
    public boolean deleteFile(File file) {
        try {
            return file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Uses the current saveFilePath field with override true, so an existing file is returned
     * without a request.
     */
    public CompositeDisposable downloadFile(String fileUrl, Consumer<File> onSuccess, Consumer<Throwable> onError) {
        return downloadFile(fileUrl, saveFilePath, true, onSuccess, onError);
    }

    public CompositeDisposable downloadFiles(List<String> fileUrls, Consumer<List<File>> onSuccess, Consumer<SparseArray<String>> onError) {
        return downloadFiles(fileUrls, saveFilePath, true, onSuccess, onError);
    }

    /**
     * Affects only later calls of the overloads that take no path argument.
     */
    public void setSaveFilePath(String saveFilePath) {
        this.saveFilePath = saveFilePath;
    }

    /**
     * When saveFile fails this returns null without recording anything, so that index has no entry
     * in successIndexFile.
     */
    public File saveAndRecord(String fileUrl,
                              String saveFilePath,
                              SparseArray<File> successIndexFile,
                              int index,
                              ResponseBody responseBody) {
        File file = saveFile(responseBody, fileUrl, saveFilePath);
        if (file != null) {
            synchronized (successIndexFile) { // downloads save on several io threads at once
                successIndexFile.put(index, file);
            }
        }
        return file;
    }

    public CompositeDisposable downloadFile(String fileUrl,
                          String saveFilePath,
                          Consumer<File> onSuccess,
                          Consumer<Throwable> onError) {
        return downloadFile(fileUrl, saveFilePath, true, onSuccess, onError);
    }

    public CompositeDisposable downloadFiles(List<String> fileUrls,
                           String saveFilePath,
                           Consumer<List<File>> onSuccess,
                           Consumer<SparseArray<String>> onError) {
        return downloadFiles(fileUrls, saveFilePath, true, onSuccess, onError);
    }

    /**
     * With override true, an existing file is passed to onSuccess synchronously on the calling
     * thread. With override false, it is deleted and fetched again.
     */
    public CompositeDisposable downloadFile(
            final String fileUrl,
            final String saveFilePath, boolean override,
            Consumer<File> onSuccess,
            Consumer<Throwable> onError) {
        CompositeDisposable disposable = new CompositeDisposable();
        File localFile = getFileFromFileUrl(fileUrl, saveFilePath);
        if (localFile.exists()) {
            if (override) {
                disposable.add(Observable.just(localFile)
                        .subscribe(onSuccess, onError));
                return disposable;
            }
            deleteFile(localFile);
        }
        // When saveFile returns null, RxJava's map rejects the null, so onError receives a
        // NullPointerException rather than the write error.
        disposable.add(downloadApi.downloadFile(fileUrl)
                .subscribeOn(Schedulers.io())
                .map(responseBody -> saveFile(responseBody, fileUrl, saveFilePath))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onSuccess, onError));
        return disposable;
    }

    /**
     * Each index either puts an existing file into successIndexFile up front or starts its own
     * request. Every callback captures total so downloadFinish can tell when all indexes have
     * settled.
     */
    public CompositeDisposable downloadFiles(List<String> fileUrls,
                           String saveFilePath, boolean override,
                           Consumer<List<File>> onSuccess,
                           Consumer<SparseArray<String>> onError) {
        CompositeDisposable disposable = new CompositeDisposable();
        // With an empty list, or when every file is reused, no request starts: downloadFinish answers
        // at once.
        int total = fileUrls.size();
        SparseArray<String> errorsIndex = new SparseArray<>();
        SparseArray<File> successIndexFile = new SparseArray<>();

        for (int i = 0; i < total; i++) {
            final int index = i;
            String fileUrl = fileUrls.get(i);
            File localFile = getFileFromFileUrl(fileUrl, saveFilePath);
            if (localFile.exists()) {
                if (override) {
                    successIndexFile.put(index, localFile);
                    continue;
                }
                deleteFile(localFile);
            }
            disposable.add(downloadApi.downloadFile(fileUrl)
                    .subscribeOn(Schedulers.io())
                    .map(new SaveFileFunction(this, fileUrl, saveFilePath, successIndexFile, index))
                    .doOnError(throwable -> {
                        // doOnError runs before observeOn, on the io thread, so the write is
                        // locked. The failure then reaches ErrorFinishConsumer on the main thread.
                        synchronized (errorsIndex) {
                            errorsIndex.put(index, fileUrl);
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(file -> downloadFinish(errorsIndex, successIndexFile, onSuccess, onError, total)
                            , new ErrorFinishConsumer(this, errorsIndex, successIndexFile, onSuccess, onError, total)));
        }
        // Nothing was added, so the completion check runs synchronously here, before the
        // disposable is returned.
        if (disposable.size() == 0) {
            disposable.add(Observable.just(total).subscribe(t -> downloadFinish(errorsIndex, successIndexFile, onSuccess, onError, t)));
        }
        return disposable;
    }

    /**
     * Entry point for ErrorFinishConsumer. The throwable is dropped because doOnError has already
     * recorded the failing URL in errorsIndex.
     */
    public void finishOnError(SparseArray<String> errorsIndex,
                              SparseArray<File> successIndexFile,
                              Consumer<List<File>> onSuccess,
                              Consumer<SparseArray<String>> onError,
                              int total, Throwable throwable) throws Exception {
        downloadFinish(errorsIndex, successIndexFile, onSuccess, onError, total);
    }
}
