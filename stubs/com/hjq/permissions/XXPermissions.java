/*
 * Stand-in for an outside permission library that no registry here serves. It checks each permission
 * for real, asks the system for the missing ones through a headless fragment, and reports the granted
 * ones to the callback.
 */
package com.hjq.permissions;

import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public final class XXPermissions {
    private final Fragment fragment;
    private String[] permissions = new String[0];

    private XXPermissions(Fragment fragment) {
        this.fragment = fragment;
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment);
    }

    /**
     * This stub replaces the list on each call, whereas the library adds the new permissions to
     * those already asked for.
     */
    public XXPermissions permission(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        fragment.getChildFragmentManager().beginTransaction()
                .add(new RequestFragment(missing.toArray(new String[0]), granted, permissions.length, callback), null)
                .commitNow();
    }

    /**
     * Asks the system for the missing permissions once it is added, and removes itself with the answer.
     */
    public static final class RequestFragment extends Fragment {
        private static final int REQUEST_CODE = 1024;
        private final String[] missing;
        private final List<String> granted;
        private final int asked;
        private final OnPermissionCallback callback;

        RequestFragment(String[] missing, List<String> granted, int asked, OnPermissionCallback callback) {
            this.missing = missing;
            this.granted = granted;
            this.asked = asked;
            this.callback = callback;
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            requestPermissions(missing, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(permissions[i]);
                }
            }
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            // If none is granted this stub calls nothing, whereas the library reports refusals
            // through onDenied.
            if (!granted.isEmpty()) {
                callback.onGranted(granted, granted.size() == asked);
            }
        }
    }
}
