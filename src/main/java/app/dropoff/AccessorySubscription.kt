/*
 * Turns the view model's available accessories and checked accessory keys into the accessoriesList
 * shown in the UI state. combine only starts once both flows have emitted, then rebuilds the whole
 * list on every later emission from either flow. The empty collectLatest body just keeps the
 * collection running until the coroutine is cancelled.
 */
package app.dropoff

import co.velratix.rider.dropoff.DropOffViewModel
import app.cancellation.dropoff.AccessoryData
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class AccessorySubscription(private val viewModel: DropOffViewModel) {

    /** Keeps the accessory list in the UI state in sync with the available and checked accessories. */
    suspend fun run() {
        combine(viewModel.accessories, viewModel.checkedAccessories) { ids, idsChecked ->
            viewModel.setState {
                it.copy(accessoriesList = ids.map {
                    // An accessory is marked checked when its key is in the checked set, so keys
                    // missing from the available list are ignored.
                    AccessoryData(
                        key = it.key,
                        title = it.label,
                        isChecked = it.key in idsChecked
                    )
                }.toImmutableList())
            }
        }.collectLatest { }
    }
}
