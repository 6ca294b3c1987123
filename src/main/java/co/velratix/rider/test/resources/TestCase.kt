/*
 * Compose UI for a two-step test setup: provision test resources, then authorize the provisioned
 * member, after which a Launch button opens the main activity with the resulting access token.
 * TestCaseScreen collects the view model's UiState and binds three callbacks, and TestCaseScaffold
 * draws each step's icon, running clock and outcome. The view model can trigger provision or
 * authorize itself by setting autoStartStep. Each later callback reads data from the step before
 * it: authorize uses the provisioned member's phone, and launch uses the authorized access token.
 */
package co.velratix.rider.test.resources

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.hilt.navigation.compose.hiltViewModel
import co.velratix.rider.test.resources.TestCaseViewModel.UiState
import co.velratix.rider.test.resources.TestCaseViewModel.UiState.AutoStartStep
import co.velratix.rider.test.resources.TestCaseViewModel.UiState.StepState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.delay
import app.graphql3.DeliveryStatus
import app.help.SpacingL
import app.help.SpacingM
import app.help.SpacingS
import app.help.SpacingXS
import app.mutation.AuthorizeMemberMutation.AuthorizeMemberData.AuthorizeMemberResult as Authorize
import app.mutation.AuthorizeMemberMutation.AuthorizeMemberData.AuthorizeMemberResult.Companion.asAuthorizedMemberDetails
import app.mutation.ProvisionTestCaseMutation.ProvisionTestCaseData.TestCase as ProvisionTestCase
import app.ui.SectionDivider
import co.velratix.rider.R
import designsystem.appColors

/**
 * Shows a heading with the errors below it, one per line; an empty list leaves only the heading.
 */
@Composable
fun ShowErrors(errors: ImmutableList<String>) {
    Column(modifier = Modifier.padding(SpacingM)) {
        Text("Error", style = MaterialTheme.typography.labelLarge)
        Spacer(modifier = Modifier.height(SpacingS))
        Text(errors.joinToString("\n"), style = MaterialTheme.typography.labelMedium)
    }
}

@Composable
private fun DetailRow(label: String, value: String) {
    // The weights split the row 40/60 between label and value, so labels line up down the column.
    Row(modifier = Modifier.padding(bottom = SpacingXS)) {
        Text(
            label,
            modifier = Modifier.weight(0.4f),
            color = appColors().primary,
            style = MaterialTheme.typography.labelLarge
        )
        Text(
            value,
            modifier = Modifier.weight(0.6f),
            color = appColors().primary,
            style = MaterialTheme.typography.labelMedium
        )
    }
}

/**
 * deliveryStatus goes to startTestCase and destination to launchMainActivity. The authorize and
 * launch lambdas unwrap the previous step's data with !!, so they are meant to run only after that
 * step has produced data.
 */
@Composable
fun TestCaseScreen(
    destination: String,
    title: String? = null,
    onHome: (() -> Unit)? = null,
    deliveryStatus: DeliveryStatus = DeliveryStatus.AWAITING_CUSTOMER_CONFIRMATION,
    viewModel: TestCaseViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val uiState by viewModel.uiState.collectAsState()

    // Launch is clickable only once both steps are DONE (see LaunchButton).
    TestCaseScaffold(
        title,
        uiState,
        onHome,
        provision = {
            viewModel.startTestCase(deliveryStatus)
        },
        authorize = {
            viewModel.authorizeTestMember(uiState.provision.data!!.member.phone)
        },
        launch = {
            val details = uiState.authorize.data!!.asAuthorizedMemberDetails!!
            viewModel.launchMainActivity(context, details.accessToken, destination)
        }
    )
}

/**
 * Stateless rendering of UiState. All actions come in as lambdas, so this can be driven with any
 * UiState, not only one from the view model.
 */
@Composable
fun TestCaseScaffold(
    title: String? = null,
    uiState: UiState,
    onHome: (() -> Unit)?,
    provision: () -> Unit,
    authorize: () -> Unit,
    launch: () -> Unit
) {
    // Steps the view model asks to run on its own
    when (uiState.autoStartStep) {
        // This runs directly during composition rather than inside an effect, so the callback is
        // invoked again on every recomposition while autoStartStep keeps this value.
        AutoStartStep.Provision -> provision()
        AutoStartStep.Authorize -> authorize()
        // No step requested, so nothing runs until the user acts.
        null -> {}
    }
    ScaffoldWithTopBarAndColumn(
        navigationIcon = {
            Icon(
                painterResource(
                    R.drawable.ic_home_white_24dp
                ),
                contentDescription = "home"
            )
        },
        onNavigationClick = onHome,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(SpacingS),
    ) {
        LaunchButton(uiState, launch)
        Spacer(modifier = Modifier.height(SpacingL))
        if (title != null) {
            Text(title, style = MaterialTheme.typography.titleLarge)
            Spacer(modifier = Modifier.height(SpacingL))
        }
        Spacer(modifier = Modifier.height(SpacingM))
        TestCaseStep(
            "Provision Test Resources",
            uiState.provision.state
        )
        Spacer(modifier = Modifier.height(SpacingM))
        if (uiState.provision.state == StepState.FAILED) {
            ShowErrors(uiState.provision.errors)
        }
        if (uiState.provision.state == StepState.DONE) {
            // The member may be null even when DONE; CustomerDetails then shows "(absent)" for
            // every field.
            CustomerDetails(uiState.provision.data?.member)
        }
        SectionDivider()
        Spacer(modifier = Modifier.height(SpacingM))
        TestCaseStep(
            "Authorize Test Member",
            uiState.authorize.state
        )
        Spacer(modifier = Modifier.height(SpacingM))
        if (uiState.authorize.state == StepState.FAILED) {
            ShowErrors(uiState.authorize.errors)
        }
        if (uiState.authorize.state == StepState.DONE) {
            AccessTokenSection(uiState.authorize.data)
        }
        SectionDivider()
    }
}

@Composable
fun TestCaseStep(captionText: String, state: StepState) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The weights give icon, clock and caption 10%, 30% and 60% of the row.
        StepIcon(state, Modifier.weight(0.1f))
        Spacer(modifier = Modifier.width(SpacingS))
        TestCaseStepClock(state, Modifier.weight(0.3f))
        Spacer(modifier = Modifier.width(SpacingS))
        Text(captionText, Modifier.weight(0.6f))
    }
}

@Composable
fun TestCaseStepClock(
    state: StepState,
    modifier: Modifier = Modifier
) {
    // start == 0L marks that no WIP period has started yet; time holds the last measured elapsed
    // milliseconds.
    var start by remember { mutableStateOf(0L) }
    var time by remember { mutableStateOf(0L) }
    // Keyed on time as well, so every tick restarts the effect while the step is in progress
    LaunchedEffect(state, time) {
        if (state != StepState.WIP) {
            // Leaving WIP resets start but keeps time, so DONE and FAILED keep showing the final
            // duration.
            start = 0L
        } else {
            // start is set only on the first tick of a WIP period. Each later tick measures from
            // that point, so the timer does not drift with effect restarts.
            if (start == 0L) start = System.currentTimeMillis()
            delay(100)
            // Assigning time changes the effect key, which relaunches the effect and gives a tick
            // roughly every 100 ms. For example, 2345 ms elapsed displays as "2.345 s".
            time = System.currentTimeMillis() - start
        }
    }
    if (state == StepState.TODO) {
        Spacer(modifier = modifier)
    } else {
        Text(
            "%.3f".format(time / 1000.0) + " s",
            modifier = modifier
        )
    }
}

@Composable
fun StepIcon(state: StepState, modifier: Modifier = Modifier) {
    Image(
        painter = painterResource(
            id = when (state) {
                StepState.TODO -> R.drawable.ic_internal_todo
                StepState.WIP -> R.drawable.ic_internal_in_progress
                StepState.DONE -> R.drawable.ic_internal_done
                StepState.FAILED -> R.drawable.ic_internal_failed
            }
        ),
        contentDescription = null,
        modifier = modifier,
        contentScale = ContentScale.Inside
    )
}

@Composable
private fun AccessTokenSection(data : Authorize?) {
    Column(modifier = Modifier.padding(SpacingM)) {
        // When the result cannot be converted to authorized details, this falls back to
        // "(absent)", the same as null data.
        val details = data?.asAuthorizedMemberDetails
        DetailRow("accessToken", valueOrAbsent(details?.accessToken))
    }
}

@Composable
private fun LaunchButton(uiState: UiState, onClick: () -> Unit) {
    val enabled = arrayOf(uiState.provision.state, uiState.authorize.state).all { it == StepState.DONE }
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        ActionButton(
            label = "Launch",
            enabled = if (enabled) ActionButtonState.ENABLED else ActionButtonState.DISABLED,
            onClick = onClick
        )
    }
}

@Composable
private fun CustomerDetails(member: ProvisionTestCase.Member?) {
    Column(modifier = Modifier.padding(SpacingM)) {
        DetailRow("customerId", valueOrAbsent(member?.customerId))
        DetailRow("firstname", valueOrAbsent(member?.firstname))
        DetailRow("lastname", valueOrAbsent(member?.lastname))
        DetailRow("email", valueOrAbsent(member?.email))
        DetailRow("phone", valueOrAbsent(member?.phone))
        // state and subscriptionType are shown by their rawValue string rather than their Kotlin
        // name.
        DetailRow("state", valueOrAbsent(member?.state?.rawValue))
        DetailRow("subscriptionType", valueOrAbsent(member?.subscriptionType?.rawValue))
    }
}

@Composable
private fun valueOrAbsent(value: String?): String {
    // Only null is replaced; an empty string is shown as it is, as a blank value.
    return value ?: "(absent)"
}
