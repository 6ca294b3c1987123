/*
 * States the lookup screen renders; each one selects its own block in AddressLookupScreen.
 */
package co.velratix.rider.common.maps

import app.repair.location.ResolvedLocation

sealed class LookupState {
    data class LookupAddressFailed(val resolvedAddressFailedReason: FailedReason) : LookupState() {
        enum class FailedReason { Network, Server, NotFound }
    }

    object Loading : LookupState()

    object Empty : LookupState()

    data class LookupAddressSuccess(val resolvedAddress: List<ResolvedLocation>) : LookupState()
}
