/*
 * Image helpers that turn any drawable into a bitmap and create a uniquely named JPEG file under
 * the app's external pictures directory.
 */
package app.ui.state

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Environment
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun toBitmap(sourceDrawable: Drawable): Bitmap =
	when (sourceDrawable) {
		is BitmapDrawable -> sourceDrawable.bitmap
		else              -> {
			// Draws a mutated copy so setBounds leaves the source untouched; this needs a non-null
			// constant state and a positive intrinsic width and height.
			val drawable = sourceDrawable.constantState!!.newDrawable().mutate()
			val bitmap = Bitmap.createBitmap(
				drawable.intrinsicWidth,
				drawable.intrinsicHeight,
				Bitmap.Config.ARGB_8888
			)
			Canvas(bitmap).apply {
				drawable.setBounds(0, 0, width, height)
				drawable.draw(this)
			}
			bitmap
		}
	}

fun createImageFile(
	context: Context,
	subdirectory: String
) = File.createTempFile(
	/* prefix =  */ "JPEG_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) + "_",
	/* suffix =  */ ".jpg",
	/* directory =  */ context.getExternalFilesDir(Environment.DIRECTORY_PICTURES + "/" + subdirectory)
)
