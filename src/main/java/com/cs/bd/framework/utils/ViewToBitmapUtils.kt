/*
 * Renders a View into an ARGB_8888 bitmap, writes it into the public Pictures collection and
 * returns a file path or content Uri string. saveAndNotifyGallery drives the chain: viewToBitmap,
 * then saveBitmap, then notifyGalleryUpdate, which runs only when a location came back. saveBitmap
 * uses MediaStore on API 29 and above and direct file writing below it. The extension comes from
 * the format's enum name in lower case, so JPEG yields ".jpeg". A null result means a zero-size
 * view, a failed MediaStore insert or an IOException during saving.
 */
package com.cs.bd.framework.utils

import android.annotation.TargetApi
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException

object ViewToBitmapUtils {
    /** View -> Bitmap */
    private fun viewToBitmap(view: View): Bitmap? {
        // 可选：视图尺寸有效性检查
        if (view.width <= 0 || view.height <= 0) {
            // 尝试测量并布局视图
            view.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            // An unlaid-out view gets its unconstrained measured size here. If that size is still
            // zero, there is nothing to draw and the result is null.
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
            if (view.width <= 0 || view.height <= 0) return null
        }
        // 创建 Bitmap
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Draws from the view's own origin, so a 300x200 view fills a 300x200 bitmap exactly.
        view.draw(canvas)
        return bitmap
    }

    /**
     * 保存图片到 Gallery（自动适配不同 API 版本）
     * @return 成功返回保存路径或 Uri 字符串，失败返回 null
     */
    private fun saveBitmap(
        context: Context,
        bitmap: Bitmap,
        folderName: String,
        fileName: String,
        format: Bitmap.CompressFormat,
        quality: Int
    ): String? {
        // Only IOException, including FileNotFoundException, becomes null here; other exceptions
        // reach the caller.
        return try {
            // Example: fileName "img_1" with PNG gives the name "img_1.png" on either branch.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // Android 10+ 使用 MediaStore
                saveViaMediaStore(context, bitmap, folderName, format, quality, "$fileName.${format.name.lowercase()}")
            } else {
                // Android 9 及以下使用传统文件 API
                saveLegacy(bitmap, folderName, "$fileName.${format.name.lowercase()}", format, quality)
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 传统文件保存（API < 29）
     */
    @Throws(IOException::class)
    private fun saveLegacy(
        bitmap: Bitmap,
        folderName: String,
        fileName: String,
        format: Bitmap.CompressFormat,
        quality: Int
    ): String {
        val picturesDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), folderName)
        // If the folder still does not exist, FileOutputStream below throws FileNotFoundException
        // and saveBitmap returns null.
        if (!picturesDir.exists()) {
            picturesDir.mkdirs()
        }
        val file = File(picturesDir, fileName)
        // use closes the stream after writing, also when compress throws.
        FileOutputStream(file).use { fos ->
            bitmap.compress(format, quality, fos)
            fos.flush()
        }
        // Returns a plain absolute path, which notifyGalleryUpdate later turns into a file Uri.
        return file.absolutePath
    }

    /**
     * MediaStore 保存（API 29+）
     */
    @TargetApi(Build.VERSION_CODES.Q)
    @Throws(FileNotFoundException::class)
    private fun saveViaMediaStore(
        context: Context,
        bitmap: Bitmap,
        folderName: String,
        format: Bitmap.CompressFormat,
        quality: Int,
        displayName: String
    ): String? {
        val resolver: ContentResolver = context.contentResolver
        val contentValues = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
            // The MIME type comes from the enum name: PNG gives image/png and WEBP gives
            // image/webp.
            put(MediaStore.Images.Media.MIME_TYPE, "image/${format.name.lowercase()}")
            // With the default folder the entry lands under Pictures/MyApp.
            put(MediaStore.Images.Media.RELATIVE_PATH, "${Environment.DIRECTORY_PICTURES}/$folderName")
        }
        // A null insert means no row was created, so the caller sees null and skips notification.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues) ?: return null
        // If no stream is opened, nothing is written, yet the inserted Uri is still returned.
        resolver.openOutputStream(uri)?.use { os ->
            bitmap.compress(format, quality, os)
        }
        return uri.toString()  // 返回 content:// Uri
    }


    /**
     * 通知媒体库更新（让新图片立即可见）
     */
    private fun notifyGalleryUpdate(context: Context, filePath: String) {
        try {
            val file = File(filePath)
            // Sends a scan broadcast for the file Uri, then also asks MediaScannerConnection to
            // scan the same path.
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            val contentUri = Uri.fromFile(file)
            mediaScanIntent.data = contentUri
            context.sendBroadcast(mediaScanIntent)

            // 备选方案
            MediaScannerConnection.scanFile(
                context,
                arrayOf(file.absolutePath),
                arrayOf("image/jpeg", "image/png", "image/webp"),
                null
            )
        } catch (e: Exception) {
            // Failures while notifying are swallowed, so the saved location is still returned.
            e.printStackTrace()
        }
    }

    /**
     * 完整流程：View 转图片并保存到 Gallery
     * @param context 上下文
     * @param view 要转换的 View
     * @param folderName 可选子文件夹名（默认 "MyApp"）
     * @param fileName 可选文件名（不带扩展名，默认以 "img_" 开头）
     * @param format 压缩格式（默认 JPEG）
     * @param quality 压缩质量（0~100，默认 90）
     * @return 成功返回图片路径或 Uri 字符串，失败返回 null
     */
    @JvmOverloads
    fun saveAndNotifyGallery(
        context: Context,
        view: View,
        folderName: String = "MyApp",
        fileName: String = FileNameHelper.buildFileName(StringBuilder("img_")),
        format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
        quality: Int = 90
    ): String? {
        // A view with no drawable size ends the flow before anything is written.
        val bitmap = viewToBitmap(view) ?: return null
        val savedPath = saveBitmap(context, bitmap, folderName, fileName, format, quality)
        if (savedPath != null  ) {
            notifyGalleryUpdate(context, savedPath)
        }
        return savedPath
    }


}
