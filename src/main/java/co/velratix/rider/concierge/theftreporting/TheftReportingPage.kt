/*
 * Renders the theft-reporting screen for an e-bike or e-moped session and turns every user input
 * into a TheftReportingAction sent to the view model. The page collects two things from the view
 * model: its state, which drives the submit content and the dialog, and its one-off journey
 * effects, which open links. The dialog comes from the step in dialogState, and its buttons send
 * actions back, so the shown dialog changes only when the view model's state changes.
 */
package co.velratix.rider.concierge.theftreporting

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import co.velratix.rider.AuthRepository
import co.velratix.rider.concierge.theftreporting.TheftReportingStep.Confirmation.instance as Confirmation
import co.velratix.rider.concierge.theftreporting.TheftReportingStep.Details.instance as Details
import co.velratix.rider.concierge.theftreporting.TheftReportingStep.Intro.instance as Intro
import co.velratix.rider.concierge.theftreporting.TheftReportingStep.Review.instance as Review
import components.ConfirmDialog
import components.DismissibleDialog
import app.ui.ScaffoldWithTopBar as ScaffoldWithInsetContent
import dimens.Spacing
import app.analytics.events.ContactUsOpenedEvent
import app.analytics.events.ScreenDestination
import theft.report.TheftReportingPage as TheftReportingContent
import theft.report.dialogState
import theft.report.submittingIsInProgress
import app.resources2.StringResources
import app.analytics3.LocalRideStore
import app.help.RiderTheme

@Composable
fun TheftReportingPage(
    viewModel: TheftReportingViewModel = viewModel(),
    experienceType: AuthRepository.CustomerSession.ExperienceType,
    onNavigateUp: () -> Unit,
    onShowContactUs: () -> Unit,
) {
    val uriHandler = LocalUriHandler.current
    
    // Opens the links that the view model emits.
    LaunchedEffect(Unit) {
        // Keyed on Unit, so collection starts once when the page enters composition, is not
        // restarted on recomposition and is cancelled when the page leaves; effects other than
        // OpenLink are ignored here.
        viewModel.journey.collect { event ->
            if (event is TheftReportEffect.OpenLink) {
                uriHandler.openUri(event.url)
            }
        }
    }
    
    // Each new state value triggers recomposition, which re-evaluates both the dialog step and the
    // submitting flag read below.
    val uiState by viewModel.state.collectAsState()
    // Read during composition so the contact-us lambda can log analytics without composable
    // access.
    val rideStore = LocalRideStore.current
    
    // The analytics event is tracked before onShowContactUs runs, so the open is logged even if
    // navigation leaves the page; ConfirmReport carries experienceType so the view model learns
    // the vehicle kind.
    ConfirmationDialog(
        step = uiState.dialogState,
        experienceType = experienceType,
        onConfirm = { viewModel.invoke(TheftReportingAction.ConfirmReport(experienceType)) },
        onBatteryConfirm = { viewModel.invoke(TheftReportingAction.ConfirmBatteryTheft) },
        onBatteryDismiss = { viewModel.invoke(TheftReportingAction.DismissBatteryTheft) },
        onContactUs = {
            rideStore.track(
                ContactUsOpenedEvent(
                    ScreenDestination.Home(ScreenDestination.HomeSubScreen.VehicleNotFound)
                )
            )
            onShowContactUs()
        },
        onDismiss = { viewModel.invoke(TheftReportingAction.DismissDialog) }
    )
    
    ScaffoldWithInsetContent(
        title = {
            when (experienceType) {
                AuthRepository.CustomerSession.ExperienceType.EbikeV2 -> {
                    Text(text = stringResource(StringResources.theft_reporting_title_bike))
                }
                
                AuthRepository.CustomerSession.ExperienceType.Emoped -> {
                    Text(text = stringResource(StringResources.theft_reporting_title_moped))
                }
            }
        },
        onNavigateUp = onNavigateUp,
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues)
        ) {
            when (experienceType) {
                AuthRepository.CustomerSession.ExperienceType.EbikeV2 -> {
                    Subtitle(stringResource(StringResources.theft_reporting_subtitle_bike))
                }
                
                AuthRepository.CustomerSession.ExperienceType.Emoped -> {
                    Subtitle(stringResource(StringResources.theft_reporting_subtitle_moped))
                }
            }
            Spacer(modifier = Modifier.height(Spacing.contentGap))
            // The progress flag comes from state, and the content's callback only sends Submit;
            // any dialog that follows arrives through a later state step.
            TheftReportingContent(uiState.submittingIsInProgress) {
                viewModel.invoke(TheftReportingAction.Submit)
            }
        }
    }
}
 
/**
 * Shows at most one dialog, picked from step; Review shows none, so that step leaves only the page
 * content visible.
 */
@Composable
fun ConfirmationDialog(
    step: TheftReportingStep,
    experienceType: AuthRepository.CustomerSession.ExperienceType,
    onConfirm: () -> Unit,
    onBatteryConfirm: () -> Unit,
    onBatteryDismiss: () -> Unit,
    onContactUs: () -> Unit,
    onDismiss: () -> Unit,
) {
    // Used as an expression, this when must cover every ExperienceType, so adding a vehicle kind
    // fails to compile until a title and message exist; both strings are resolved on every
    // composition, even for steps that never show them.
    val title = when (experienceType) {
        AuthRepository.CustomerSession.ExperienceType.EbikeV2 -> stringResource(StringResources.theft_reporting_confirmation_dialog_title_bike)
        AuthRepository.CustomerSession.ExperienceType.Emoped -> stringResource(StringResources.theft_reporting_confirmation_dialog_title_moped)
    }
    val message = when (experienceType) {
        AuthRepository.CustomerSession.ExperienceType.EbikeV2 -> stringResource(StringResources.theft_reporting_confirmation_dialog_message_bike)
        AuthRepository.CustomerSession.ExperienceType.Emoped -> stringResource(StringResources.theft_reporting_confirmation_dialog_message_moped)
    }
    when (step) {
        // Dismissing and confirming both send DismissDialog, while the cancel button goes to
        // contact us.
        Details -> {
            DismissibleDialog(
                onDismiss = onDismiss,
                onCancel = onContactUs,
                onConfirm = onDismiss
            )
        }
        // Always uses the bike battery-theft strings, whatever experienceType is; the left button
        // maps to ConfirmBatteryTheft and the right one to DismissBatteryTheft.
        Intro -> {
            ConfirmDialog(
                title = stringResource(StringResources.theft_reporting_battery_theft_dialog_title_bike),
                message = stringResource(StringResources.theft_reporting_battery_theft_dialog_message_bike),
                leftButtonText = stringResource(StringResources.cancel_exchange_dialog_confirm),
                rightButtonText = stringResource(StringResources.cancel_exchange_dialog_dismiss),
                onConfirm = onBatteryConfirm,
                onCancel = onBatteryDismiss
            )
        }
        // Uses the vehicle-specific title and message from above; confirming sends ConfirmReport,
        // and cancelling sends the same DismissDialog as the Details dialog.
        Confirmation -> {
            ConfirmDialog(
                title = title,
                message = message,
                leftButtonText = stringResource(StringResources.general_confirm),
                rightButtonText = stringResource(StringResources.general_cancel),
                onConfirm = onConfirm,
                onCancel = onDismiss
            )
        }
        Review -> {}
    }
}
 
@Composable
fun Subtitle(text: String, modifier: Modifier = Modifier) {
    // The horizontal padding is chained after the caller's modifier, so it applies inside whatever
    // the caller set; color and style come from RiderTheme.
    Text(
        text = text,
        modifier = modifier.padding(horizontal = Spacing.horizontalPadding),
        color = RiderTheme.colors.subtitleText,
        style = RiderTheme.typography.subtitle
    )
}
