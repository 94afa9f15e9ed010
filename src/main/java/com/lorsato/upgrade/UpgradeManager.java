/*
 * Holds one app-wide upgrade state: with() must come first to bind the application context and
 * Retrofit, then the setters supply the app name, current version and FileProvider authority. A
 * manual check hands its answer to a listener; the poll repeats the check and passes a newer
 * version to that listener or to a dialog in the activity last seen resumed. The dialog's OK
 * downloads the package into the cache directory on the io scheduler and opens the installer on
 * the main thread. A disposable per check, poll and download lets each be replaced or stopped.
 */
package com.lorsato.upgrade;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.lorsato.salmon.R;
import com.lorsato.upgrade.dialog.UpgradeCallback;
import com.lorsato.upgrade.entity.VersionInfo;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;
import retrofit2.Retrofit;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * In-app upgrade: asks the server (GET upgrade/version) whether a newer version than the current
 * one exists, shows the new-version dialog in the foreground activity, downloads the package and
 * hands it to the installer through the FileProvider.
 */
public class UpgradeManager {

    private static final String TAG = "UpgradeManager";
    /**
     * Eagerly built single instance; all callers share its fields.
     */
    private static final UpgradeManager INSTANCE = new UpgradeManager();
    private Context context;
    private Retrofit retrofit;
    private UpgradeApi api;
    private String appName;
    private String currentVersion;
    private String fileProviderAuthority;
    private boolean log;
    /** Set by cancelUpgrade(true): the poll no longer offers the new version. */
    private boolean ignored;
    private OnGetNewVersionListener listener;
    private Disposable checkDisposable;
    private Disposable pollDisposable;
    private Disposable downloadDisposable;
    /**
     * Weak references let the activity and dialog be collected after they are destroyed instead of
     * being held by this singleton.
     */
    private WeakReference<Activity> foreground = new WeakReference<>(null);
    private WeakReference<AlertDialog> newVersionDialog = new WeakReference<>(null);
    private ForegroundTracker tracker;

    public interface OnGetNewVersionListener {
        /**
         * info is null when there is no newer version or the check failed.
         */
        void onGetNewVersion(VersionInfo info);
    }

    private UpgradeManager() {
    }

    public static UpgradeManager getInstance() {
        return INSTANCE;
    }

    /**
     * Rebinding resets everything tied to the previous setup: running check, poll and download are
     * disposed, the listener and ignore flag are cleared, and the old tracker is unregistered
     * before a new one is registered on the application.
     */
    public UpgradeManager with(Context context, Retrofit retrofit) {
        dispose(checkDisposable);
        dispose(pollDisposable);
        dispose(downloadDisposable);
        listener = null;
        ignored = false;
        newVersionDialog.clear();
        // tracker is only set by an earlier with(), so this.context is then the application
        // context stored there.
        if (tracker != null) {
            ((Application) this.context).unregisterActivityLifecycleCallbacks(tracker);
        }
        // The application context outlives activities and is what the Application cast for
        // lifecycle callbacks needs.
        this.context = context.getApplicationContext();
        this.retrofit = retrofit;
        api = retrofit.create(UpgradeApi.class);
        tracker = new ForegroundTracker();
        ((Application) this.context).registerActivityLifecycleCallbacks(tracker);
        return this;
    }

    public UpgradeManager setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public UpgradeManager setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
        return this;
    }

    public UpgradeManager setFileProviderAuthority(String fileProviderAuthority) {
        this.fileProviderAuthority = fileProviderAuthority;
        return this;
    }

    public UpgradeManager openLog() {
        log = true;
        return this;
    }

    private Observable<VersionResult> check() {
        // Requests go out on the io scheduler; callers choose where the answer is observed.
        return api.version(appName, currentVersion).subscribeOn(Schedulers.io());
    }

    /**
     * Asks the server now; the listener gets the answer on the main thread and stays set (the poll
     * offers it later versions) until stopCheckManual.
     */
    public void startCheckManual(OnGetNewVersionListener l) {
        listener = l;
        // A new manual check replaces any still running one, so only the latest answer reaches the
        // listener.
        dispose(checkDisposable);
        checkDisposable = check().observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            log("upgrade/version: " + result.status + " " + result.message);
            if (listener != null) {
                // A status of false is passed on as null, the same as no newer version.
                listener.onGetNewVersion(result.status ? result.entry : null);
            }
        }, e -> {
            log("upgrade/version failed: " + e);
            if (listener != null) {
                listener.onGetNewVersion(null);
            }
        });
    }

    public void stopCheckManual() {
        dispose(checkDisposable);
        listener = null;
    }

    /**
     * Asks the server every given number of seconds; unless the user has cancelled the upgrade, a
     * newer version goes to the listener of the manual check if one is still set, else to the
     * new-version dialog, whose Cancel puts the upgrade off.
     */
    public void startPoll(Long seconds) {
        // A poll already running is kept, and the new interval is not applied.
        if (pollDisposable != null && !pollDisposable.isDisposed()) {
            return;
        }
        // The first check comes after one interval, not at once: 600 seconds gives checks at 600,
        // 1200 and so on; a failed check becomes an empty result so one network error does not end
        // the poll.
        pollDisposable = Observable.interval(seconds, seconds, TimeUnit.SECONDS, Schedulers.io())
                .flatMap(t -> check().onErrorResumeNext(Observable.empty()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    log("poll upgrade/version: " + result.status + " " + result.message);
                    // The manual-check listener takes priority over the dialog while it is set.
                    if (result.status && result.entry != null && !ignored && listener != null) {
                        listener.onGetNewVersion(result.entry);
                    } else if (result.status && result.entry != null && !ignored && !upgradeInProgress()) {
                        showNewVersionDialog(result.entry, new UpgradeCallback() {
                            @Override
                            public void onCancel() {
                                // Cancel in the poll's dialog sets ignored, so later polls stay
                                // silent until with() or cancelUpgrade(false).
                                cancelUpgrade(true);
                            }

                            @Override
                            public void onOk() {
                            }
                        });
                    }
                });
    }

    public void cancelUpgrade(Boolean ignore) {
        ignored = ignore;
    }

    /**
     * True while the new-version dialog is on screen or a download subscription is still live.
     */
    private boolean upgradeInProgress() {
        AlertDialog dialog = newVersionDialog.get();
        return (dialog != null && dialog.isShowing())
                || (downloadDisposable != null && !downloadDisposable.isDisposed());
    }

    /**
     * OK downloads and installs; Cancel only reports. A forced upgrade has no Cancel button.
     */
    public void showNewVersionDialog(VersionInfo info, UpgradeCallback callback) {
        Activity activity = foreground.get();
        // Without a live foreground activity the dialog is skipped; when called from the poll, its
        // next answer tries again.
        if (activity == null || activity.isFinishing()) {
            log("no activity for the new-version dialog");
            return;
        }
        // Not cancelable by back press or outside touch, so the user must pick a button.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.lib_upgrade_title, info.getVersionName()))
                .setMessage(info.getDescription())
                .setCancelable(false)
                .setPositiveButton(R.string.lib_upgrade_ok, (dialog, which) -> {
                    callback.onOk();
                    download(info);
                });
        if (!info.isForce()) {
            builder.setNegativeButton(R.string.lib_upgrade_cancel, (dialog, which) -> callback.onCancel());
        }
        // Kept weakly so upgradeInProgress can tell whether it is still showing.
        newVersionDialog = new WeakReference<>(builder.show());
    }

    private void download(VersionInfo info) {
        // Downloading the same version again overwrites the same cache file.
        File file = new File(context.getCacheDir(), appName + "_" + info.getVersionName() + ".apk");
        // Starting a new download disposes the one in progress.
        dispose(downloadDisposable);
        downloadDisposable = Observable.fromCallable(() -> save(info.getUrl(), file))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::install, e -> log("download failed: " + e));
    }

    private File save(String url, File file) throws IOException {
        // Uses Retrofit's call factory directly, so the download goes through the same HTTP
        // client; try-with-resources closes the response.
        try (Response response = retrofit.callFactory().newCall(new Request.Builder().url(url).build()).execute()) {
            // A non-2xx or bodiless response fails as IOException, which reaches the download
            // error handler and is only logged.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code() + " " + url);
            }
            try (BufferedSink sink = Okio.buffer(Okio.sink(file))) {
                // Streams the body into the file without holding it all in memory; the sink closes
                // before the length is logged.
                sink.writeAll(response.body().source());
            }
        }
        log("downloaded " + file + " (" + file.length() + " bytes)");
        return file;
    }

    private void install(File file) {
        // The FileProvider content URI plus the read grant let the installer read a file in this
        // app's private cache; NEW_TASK is needed because the start comes from the application
        // context.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(FileProvider.getUriForFile(context, fileProviderAuthority, file),
                        "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    private static void dispose(Disposable disposable) {
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private void log(String message) {
        if (log) {
            Log.d(TAG, message);
        }
    }

    interface UpgradeApi {
        @GET("upgrade/version")
        Observable<VersionResult> version(@Query("appName") String appName, @Query("version") String version);
    }

    /**
     * Fields of the upgrade/version answer; entry is only used when status is true.
     */
    static class VersionResult {
        boolean status;
        String message;
        VersionInfo entry;
    }

    /**
     * Keeps the resumed activity, where the new-version dialog is shown; one that finishes as it
     * comes up (WeChat's entry activities) leaves the one below in place.
     */
    private class ForegroundTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityResumed(Activity activity) {
            if (!activity.isFinishing()) {
                foreground = new WeakReference<>(activity);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
