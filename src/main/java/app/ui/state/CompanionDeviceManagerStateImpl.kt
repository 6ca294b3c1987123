/*
 * Mirrors the companion device manager's first association into a state flow and maps it to a
 * Bluetooth-aware pairing status. Marking a successful pairing and clearing associations change or
 * check the manager's list, then push its new first entry into associationFlow through
 * refreshAssociations, so currentAssociation collectors see each change. The manager is reached
 * through a dagger Lazy and queried again on every call rather than cached.
 */
package app.ui.state

import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanFilter
import android.companion.CompanionDeviceManager
import app.companion.CompanionDeviceManagerState
import app.log.Logger2
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class CompanionDeviceManagerStateImpl(
	private val companionDeviceManager: dagger.Lazy<CompanionDeviceManager>,
	private val bluetoothManager: BluetoothManager,
	private val logger: Logger2
) : CompanionDeviceManagerState {
	/**
	 * Seeded once at construction with the first association, or null when there is none;
	 * afterwards only refreshAssociations updates it.
	 */
	private val associationFlow = MutableStateFlow(companionDeviceManager.get().associations.firstOrNull())
	
	override suspend fun markSuccessfulPairing(filter: ScanFilter) {
		logger.verbose("Successfully paired $filter")
		// Check up to five times, a second apart, until an association shows up.
		var tries = 0
		while (companionDeviceManager.get().associations.isEmpty() && tries < 5) {
			logger.debug("Could not find association for $filter")
			tries++
			delay(1000L)
		}
		if (companionDeviceManager.get().associations.isEmpty()) {
			val reason = IllegalStateException("CDM Association was not found after pairing")
			logger.error(reason)
		} else if (tries > 0) {
			val reason = IllegalStateException("CDM Association was found after a delay with tries: $tries")
			logger.error(reason)
		}
		refreshAssociations()
	}
	
	override fun currentAssociation(): Flow<CompanionDeviceManagerState.AssociationStatus> =
		associationFlow.map { address ->
			val adapter = bluetoothManager.adapter
			when {
				// Adapter absence, or a disabled adapter with a stored address, is checked first, so
				// with Bluetooth off a stored address still yields BluetoothOff.
				adapter == null || (address != null && !adapter.isEnabled) -> {
					CompanionDeviceManagerState.AssociationStatus.BluetoothOff
				}
				// A disabled adapter with no stored address falls through to NoAddress, not
				// BluetoothOff.
				address != null -> {
					val device = adapter.getRemoteDevice(address)
					CompanionDeviceManagerState.AssociationStatus.Paired(device)
				}
				else            -> {
					CompanionDeviceManagerState.AssociationStatus.NoAddress
				}
			}
		}
	
	/**
	 * Removes every association, then refreshes so the flow emits null and collectors see
	 * NoAddress, or BluetoothOff when there is no adapter.
	 */
	override suspend fun clearAssociations() {
		logger.verbose("CDM clearing associations")
		companionDeviceManager.get()
			.associations
			.forEach {
				companionDeviceManager.get().disassociate(it)
			}
		refreshAssociations()
	}
	
	override suspend fun removeAssociationsNotMatching(address: String) {
		val associations = companionDeviceManager.get().associations
		val current = associations.firstOrNull()
		if (current == null) {
			logger.debug("CDM currently has no association, should pair with $address")
		} else if (!current.contains(address)) {
			logger.debug("companion device address changed, removing old one [$current] vs new one [$address]")
			clearAssociations()
			val error = IllegalStateException("CDM Data was out of sync")
			logger.error(error)
		} else {
			logger.debug("CDM state in sync with latest mac address $address")
		}
	}
	
	private fun refreshAssociations() {
		val associations = companionDeviceManager.get().associations
		val address = associations.firstOrNull()
		logger.verbose("CDM refreshing associations with $address")
		associationFlow.value = address
	}
}
