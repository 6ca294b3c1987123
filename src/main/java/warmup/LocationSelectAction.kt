/*
 * Turns a picked location into a Location2, hands it to the stored consumer, then sets the
 * captured boolean state to false.
 */
package warmup

import androidx.compose.runtime.MutableState
import app.repair.location.Location2
import app.pages.LocationPickerLocation
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Lambda class that forwards a picked location and sets the state to false
class LocationSelectAction(
    val onFailureCallback: MutableState<Boolean>,
    val productId: Function1<Location2, Unit>,
) : Lambda<Unit>(1), Function1<LocationPickerLocation, Unit> {
    override fun invoke(location: LocationPickerLocation) {
        // The label joins address1 and address2 with a comma and a space, so A and B become "A,
        // B"; latLon and id are copied across as they are.
        val selected = Location2("${location.address1}, ${location.address2}", location.latLon, location.id)
        productId.invoke(selected)
        // The state is cleared only after the consumer returns, so if the consumer throws, the
        // state keeps its old value.
        onFailureCallback.value = false
    }
}
