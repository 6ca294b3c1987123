/*
 * Holds a Compose drop-off checklist, a factory for push-notification error exceptions, and a
 * ValueSupplier implementation. The composable emits its sections in a fixed order inside the
 * caller's column: intro message, lock-and-accessible toggle, optional combination lock, battery
 * toggle, optional accessories, photo picker and location, with StepDivider between them. It holds
 * no state; every user action leaves only through the callbacks passed in, and the optional
 * sections are chosen from uiState on each recomposition. get() is independent of the UI code.
 */
package app.measurement

import android.net.Uri
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.datastore.preferences.protobuf.n_2
import app.resources2.R
import app.ui.StepDivider
import app.dropoff.DropOffUIState
import app.dropoff.DropOffRequirement
import app.dropoff.LockAndAccessibleStepContent
import app.dropoff.CombinationLockStepContent
import app.dropoff.BatteryStepContent
import app.cancellation.dropoff.BikeDropOffMessage
import app.cancellation.dropoff.DropOffMessage
import app.cancellation.dropoff.captionedToggleSection
import app.cancellation.dropoff.AccessoryList
import app.cancellation.dropoff.PhotoPicker
import app.cancellation.dropoff.LocationStepScreen
import com.google.android.gms.internal.measurement.qb_2
import com.google.android.gms.internal.measurement.rb_2

object DropOffScreens : ValueSupplier {

    /**
     * As a ColumnScope extension it can only be called inside a Column, where its sections stack
     * vertically.
     */
    @JvmStatic
    @Composable
    fun ColumnScope.DanceLockSlider(
        uiState: DropOffUIState,
        onToggleLockedAndPubliclyAccessible: () -> Unit,
        onToggleLeaveBattery: () -> Unit,
        onAccessoryCheck: (Long) -> Unit,
        photoUriProvider: () -> Uri,
        onSetPhoto: (Uri) -> Unit,
        onRetryPhotoUpload: (Uri) -> Unit,
        onShowCombinationLockEntry: () -> Unit,
        onShowAddressLocator: () -> Unit,
        onGoToSettings: () -> Unit,
    ) {
        DropOffMessage(false)
        captionedToggleSection(
            title = stringResource(R.string.cancellation_dropOff_bike_step_lock_and_accessible_title),
            message = stringResource(R.string.cancellation_dropOff_bike_step_lock_and_accessible_message),
            content = { LockAndAccessibleStepContent(uiState) },
            onToggle = onToggleLockedAndPubliclyAccessible
        )
        StepDivider()
        // The combination-lock section and its own divider appear only when requiredSteps contains
        // ENTER_CHAIN_COMBINATION; otherwise the battery section directly follows the first
        // divider.
        if (uiState.requiredSteps.contains(DropOffRequirement.ENTER_CHAIN_COMBINATION)) {
            captionedToggleSection(
                title = stringResource(R.string.cancellation_dropOff_bike_step_combinationLock_title),
                message = stringResource(R.string.cancellation_dropOff_bike_step_combinationLock_message),
                content = { CombinationLockStepContent(uiState) },
                onToggle = onShowCombinationLockEntry
            )
            StepDivider()
        }

        captionedToggleSection(
            title = stringResource(R.string.cancellation_dropOff_bike_step_battery_title),
            message = stringResource(R.string.cancellation_dropOff_bike_step_battery_message),
            content = { BatteryStepContent(uiState) },
            onToggle = onToggleLeaveBattery
        )
        // The divider sits inside this branch, before the list, so an empty accessory list leaves
        // exactly one divider between battery and photo instead of two.
        if (uiState.accessoriesList.isNotEmpty()) {
            StepDivider()
            AccessoryList(
                title = stringResource(R.string.cancellation_dropOff_bike_step_pouch_title),
                message = stringResource(R.string.cancellation_dropoff_bike_step_return_accessories_body_moped),
                items = uiState.accessoriesList,
                onItemCheck = onAccessoryCheck
            )
        }
        StepDivider()
        // Only title, message and call-to-action come from string resources here; the upload,
        // camera and settings texts come from n_2 calls.
        PhotoPicker(
            uiState.dropOffPhoto,
            photoUriProvider = photoUriProvider,
            title = stringResource(R.string.cancellation_dropOff_step_photo_title),
            message = stringResource(R.string.cancellation_dropOff_bike_step_photo_message),
            cta = stringResource(R.string.cancellation_dropOff_step_photo_cta),
            uploadErrorTitle = n_2.y(),
            uploadErrorMessage = n_2.z(),
            cameraErrorTitle = n_2.B(),
            cameraErrorMessage = n_2.A(),
            permissionSettingsCta = n_2.C(),
            onSetPhoto = onSetPhoto,
            onRetryPhotoUpload = onRetryPhotoUpload,
            onGoToSettings = onGoToSettings,
        )
        StepDivider()
        // Location is the last section and gets no trailing divider.
        LocationStepScreen(BikeDropOffMessage, uiState.location, onSelected = onShowAddressLocator)
    }

    /**
     * Builds the exception without throwing it, so callers write throw
     * malformedPushNotification(...). The cause is attached only when non-null: ("bad payload",
     * null) gives message "MalformedPushNotification: bad payload" with no cause.
     */
    @JvmStatic
    fun malformedPushNotification(message: String, cause: Throwable?): IllegalStateException =
        if (cause != null) {
            IllegalStateException("MalformedPushNotification: $message", cause)
        } else {
            IllegalStateException("MalformedPushNotification: $message")
        }

    override fun get(): Any? {
        val flags = MeasurementFlags.all
        // The value comes from casting rb_2.b.zza() to qb_2 and calling o0(); if zza returns
        // another type, a ClassCastException is thrown here.
        return (rb_2.b.zza() as qb_2).o0()
    }
}
