/*
 * Answers whether photo or video access is granted for the held context. Each check picks the
 * permission that gates it on the running Android version and asks ContextCompat for the current
 * grant; nothing here requests a permission.
 */
package com.belravel.common.android.util;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.content.ContextCompat;

/**
 * Whether the app may read the device's photos and videos: the media permissions from Android 13,
 * storage access before it.
 */
public class MediaPermissionUtil {

    private final Context context;

    public MediaPermissionUtil(Context context) {
        this.context = context;
    }

    public boolean checkPhotoFilePermissionGranted() {
        // On API 33 (TIRAMISU) and up the image permission decides. Below that, write-storage
        // access does, e.g. API 30 checks WRITE_EXTERNAL_STORAGE.
        return granted(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public boolean checkVideoFilePermissionGranted() {
        return granted(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private boolean granted(String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
