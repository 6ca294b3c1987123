/*
 * Wraps confirmDropOffUseCase.confirmDropOff so that each call supplies only the lock code. The
 * station, address, coordinates, photo, accessory keys, combination and dry-run flag all come from
 * the stored request.
 */
package app.dropoff

import co.velratix.rider.dropoff.DropOffViewModel

private class ManualLockDropOffCall(
    private val viewModel: DropOffViewModel,
    private val request: ConfirmDropoffInput,
) {
    suspend operator fun invoke(lockCode: String) =
        viewModel.confirmDropOffUseCase.confirmDropOff(
            stationId = request.stationId,
            address = request.address,
            lat = request.latitude,
            long = request.longitude,
            photoUrl = request.photoUrl,
            idpLockType = request.checkedDropoffAccessoryKeys,
            combinationCode = request.lockCombination,
            lockCode = lockCode,
            isDryRun = request.dryRun,
        )
}
