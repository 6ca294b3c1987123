/*
 * Places the placeable held in placeableRef at the origin with zero z-index. The ref must be
 * filled before placement runs.
 */
package app.ui

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

class PlaceholderLayout(
    val placeableRef: Ref.ObjectRef<Placeable>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            placeableRef.element.place(0, 0, 0f)
        }
    }
}
