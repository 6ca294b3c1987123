/*
 * Outcome of an address lookup: either a resolved location or a failure tagged Network, Server or
 * NotFound.
 */
package app.pages

import app.repair.location.ResolvedLocation

sealed class AddressResolution {
    data class ResolvedAddressSuccess(val resolvedAddress: ResolvedLocation) : AddressResolution()
    data class ResolvedAddressFailed(val resolvedAddressFailedReason: FailureReason) : AddressResolution() {
        enum class FailureReason {
            Network,
            Server,
            NotFound
        }
    }
}
