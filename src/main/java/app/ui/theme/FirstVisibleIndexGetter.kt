/*
 * Gives snapshotFlow a reader of the fling's current snap target index.
 */
package app.ui.theme

import dev.chrisbanes.snapper.ExperimentalSnapperApi
import dev.chrisbanes.snapper.SnapperFlingBehavior

@OptIn(ExperimentalSnapperApi::class)
fun snapAnimationTarget(flingBehavior: SnapperFlingBehavior): () -> Int? = {
    flingBehavior.animationTarget
}
