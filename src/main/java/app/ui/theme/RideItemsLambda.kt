/*
 * Draws the entry at one index of latestRides. It first builds a dirty mask of which arguments
 * changed and skips the work when that mask and composer.u() allow it. Otherwise it wraps
 * RideItemLambda for that ride and passes it, with the ride's id, to the itemContent function
 * given at construction.
 */
package app.ui.theme

import co.velratix.rider.home.BikeHomeViewModel

class RideItemsLambda : (g1.d_2, Int, u1.i_2, Int) -> Unit {
    val rideList: BikeHomeViewModel.BikeHomeState
    val itemContent: (Any, (u1.i_2, Int) -> Unit, u1.i_2, Int) -> Unit
    @Suppress("UNCHECKED_CAST")
    constructor(rideList: BikeHomeViewModel.BikeHomeState, itemContent: b2.a_2) : super() {
        this.rideList = rideList
        this.itemContent = itemContent as (Any, (u1.i_2, Int) -> Unit, u1.i_2, Int) -> Unit
    }
    @Suppress("UNCHECKED_CAST")
    override fun invoke(itemScope: g1.d_2, index: Int, composer: u1.i_2, changed: Int) {
        // Collect which inputs changed to decide whether the item can be skipped
        var dirty: Int
        // When bits 1 to 3 of changed are zero, composer.J is asked about itemScope, and 4 if it
        // returns true, or 2 if not, is ORed into changed.
        if ((changed and 0xe) == 0) {
            dirty = (if (composer.J(itemScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        // The index bits are filled the same way, with 32 or 16 from composer.i, when bits 4 to 6
        // of changed are zero. Skipping needs the mask and 0x2db to equal 146; for example,
        // changed = 0x80 with both answers false gives 0x80 | 2 | 16 = 146.
        if (((if ((changed and 0x70) == 0) dirty or (if (composer.i(index)) 32 else 16) else dirty) and 0x2db) == 146 &&
            composer.u()
        ) {
            composer.y()
        } else {
            val item = rideList.latestRides[index]
            val id = item.id
            val itemContent = b2.b_2.b(
                composer,
                -1938575168,
                RideItemLambda(itemScope, item)
            )
            // itemContent receives the ride id first, then the wrapped row, then the composer and
            // 48.
            this.itemContent(id, itemContent as (u1.i_2, Int) -> Unit, composer, 48)
        }
    }
}
