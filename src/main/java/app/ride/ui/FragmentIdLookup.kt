/*
 * Maps a list index to that fragment's id; an out-of-range index throws.
 */
package app.ride.ui

import co.velratix.rider.fragment.RideFragment

class FragmentIdLookup(private val fragments: List<RideFragment>) : (Int) -> String {

    override fun invoke(index: Int): String {
        return fragments[index].id
    }
}
