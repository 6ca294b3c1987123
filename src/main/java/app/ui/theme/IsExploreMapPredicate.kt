/*
 * Returns true when the given home mode equals ExploreMap, and false for any other mode.
 */
package app.ui.theme

import co.velratix.rider.home.BikeHomeViewModel

class IsExploreMapPredicate : (BikeHomeViewModel.HomeMode) -> Boolean {

    override operator fun invoke(p1: BikeHomeViewModel.HomeMode): Boolean {
        return p1 == BikeHomeViewModel.HomeMode.ExploreMap
    }
}
