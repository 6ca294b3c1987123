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

class TestCaseViewModel(
    sessionRepository: SessionRepo,
    private val sessionManager: SessionManager,
    analyticsTracker: AnalyticsTracker,

    val okHttpClient: OkHttpClient,

    ) : ReduxViewModel<TestCaseViewModel.UiState, Unit>(
    UiState(
        autoStartStep = UiState.AutoStartStep.Provision,
    )
) {

    private val sessionRepository: AccountRepository = sessionRepository
    private val analyticsTracker: EventTracker = analyticsTracker

    /**
     * This is lateinit, so calling authorize or provision before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var apolloClient: rg.b_2

    init {
        // The coroutine is launched in viewModelScope, so it is cancelled when the ViewModel is
        // cleared.
        viewModelScope.launch(block = ConfigureApolloCoroutine(this))
    }

    suspend fun authorize(phone: String, callback: suspend (AuthorizeMemberMutation.Data?) -> Unit) {
        val response = apolloClient.a(
            AuthorizeMemberMutation(
                phone = phone,
            ),
        )
            .d()

        // On this branch the callback is never invoked; the authorize step is marked FAILED
        // instead.
        if (response.a()) {
            setAuthorizeFailure(
                errors = response.d?.map { it.a } ?: emptyList(),
                data = null,
            )
        } else {
            callback(response.c)
        }
    }

    suspend fun provision(
        provisionBikeInput: ProvisionBikeInput,
        provisionMemberInput: ProvisionMemberInput,
        status: DeliveryStatus,
        callback: suspend (ProvisionTestCaseMutation.Data?) -> Unit,
    ) {
        val response = apolloClient.a(
            ProvisionTestCaseMutation(
                bike = provisionBikeInput,
                member = provisionMemberInput,
                status = status,
            )
        )
            .d()

        if (response.a()) {
            setProvisionFailure(
                errors = response.d?.map { it.a } ?: emptyList(),
                data = null,
            )
        } else {
            callback(response.c)
        }
    }

    // Uses the account's e-mail unless it is missing or already an integration-test address.
    suspend fun resolveTestEmail(): String {
        val resp = sessionRepository.fetchAccount()
            .first()

        // Any response other than a completed success gives null here and falls back to the fixed
        // address. The cast throws if data is not AccountQuery.Data.
        val str = (resp as? ApiResponse.Completed.Success<*>)
            ?.let { (it.data as AccountQuery.Data).account.email }

        return str
            ?.takeUnless { it.contains("android-integration-test") }
            ?: "android-integration-test@mail.example"
    }

    suspend fun setAuthorizeFailure(
        errors: List<String>,
        data: AuthorizeMemberMutation.Data.AuthorizeMemberResult?,
    ) = setState {
        copy(
            authorize = authorize.copy(
                state = UiState.StepState.FAILED,
                errors = ps.a_2.b(errors + this.authorize.errors),
                data = data,
            )
        )
    }

    suspend fun setProvisionFailure(
        errors: List<String>,
        data: ProvisionTestCaseMutation.Data.TestCase?,
    ) = setState {
        copy(
            provision = provision.copy(
                state = UiState.StepState.FAILED,
                errors = ps.a_2.b(errors + this.provision.errors),
                data = data,
            )
        )
    }

    data class UiState(
        val autoStartStep: AutoStartStep? = null,
        val provision: TestCaseStep<ProvisionTestCaseMutation.Data.TestCase> = TestCaseStep(),
        val authorize: TestCaseStep<AuthorizeMemberMutation.Data.AuthorizeMemberResult> = TestCaseStep(),
    ) {

        data class TestCaseStep<T>(
            val state: StepState = StepState.TODO,
            val errors: ps.b_2<String> = qs.h_2.b,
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
