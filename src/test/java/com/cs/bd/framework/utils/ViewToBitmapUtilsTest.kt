/*
 * Checks that ViewToBitmapUtils.saveAndNotifyGallery turns a view into an image, inserts it into
 * MediaStore and broadcasts a media scan, returning the content URI as a string or null. A Gallery
 * content provider registered under MediaStore.AUTHORITY takes the media store's place. Its insert
 * records the ContentValues and backs each returned URI with a temp file, and openFile hands that
 * file back, so the tests can read the bytes that were written. The row id is the insert count, so
 * the first save gives .../media/1 and the second .../media/2.
 */
package com.cs.bd.framework.utils

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(AndroidJUnit4::class)
class ViewToBitmapUtilsTest {

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * JUnit makes a new test class instance for each test, so each test gets its own Gallery and
     * its ids start again at 1.
     */
    private val gallery = Robolectric.setupContentProvider(Gallery::class.java, MediaStore.AUTHORITY)

    @Test
    fun savesALaidOutViewAsJpegByDefaultOrPngAndAnnouncesIt() {
        val view = View(app).apply {
            setBackgroundColor(Color.RED)
            // Laying the view out gives it a 40 by 30 size, which the decoded PNG must match.
            layout(0, 0, 40, 30)
        }

        val jpeg = ViewToBitmapUtils.saveAndNotifyGallery(app, view)
        val png = ViewToBitmapUtils.saveAndNotifyGallery(app, view, format = Bitmap.CompressFormat.PNG)

        assertEquals("content://media/external/images/media/1", jpeg)
        assertEquals("content://media/external/images/media/2", png)
        // Destructuring takes the inserts in call order, JPEG first and PNG second.
        val (jpegValues, pngValues) = gallery.inserted
        assertTrue(jpegValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).matches(Regex("img_\\d{8}_\\d{6}_\\d{3}\\.jpeg")))
        assertTrue(pngValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).matches(Regex("img_\\d{8}_\\d{6}_\\d{3}\\.png")))
        assertEquals("image/jpeg", jpegValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        assertEquals("image/png", pngValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
        // mutableMapOf keeps insertion order, so the values come out as the JPEG file and then the
        // PNG file.
        val (jpegBytes, pngBytes) = gallery.files.values.map { it.readBytes() }
        // A JPEG starts with the bytes FF D8; masking with 0xFF turns the signed Byte into 0..255,
        // so FF compares as 255 rather than -1.
        assertEquals(listOf(0xFF, 0xD8), jpegBytes.take(2).map { it.toInt() and 0xFF })
        // The PNG signature holds the ASCII letters PNG at offsets 1 to 3.
        assertEquals("PNG", String(pngBytes, 1, 3))
        val saved = BitmapFactory.decodeByteArray(pngBytes, 0, pngBytes.size)
        // Pixel (5, 5) lies inside the red background, and PNG is lossless, so it reads back as
        // exactly Color.RED.
        assertEquals(listOf(40, 30, Color.RED), listOf(saved.width, saved.height, saved.getPixel(5, 5)))
        assertEquals(2, shadowOf(app).broadcastIntents.count { it.action == Intent.ACTION_MEDIA_SCANNER_SCAN_FILE })
    }

    @Test
    fun aViewThatWasNeverLaidOutIsMeasuredAndSaved() {
        // No layout call is made, so the view is 0 by 0 until the utility measures it; the text
        // gives it a nonzero measured size.
        val view = TextView(app).apply { text = "趣秀秀" }

        val saved = ViewToBitmapUtils.saveAndNotifyGallery(app, view, format = Bitmap.CompressFormat.PNG)

        assertEquals("content://media/external/images/media/1", saved)
        val bytes = gallery.files.values.single().readBytes()
        val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        // A nonzero measuredWidth shows that the utility measured the view itself.
        assertTrue(view.measuredWidth > 0)
        assertEquals(listOf(view.measuredWidth, view.measuredHeight), listOf(bitmap.width, bitmap.height))
    }

    @Test
    fun noGalleryUriGivesNullAndAnnouncesNothing() {
        // From here on, insert returns null, so the utility gets no URI to write to.
        gallery.insertGivesUri = false
        val view = View(app).apply { layout(0, 0, 10, 10) }

        assertNull(ViewToBitmapUtils.saveAndNotifyGallery(app, view))
        // With no URI there is no image to announce, so no scan broadcast may go out.
        assertTrue(shadowOf(app).broadcastIntents.isEmpty())
    }

    /**
     * 测试用图库：记录插入的图片，内容写到临时文件；insertGivesUri 为 false 时插入失败
     */
    class Gallery : ContentProvider() {
        /**
         * Each insert's values, in call order.
         */
        val inserted = mutableListOf<ContentValues>()
        /**
         * Each URI that insert returned, mapped to the temp file holding its bytes.
         */
        val files = mutableMapOf<Uri, File>()
        /**
         * When false, insert records nothing and returns null.
         */
        var insertGivesUri = true

        override fun insert(uri: Uri, values: ContentValues?): Uri? {
            if (!insertGivesUri) return null
            // A null values argument throws here.
            inserted += values!!
            // The id is the count after adding, so the first insert gets 1 and the second gets 2.
            return ContentUris.withAppendedId(uri, inserted.size.toLong()).also {
                files[it] = File.createTempFile("gallery", null)
            }
        }

        /**
         * getValue throws for a URI that insert never returned; parseMode turns a mode string such
         * as "w" into open flags.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(files.getValue(uri), ParcelFileDescriptor.parseMode(mode))

        override fun onCreate() = true
        /**
         * The remaining operations are not used by the utility; they return null or 0 rows.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }
}
