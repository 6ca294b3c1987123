/*
 * Gathers unrelated helpers in one singleton that also acts as an event logger and a measurement
 * value. The array helpers always return new arrays with two elements inserted or one or two
 * removed, and they leave the input untouched. Other helpers handle spans, scroll constraints,
 * clamping, list joining driven by a defaults mask, camera rotation and navigation options.
 * getInstance and createInstanceWithName share cachedInstance under the object's lock. The cache
 * is created on first use and then serves every key, and createInstanceWithName builds a key
 * before delegating to getInstance.
 */
package app.util

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.Surface
import androidx.navigation.q_2
import androidx.navigation.r_2
import app.measurement.MeasurementConstants
import app.measurement.MeasurementValue
import app.util.callbacks.DebugLog
import com.google.android.gms.internal.measurement.ea_2
import com.google.android.gms.internal.measurement.qb_2
import com.google.android.gms.internal.measurement.rb_2
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.w1_2
import coroutines.ExecutionContexts
import coroutines.ScopeFactory
import diagnostics.DiagnosticLog
import functions.NoArgFunction
import functions.OneArgFunction
import logging.EventLogger
import naming.SimpleClassName
import prefs.DefaultMigrations
import prefs.PreferenceStoreDelegate
import scroll.ScrollAxis
import text.ItemLabeler
import units.LayoutLimits
import viewmodel.ViewModelHolder

object CommonUtils : EventLogger, w1_2, MeasurementValue {

    @JvmField
    var cachedInstance: InstanceCache? = null

    /**
     * Copies the elements before index, shifts the rest up by two and fills the gap; index may
     * equal array.size to append. Example: [a,b,c] at index 1 with x and y gives [a,x,y,b,c]. An
     * index outside 0..size makes copyInto throw.
     */
    fun insertTwoElements(array: Array<Any?>, index: Int, first: Any?, second: Any?): Array<Any?> {
        val result = arrayOfNulls<Any?>(array.size + 2)
        array.copyInto(result, 0, 0, index)
        array.copyInto(result, index + 2, index, array.size)
        result[index] = first
        result[index + 1] = second
        return result
    }

    /**
     * Skips the slots at index and index+1. Example: [a,b,c,d] at index 1 gives [a,d]. An array
     * with fewer than two elements gives a negative size, and arrayOfNulls throws.
     */
    fun removeTwoElements(index: Int, array: Array<Any?>): Array<Any?> {
        val result = arrayOfNulls<Any?>(array.size - 2)
        array.copyInto(result, 0, 0, index)
        array.copyInto(result, index, index + 2, array.size)
        return result
    }

    fun removeOneElement(index: Int, array: Array<Any?>): Array<Any?> {
        val result = arrayOfNulls<Any?>(array.size - 1)
        array.copyInto(result, 0, 0, index)
        array.copyInto(result, index, index + 1, array.size)
        return result
    }

    /**
     * Only existing spans of the same class with exactly this start, end and
     * SPAN_EXCLUSIVE_EXCLUSIVE flag are removed, so repeated calls leave one such span.
     * Overlapping or differently flagged spans stay.
     */
    fun setUniqueSpan(builder: SpannableStringBuilder, span: Any, start: Int, end: Int) {
        val existingSpans = builder.getSpans(start, end, span::class.java)
        for (existingSpan in existingSpans) {
            if (builder.getSpanStart(existingSpan) == start && builder.getSpanEnd(existingSpan) == end &&
                builder.getSpanFlags(existingSpan) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) {
                builder.removeSpan(existingSpan)
            }
        }
        builder.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * check throws IllegalStateException when the scroll axis's maximum is Int.MAX_VALUE. Any axis
     * other than Vertical is treated as horizontal.
     */
    fun checkScrollableConstraints(
        constraints: Long,
        orientation: ScrollAxis
    ) {
        if (orientation == ScrollAxis.Vertical) {
            check(LayoutLimits.maxHeight(constraints) != Int.MAX_VALUE) {
                "Vertically scrollable component was measured with an infinity maximum " +
                        "height constraints, which is disallowed. One of the common reasons is " +
                        "nesting layouts like LazyColumn and Column(Modifier.verticalScroll()). " +
                        "If you want to add a header before the list of items please add a header " +
                        "as a separate item() before the main items() inside the LazyColumn scope. " +
                        "There are could be other reasons for this to happen: your ComposeView " +
                        "was added into a LinearLayout with some weight, you applied " +
                        "Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                        "Please try to remove the source of infinite constraints in the hierarchy " +
                        "above the scrolling container."
            }
        } else {
            check(LayoutLimits.maxWidth(constraints) != Int.MAX_VALUE) {
                "Horizontally scrollable component was measured with an infinity maximum " +
                        "width constraints, which is disallowed. One of the common reasons is " +
                        "nesting layouts like LazyRow and Row(Modifier.horizontalScroll()). " +
                        "If you want to add a header before the list of items please add a header " +
                        "as a separate item() before the main items() inside the LazyRow scope. " +
                        "There are could be other reasons for this to happen: your ComposeView " +
                        "was added into a LinearLayout with some weight, you applied " +
                        "Modifier.wrapContentSize(unbounded = true) or wrote a custom layout. " +
                        "Please try to remove the source of infinite constraints in the hierarchy " +
                        "above the scrolling container."
            }
        }
    }

    /**
     * The minimum is tested first, so when minimum exceeds maximum, values below minimum return
     * minimum and all others return maximum. Example: coerceIn(7, 3, 5) gives 5.
     */
    fun coerceIn(value: Int, minimum: Int, maximum: Int): Int {
        if (value < minimum) return minimum
        return if (value > maximum) maximum else value
    }

    fun ArrayList<*>.joinToString(
        separator: String?,
        transform: ItemLabeler?,
        defaultsMask: Int
    ): String {
        // Each set bit in defaultsMask selects the default value of one argument.
        val sep = if ((defaultsMask and 1) != 0) ", " else separator
        // Prefix, postfix and truncated have no caller-supplied values. If their bits (2, 4, 0x10)
        // are clear, they stay null and the checks below throw NullPointerException naming them.
        val prefix = if ((defaultsMask and 2) != 0) "" else null
        val postfix = if ((defaultsMask and 4) != 0) "" else null
        // With bit 8 set, limit is -1 and nothing is truncated. With it clear, limit is 0, so the
        // loop breaks on the first element and the result is prefix, truncated and postfix, for
        // example "...".
        val limit = if ((defaultsMask and 8) != 0) -1 else 0
        val truncated = if ((defaultsMask and 0x10) != 0) "..." else null
        val labeler = if ((defaultsMask and 0x20) != 0) null else transform
        if (sep == null) throw NullPointerException("separator")
        if (prefix == null) throw NullPointerException("prefix")
        if (postfix == null) throw NullPointerException("postfix")
        if (truncated == null) throw NullPointerException("truncated")

        val builder = StringBuilder()
        builder.append(prefix)
        val size = this.size
        var count = 0
        for (index in 0 until size) {
            val element = this[index]
            count++
            if (count > 1) {
                builder.append(sep)
            }
            if (limit >= 0 && count > limit) {
                break
            }
            // The labeler's result is cast to CharSequence?, so any other result type throws
            // ClassCastException. Without a labeler, CharSequence and null are appended directly
            // (null appends "null"), Char is appended as a character and anything else goes
            // through toString.
            if (labeler != null) {
                builder.append(labeler.invoke(element) as CharSequence?)
            } else if (element == null || element is CharSequence) {
                builder.append(element as CharSequence?)
            } else if (element is Char) {
                builder.append(element)
            } else {
                builder.append(element.toString())
            }
        }
        if (limit >= 0 && count > limit) {
            builder.append(truncated)
        }
        builder.append(postfix)
        return builder.toString()
    }

    /* Combines the two rotations (subtracting for opposite facing) and logs the result at debug level. */
    fun getRelativeImageRotation(
        destRotationDegrees: Int, sourceRotationDegrees: Int, isOppositeFacing: Boolean
    ): Int {
        // Example: with source 90 and dest 270, opposite facing gives (90 - 270 + 360) % 360 =
        // 180, while same facing gives (90 + 270) % 360 = 0. Adding 360 keeps the difference
        // non-negative for inputs in 0..359.
        val result: Int
        if (isOppositeFacing) {
            result = (sourceRotationDegrees - destRotationDegrees + 360) % 360
        } else {
            result = (sourceRotationDegrees + destRotationDegrees) % 360
        }

        if (DebugLog.isDebugEnabled("CameraOrientationUtil"))
            DebugLog.debug(
                "CameraOrientationUtil",
                String.format(
                    "getRelativeImageRotation: destRotationDegrees=%s, sourceRotationDegrees=%s, " + "isOppositeFacing=%s, result=%s",
                    destRotationDegrees,
                    sourceRotationDegrees,
                    isOppositeFacing,
                    result
                )
            )

        return result
    }

    fun createViewModelLazy(defaultFactory: NoArgFunction): ViewModelHolder<*> {
        return ViewModelHolder<Any>(defaultFactory)
    }

    fun buildNavOptions(optionsBuilder: OneArgFunction): q_2 {
        val builder = r_2()
        // optionsBuilder must run before the copies below; otherwise the fields copied onto
        // builder.a would be the builder's initial values.
        optionsBuilder.invoke(builder)
        val options = builder.a
        options.a = builder.b
        options.b = builder.c
        options.c = builder.d
        options.d = null
        options.e = builder.e
        options.f = builder.f
        return options.a()
    }

    fun createMigrationDataStore(name: String): PreferenceStoreDelegate {
        val scope = ScopeFactory.create(ExecutionContexts.background.plus(ea_2.d()))
        val produceMigrations = DefaultMigrations.instance
        return PreferenceStoreDelegate(name, produceMigrations, scope)
    }

    /**
     * Converts a surface rotation constant into degrees.
     *
     * For example, Surface.ROTATION_0 will return 0 and Surface.ROTATION_90 will return 90.
     */
    fun surfaceRotationToDegrees(rotation: Int): Int {
        // Any value other than the four Surface constants throws IllegalArgumentException.
        return when (rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> {
                throw IllegalArgumentException("Unsupported surface rotation: $rotation")
            }
        }
    }

    /**
     * The lock makes concurrent first callers create cachedInstance once. The value from get is
     * cast to Instance, so a cached entry of another type throws ClassCastException.
     */
    @Synchronized
    fun getInstance(instanceKey: InstanceKey): Instance {

        if (cachedInstance == null) {
            cachedInstance = InstanceCache(0)
        }
        return cachedInstance!!.get(instanceKey) as Instance
    }

    fun Any.getSimpleClassName() = SimpleClassName(this::class.java.simpleName)

    @Synchronized
    fun createInstanceWithName(name: String): Instance {

        val builder = InstanceKeyBuilder()

        builder.name = name
        builder.enabled = true

        // Flag bits 1 and 2 are set together with the values.
        val mask = (builder.presentFields.toInt() or 1).toByte()
        builder.level = 1
        builder.presentFields = (mask.toInt() or 2).toByte()

        val instanceKey = builder.build()

        // This runs while still holding the object's lock and enters getInstance, which takes the
        // same lock again. JVM monitors are reentrant, so the call does not block.
        return getInstance(instanceKey)
    }

    override fun zza(): Any? {
        // Reads the shared flag list before the flag itself.
        MeasurementConstants.flags
        // The supplier result is cast to qb_2, so any other type throws ClassCastException.
        return (rb_2.b.zza() as qb_2).l0().toInt()
    }

    override fun logEvent(bundle: Bundle?) {
        // The bundle is ignored: only a diagnostic message is written and no event is sent.
        DiagnosticLog.instance.logMessage("Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
    }
}
