/*
 * Predicate that returns true only for the ExploreMap home mode; every other mode returns false.
 */
package app.ui.theme

import co.velratix.rider.home.BikeHomeViewModel

class IsExploreMapFilter : (BikeHomeViewModel.HomeMode) -> Boolean {

    override fun invoke(p1: BikeHomeViewModel.HomeMode): Boolean {
        return p1 == BikeHomeViewModel.HomeMode.ExploreMap
    }
}
