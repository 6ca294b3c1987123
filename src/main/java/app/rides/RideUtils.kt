package app.rides

import android.content.Context
import android.text.format.DateFormat
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkManager
import androidx.work.workDataOf
import app.analytics3.AnalyticsEvent
import co.velratix.rider.rides.RideUploadWork
import java.io.File
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Date
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow

/**
 * One object serves as an analytics event with a fixed name and no properties, and as a
 * measurement value supplier.
 */
open class RideUtils : AnalyticsEvent {

    override val name: String = "Personal Details Screen Viewed"

    override val properties: Map<String, Any> = emptyMap()

    companion object {
        // Starts as null and can be reassigned from anywhere; defaultInstance and
        // alternateInstance are separate fixed objects.
        @JvmField
        var current: RideUtils? = null

        @JvmField
        val defaultInstance = RideUtils()

        @JvmField
        val alternateInstance = RideUtils()

        /**
         * Packs the components into a color value: sRGB colors as 8-bit ARGB in the upper 32 bits,
         * other color spaces as half-float components, 10-bit alpha and the color space id.
         */
        @JvmStatic
        fun color(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long =
            Color(red, green, blue, alpha, colorSpace).value.toLong()

        // Shifting left by 32 discards the sign-extended upper bits, so no mask is needed here.
        @JvmStatic
        fun shiftIntToHigh(argb: Int): Long = argb.toLong() shl 32

        // Only the low 32 bits of the argument are kept.
        @JvmStatic
        fun colorFromLong(argb: Long): Long = (argb and 0xffffffffL) shl 32

        // Alpha is forced to 0xff, and each channel is masked to 8 bits, so 256 wraps to 0.
        @JvmStatic
        fun colorFromRgb(red: Int, green: Int, blue: Int): Long =
            shiftIntToHigh(((red and 0xff) shl 16) or 0xff000000.toInt() or ((green and 0xff) shl 8) or (blue and 0xff))

        @JvmStatic
        fun wrapNullable(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)

        /** Draws [foreground] over [background] and returns the blended color in the background's color space. */
        @JvmStatic
        fun compositeOver(foreground: Long, background: Long): Long =
            Color(foreground.toULong()).compositeOver(Color(background.toULong())).value.toLong()

        @JvmStatic
        fun formatTimestamp(timestamp: Long, context: Context): String {
            // Uses the device's default zone, so the same timestamp can produce different text on
            // different devices.
            val time = ZonedDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.systemDefault())
            val date = Date.from(time.toInstant())
            return DateFormat.getDateFormat(context).format(date) + " " + DateFormat.getTimeFormat(context).format(date)
        }

        /** Interpolates between two colors in Oklab and returns the result in the color space of [stop]. */
        @JvmStatic
        fun lerpColor(start: Long, stop: Long, fraction: Float): Long =
            lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

        /** Relative luminance of an RGB color, clamped to 0..1. */
        @JvmStatic
        fun luminance(color: Long): Float = Color(color.toULong()).luminance()

        // The file is named after the start time in milliseconds, for example 12345.csv, so rides
        // with the same start share a file.
        @JvmStatic
        fun getRideCsvFile(rideStartedAt: Long, context: Context): File =
            File(getRidesDirectory(context), "$rideStartedAt.csv")

        // Lives under app-private storage; this only builds the path and does not create the
        // directory.
        @JvmStatic
        fun getRidesDirectory(context: Context): File = File(context.filesDir, "rides")

        /** Emits once, after [timeoutMs]. */
        @JvmStatic
        fun createFlowFor(timeoutMs: Long): Flow<Unit> = flow {
            delay(timeoutMs)
            emit(Unit)
        }

        /** Emits at once and then every [timeout] milliseconds. */
        @JvmStatic
        fun createTimeoutFlow(timeout: Long): Flow<Unit> = flow {
            while (true) {
                emit(Unit)
                delay(timeout)
            }
        }

        @JvmStatic
        fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

        /** Enqueues an upload of the given ride that runs once a network connection is available. */
        @JvmStatic
        fun enqueueRideUpload(context: Context, startTimeOfRideInMillis: Long, endTimeOfRideInMillis: Long) {
            val scheduler = WorkManager.getInstance(context)
            val builder = OneTimeWorkRequest.Builder(RideUploadWork::class.java)
            builder.setInputData(
                workDataOf(
                    "rideStartedAt" to startTimeOfRideInMillis,
                    "rideEndedAt" to endTimeOfRideInMillis
                )
            )
            // The upload waits until any network connection is available.
            builder.setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            // Requests expedited execution; when the expedited quota is used up, the work runs as
            // regular work instead of being rejected.
            builder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
            // The shared tag lets all ride uploads be queried or cancelled together.
            builder.addTag("rides")
            // Each call enqueues a new independent request with no unique name, so repeated calls
            // for the same ride queue repeated uploads.
            scheduler.enqueue(builder.build())
        }
    }
}
