/*
 * Pairs a QR code bitmap with the instruction text shown beneath it.
 */
package app.community

import android.graphics.Bitmap

data class QrCodeBitmapAndMessage(
    val bitmap: Bitmap,
    val instructions: String,
)
