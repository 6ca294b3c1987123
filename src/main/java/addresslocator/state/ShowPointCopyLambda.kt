/*
 * Queues a map point for lookup on the view model, tagged with the fromUser flag.
 */
package addresslocator.state

import co.velratix.rider.common.maps.addresslocator.AddressLocatorViewModel
import com.mapbox.geojson.Point

private class ShowPointCopyLambda(
    private val viewModel: AddressLocatorViewModel,
    private val fromUser: Boolean
) : (Point) -> Unit {
    override fun invoke(point: Point) {
        // trySend does not suspend and its result is ignored, so the point is dropped if the
        // channel is full or closed.
        viewModel.lookupRequests.trySend(LocationInput(point, fromUser))
    }
}
