/*
 * Models the drop-off overlay: Initial before any data arrives, Hidden when there is no info, and
 * Available holding the info, whose toString prints it.
 */
package co.velratix.rider.common.banners

import subscription.DropOffModels

sealed class DropOffInfoOverlayState {
    object Initial : DropOffInfoOverlayState()

    object Hidden : DropOffInfoOverlayState()

    data class Available(val dropOffInfo: DropOffModels.DropOffInfo) : DropOffInfoOverlayState() {
        override fun toString(): String = "DropOffInfoOverlayAvailable(dropOffInfo=$dropOffInfo)"
    }
}
