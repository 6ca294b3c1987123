/*
 * Produces a new bitmap with the input drawn through a shader, clipped to a rectangle whose four
 * corners have independent radii. transform picks the output size, derives a scale and centring
 * offset for the input, then fills a rounded-rect path. The radii also set cacheKey, equals and
 * hashCode.
 */
package image.transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.RectF
import android.graphics.Shader
import view.size.g_2
import view.size.h_2
import l1.e1_2

/** A [Transformation] that rounds the corners on Bitmaps. */
class RoundedCorners(
    val topLeft: Float = 0f,
    val topRight: Float = 0f,
    val bottomLeft: Float = 0f,
    val bottomRight: Float = 0f,
) : Transformation {


    init {
        // Negative radii are rejected at construction with IllegalArgumentException.
        require(topLeft >= 0 && topRight >= 0 && bottomLeft >= 0 && bottomRight >= 0) {
            "All radii must be >= 0."
        }
    }

    /**
     * Combines the class name with all four radii, so each radius combination gets its own key.
     */
    override val cacheKey: String =
        "${RoundedCorners::class.java.name}-$topLeft,$topRight,$bottomLeft,$bottomRight"

    override fun transform(input: Bitmap, size: h_2): Bitmap {
        val paint =
            Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

        // If jg.a_2.a(size) is true, the input's dimensions are kept. Otherwise two jg.b_2.a_2
        // sides are used directly, and in any other case both input sides are multiplied by what
        // ag.h_2.a returns, with each side that is not jg.b_2.a_2 passed as Int.MIN_VALUE.
        val (targetWidth, targetHeight) =
            if (!jg.a_2.a(size)) {
                val w = size.a
                val h = size.b
                if (w is jg.b_2.a_2 && h is jg.b_2.a_2) {
                    w.a to h.a
                } else {
                    val multiplier =
                        ag.h_2.a(
                            srcWidth = input.width,
                            srcHeight = input.height,
                            dstWidth =
                                if (w is jg.b_2.a_2) {
                                    w.a
                                } else {
                                    Int.MIN_VALUE
                                },
                            dstHeight =
                                if (h is jg.b_2.a_2) {
                                    h.a
                                } else {
                                    Int.MIN_VALUE
                                },
                            scale = g_2.FILL,
                        )

                    e1_2.b(input.width * multiplier) to
                        e1_2.b(input.height * multiplier)
                }
            } else {
                input.width to input.height
            }

        val outputBitmap =
            Bitmap.createBitmap(
                targetWidth,
                targetHeight,
                input.config ?: Bitmap.Config.ARGB_8888,
            )
        val canvas = Canvas(outputBitmap)
        // Clears every pixel so that areas outside the rounded path stay transparent.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)

        val matrix = Matrix()
        val scaleFactor =
            ag.h_2.a(
                srcWidth = input.width,
                srcHeight = input.height,
                dstWidth = targetWidth,
                dstHeight = targetHeight,
                scale = g_2.FILL,
            ).toFloat()
        // Centres the scaled input. For a 200×100 input, a 100×100 target and a scale factor of
        // 0.5, dx = (100 − 100) / 2 = 0 and dy = (100 − 50) / 2 = 25.
        val dx = (targetWidth - input.width * scaleFactor) / 2
        val dy = (targetHeight - input.height * scaleFactor) / 2
        matrix.setTranslate(dx, dy)
        // preScale makes the scale apply before the translation, so dx and dy are in output
        // pixels.
        matrix.preScale(scaleFactor, scaleFactor)

        // CLAMP repeats the edge pixels wherever the scaled input does not cover the canvas.
        val shader = BitmapShader(input, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        shader.setLocalMatrix(matrix)

        paint.shader = shader
        // addRoundRect reads x and y radius pairs clockwise from the top-left, so bottomRight
        // comes before bottomLeft.
        val radii =
            floatArrayOf(
                topLeft, topLeft,
                topRight, topRight,
                bottomRight, bottomRight,
                bottomLeft, bottomLeft,
            )
        val rectF = RectF(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
        val roundedRectPath =
            Path().apply { addRoundRect(rectF, radii, Path.Direction.CW) }
        canvas.drawPath(roundedRectPath, paint)
        return outputBitmap
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RoundedCorners) return false

        if (topLeft != other.topLeft) return false
        if (topRight != other.topRight) return false
        if (bottomLeft != other.bottomLeft) return false
        if (bottomRight != other.bottomRight) return false

        return true
    }

    /**
     * Hashes the same four radii that equals compares, keeping the two consistent.
     */
    override fun hashCode(): Int {
        var result = topLeft.hashCode()
        result = 31 * result + topRight.hashCode()
        result = 31 * result + bottomLeft.hashCode()
        result = 31 * result + bottomRight.hashCode()
        return result
    }
}
