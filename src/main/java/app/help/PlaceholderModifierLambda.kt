/*
 * Records a placeholder modifier's showPlaceholders flag and shape as named inspector properties,
 * so inspection tooling can display them.
 */
package app.help

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.InspectorInfo

class PlaceholderModifierLambda(
    private val showPlaceholders: Boolean,
    private val shape: Shape,
) : (InspectorInfo) -> Unit {
    override fun invoke(info: InspectorInfo) {
        info.properties.set("showPlaceholders", showPlaceholders)
        info.properties.set("shape", shape)
    }
}
