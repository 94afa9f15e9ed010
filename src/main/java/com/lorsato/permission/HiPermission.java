/*
 * checkSinglePermission reports at once if the permission is already held, and calls onClose if
 * the context is not a FragmentActivity. Otherwise it adds a PermissionFragment whose onCreate
 * issues the request. That fragment receives the result, removes itself and reports through the
 * same callback. It calls onGuarantee or onDeny, each followed by onFinish, or onClose alone when
 * the result is empty.
 */
package com.lorsato.permission;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Asks the user for a runtime permission through the system prompt, from a headless fragment.
 */
public class HiPermission {

    private static final String TAG = "HiPermissionFragment";
    private final Context context;

    private HiPermission(Context context) {
        this.context = context;
    }

    public static boolean checkPermission(Context context, String permission) {
        // A null context counts as not granted.
        return context != null
                && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static HiPermission create(Context context) {
        return new HiPermission(context);
    }

    public void checkSinglePermission(String permission, PermissionCallback callback) {
        if (checkPermission(context, permission)) {
            // The position is always 0, since only one permission is asked for.
            callback.onGuarantee(permission, 0);
            callback.onFinish();
            return;
        }
        if (!(context instanceof FragmentActivity)) {
            callback.onClose();
            return;
        }
        PermissionFragment fragment = new PermissionFragment();
        Bundle args = new Bundle();
        args.putString("permission", permission);
        fragment.setArguments(args);
        // The callback lives only in this field, not in the arguments, so a fragment recreated
        // after a configuration change has none and its result is dropped.
        fragment.callback = callback;
        ((FragmentActivity) context).getSupportFragmentManager().beginTransaction()
                .add(fragment, TAG).commitNowAllowingStateLoss();
    }

    public static class PermissionFragment extends Fragment {
        private static final int REQUEST_CODE = 0x4850;
        PermissionCallback callback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Only the first creation asks, so a restored fragment does not prompt the user a
            // second time.
            if (savedInstanceState == null) {
                requestPermissions(new String[]{requireArguments().getString("permission")}, REQUEST_CODE);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            // The fragment is removed before the callback check, so it leaves even when nothing is
            // listening.
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (callback == null) {
                return;
            }
            // An empty result, as when the request is interrupted, maps to onClose with no
            // onFinish.
            if (grantResults.length == 0) {
                callback.onClose();
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callback.onGuarantee(permissions[0], 0);
                callback.onFinish();
            } else {
                callback.onDeny(permissions[0], 0);
                callback.onFinish();
            }
        }
    }
}
