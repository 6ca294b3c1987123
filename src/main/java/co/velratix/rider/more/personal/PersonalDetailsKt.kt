/*
 * Renders a rider's personal-details screen and its account-deletion flow. PersonalDetails
 * collects the view model's state flow and passes the current value to DetailsBody. DetailsBody
 * picks either a load-failure message, a locked placeholder, or DetailsContent filled with the
 * loaded details. A separate effect flow of deletion failures is collected once and shown as
 * snackbars. Whether the confirmation dialog is open is local remembered state, and confirming
 * calls model.deleteAccount before closing it.
 */
package co.velratix.rider.more.personal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import app.analytics3.rememberRideStore
import app.screen.DeletionFailureReason as AccountDeletionEvent
import app.help.SpacingL
import app.help.SpacingM
import app.help.SpacingMedium
import app.help.SpacingS
import app.help.riderColorsFromLocal
import app.nav.ActionText
import app.nav.ClickableText
import app.nav.ContentWrapper
import app.nav.LoadingFailedMessage
import app.resources2.StringResources
import app.rides.RideUtils
import app.ui.section.TextSection
import androidx.compose.ui.res.stringResource
import app.ui.ScaffoldWithTopBar
import app.ui.SectionDivider
import app.ui.snackbarHostWithInsets
import app.work.applyLock
import co.velratix.rider.more.personal.DeleteAccountState.DeleteAccountAction
import co.velratix.rider.more.personal.DeleteAccountState.DeleteAccountAction.AccountDeletionUnderway
import co.velratix.rider.more.personal.DeleteAccountState.InitialState
import co.velratix.rider.more.personal.DeleteAccountState.SuccessState
import java.time.format.DateTimeFormatter
import co.velratix.rider.more.personal.PersonalDetailsComposables.deleteAlertBody
import co.velratix.rider.more.personal.PersonalDetailsComposables.deleteAlertCancelButton
import co.velratix.rider.more.personal.PersonalDetailsComposables.deleteAlertConfirmButton
import co.velratix.rider.more.personal.PersonalDetailsComposables.deleteAlertTitle

@Composable
fun PersonalDetails(onContactUs: () -> Unit, model: PersonalDetailsViewModel = viewModel(), onNavigateUp: () -> Unit) {
    // Reading state.value inside the title and body lambdas makes each new emission recompose
    // them.
    val state = model.stateFlow.collectAsState()
    val snackbarHostState = remember { SnackbarHostState() }
    // The flag uses plain remember, not rememberSaveable, so an open dialog closes again after a
    // configuration change recreates the composition.
    val showDeleteDialog = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // Keyed on Unit, the collector starts once when the screen enters composition and is not
    // restarted on recomposition; it is cancelled when the screen leaves. showSnackbar suspends
    // until the snackbar is gone, so later events wait their turn.
    LaunchedEffect(Unit) {
        model.effectFlow.collect {
            when (it) {
                AccountDeletionEvent.AccountDeletionFailedUnknown -> {
                    snackbarHostState.showSnackbar(context.getString(StringResources.general_server_error))
                }
                AccountDeletionEvent.AccountDeletionFailedNetwork -> {
                    snackbarHostState.showSnackbar(context.getString(StringResources.general_network_error))
                }
                // Only this failure uses the long duration; the other two use the snackbar
                // default.
                AccountDeletionEvent.AccountDeletionFailedWrongState -> {
                    snackbarHostState.showSnackbar(context.getString(StringResources.account_deletion_alert_body_cancel), duration = SnackbarDuration.Long)
                }
            }
        }
    }

    ScaffoldWithTopBar(
        title = {
            Text(
                when (val s = state.value) {
                    is SuccessState -> "${s.firstName} ${s.lastName}"
                    else -> " "
                }
            )
        },
        onNavigateUp = onNavigateUp,
        snackbarHost = {
            snackbarHostWithInsets(snackbarHostState)
        }) {
        // it is the scaffold's content padding. The delete callback passed down only opens the
        // confirmation dialog; the account is deleted only from the dialog's confirm button.
        DetailsBody(state.value, it, onContactUs, { showDeleteDialog.value = true })
    }
    // Tapping outside the dialog, pressing back or pressing cancel all clear the same flag.
    if (showDeleteDialog.value) {
        AlertDialog(
            onDismissRequest = { showDeleteDialog.value = false },
            confirmButton = {
                Button(onClick = {
                    model.deleteAccount()
                    showDeleteDialog.value = false
                }) {
                    deleteAlertConfirmButton()
                }
            },
            dismissButton = {
                Button(onClick = { showDeleteDialog.value = false }) {
                    deleteAlertCancelButton()
                }
            },
            title = { deleteAlertTitle() },
            text = { deleteAlertBody() })
    }
}

@Composable
fun DetailsContent(details: SuccessState, padding: PaddingValues, isLocked: Boolean, onContactUs: () -> Unit, onDeleteAccount: () -> Unit) {
    val rideStore = rememberRideStore()
    // The scaffold padding is applied before verticalScroll, so the inset stays fixed while the
    // column content scrolls inside it.
    Column(modifier = Modifier.fillMaxWidth().padding(padding).verticalScroll(rememberScrollState())) {
        TextSection(
            modifier = Modifier.fillMaxWidth(),
            label = {
                Text(
                    text = stringResource(StringResources.settings_personal_details_first_name),
                    modifier = applyLock(Modifier, isLocked)
                )
            },
            value = {
                Text(text = details.firstName, modifier = applyLock(Modifier, isLocked))
            }
        )
        SectionDivider()
        TextSection(
            modifier = Modifier.fillMaxWidth(),
            label = {
                Text(
                    text = stringResource(StringResources.settings_personal_details_last_name),
                    modifier = applyLock(Modifier, isLocked)
                )
            },
            value = {
                Text(text = details.lastName, modifier = applyLock(Modifier, isLocked))
            }
        )
        SectionDivider()
        TextSection(
            modifier = Modifier.fillMaxWidth(),
            label = {
                Text(
                    text = stringResource(StringResources.settings_personal_details_email),
                    modifier = applyLock(Modifier, isLocked)
                )
            },
            value = {
                Text(text = details.email, modifier = applyLock(Modifier, isLocked))
            }
        )
        SectionDivider()
        TextSection(
            modifier = Modifier.fillMaxWidth(),
            label = {
                Text(
                    text = stringResource(StringResources.settings_personal_details_mobile_phone),
                    modifier = applyLock(Modifier, isLocked)
                )
            },
            value = {
                Text(text = details.mobilePhone, modifier = applyLock(Modifier, isLocked))
            }
        )
        SectionDivider()
        TextSection(
            modifier = Modifier.fillMaxWidth(),
            label = {
                Text(
                    text = stringResource(StringResources.settings_personal_details_address),
                    modifier = applyLock(Modifier, isLocked)
                )
            },
            value = {
                Text(text = details.address, modifier = applyLock(Modifier, isLocked))
            }
        )
        Spacer(modifier = Modifier.height(SpacingM))
        Text(
            text = stringResource(StringResources.settings_personal_details_make_changes),
            style = MaterialTheme.typography.bodyLarge,
            modifier = applyLock(
                Modifier
                    .padding(horizontal = SpacingMedium), isLocked
            ),
            color = riderColorsFromLocal().textColor
        )
        Spacer(modifier = Modifier.height(SpacingM))
        ContentWrapper {
            // The click handler passed here is built from the lock flag, the ride store and the
            // contact callback, not from onContactUs alone.
            ClickableText(stringResource(StringResources.general_contact_us), MaterialTheme.colorScheme.primary, isLocked,  co.velratix.rider.more.personal.ConditionalLogAction(isLocked, rideStore, onContactUs))
        }
        Spacer(modifier = Modifier.height(SpacingL))
        // The deletion action chooses the footer. NoneAction shows a tappable delete link.
        // ResetAction shows the same label as an ActionText. AccountDeletionUnderway shows a
        // banner with the scheduled time. A null action shows nothing.
        when (details.deleteAccountAction) {
            DeleteAccountAction.NoneAction -> {
                ContentWrapper {
                    // The lambda checks isLocked itself, so onDeleteAccount is not called while
                    // locked, even if ClickableText forwards the click.
                    ClickableText(stringResource(StringResources.account_deletion_button), MaterialTheme.colorScheme.primary, isLocked, { if (!isLocked) onDeleteAccount() })
                }
            }
            DeleteAccountAction.ResetAction -> {
                ContentWrapper {
                    // isEnabled takes isLocked directly here, unlike the other links, which
                    // receive isLocked as their lock flag.
                    ActionText(actionText = stringResource(StringResources.account_deletion_button), color = riderColorsFromLocal().textColor, isEnabled = isLocked)
                }
            }
            is AccountDeletionUnderway -> {
                Text(stringResource(StringResources.account_deletion_banner_title), modifier = Modifier.padding(horizontal = SpacingMedium), style = MaterialTheme.typography.bodyLarge, color = riderColorsFromLocal().textColor)
                Spacer(modifier = Modifier.height(SpacingS))
                Text(stringResource(StringResources.account_deletion_banner_body), style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(horizontal = SpacingMedium), color = riderColorsFromLocal().textColor)
                Spacer(modifier = Modifier.height(SpacingS))
                // The pattern gives a two-digit day and month, a four-digit year, a comma, and a
                // 24-hour time. An instant at five past two in the afternoon therefore ends in
                // "14:05". The cast repeats the branch's type check on the property.
                Text(text = (details.deleteAccountAction as AccountDeletionUnderway).deletedAt.format(DateTimeFormatter.ofPattern("dd.MM.yyyy, HH:mm")), style = MaterialTheme.typography.bodySmall, modifier = Modifier.padding(horizontal = SpacingMedium), color = riderColorsFromLocal().textColor)
            }
            null -> {}
        }
    }
}

/**
 * Fixed sample values render the layout while loading. With NoneAction the footer shows the delete
 * link, but the link is locked there.
 */
val previewDetails = SuccessState(
    firstName = "John",
    lastName = "Doe",
    mobilePhone = "+490000000",
    email = "john.doe@mail.example",
    address = "123 Fourth St. Berlin, Germany",
    deleteAccountAction = DeleteAccountAction.NoneAction
)

@Composable
fun DetailsBody(state: DeleteAccountState, paddingValues: PaddingValues, onContactUs: () -> Unit, onDeleteAccount: () -> Unit) {
    // The when covers FailedState, InitialState and SuccessState with no else branch. A new
    // DeleteAccountState subtype would therefore fail to compile here until it is handled.
    when (state) {
        is DeleteAccountState.FailedState -> {
            // The failure message replaces the whole content and fills the screen. The scaffold
            // padding is not applied to it.
            LoadingFailedMessage(state.reason, Modifier.fillMaxSize())
        }
        InitialState -> {
            // While loading, placeholder details are shown in the locked state.
            DetailsContent(previewDetails, paddingValues, true, onContactUs, onDeleteAccount)
        }
        is SuccessState -> {
            // Loaded details are the only case rendered unlocked, so the contact and delete links
            // respond only here.
            DetailsContent(state, paddingValues, false, onContactUs, onDeleteAccount)
        }
    }
}
