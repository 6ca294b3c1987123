/*
 * Holds the state of a two-step test case screen, provisioning then authorizing, and runs the
 * GraphQL mutations for each step. Each mutation either hands its data to the caller's callback or
 * marks its step FAILED in the state. The state starts with provisioning set to start
 * automatically. Test e-mails come from the current account, with a fixed fallback address.
 */
package co.velratix.rider.test.resources

import account.AccountRepository
import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import app.graphql3.DeliveryStatus
import app.graphql3.ProvisionBikeInput
import app.graphql3.ProvisionMemberInput
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import manager.SessionManager
import app.mutation.AuthorizeMemberMutation
import app.mutation.ProvisionTestCaseMutation
import okhttp3.OkHttpClient
import app.graphql2.AccountQuery
import app.flow.ApiResponse
import app.flow.ReduxViewModel
import session.SessionRepo
import app.test.support.ConfigureApolloCoroutine
import tracking.EventTracker
import com.apollographql.apollo3.ApolloClient
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList

class TestCaseViewModel(
    sessionRepository: SessionRepo,
    val sessionManager: SessionManager,
    analyticsTracker: AnalyticsTracker,

    val okHttpClient: OkHttpClient,

    ) : ReduxViewModel<TestCaseViewModel.UiState, Unit>(
    UiState(
        autoStartStep = UiState.AutoStartStep.Provision,
    )
) {

    /**
     * Only account fetching is used, so the session repository is held by that narrower type.
     */
    private val sessionRepository: AccountRepository = sessionRepository
    val analyticsTracker: AnalyticsTracker = analyticsTracker

    /**
     * authorize and provision read this, so it must be assigned before they run, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apolloClient: ApolloClient

    init {
        // This runs in the model's scope and ends when the model is cleared.
        viewModelScope.launch { ConfigureApolloCoroutine(this@TestCaseViewModel).configure() }
    }

    suspend fun authorize(phone: String, callback: suspend (AuthorizeMemberMutation.AuthorizeMemberData?) -> Unit) {
        val response = apolloClient.mutation(
            AuthorizeMemberMutation(
                phone = phone,
            ),
        )
            .execute()

        // Any error fails the step and drops partial data, and the callback is not called.
        if (response.hasErrors()) {
            setAuthorizeFailure(
                errors = response.errors?.map { it.message } ?: emptyList(),
                data = null,
            )
        } else {
            // The step's state is left to the callback, which may receive null data.
            callback(response.data)
        }
    }

    suspend fun provision(
        provisionBikeInput: ProvisionBikeInput,
        provisionMemberInput: ProvisionMemberInput,
        status: DeliveryStatus,
        callback: suspend (ProvisionTestCaseMutation.ProvisionTestCaseData?) -> Unit,
    ) {
        val response = apolloClient.mutation(
            ProvisionTestCaseMutation(
                provisionBikeInput = provisionBikeInput,
                provisionMemberInput = provisionMemberInput,
                deliveryStatus = status,
            )
        )
            .execute()

        if (response.hasErrors()) {
            setProvisionFailure(
                errors = response.errors?.map { it.message } ?: emptyList(),
                data = null,
            )
        } else {
            callback(response.data)
        }
    }

    // Uses the account's e-mail unless it is missing or already an integration-test address.
    suspend fun resolveTestEmail(): String {
        // Only the first response is used, and later updates of the account are ignored.
        val resp = sessionRepository.fetchAccount()
            .first()

        // Any response that is not a success with data gives null here, and the fallback is used.
        val str = (resp as? ApiResponse.ApiResponseWithData.SuccessResponse<*>)
            ?.let { (it.data as AccountQuery.Data).account.email }

        return str
            ?.takeUnless { it.contains("android-integration-test") }
            ?: "android-integration-test@mail.example"
    }

    suspend fun setAuthorizeFailure(
        errors: List<String>,
        data: AuthorizeMemberMutation.AuthorizeMemberData.AuthorizeMemberResult?,
    ) = setState {
        // New errors go in front of earlier ones, so ["b"] after ["a"] gives ["b", "a"].
        it.copy(
            authorize = it.authorize.copy(
                state = UiState.StepState.FAILED,
                errors = (errors + it.authorize.errors).toImmutableList(),
                data = data,
            )
        )
    }

    suspend fun setProvisionFailure(
        errors: List<String>,
        data: ProvisionTestCaseMutation.ProvisionTestCaseData.TestCase?,
    ) = setState {
        // Same as authorize: new errors come first, the step is FAILED, and the data is replaced.
        it.copy(
            provision = it.provision.copy(
                state = UiState.StepState.FAILED,
                errors = (errors + it.provision.errors).toImmutableList(),
                data = data,
            )
        )
    }

    data class UiState(
        val autoStartStep: AutoStartStep? = null,
        val provision: TestCaseStep<ProvisionTestCaseMutation.ProvisionTestCaseData.TestCase> = TestCaseStep(),
        val authorize: TestCaseStep<AuthorizeMemberMutation.AuthorizeMemberData.AuthorizeMemberResult> = TestCaseStep(),
    ) {

        data class TestCaseStep<T>(
            val state: StepState = StepState.TODO,
            val errors: ImmutableList<String> = persistentListOf(),
            val data: T? = null,
        )

        enum class AutoStartStep {
            Provision, Authorize
        }

        enum class StepState {
            TODO, WIP, DONE, FAILED,
        }
    }
}
