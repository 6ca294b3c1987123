/*
 * Clears the view model's companion device associations and then logs an error that names the
 * first listed device.
 */
package app.alvaren

import co.velratix.rider.more.internal.AlvaRenViewModel

class ClearCompanionDevicesTask(
    private val viewModel: AlvaRenViewModel,
    private val companionDevices: List<String>,
) {
    suspend fun invoke(): Unit {
        viewModel.companionDeviceManagerState.clearAssociations()
        // Falls back to "none" when the list is empty.
        val deviceAddress = companionDevices.firstOrNull() ?: "none"
        viewModel.logger.error(IllegalStateException("Cleared companion device associations : $deviceAddress"))
    }
}
