/*
 * Predicate that is true only in the ExploreMap home mode.
 */
package app.ui.theme

import co.velratix.rider.home.BikeHomeViewModel

val isExploreMapMode: (BikeHomeViewModel.HomeMode) -> Boolean = { mode ->
    mode == BikeHomeViewModel.HomeMode.ExploreMap
}
