/*
 * Renders a diagnostic snapshot from DebugInformationViewModel as titled label/value rows.
 * DebugInformationScreen collects the view model's state flow and passes each current value to
 * DebugInformationContent. Inside the scaffold, account details come first when present. The
 * vehicle block depends on the vehicle's type: a missing vehicle shows an error message, a bike
 * shows connectivity, lock, connection, version and location sections, and a moped shows its own
 * fields. A misc section follows with the push token and companion device association.
 */
package co.velratix.rider.more.lockdiagnostics

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.companion.CompanionDeviceManagerState
import app.permissions.ConnectionState
import datetimeutil.formatDayAndDate
import app.analytics3.VehicleHolder
import errors.ErrorMessage
import localization.stringResource
import app.resources2.StringResources
import ui.LabelValueRow
import ui.ScaffoldWithTopBarAndColumn
import ui.SectionTitle

@Composable
fun DebugInformationScreen(model: DebugInformationViewModel = viewModel(), onNavigateUp: () -> Unit) {
    // collectAsState recomposes the content with each new state emission.
    DebugInformationContent(model.stateFlow.collectAsState().value, onNavigateUp)
}

@Composable
private fun DebugInformationContent(
    state: DebugInformationViewModel.DebugInformationUiState?,
    onNavigateUp: () -> Unit,
) {
    ScaffoldWithTopBarAndColumn(
        title = {},
        onNavigateUp = onNavigateUp,
    ) {
        // While the state is still null, only the top bar and an empty column are shown.
        if (state != null) {
            state.account?.let {
                SectionTitle("Account Info")
                LabelValueRow("Customer Id", it.id)
                LabelValueRow("Phone", it.phone)
                LabelValueRow("Email", it.email)
                LabelValueRow("Address", it.address)
                LabelValueRow("First name", it.firstname)
                LabelValueRow("Last name", it.lastname)
            }

            val vehicle = state.vehicle
            if (vehicle == null) {
                ErrorMessage(
                    error = stringResource(StringResources.dev_debug_info_section_bike_info_missing),
                    modifier = Modifier.weight(1f)
                )
            } else if (vehicle is VehicleHolder.VehicleState.Bike) {
                val bike = vehicle.vehicle
                bike.bikeConnectivity?.let {
                    SectionTitle("Connectivity Info from Api")
                    LabelValueRow("Connectivity Type", it.bikeConnectivityType.name)
                    LabelValueRow("Advertising Name", it.advertisingName)
                    // A null MAC address is shown as "unavailable", whereas a null unlock code
                    // further down is shown as an empty value.
                    LabelValueRow("Mac Address", it.macAddress ?: "unavailable")
                }

                vehicle.specs?.let {
                    SectionTitle("Lock Info")
                    LabelValueRow("Lock Advertising Name", it.advertisingName)
                    LabelValueRow("Lock Key (encoded)", it.keyEnc)
                    LabelValueRow("Lock Seed", it.seed)
                    LabelValueRow("Lock Unlock code", it.unlockCode ?: "")
                    LabelValueRow("Is locked (server state)", it.locked.toString())
                }

                state.vehicleConnectionState?.let {
                    SectionTitle("Connection State")
                    // Plain connection states print their description, or empty text if it is
                    // null. MissingPermissions lists the required Android permissions joined with
                    // commas, and WaitingToPair prints fixed text. Any other state falls to else
                    // and adds no row, although the section title is already shown.
                    when (it) {
                        ConnectionState.NotConnected.Connecting,
                        ConnectionState.NotConnected.Disconnected,
                        ConnectionState.NotConnected.Init,
                        ConnectionState.NotConnected.MissingVehicleConnectionData,
                        ConnectionState.NotConnected.NoBluetooth,
                        ConnectionState.NotConnected.Retrying,
                        ConnectionState.NotConnected.Searching,
                        ConnectionState.Connected -> {
                            LabelValueRow("Connectivity State", it.description.orEmpty())
                        }
                        is ConnectionState.NotConnected.MissingPermissions -> {
                            LabelValueRow("Connectivity State", "Missing permission ${it.permissionItem.androidPermissionsRequired.joinToString()}")
                        }
                        is ConnectionState.NotConnected.WaitingToPair -> {
                            LabelValueRow("Connectivity State", "Waiting to pair")
                        }
                        else -> {}
                    }
                }
                state.versionInformation?.let {
                    SectionTitle("Connected Vehicle Versions")
                    // Each map entry becomes one row, with the key as the label, in the map's
                    // iteration order.
                    it.forEach {
                        LabelValueRow(label = it.key, value = it.value)
                    }
                }

                // This location comes from the bike data, not from the live connection.
                bike.location?.let {
                    SectionTitle("Server Location")
                    LabelValueRow("Latitude", it.latitude.toString())
                    LabelValueRow("Longitude", it.longitude.toString())
                }

            } else if (vehicle is VehicleHolder.VehicleState.Moped) {
                val moped = vehicle.vehicle
                LabelValueRow("Keeper", moped.keeper)
                LabelValueRow("Model Name", moped.modelName)
                LabelValueRow("VIN", moped.vin)
                moped.license?.let {
                    LabelValueRow("Insurance Company", it.insuranceCompany)
                    LabelValueRow("Plate", it.plate)
                    // The licence expiry date is formatted with the current composition's Context.
                    LabelValueRow("Valid Until", formatDayAndDate(LocalContext.current, it.validUntil))
                }

            }

            SectionTitle(stringResource(StringResources.dev_debug_info_section_misc))
            LabelValueRow(
                "FCM Token",
                state.pushToken ?: ""
            )
            state.companionDeviceManagerState?.let {
                // This when yields a text for each association status, so exactly one CDM row is
                // added whenever a status is known.
                when (it) {
                    is CompanionDeviceManagerState.AssociationStatus.Paired -> it.device.address
                    CompanionDeviceManagerState.AssociationStatus.BluetoothOff -> "Bluetooth unavailable"
                    CompanionDeviceManagerState.AssociationStatus.NoAddress -> "No Associations"
                }.let {
                    LabelValueRow("CDM Association", it)
                }
            }
        }
    }
}
