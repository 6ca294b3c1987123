package co.velratix.rider.test.resources

import account.AccountRepository
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.graphql3.ProvisionBikeInput
import app.graphql3.ProvisionMemberInput
import app.graphql3.DeliveryStatus
import app.mutation.AuthorizeMemberMutation.AuthorizeMemberData
import app.mutation.AuthorizeMemberMutation.AuthorizeMemberData.AuthorizeMemberResult
import app.mutation.AuthorizeMemberMutation.AuthorizeMemberData.AuthorizedMemberDetails
import app.mutation.ProvisionTestCaseMutation.ProvisionTestCaseData
import app.test.support.LaunchAppCoroutine
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The members TestCase.kt and the step coroutines call on TestCaseViewModel, over its own authorize and provision.

/** The screen's state. */
val TestCaseViewModel.uiState: StateFlow<TestCaseViewModel.UiState> get() = stateSourceFlow

/**
 * Provisions a test member and bike under [status]. The auto-start request is taken at once, so the
 * screen asks for it only one time.
 */
fun TestCaseViewModel.startTestCase(status: DeliveryStatus) {
    stateFlow.update { it.copy(autoStartStep = null) }
    viewModelScope.launch { provisionCoroutine(this@startTestCase, status) }
}

/** Authorizes the provisioned member by [phone]; the auto-start request is taken at once. */
fun TestCaseViewModel.authorizeTestMember(phone: String) {
    stateFlow.update { it.copy(autoStartStep = null) }
    viewModelScope.launch { authorizeCoroutine(this@authorizeTestMember, phone) }
}

/** Signs the app in with the test member's [accessToken] and opens [destination]. */
fun TestCaseViewModel.launchMainActivity(context: Context, accessToken: String, destination: String) {
    viewModelScope.launch { LaunchAppCoroutine(this@launchMainActivity, accessToken, context, destination).launchApp() }
}

internal suspend fun TestCaseViewModel.authorizeMember(phone: String, callback: suspend (AuthorizeMemberData?) -> Unit) =
    authorize(phone, callback)

internal suspend fun TestCaseViewModel.provisionTestCase(
    bike: ProvisionBikeInput,
    member: ProvisionMemberInput,
    status: DeliveryStatus,
    callback: suspend (ProvisionTestCaseData?) -> Unit,
) = provision(bike, member, status, callback)

internal suspend fun TestCaseViewModel.setAuthorizeFailure(errors: List<String>, partial: AuthorizeMemberResult?) =
    setAuthorizeFailure(errors = errors, data = partial)

internal suspend fun AccountRepository.fetchAccount() = fetchCacheFirst()

internal fun AuthorizeMemberResult.asAuthorizedMemberDetails(): AuthorizedMemberDetails? = this as? AuthorizedMemberDetails
