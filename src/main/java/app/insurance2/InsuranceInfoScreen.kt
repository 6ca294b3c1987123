/*
 * Shows a vehicle's insurance details as five labelled rows separated by dividers, reading the
 * vehicle from the view model's state flow. While that state is null, a sample moped built from
 * fixed text and SampleData.sampleRideInfo is shown instead, and each row gets a modifier from
 * applyLock with the flag set to true. Once a vehicle arrives, the flag becomes false and the real
 * values replace the sample. Rows whose license data is missing show an empty value.
 */
package app.insurance2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.analytics3.VehicleHolder
import app.graphql2.VehicleQuery.Data2.EmopedVehicle
import app.resources2.StringResources
import androidx.compose.ui.res.stringResource
import app.sample.SampleData
import app.work.applyLock
import app.ui.LabelValueRow
import app.ui.ScaffoldWithTopBarAndColumn
import app.ui.SectionDivider
import co.velratix.rider.concierge.vehicle.InsuranceInfoViewModel
import datetimeutil.formatDateTimeRange

@Composable
fun InsuranceInfoScreen(
    model: InsuranceInfoViewModel = viewModel(),
    onNavigateUp: () -> Unit
) {
    // collectAsState recomposes the screen each time stateFlow emits. The value stays null until
    // the collector sets a moped.
    val vehicle: EmopedVehicle? =
        model.stateFlow.collectAsState().value
    ScaffoldWithTopBarAndColumn(
        title = InsuranceInfoComposables.insuranceInfoTopBarLambda,
        onNavigateUp = onNavigateUp,
    ) {

        // placeholder data shown while the vehicle is still loading
        val sampledVehicle: EmopedVehicle = vehicle ?: VehicleHolder.VehicleState.Moped(
            EmopedVehicle(
                __typename = "Emoped", modelName = "Moped",
                keeper = "Sample Vehicle Keeper Co.",
                vin = "NIUIQSPORT",
                license = SampleData.sampleRideInfo
            )
        ).vehicle
        // One modifier is built per composition and shared by all five rows, so they are all
        // locked or all unlocked together.
        val modifier = Modifier
            .let { applyLock(it, vehicle == null) }
        LabelValueRow(
            modifier = modifier,
            label = stringResource(id = StringResources.insurance_info_vehicle_keeper),
            value = sampledVehicle.keeper
        )
        SectionDivider()
        LabelValueRow(
            modifier = modifier,
            label = stringResource(id = StringResources.insurance_info_vin_number),
            value = sampledVehicle.vin
        )
        SectionDivider()
        LabelValueRow(
            modifier = modifier,
            label = stringResource(id = StringResources.insurance_info_license_plate),
            value = sampledVehicle.license?.plate ?: ""
        )
        SectionDivider()
        LabelValueRow(
            modifier = modifier,
            label = stringResource(id = StringResources.insurance_info_insurance_company),
            value = sampledVehicle.license?.insuranceCompany ?: ""
        )
        SectionDivider()
        LabelValueRow(
            modifier = modifier,
            label = stringResource(id = StringResources.insurance_info_valid_until),
            value = sampledVehicle.license?.validUntil?.let {
                // LocalContext.current can be read here because the let block runs during
                // composition. The formatted validUntil is shown only when the date is present.
                formatDateTimeRange(
                    context = LocalContext.current,
                    dateTime = it
                )
            } ?: "")
    }
}
