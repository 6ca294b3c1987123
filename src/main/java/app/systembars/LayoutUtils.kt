/*
 * Four functions compute intrinsic sizes by running a modifier's measure over a wrapped measurable
 * and reading one dimension of the result; the others are small adapters that append a layer
 * error, write a double then a JSON name, invoke composable content then open two groups, and
 * forward one color to both system bars with the shared scrim transform. Instances map input by
 * casting it to Record and supply random 12-byte tokens as URL-safe Base64.
 */
package app.systembars

import android.util.Base64
import callbacks.ValueMapper
import callbacks.ValueSupplier
import com.mapbox.maps.extension.style.layers.generated.FillLayer
import graphics.ComposeColor
import graphql.AdapterContext
import graphql.ScalarAdapters
import ids.RandomSource
import jsonout.JsonOutputWriter
import lambdas.ComposableBlock
import layout.DirectionalIntrinsicScope
import layout.IntrinsicMeasurableWrapper
import layout.IntrinsicScope
import layout.LayoutNodeModifier
import layout.MeasurableItem
import layout.MinMax
import layout.WidthHeight
import records.Record
import runtimecore.ComposerImplementation
import runtimecore.Updater
import units.ConstraintsFactory

class LayoutUtils : ValueMapper, ValueSupplier {

    companion object {

        @JvmStatic
        fun measureMaxIntrinsicHeight(
            modifier: LayoutNodeModifier,
            scope: IntrinsicScope,
            measurable: MeasurableItem,
            width: Int,
        ): Int {
            // The wrapper makes the child answer with its maximum intrinsic height rather than a
            // real measurement, and the caller's width is passed as the first constraint argument.
            val wrapped = IntrinsicMeasurableWrapper(measurable, MinMax.Max, WidthHeight.Height)
            val constraints = ConstraintsFactory.create(width, 0, 13)
            // The scope is rewrapped with its own layout direction so direction-dependent
            // modifiers measure as they do in layout; only the height of the result is used.
            return modifier.measure(DirectionalIntrinsicScope(scope, scope.layoutDirection), wrapped, constraints).height
        }

        @JvmStatic
        fun measureMaxIntrinsicWidth(
            modifier: LayoutNodeModifier,
            scope: IntrinsicScope,
            measurable: MeasurableItem,
            height: Int,
        ): Int {
            val wrapped = IntrinsicMeasurableWrapper(measurable, MinMax.Max, WidthHeight.Width)
            // Width variants mirror the height ones: zero first, the caller's height second, and
            // the width of the result is returned.
            val constraints = ConstraintsFactory.create(0, height, 7)
            return modifier.measure(DirectionalIntrinsicScope(scope, scope.layoutDirection), wrapped, constraints).width
        }

        @JvmStatic
        fun measureMinIntrinsicHeight(
            modifier: LayoutNodeModifier,
            scope: IntrinsicScope,
            measurable: MeasurableItem,
            width: Int,
        ): Int {
            // Identical to the maximum-height path except MinMax.Min, so the child reports its
            // minimum intrinsic height.
            val wrapped = IntrinsicMeasurableWrapper(measurable, MinMax.Min, WidthHeight.Height)
            val constraints = ConstraintsFactory.create(width, 0, 13)
            return modifier.measure(DirectionalIntrinsicScope(scope, scope.layoutDirection), wrapped, constraints).height
        }

        @JvmStatic
        fun measureMinIntrinsicWidth(
            modifier: LayoutNodeModifier,
            scope: IntrinsicScope,
            measurable: MeasurableItem,
            height: Int,
        ): Int {
            val wrapped = IntrinsicMeasurableWrapper(measurable, MinMax.Min, WidthHeight.Width)
            val constraints = ConstraintsFactory.create(0, height, 7)
            return modifier.measure(DirectionalIntrinsicScope(scope, scope.layoutDirection), wrapped, constraints).width
        }

        @JvmStatic
        fun appendLayerError(
            layer: FillLayer,
            builder: StringBuilder,
            prefix: String,
            error: RuntimeException,
            suffix: String,
        ): String {
            // The text is layer id, prefix, message and suffix in that order; a null message is
            // appended as the text "null".
            builder.append(layer.layerId)
            builder.append(prefix)
            builder.append(error.message)
            builder.append(suffix)
            // The return value is the layer id, not the built text, which stays in builder.
            return layer.layerId
        }

        @JvmStatic
        fun writeDoubleAndName(
            value: Double,
            adapter: ScalarAdapters.DoubleAdapter,
            writer: JsonOutputWriter,
            context: AdapterContext,
            name: String,
        ) {
            // The value is written before name is emitted, so name labels whatever the caller
            // writes next.
            adapter.write(writer, context, value)
            writer.name(name)
        }

        @JvmStatic
        fun invokeContent(
            changed: Int,
            content: ComposableBlock,
            updater: Updater,
            composerImpl: ComposerImplementation,
            firstGroup: Int,
            secondGroup: Int,
        ) {
            // Content runs with the changed flags before either group starts; the caller must end
            // both groups.
            content.invoke(updater, composerImpl, changed)
            composerImpl.startGroup(firstGroup)
            composerImpl.startGroup(secondGroup)
        }

        @JvmStatic
        fun setSystemBarsColor(setter: SystemBarsColorSetter, color: ComposeColor, darkIcons: Boolean) {
            // The same color goes to both bars; with scrimTransform, a bar whose dark icons were
            // requested but not applied is darkened by compositing 30% black over it.
            setter.setBarColors(color, darkIcons, true, scrimTransform)
        }
    }

    override fun apply(input: Any?): Any? {
        // null passes through; any non-Record input throws ClassCastException.
        return input as Record?
    }

    override fun get(): Any {
        // 12 bytes encode to exactly 16 Base64 characters with no padding, since 12 is a multiple
        // of 3.
        val bytes = ByteArray(12)
        RandomSource.random.nextBytes(bytes)
        // URL_SAFE uses - and _ in place of + and /, and NO_WRAP keeps the token free of line
        // breaks.
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP)
    }
}
