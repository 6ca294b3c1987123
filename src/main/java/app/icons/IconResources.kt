package app.icons

import co.velratix.rider.R

/** Drawable ids of the repair screen icons (RepairScreenComposables names them here). */
object IconResources {
    val ic_sharp_add_24: Int = R.drawable.ic_sharp_add_24
    val ic_sharp_cancel_24: Int = R.drawable.ic_sharp_cancel_24
}
