/*
 * Click handler that passes the held bike to onSelect and then calls onConfirm, in that order;
 * bike must be non-null when invoked.
 */
package warmup

import app.repair.location.ResolvedLocation

class BikeSelectAction(
    private val onSelect: (ResolvedLocation) -> Unit,
    private val bike: ResolvedLocation?,
    private val onConfirm: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onSelect(bike!!)
        onConfirm()
    }
}
