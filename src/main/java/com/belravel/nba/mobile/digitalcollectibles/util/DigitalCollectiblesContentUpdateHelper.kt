/*
 * Lets a fragment pick an image or video from the device and turns the picked content URI into an
 * OkHttp upload body. chooseContentImages opens the system picker when media permissions are held
 * and otherwise only requests them. Both outcomes return to the fragment under this class's
 * request codes, so the picker has to be opened again after a grant. Images are decoded to a
 * Bitmap, re-encoded as JPEG into one fixed cache file and sent as image/jpg. Videos are
 * byte-copied into app file storage under their display name and sent as video/mp4, and errors are
 * printed and yield a null body.
 */
package com.belravel.nba.mobile.digitalcollectibles.util

import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.provider.OpenableColumns
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.belravel.common.android.util.MediaPermissionUtil
import com.belravel.nba.mobileapp.R

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

open class DigitalCollectiblesContentUpdateHelper {

    companion object {
        /**
         * These are the request codes the fragment must match in its permission-result and
         * activity-result callbacks.
         */
        const val REQUEST_PERMISSION_STORAGE = 44
        const val REQUEST_PICK_MEDIA = 42
        private const val TAG = "Content Update Helper"
    }

    open fun chooseContentImages(fragment: Fragment) {
        val mediaPermissionUtil = MediaPermissionUtil(fragment.requireContext())
        // Both the photo and the video permission must be held before the picker opens. If either
        // is missing, permissions are requested and nothing is picked in this call.
        if (mediaPermissionUtil.checkPhotoFilePermissionGranted() && mediaPermissionUtil.checkVideoFilePermissionGranted()) {
            pickPhoto(fragment)
        } else {
            // Android 13 and later use the granular media permissions, and only the ones not yet
            // granted are requested.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val permissions = mutableListOf<String>()
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), READ_MEDIA_IMAGES)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    permissions.add(READ_MEDIA_IMAGES)
                }

                if (ContextCompat.checkSelfPermission(fragment.requireContext(), READ_MEDIA_VIDEO)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    permissions.add(READ_MEDIA_VIDEO)
                }
                fragment.requestPermissions(permissions.toTypedArray(), REQUEST_PERMISSION_STORAGE)
            } else if (fragment.context != null && fragment.activity != null) {
                val permissions = mutableListOf<String>()
                if (ContextCompat.checkSelfPermission(
                        fragment.requireContext(), WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    permissions.add(WRITE_EXTERNAL_STORAGE)
                }
                fragment.requestPermissions(
                    permissions.toTypedArray(),
                    REQUEST_PERMISSION_STORAGE
                )
            }
        }
    }

    private fun pickPhoto(fragment: Fragment) {
        // EXTRA_MIME_TYPES supplies the actual filter, so the picker offers both images and
        // videos. The result reaches the fragment's onActivityResult with REQUEST_PICK_MEDIA.
        val photoPickerIntent = Intent(Intent.ACTION_GET_CONTENT)
        photoPickerIntent.type = "video/*, image/*"
        val mimeTypes = arrayOf("image/*", "video/*")
        photoPickerIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
        fragment.startActivityForResult(
            Intent.createChooser(
                photoPickerIntent,
                fragment.context?.getString(R.string.select_from_album)
            ), REQUEST_PICK_MEDIA
        )
    }

    /**
     * Returns null when the URI cannot be decoded as an image, because getImageFile catches its
     * own errors and yields null.
     */
    open fun getRequestBodyForFolderImages(context: Context, contentUri: Uri): RequestBody? {
        var requestBody: RequestBody? = null
        try {
            val imageFile = getImageFile(context, contentUri)
            if (imageFile != null) {
                // image/jpg matches the content, since convertBitmapToFile always writes JPEG
                // bytes.
                requestBody = imageFile.asRequestBody("image/jpg".toMediaTypeOrNull())
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

        return requestBody
    }

    open fun getImageFile(context: Context, contentUri: Uri): File? {
        var imageFile: File? = null
        try {
            // A null descriptor or undecodable content leaves imageFile null, and that null is
            // returned.
            val descriptor = context.contentResolver.openAssetFileDescriptor(contentUri, "r")
            val bitmap = descriptor?.run {
                val fis = createInputStream()
                decodeFileStream(fis)
            }

            bitmap?.run {
                imageFile = convertBitmapToFile(context, bitmap)
            }
        } catch (e : Exception) {
            e.printStackTrace()
        }
        return imageFile
    }

    private fun decodeFileStream(fis: FileInputStream): Bitmap? {
        var bitmap: Bitmap? = null
        val options = BitmapFactory.Options()
        // A sample size of 1 decodes at full resolution, with no downscaling.
        options.inSampleSize = 1
        bitmap = BitmapFactory.decodeStream(fis, null, options)

        return bitmap
    }

    /**
     * The bitmap is compressed at quality 100 in memory, then written to cacheDir/temporary.jpg.
     * Because the name is fixed, each call overwrites the previous image, and an existing file is
     * truncated by FileOutputStream.
     */
    private fun convertBitmapToFile(context: Context, bitmap: Bitmap): File {
        val bos = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
        val buffer = bos.toByteArray()
        val file = File(context.cacheDir, "temporary" + ".jpg")
        file.createNewFile()
        val fos = FileOutputStream(file)
        fos.write(buffer)
        fos.flush()
        fos.close()

        return file
    }

    open fun getRequestBodyForFolderVideo(context: Context, contentUri: Uri): RequestBody? {
        var requestBody: RequestBody? = null
        try {
            val videoFile = getVideoFile(context, contentUri)
            if (videoFile != null) {
                // video/mp4 is set for every video, whatever container the picked content uses.
                requestBody = videoFile.asRequestBody(
                    "video/mp4".toMediaTypeOrNull()
                )
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return requestBody
    }

    /**
     * Copies the content into filesDir under its display name. When queryName gets no cursor it
     * throws AssertionError, and the URI's own path is used instead. The file is returned whether
     * or not the copy succeeded.
     */
    open fun getVideoFile(context: Context, contentUri: Uri): File? {
        val destinationFile = try {
            File(context.filesDir.path + File.separatorChar + queryName(context, contentUri))
        } catch (ex: AssertionError) {
            contentUri.path?.let { File(it) }
        }

        try {
            context.contentResolver.openInputStream(contentUri)?.use { ins ->
                createFileFromStream(ins, destinationFile)
            }
        } catch (ex: Exception) {
            Log.e("Save File", ex.message ?: ex.toString())
            ex.printStackTrace()
        }

        return destinationFile
    }

    /**
     * Copies in 4 KiB chunks until read returns -1 at end of stream. A failure is logged and stops
     * the copy, leaving any bytes already written in the destination.
     */
    open fun createFileFromStream(ins: InputStream, destination: File?) {
        try {
            FileOutputStream(destination).use { os ->
                val buffer = ByteArray(4 * 1024)
                var read: Int = ins.read(buffer)
                while (read > 0) {
                    os.write(buffer, 0, read)
                    read = ins.read(buffer)
                }
                os.flush()
            }
        } catch (ex: Exception) {
            Log.e("Save File", ex.message!!)
            ex.printStackTrace()
        }
    }

    /**
     * Reads the DISPLAY_NAME column of the first row. File(name).name drops any directory parts,
     * so "a/b/clip.mp4" becomes "clip.mp4".
     */
    private fun queryName(context: Context, uri: Uri): String {
        val returnCursor: Cursor = context.contentResolver.query(uri, null, null, null, null)
            ?: throw AssertionError("No cursor for $uri")
        val nameIndex: Int = returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        returnCursor.moveToFirst()
        val name: String = returnCursor.getString(nameIndex)
        returnCursor.close()
        return File(name).name
    }
}
