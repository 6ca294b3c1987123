package app.rides

import android.content.Context
import app.analytics3.AnalyticsEvent
import app.channels.LatestTransform
import app.colorspace.ColorSpaceInfo
import app.colorspace.KnownColorSpaces
import app.colorspace.ModelPacking
import app.colorspace.OklabSpace
import app.colorspace.RgbSpace
import app.flow.ShortCircuitFlatMapLatest
import app.flow.TickerFlow
import app.flow.TimerFlow
import app.functions.MultiArgFunction
import app.functions.SingleArgFunction
import app.graphics.ColorValues
import app.graphics.Float16Bits
import app.internals.RememberViewModelOwner
import app.measurement.ValueSupplier
import app.runtime.ComposerHandle
import app.streams.BlockStream
import app.streams.StateStream
import app.streams.ValueStream
import app.symbols.NamedSymbol
import app.theme.ThemeColors
import app.theme.ThemeColorsLocal
import app.theme.ThemeShapes
import app.theme.ThemeShapesLocal
import app.theme.ThemeTypography
import app.theme.ThemeTypographyLocal
import app.tuples.KeyValue
import app.work.WorkScheduler
import app.workrequest.NetworkRequirement
import app.workrequest.OneTimeRequest
import app.workrequest.QuotaPolicy
import app.workrequest.RequestConstraints
import co.velratix.rider.rides.RideUploadWork
import com.google.android.gms.internal.measurement.qb_2
import com.google.android.gms.internal.measurement.rb_2
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n6_2
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2
import com.google.android.material.internal.a_2
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import datetimeutil.DateTimeText
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Collections

/**
 * One object serves as an analytics event with a fixed name and no properties, and as a
 * measurement value supplier.
 */
open class RideUtils : w1_2, ValueSupplier, AnalyticsEvent {

    override fun getName(): String = "Personal Details Screen Viewed"

    override fun getProperties(): Map<*, *> = emptyMap<Any, Any>()

    override fun zza(): Any = (rb_2.b.zza() as qb_2).A()

    companion object {
        // Starts as null and can be reassigned from anywhere; defaultInstance and
        // alternateInstance are separate fixed objects.
        @JvmField
        var current: RideUtils? = null

        @JvmField
        val defaultInstance = RideUtils()

        @JvmField
        val alternateInstance = RideUtils()

        @JvmField
        val NONE = NamedSymbol("NONE")

        @JvmField
        val PENDING = NamedSymbol("PENDING")

        /**
         * Packs the components into a color value: sRGB colors as 8-bit ARGB in the upper 32 bits,
         * other color spaces as half-float components, 10-bit alpha and the color space id.
         */
        @JvmStatic
        fun color(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpaceInfo): Long {
            // Each of the three components must lie within the color space's own min..max for that
            // index, and alpha within 0..1; anything else throws before packing.
            val redMin = colorSpace.getMinValue(0)
            var inRange = false
            if (red <= colorSpace.getMaxValue(0) && redMin <= red) {
                val greenMin = colorSpace.getMinValue(1)
                if (green <= colorSpace.getMaxValue(1) && greenMin <= green) {
                    val blueMin = colorSpace.getMinValue(2)
                    inRange = blue <= colorSpace.getMaxValue(2) && blueMin <= blue && 0.0f <= alpha && alpha <= 1.0f
                }
            }
            if (!inRange) {
                throw IllegalArgumentException(
                    "red = $red, green = $green, blue = $blue, alpha = $alpha outside the range for $colorSpace"
                )
            }
            if (colorSpace.isSrgbSpace()) {
                // Adding 0.5 before truncating rounds to the nearest 8-bit step, so 1.0 gives 255
                // and 0.5 gives 128.
                val argb = ((red * 255.0f + 0.5f).toInt() shl 16) or ((alpha * 255.0f + 0.5f).toInt() shl 24) or
                        ((green * 255.0f + 0.5f).toInt() shl 8) or (blue * 255.0f + 0.5f).toInt()
                // The mask stops sign extension when alpha is 128 or more and the int is negative;
                // the lower 32 bits stay zero.
                return (argb.toLong() and 0xffffffffL) shl 32
            }
            // The upper half of the model value holds the component count, and only
            // three-component spaces can be packed.
            if ((colorSpace.model shr 32).toInt() != 3) {
                throw IllegalArgumentException("Color only works with ColorSpaces with 3 components")
            }
            val id = colorSpace.id
            // Only spaces with an id can be encoded, because the id is stored in the low 6 bits.
            if (id == -1) {
                throw IllegalArgumentException("Unknown color space, please use a color space in ColorSpaces")
            }
            val redHalf = Float16Bits.fromFloat(red)
            // Layout: red in bits 48..63, green 32..47, blue 16..31, alpha in 10 bits at 6..15,
            // and id in bits 0..5, which limits ids to 0..63. Alpha 0.5 becomes 0.5 * 1023 + 0.5 =
            // 512.
            return ((Float16Bits.fromFloat(green).toLong() and 0xffffL) shl 32) or
                    ((redHalf.toLong() and 0xffffL) shl 48) or
                    ((Float16Bits.fromFloat(blue).toLong() and 0xffffL) shl 16) or
                    (((Math.max(0.0f, Math.min(alpha, 1.0f)) * 1023.0f + 0.5f).toInt().toLong() and 0x3ffL) shl 6) or
                    (id.toLong() and 0x3fL)
        }

        // Shifting left by 32 discards the sign-extended upper bits, so no mask is needed here.
        @JvmStatic
        fun colorFromArgb(argb: Int): Long = argb.toLong() shl 32

        // Only the low 32 bits of the argument are kept.
        @JvmStatic
        fun colorFromLong(argb: Long): Long = (argb and 0xffffffffL) shl 32

        // Alpha is forced to 0xff, and each channel is masked to 8 bits, so 256 wraps to 0.
        @JvmStatic
        fun colorFromRgb(red: Int, green: Int, blue: Int): Long =
            colorFromArgb(((red and 0xff) shl 16) or 0xff000000.toInt() or ((green and 0xff) shl 8) or (blue and 0xff))

        // A null value is replaced by a sentinel, so the stream itself never holds null.
        @JvmStatic
        fun stateStreamOf(value: Any?): StateStream<Any?> =
            StateStream(value ?: RememberViewModelOwner.nullValue)

        /** Draws [foreground] over [background] and returns the blended color in the background's color space. */
        @JvmStatic
        fun compositeOver(foreground: Long, background: Long): Long {
            // The foreground is converted first so that both colors are blended in the
            // background's space.
            val converted = ColorValues.convert(foreground, ColorValues.colorSpace(background))
            val backgroundAlpha = ColorValues.alpha(background)
            val foregroundAlpha = ColorValues.alpha(converted)
            // Source-over blending. A foreground with alpha 0.5 and red 1 over an opaque black
            // background gives alpha 1 and red (0 * 1 * 0.5 + 1 * 0.5) / 1 = 0.5.
            val remaining = 1.0f - foregroundAlpha
            val resultAlpha = backgroundAlpha * remaining + foregroundAlpha
            val foregroundRed = ColorValues.red(converted)
            val backgroundRed = ColorValues.red(background)
            // A result alpha of 0 yields 0 channels instead of dividing by zero.
            val resultRed = if (resultAlpha == 0.0f) 0.0f
            else (backgroundRed * backgroundAlpha * remaining + foregroundRed * foregroundAlpha) / resultAlpha
            val foregroundGreen = ColorValues.green(converted)
            val backgroundGreen = ColorValues.green(background)
            val resultGreen = if (resultAlpha == 0.0f) 0.0f
            else (backgroundGreen * backgroundAlpha * remaining + foregroundGreen * foregroundAlpha) / resultAlpha
            val foregroundBlue = ColorValues.blue(converted)
            val backgroundBlue = ColorValues.blue(background)
            return color(
                resultRed,
                resultGreen,
                if (resultAlpha != 0.0f) (backgroundBlue * backgroundAlpha * remaining + foregroundBlue * foregroundAlpha) / resultAlpha else 0.0f,
                resultAlpha,
                ColorValues.colorSpace(background)
            )
        }

        @JvmStatic
        fun formatTimestamp(timestamp: Long, context: Context): String {
            // Uses the device's default zone, so the same timestamp can produce different text on
            // different devices.
            val time = ZonedDateTime.ofInstant(Instant.ofEpochMilli(timestamp), ZoneId.systemDefault())
            return DateTimeText.formatDate(context, time) + " " + DateTimeText.formatTime(context, time)
        }

        @JvmStatic
        fun currentColors(composer: ComposerHandle): ThemeColors? =
            composer.consume(ThemeColorsLocal.local) as ThemeColors?

        @JvmStatic
        fun currentShapes(composer: ComposerHandle): ThemeShapes? =
            composer.consume(ThemeShapesLocal.local) as ThemeShapes?

        @JvmStatic
        fun currentTypography(composer: ComposerHandle): ThemeTypography? =
            composer.consume(ThemeTypographyLocal.local) as ThemeTypography?

        /** Interpolates between two colors in Oklab and returns the result in the color space of [stop]. */
        @JvmStatic
        fun lerpColor(start: Long, stop: Long, fraction: Float): Long {
            val oklab: OklabSpace = KnownColorSpaces.oklab
            val startColor = ColorValues.convert(start, oklab)
            val stopColor = ColorValues.convert(stop, oklab)
            val startAlpha = ColorValues.alpha(startColor)
            val startRed = ColorValues.red(startColor)
            val startGreen = ColorValues.green(startColor)
            val startBlue = ColorValues.blue(startColor)
            val stopAlpha = ColorValues.alpha(stopColor)
            val stopRed = ColorValues.red(stopColor)
            val stopGreen = ColorValues.green(stopColor)
            val stopBlue = ColorValues.blue(stopColor)
            val alpha = n6_2.g(startAlpha, stopAlpha, fraction)
            // The blend is packed in Oklab, so color() checks it against Oklab's ranges, and the
            // result is then converted to the space of stop.
            return ColorValues.convert(
                color(
                    n6_2.g(startRed, stopRed, fraction),
                    n6_2.g(startGreen, stopGreen, fraction),
                    n6_2.g(startBlue, stopBlue, fraction),
                    alpha,
                    oklab
                ),
                ColorValues.colorSpace(stop)
            )
        }

        /** Relative luminance of an RGB color, clamped to 0..1. */
        @JvmStatic
        fun luminance(color: Long): Float {
            val space = ColorValues.colorSpace(color)
            if (!ModelPacking.matches(space.model, ModelPacking.RGB)) {
                throw IllegalArgumentException(
                    "The specified color must be encoded in an RGB color space. The supplied color space is " +
                            ModelPacking.describe(space.model)
                )
            }
            val rgb = space as RgbSpace
            val red = ColorValues.red(color).toDouble()
            val eotf = rgb.eotf
            // Channels are linearized before weighting. The weights sum to 1, so white gives 1.0;
            // the clamp below bounds extended-range inputs.
            val linearRed = eotf.apply(red)
            val linearGreen = eotf.apply(ColorValues.green(color).toDouble())
            val luminance = (eotf.apply(ColorValues.blue(color).toDouble()) * 0.0722 +
                    (linearGreen * 0.7152 + linearRed * 0.2126)).toFloat()
            return if (luminance <= 0.0f) 0.0f else if (luminance >= 1.0f) 1.0f else luminance
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openConnection(spec: String): HttpURLConnection {
            val url = try {
                URL(spec)
            } catch (e: MalformedURLException) {
                // A malformed spec is rethrown as IOException, so callers handle a single
                // exception type.
                throw IOException(StringJoin.concat("Attempted to use malformed url: ", spec), e)
            }
            val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
            // Timeouts are in milliseconds: 15 s to connect and 20 s to read.
            connection.connectTimeout = 15000
            connection.readTimeout = 20000
            connection.setRequestProperty("Content-Type", "application/json")
            connection.setRequestProperty("User-Agent", "analytics-android/4.11.3")
            connection.doInput = true
            return connection
        }

        // The file is named after the start time in milliseconds, for example 12345.csv, so rides
        // with the same start share a file.
        @JvmStatic
        fun rideFile(rideStartedAt: Long, context: Context): File =
            File(ridesDir(context), "$rideStartedAt.csv")

        // Lives under app-private storage; this only builds the path and does not create the
        // directory.
        @JvmStatic
        fun ridesDir(context: Context): File = File(context.filesDir, "rides")

        @JvmStatic
        fun transformUntilSuccess(
            source: ValueStream,
            successTest: SingleArgFunction,
            errorGenerator: SingleArgFunction,
            transform: MultiArgFunction?
        ): LatestTransform =
            a_2.w0(source, ShortCircuitFlatMapLatest(null, successTest, transform, errorGenerator))

        @JvmStatic
        fun tickerFlow(period: Long): BlockStream<*> = BlockStream(TickerFlow(0L, period, null))

        @JvmStatic
        fun timerFlow(delay: Long): BlockStream<*> = BlockStream(TimerFlow(delay, null))

        // After conversion to sRGB, the ARGB int sits in the upper 32 bits, as color() packs it.
        @JvmStatic
        fun toArgb(color: Long): Int = (ColorValues.convert(color, KnownColorSpaces.srgb) ushr 32).toInt()

        /** Enqueues an upload of the given ride that runs once a network connection is available. */
        @JvmStatic
        fun scheduleRideUpload(context: Context, rideStartedAt: Long, rideEndedAt: Long) {
            val scheduler = WorkScheduler.getInstance(context)
            val builder = OneTimeRequest.Builder(RideUploadWork::class.java)
            val inputs = arrayOf(
                KeyValue("rideStartedAt", rideStartedAt),
                KeyValue("rideEndedAt", rideEndedAt)
            )
            val dataBuilder = androidx.work.b_2.a_2()
            for (entry in inputs) {
                dataBuilder.b(entry.second, entry.first)
            }
            builder.spec.input = dataBuilder.a()
            val constraintsBuilder = RequestConstraints.Builder()
            // The upload waits until any network connection is available.
            constraintsBuilder.networkType = NetworkRequirement.CONNECTED
            builder.spec.constraints = constraintsBuilder.build()
            val spec = builder.spec
            // Requests expedited execution; when the expedited quota is used up, the work runs as
            // regular work instead of being rejected.
            spec.expedited = true
            spec.quotaPolicy = QuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST
            // The shared tag lets all ride uploads be queried or cancelled together.
            builder.tags.add("rides")
            val request = builder.build() as OneTimeRequest
            // Each call enqueues a new independent request with no unique name, so repeated calls
            // for the same ride queue repeated uploads.
            scheduler.beginWith(Collections.singletonList(request)).enqueue()
        }
    }
}
