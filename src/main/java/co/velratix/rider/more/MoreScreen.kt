/*
 * Renders the "More" settings list and keeps the one piece of local state it needs: which settings
 * dialog, if any, is open. MoreRoute collects the view model's UI state, builds the click
 * handlers, and passes everything to MoreContent, which only draws rows and forwards clicks.
 * Handlers for sign-out and the legal, terms and acknowledgement rows launch suspend calls in the
 * view model's scope. The theme and temperature rows set a flag in MoreRoute, and a dialog is
 * drawn after the list while that flag is non-null.
 */
package co.velratix.rider.more

import app.analytics.events.ScreenDestination
import app.analytics.events.SignedOutEvent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import co.velratix.rider.AuthRepository.CustomerSession.CustomerExperience
import co.velratix.rider.AuthRepository.CustomerSession.ExperienceType
import app.analytics.events.MoreScreenViewedEvent
import app.notifications.Environment2 as Environment
import app.more.dialogs.TemperatureUnitsDialog
import app.more.dialogs.ThemeSettingsScreen
import app.alvaren.AlvaRenScreen
import kotlinx.coroutines.launch
import app.nav.SettingKind
import resources.R
import app.analytics3.LocalRideStore
import app.analytics3.rememberRideStore as RideStoreEffect
import app.nav.MoreTitleHolder.moreTitleContent
import theme.LocalContentPadding
import app.help.RiderTheme
import app.ui.ListDivider
import app.ui.ListItemRow
import app.ui.ScaffoldWithTopBarAndColumn
import app.ui.SectionTitle

/**
 * Wires navigation lambdas from the caller and view-model actions into MoreContent. The only state
 * it owns is the open-dialog flag, so MoreContent can be driven with plain values.
 */
@Composable
fun MoreRoute(
    customerStage: CustomerExperience,
    onPartnerships: () -> Unit,
    onDanceForBusiness: () -> Unit,
    onPersonalDetails: () -> Unit,
    onYourSubscription: () -> Unit,
    onShowDrateTor: () -> Unit,
    onDebugInformation: () -> Unit,
    onFeatureFlags: () -> Unit,
    onTestCase: () -> Unit,
    onTriggerMemberSyncWorker: () -> Unit,
    onTriggerMobileConfigurationWorker: () -> Unit,
    onBackClick: (() -> Unit)?,
    viewModel: MoreViewModel = viewModel(),
) {
    // Delegated with by, so each read of uiState subscribes this composable and a new emission
    // recomposes it. Collection is paused while the lifecycle is below STARTED.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val rideStore = LocalRideStore.current

    // null means no dialog is shown. Since remember is used rather than rememberSaveable, an open
    // dialog is dropped on a configuration change.
    var showDialog by remember { mutableStateOf<SettingKind?>(null) }

    // The sign-out event is tracked synchronously before the coroutine starts, so it is recorded
    // whether or not signOut later succeeds. The coroutine runs in viewModelScope, so it outlives
    // this composable leaving composition.
    val onSignOut: () -> Unit = {
        rideStore.track(
            SignedOutEvent(),
        )
        viewModel.viewModelScope.launch {
            viewModel.signOut()
        }
    }

    // Only sets the flag; the when block at the end of MoreRoute reacts to it on the next
    // composition.
    val onTheme = { showDialog = SettingKind.Theme }

    val onTemperatureUnits = { showDialog = SettingKind.TemperatureUnits }

    // The context is captured from LocalContext when MoreRoute composes and is handed to the view
    // model inside the launched coroutine.
    val onLegalAndPrivacy: () -> Unit = {
        viewModel.viewModelScope.launch {
            viewModel.openLegal(context)
        }
    }

    val onTerms: () -> Unit = {
        viewModel.viewModelScope.launch {
            viewModel.openTerms(context)
        }
    }

    val onAcknowledgements: () -> Unit = {
        viewModel.viewModelScope.launch {
            viewModel.openAcknowledgements(context)
        }
    }

    MoreContent(
        uiState = uiState,
        customerStage = customerStage,
        onSignOut = onSignOut,
        onPersonalDetails = onPersonalDetails,
        onYourSubscription = onYourSubscription,
        onShowDrateTor = onShowDrateTor,
        onTheme = onTheme,
        onTemperatureUnits = onTemperatureUnits,
        onLegalAndPrivacy = onLegalAndPrivacy,
        onTerms = onTerms,
        onAcknowledgements = onAcknowledgements,
        onDebugInformation = onDebugInformation,
        onFeatureFlags = onFeatureFlags,
        onTestCase = onTestCase,
        onTriggerMemberSyncWorker = onTriggerMemberSyncWorker,
        onTriggerMobileConfigurationWorker = onTriggerMobileConfigurationWorker,
        onPartnerships = onPartnerships,
        onDanceForBusiness = onDanceForBusiness,
        onBackClick = onBackClick,
    )

    // Each dialog's onPop resets the flag to null, which removes the dialog on the next
    // recomposition. It is drawn after MoreContent, so it composes on top of the list.
    when (showDialog) {
        SettingKind.Theme -> ThemeSettingsScreen(onPop = { showDialog = null })
        SettingKind.TemperatureUnits -> TemperatureUnitsDialog(onPop = { showDialog = null })
        null -> { }
    }
}

/**
 * Holds no state of its own. It shows rows in a fixed order: personal section, other section,
 * sign-out, then the version footer. The only conditions are customerStage, uiState.environment
 * and uiState.showAlvaRen.
 */
@Composable
fun MoreContent(
    uiState: MoreViewModel.MoreUiState,
    customerStage: CustomerExperience,
    onSignOut: () -> Unit,
    onPersonalDetails: () -> Unit,
    onYourSubscription: () -> Unit,
    onShowDrateTor: () -> Unit,
    onTheme: () -> Unit,
    onTemperatureUnits: () -> Unit,
    onLegalAndPrivacy: () -> Unit,
    onTerms: () -> Unit,
    onAcknowledgements: () -> Unit,
    onDebugInformation: () -> Unit,
    onFeatureFlags: () -> Unit,
    onTestCase: () -> Unit,
    onTriggerMemberSyncWorker: () -> Unit,
    onTriggerMobileConfigurationWorker: () -> Unit,
    onPartnerships: () -> Unit,
    onDanceForBusiness: () -> Unit,
    onBackClick: (() -> Unit)?,
) {
    // Records the screen-view event through the aliased rememberRideStore helper, each time
    // MoreContent is composed under that helper's rules.
    RideStoreEffect { it.track(MoreScreenViewedEvent) }

    // The column's bottom padding comes from LocalContentPadding, so the last rows stay clear of
    // whatever that padding reserves.
    ScaffoldWithTopBarAndColumn(
        title = moreTitleContent,
        onBackClick = onBackClick,
        horizontalAlignment = Alignment.Start,
        backgroundColor = RiderTheme.colors.background,
        modifier = Modifier.fillMaxWidth(),
        columnModifier = Modifier.padding(bottom = LocalContentPadding.current.bottom),
    ) {
        SectionTitle(title = stringResource(R.string.settings_section_personal_title))

        ListItemRow(
            label = stringResource(R.string.settings_section_personal_personal_details),
            onClick = onPersonalDetails,
        )

        // Extra rows appear only for an ActiveExperience. For example, an ActiveExperience whose
        // experienceType is not EbikeV2 shows Personal details, a divider and Subscription, while
        // any other stage shows Personal details alone.
        when (customerStage) {
            is CustomerExperience.ActiveExperience -> {
                ListDivider()

                ListItemRow(
                    label = stringResource(R.string.settings_section_personal_subscription),
                    onClick = onYourSubscription,
                )

                // Checked only inside the ActiveExperience branch, so the drateTor row needs both
                // an active experience and the EbikeV2 type.
                if (customerStage.experienceType == ExperienceType.EbikeV2) {
                    ListDivider()

                    ListItemRow(
                        label = stringResource(R.string.settings_section_personal_drateTor),
                        onClick = onShowDrateTor,
                    )
                }
            }
            else -> Unit
        }

        SectionTitle(title = stringResource(R.string.settings_section_other))

        // Rows in this section are separated by ListDivider calls placed between them, so adding
        // or removing a row means moving its divider too.
        ListItemRow(
            label = stringResource(R.string.settings_d4b_cta),
            onClick = onDanceForBusiness,
        )

        ListDivider()

        ListItemRow(
            label = stringResource(R.string.settings_partnerships),
            onClick = onPartnerships,
        )

        ListDivider()

        ListItemRow(
            label = stringResource(R.string.more_theme),
            onClick = onTheme,
        )

        ListDivider()

        ListItemRow(
            label = stringResource(R.string.more_weather_temperature_units_title),
            onClick = onTemperatureUnits,
        )

        ListDivider()

        ListItemRow(
            label = stringResource(R.string.settings_section_concierge_legal_and_privacy),
            onClick = onLegalAndPrivacy,
        )

        ListDivider()

        ListItemRow(
            label = stringResource(R.string.settings_section_concierge_terms),
            onClick = onTerms,
        )

        ListDivider()

        ListItemRow(
            label = stringResource(R.string.settings_open_source_licenses),
            onClick = onAcknowledgements,
        )

        // A spacer, not a divider, separates sign-out so it reads as its own group.
        Spacer(modifier = Modifier.height(RiderTheme.sectionSpacing))

        ListItemRow(
            label = stringResource(R.string.settings_sign_out),
            onClick = onSignOut,
        )

        Spacer(modifier = Modifier.height(RiderTheme.sectionSpacing))

        Box(Modifier.padding(horizontal = RiderTheme.horizontalPadding)) {
            Text(
                text = stringResource(R.string.settings_version, uiState.version),
                modifier = Modifier.fillMaxWidth(),
                color = RiderTheme.colors.textSecondary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.labelMedium,
            )
        }

        // The development environment is labelled as staging
        if (uiState.environment == Environment.Development) {
            // Uses the same padding and alignment as the version line, so the label sits centred
            // directly beneath it.
            Box(Modifier.padding(horizontal = RiderTheme.horizontalPadding)) {
                Text(
                    text = "Staging",
                    modifier = Modifier.fillMaxWidth(),
                    color = RiderTheme.colors.accent,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }

        // When showAlvaRen is true, the five debug and worker callbacks are handed to
        // AlvaRenScreen at the bottom of the list. Otherwise those callbacks are never called from
        // this screen.
        if (uiState.showAlvaRen) {
            AlvaRenScreen(
                onDebugInformation = onDebugInformation,
                onFeatureFlags = onFeatureFlags,
                onTestCase = onTestCase,
                onTriggerMemberSyncWorker = onTriggerMemberSyncWorker,
                onTriggerMobileConfigurationWorker = onTriggerMobileConfigurationWorker,
            )
        } else {
            // This keeps a section-sized gap under the footer when the AlvaRen block is absent.
            Spacer(modifier = Modifier.height(RiderTheme.sectionSpacing))
        }
    }
}
