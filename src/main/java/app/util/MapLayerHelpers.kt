// Layer.setProperty is internal to the Mapbox style extension module.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import androidx.camera.core.impl.w1_2
import androidx.camera.core.impl.x1_2
import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.mapbox.maps.extension.style.layers.generated.SymbolLayer
import com.mapbox.maps.extension.style.layers.properties.PropertyValue
import render.RenderTarget
import render.Renderer
import session.Session
import snapshot.Snapshot
import ui.ScaleModel.ScaleState

object MapLayerHelpers {

    /**
     * Each of the four getters picks alternate() when isAlternate() is true and primary()
     * otherwise. For a given state, all four therefore read the same rectangle.
     */
    fun getLayerWidth(scaleState: ScaleState): Int =
        (if (scaleState.isAlternate()) scaleState.alternate() else scaleState.primary()).width()

    fun getLayerHeight(scaleState: ScaleState): Int =
        (if (scaleState.isAlternate()) scaleState.alternate() else scaleState.primary()).height()

    fun getLayerTop(scaleState: ScaleState): Int =
        (if (scaleState.isAlternate()) scaleState.alternate() else scaleState.primary()).top()

    fun getLayerLeft(scaleState: ScaleState): Int =
        (if (scaleState.isAlternate()) scaleState.alternate() else scaleState.primary()).left()

    fun renderToTarget(renderer: Renderer, target: RenderTarget) {
        renderer.draw(target, 1)
    }

    // Adds both configs to outConfig, records optionsConfig and returns a fresh, empty instance.
    fun mergeConfigs(
        priorityA: x1_2.b_2?,
        valueA: x1_2.a_2?,
        outConfig: w1_2,
        priorityB: x1_2.b_2?,
        valueB: x1_2.a_2?,
        list: ArrayList<w1_2?>,
        optionsConfig: w1_2?
    ): w1_2 {
        // Pair A reaches outConfig before pair B. optionsConfig is appended to list even when it
        // is null.
        outConfig.a(x1_2.a(priorityA, valueA))
        outConfig.a(x1_2.a(priorityB, valueB))
        list.add(optionsConfig)
        return w1_2()
    }

    fun buildSnapshot(
        session: Session,
        builder: Snapshot.Builder
    ): Snapshot {
        // The payload is read from the session at call time and set before build(), so the
        // snapshot carries that payload.
        builder.setPayload(session.payload())
        return builder.build()
    }

    fun setLayerProperty(
        expression: Expression?,
        parameterName: String?,
        propertyName: String,
        value: Expression,
        symbolLayer: SymbolLayer
    ) {
        // expression and parameterName serve only this null check, and a null expression throws
        // NullPointerException with parameterName as the message before the layer is touched. The
        // property itself comes from propertyName and value.
        if (expression == null) {
            throw NullPointerException(parameterName)
        }
        symbolLayer.setProperty(PropertyValue(propertyName, value))
    }
}
