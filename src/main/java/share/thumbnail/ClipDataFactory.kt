/*
 * Builds a shareable thumbnail clip in one call: the drawable is rasterized, written to disk, and
 * only then exposed through FileProvider, so the URI refers to a freshly written PNG.
 */
package share.thumbnail

import android.content.ClipData
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import app.R

/**
 * Renders the launcher icon into a cached PNG and wraps its content URI in a [ClipData].
 */
object ClipDataFactory {
    @JvmStatic
    @Throws(IOException::class)
    fun createThumbnailClip(context: Context): ClipData {
        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_launcher);
        val thumbUri = drawable?.let { drawable ->
            val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight ,Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)

            // Bounds must be set before drawing; matching the bitmap draws the icon at its
            // intrinsic size.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)

            val imagePath = File(context.applicationContext.cacheDir, "images")
            imagePath.mkdirs()
            // A fixed file name means each call overwrites the previous thumbnail.
            val stream = FileOutputStream("$imagePath/thumb.png")

            // PNG is lossless, so the quality value has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
            stream.close()

            val newFile = File(context.cacheDir, "images")
            val thumbFile = File(newFile, "thumb.png")
            // The authority must match a provider declared for the app, or getUriForFile throws.
            FileProvider.getUriForFile(context, "co.velratix.rider.fileprovider", thumbFile);
        }
        return ClipData.newUri(context.contentResolver, null, thumbUri)
    }
}
