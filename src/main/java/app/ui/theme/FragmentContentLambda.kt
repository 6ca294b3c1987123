/*
 * Draws RideSummary for the stored RideFragment unless the changed bits and composer.u() allow the
 * call to be skipped.
 */
package app.ui.theme

import co.velratix.rider.fragment.RideFragment
import app.ui.RideSummaryKt

class FragmentContentLambda : (u1.i_2, Int) -> Unit {
    val rideFragment: RideFragment
    constructor(rideFragment: RideFragment) : super() {
        this.rideFragment = rideFragment
    }
    override fun invoke(composer: u1.i_2, changed: Int) {
        // Skip when the inputs have not changed
        if ((changed and 0xb) == 2 && composer.u()) {
            composer.y()
        } else {
            RideSummaryKt.RideSummary(rideFragment, null, composer, 8, 2)
        }
    }
}
