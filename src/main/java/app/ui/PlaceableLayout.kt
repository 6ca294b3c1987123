/*
 * Places the Placeable held in the ref at the origin, mirrored in right-to-left layouts. The ref
 * is read only when placement runs, so it can be filled after construction.
 */
package app.ui

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

internal class PlaceableLayout(
    private val placeableRef: Ref.ObjectRef<Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            placeableRef.element.placeRelative(x = 0, y = 0, zIndex = 0f)
        }
    }
}
