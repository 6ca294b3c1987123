/*
 * Drives a multi-step checklist that a rider completes before confirming a repair booking.
 * ZenriViaRoute pushes the booking flags into ZenriViaViewModel, collects its state flow, and
 * turns each user action into either a coroutine on viewModelScope or a setStep call.
 * ZenriViaStateContent reads the current step and shows either the checklist itself or one of four
 * input panels: location, comment, photo and combination lock. Every panel sends the rider back to
 * the checklist when input is saved or back is pressed. Each step change carries an
 * isBackNavigation flag, which the animated panels use to pick their transition direction.
 */
package co.velratix.rider.repair.request.checklist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.activity.compose.BackHandler
import app.help.SpacingLarge
import app.help.SpacingMedium
import app.help.riderColors
import app.input.LocalInputController
import app.repair.ui.AnimatedPanel
import app.welnolia.WelnoLiaScreen
import app.zenrivia.ChecklistCheckmark
import app.zenrivia.ChecklistItem
import app.zenrivia.CombinationLockCodeScreen
import app.resources.R
import app.resources2.stringResource
import app.ui.ButtonState
import app.ui.ListDivider
import app.ui.ScaffoldWithTopBar
import app.ui.styledTextButton
import app.ui.textActionButton
import co.velratix.rider.AuthRepository.CustomerSession
import co.velratix.rider.repair.request.RepairBooking
import co.velratix.rider.repair.request.RepairLocationScreen
import co.velratix.rider.repair.request.photo.TakePhoto
import kotlinx.coroutines.launch

/**
 * Entry point that connects the view model to the stateless composables below. The model defaults
 * to viewModel(), so it belongs to the nearest ViewModelStoreOwner and keeps its checklist state
 * across recompositions. Data-changing calls run inside coroutines launched on viewModelScope, so
 * they are tied to the view model's lifecycle rather than to this composition. Step changes call
 * setStep directly.
 */
@Composable
fun ZenriViaRoute(
    experienceType: CustomerSession.ExperienceType,
    isExchange: Boolean,
    requiresBattery: Boolean,
    onCloseBookingOverlay: () -> Unit,
    onNext: (RepairBooking.AppointmentLocation, String, String, String) -> Unit,
    model: ZenriViaViewModel = viewModel(),
    onBack: () -> Unit
) {
    // Pushed into the view model on every composition of this route
    model.viewModelScope.launch {
        model.updateExchange(isExchange)
    }
    model.viewModelScope.launch {
        model.updateRequiresBattery(requiresBattery)
    }

    // Reading .value here makes the whole route recompose on every state emission, and each
    // recomposition launches the two flag updates above again.
    val uiState = model.stateFlow.collectAsState().value
    // Opening the lock, location or camera step passes false, so those panels animate as forward
    // navigation. goBackToCheckList passes true. goToLocation passes on whatever flag its caller
    // gives, and the comment screen's cancel gives true.
    ZenriViaStateContent(
        uiState = uiState,
        experienceType = experienceType,
        onCloseBookingOverlay = onCloseBookingOverlay,
        toggleAccessoriesRemoved = {
            model.viewModelScope.launch {
                model.toggleAccessoriesRemoved()
            }
        },
        toggleLockedInPublicSpace = {
            model.viewModelScope.launch {
                model.toggleLockedInPublicSpace()
            }
        },
        toggleBatterySecured = {
            model.viewModelScope.launch {
                model.toggleBatterySecured()
            }
        },
        toggleBatteryRemoved = {
            model.viewModelScope.launch {
                model.toggleBatteryRemoved()
            }
        },
        toggleKeySecured = {
            model.viewModelScope.launch {
                model.toggleKeySecured()
            }
        },
        openCombinationLock = {
            model.setStep(ZenriViaViewState.ChecklistStep.CombinationLockCodeInput, false)
        },
        openLocationInput = {
            model.setStep(ZenriViaViewState.ChecklistStep.LocationInput, false)
        },
        openCamera = {
            model.setStep(ZenriViaViewState.ChecklistStep.PhotoInput, false)
        },
        setLocation = { appointmentLocation ->
            model.viewModelScope.launch {
                model.setLocation(appointmentLocation)
            }
        },
        savePhoto = { imageUri ->
            model.viewModelScope.launch {
                model.savePhoto(imageUri)
            }
        },
        setCombinationLockCode = { code ->
            model.viewModelScope.launch {
                model.setCombinationLockCode(code)
            }
        },
        goBackToCheckList = {
            model.setStep(ZenriViaViewState.ChecklistStep.Checklist, true)
        },
        setComment = { comment ->
            model.viewModelScope.launch {
                model.setComment(comment)
            }
        },
        goToComment = {
            model.setStep(ZenriViaViewState.ChecklistStep.CommentInput, false)
        },
        goToLocation = { isBackNavigation ->
            model.setStep(ZenriViaViewState.ChecklistStep.LocationInput, isBackNavigation)
        },
        onNext = onNext,
        onBack = onBack
    )
}

/**
 * Stateless checklist screen. Every checkmark is derived from viewState, and every row tap is
 * forwarded to the matching callback, so this composable holds no state of its own.
 */
@Composable
fun ZenriViaContent(
    viewState: ZenriViaViewState,
    toggleAccessoriesRemoved: () -> Unit,
    toggleLockedInPublicSpace: () -> Unit,
    onOpenCombinationLock: () -> Unit,
    toggleBatterySecured: () -> Unit,
    toggleBatteryRemoved: () -> Unit,
    toggleKeySecured: () -> Unit,
    onOpenLocationInput: () -> Unit,
    onOpenCamera: () -> Unit,
    onCloseBookingOverlay: () -> Unit,
    onBack: () -> Unit,
    onNext: (
        appointmentLocation: RepairBooking.AppointmentLocation,
        combinationLockCode: String,
        photoUri: String,
        comment: String
    ) -> Unit
) {
    // Confirm is enabled only when accessories are removed, the vehicle is locked in a public
    // space, a lock code, an address and a photo exist, and, for an exchange, the key is secured.
    // The battery clause parses as (requiresBattery && isBatterySecured) || isBatteryRemoved. So
    // with requiresBattery=false only isBatteryRemoved satisfies it, and with requiresBattery=true
    // either flag does. The comment is never required.
    ScaffoldWithTopBar(
        title = {
            Text(text = stringResource(R.string.repair_checklist_title))
        },
        onNavigateUp = { onBack() },
        actions = {
            styledTextButton(
                text = stringResource(R.string.general_cancel),
                onClick = onCloseBookingOverlay
            )
        },
        bottomBar = {
            textActionButton(
                text = stringResource(R.string.repair_checklist_confirm_cta),
                modifier = Modifier.navigationBarsPadding(),
                state = if (viewState.isFreeOfAccessories &&
                    viewState.isLockedInPublicSpace &&
                    (viewState.requiresBattery && viewState.isBatterySecured || viewState.isBatteryRemoved) &&
                    viewState.enteredCombinationLockCode != null &&
                    viewState.repairAddress != null &&
                    (!viewState.isExchange || viewState.isKeySecured) &&
                    viewState.locationPhotoUrl != null
                ) {
                    ButtonState.ENABLED
                } else {
                    ButtonState.DISABLED
                },
                onClick = {
                    val appointmentLocation = viewState.repairAddress
                    val combinationLockCode = viewState.enteredCombinationLockCode
                    val photoUri = viewState.locationPhotoUrl
                    if (appointmentLocation != null && combinationLockCode != null && photoUri != null) {
                        // The nulls are checked again here because the enabled state above is
                        // computed separately from this click handler. Copying the fields into
                        // locals lets Kotlin smart-cast them. A missing comment is sent as an
                        // empty string.
                        onNext(appointmentLocation, combinationLockCode, photoUri, viewState.comment.orEmpty())
                    }
                }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = padding.calculateTopPadding())
                .verticalScroll(rememberScrollState())
        ) {
            // The intro wording changes depending on whether this booking is an exchange.
            ZenriViaIntro(isExchange = viewState.isExchange)

            Spacer(modifier = (Modifier.height(SpacingLarge)))

            ListDivider()

            val title1 = stringResource(R.string.repair_checklist_remove_accessories_title)
            // Only the resource id is chosen here; it is resolved to a string on the next line.
            val descriptionValue =
                if (viewState.isExchange) R.string.repair_checklist_remove_accessories_description_exchange else R.string.repair_checklist_remove_accessories_description
            val description1 = stringResource(descriptionValue)
            ChecklistItem(
                title = title1,
                description = description1,
                indicator = { ChecklistCheckmark(checked = viewState.isFreeOfAccessories) },
                onClick = toggleAccessoriesRemoved
            )

            ListDivider()

            val title2 = stringResource(R.string.repair_checklist_bike_accessible_title)
            val description2 = stringResource(R.string.repair_checklist_bike_accessible_description)
            ChecklistItem(
                title = title2,
                description = description2,
                indicator = { ChecklistCheckmark(checked = viewState.isLockedInPublicSpace) },
                onClick = toggleLockedInPublicSpace
            )

            ListDivider()

            val title3 = stringResource(R.string.repair_checklist_share_chain_lock_combination_title)
            // Once a lock code has been entered, the row shows the code itself in place of the
            // prompt. The prompt wording depends on isExchange.
            val description3 = viewState.enteredCombinationLockCode ?: stringResource(
                if (viewState.isExchange) R.string.repair_checklist_share_chain_lock_combination_message_exchange else R.string.repair_checklist_share_chain_lock_combination_message
            )
            ChecklistItem(
                title = title3,
                description = description3,
                indicator = { ChecklistCheckmark(checked = viewState.enteredCombinationLockCode != null) },
                onClick = onOpenCombinationLock
            )

            ListDivider()

            // Exactly one battery row is shown. With requiresBattery=true it is the secure-battery
            // item; otherwise it is the remove-battery item. This matches the battery clause in
            // the confirm condition.
            if (viewState.requiresBattery) {
                val title4 = stringResource(R.string.repair_checklist_secure_battery_title)
                val descriptionValue4 =
                    if (viewState.isExchange) R.string.repair_checklist_secure_battery_description_exchange else R.string.repair_checklist_secure_battery_description
                val description4 = stringResource(descriptionValue4)
                ChecklistItem(
                    title = title4,
                    description = description4,
                    indicator = { ChecklistCheckmark(checked = viewState.isBatterySecured) },
                    onClick = toggleBatterySecured
                )
            } else {
                val title4 = stringResource(R.string.repair_list_battery_remove)
                val description4 = stringResource(R.string.repair_checklist_remove_battery_description)
                ChecklistItem(
                    title = title4,
                    description = description4,
                    indicator = { ChecklistCheckmark(checked = viewState.isBatteryRemoved) },
                    onClick = toggleBatteryRemoved
                )
            }

            // The key row and the divider above it appear only for an exchange. When the row is
            // absent, no extra divider is drawn.
            if (viewState.isExchange) {
                ListDivider()

                val titleKey = stringResource(R.string.repair_checklist_battery_keys_title)
                val descriptionKey = stringResource(R.string.repair_checklist_battery_keys_description)
                ChecklistItem(
                    title = titleKey,
                    description = descriptionKey,
                    indicator = { ChecklistCheckmark(checked = viewState.isKeySecured) },
                    onClick = toggleKeySecured
                )
            }

            ListDivider()

            val title5 = stringResource(R.string.repair_checklist_location_title)
            // Shows the chosen address. If repairAddress is null, or its location or address is
            // null, the prompt is shown instead. In that second case the checkmark below can still
            // be checked, because it tests only repairAddress.
            val description5 = viewState.repairAddress?.location?.address ?: stringResource(R.string.repair_checklist_location_description)
            ChecklistItem(
                title = title5,
                description = description5,
                indicator = { ChecklistCheckmark(checked = viewState.repairAddress != null) },
                onClick = onOpenLocationInput
            )

            ListDivider()

            val title6 = stringResource(R.string.repair_checklist_photo_title)
            val description6 = stringResource(R.string.repair_location_photo_subtitle_bike)
            ChecklistItem(
                title = title6,
                description = description6,
                indicator = { ChecklistCheckmark(checked = viewState.locationPhotoUrl != null) },
                onClick = onOpenCamera
            )

            // The Column applies only the scaffold's top padding, so this spacer adds the bottom
            // padding. That lets the last row scroll clear of the bottom bar.
            Spacer(modifier = (Modifier.height(padding.calculateBottomPadding())))
        }
    }
}

/**
 * Picks what to show from uiState.step. The checklist is drawn directly, and only while the step
 * is Checklist. Each other step sits in an AnimatedPanel whose visibility is tied to its own step.
 * Since the step holds a single value, at most one of these screens is targeted at a time.
 */
@Composable
fun ZenriViaStateContent(
    uiState: ZenriViaViewState,
    experienceType: CustomerSession.ExperienceType,
    toggleAccessoriesRemoved: () -> Unit,
    toggleLockedInPublicSpace: () -> Unit,
    toggleBatterySecured: () -> Unit,
    toggleBatteryRemoved: () -> Unit,
    toggleKeySecured: () -> Unit,
    openCombinationLock: () -> Unit,
    openLocationInput: () -> Unit,
    openCamera: () -> Unit,
    setLocation: (RepairBooking.AppointmentLocation) -> Unit,
    savePhoto: (String) -> Unit,
    setCombinationLockCode: (String) -> Unit,
    onCloseBookingOverlay: () -> Unit,
    goBackToCheckList: () -> Unit,
    setComment: (String) -> Unit,
    goToComment: () -> Unit,
    goToLocation: (Boolean) -> Unit,
    onNext: (
        appointmentLocation: RepairBooking.AppointmentLocation,
        combinationLockCode: String,
        photoUri: String,
        comment: String
    ) -> Unit,
    onBack: () -> Unit,
) {
    if (uiState.step == ZenriViaViewState.ChecklistStep.Checklist) {
        ZenriViaContent(
            viewState = uiState,
            toggleAccessoriesRemoved = toggleAccessoriesRemoved,
            toggleLockedInPublicSpace = toggleLockedInPublicSpace,
            onOpenCombinationLock = openCombinationLock,
            toggleBatterySecured = toggleBatterySecured,
            toggleBatteryRemoved = toggleBatteryRemoved,
            toggleKeySecured = toggleKeySecured,
            onOpenLocationInput = openLocationInput,
            onOpenCamera = openCamera,
            onCloseBookingOverlay = onCloseBookingOverlay,
            onBack = onBack,
            onNext = onNext
        )
    }
    // The location panel's continue moves to comment input, not back to the checklist. The flow is
    // therefore location, then comment, then checklist. setLocation is handed to the location
    // screen, which stores the address.
    AnimatedPanel(uiState.step == ZenriViaViewState.ChecklistStep.LocationInput, uiState.isBackNavigation) {
        BackHandler(
            onBack = goBackToCheckList
        )
        RepairLocationScreen(
            experienceType = experienceType,
            subtitle = stringResource(R.string.repair_checklist_location_locator_subtitle),
            setLocation = setLocation,
            onContinue = goToComment,
            onCancel = goBackToCheckList
        )
    }
    AnimatedPanel(uiState.step == ZenriViaViewState.ChecklistStep.CommentInput, uiState.isBackNavigation) {
        BackHandler(
            onBack = goBackToCheckList
        )
        // Saving a comment stores it and returns to the checklist. Cancelling steps back to
        // location input with isBackNavigation=true, so the panel animates as a backward move.
        WelnoLiaScreen(
            saveComment = { comment ->
                setComment(comment)
                goBackToCheckList()
            },
            onCancel = { goToLocation(true) }
        )
    }
    AnimatedPanel(uiState.step == ZenriViaViewState.ChecklistStep.PhotoInput, uiState.isBackNavigation) {
        BackHandler(
            onBack = goBackToCheckList
        )

        // Because this when is used as an expression, it must cover every ExperienceType. A new
        // experience type therefore needs a subtitle branch added here.
        val cameraSubtitle = when (experienceType) {
            CustomerSession.ExperienceType.EbikeV2 -> stringResource(R.string.repair_location_photo_subtitle_bike)
            CustomerSession.ExperienceType.Emoped -> stringResource(R.string.repair_location_photo_subtitle_moped)
        }

        // After a photo is taken, its URI is stored through savePhoto and the rider returns to the
        // checklist, where the photo row is then checked.
        TakePhoto(
            subtitle = cameraSubtitle,
            cacheKey = "repair_location",
            onBack = { goBackToCheckList() },
            savePhoto = { imageUri ->
                savePhoto(imageUri)
                goBackToCheckList()
            }
        )
    }
    AnimatedPanel(
        visible = uiState.step == ZenriViaViewState.ChecklistStep.CombinationLockCodeInput,
        fromBack = uiState.isBackNavigation
    ) {
        // The input controller is read from the composition local. The lock screen calls onShown
        // to raise input, and onSave hides it before leaving the panel.
        val inputController = LocalInputController.current
        BackHandler(
            onBack = goBackToCheckList
        )

        // savedBeforeCombinationLockCode is passed in as savedCode. The code entered on save is
        // stored through setCombinationLockCode before the step changes back to the checklist.
        CombinationLockCodeScreen(
            savedCode = uiState.savedBeforeCombinationLockCode,
            onBack = { goBackToCheckList() },
            onSave = { code ->
                inputController.hide()
                setCombinationLockCode(code)
                goBackToCheckList()
            },
            onShown = { inputController.show() }
        )
    }
}

/**
 * Introductory text above the checklist, using the standard or the exchange wording.
 */
@Composable
fun ZenriViaIntro(
    isExchange: Boolean
) {
    Text(
        text = stringResource(
            if (!isExchange) R.string.repair_checklist_intro
            else R.string.repair_checklist_intro_exchange
        ),
        modifier = Modifier.padding(horizontal = SpacingMedium),
        color = riderColors.textSecondary,
        style = MaterialTheme.typography.bodyLarge
    )
}
