/*
 * Runs TestCaseScreen with a TestCaseViewModel built by hand on a StubServer and waits until its
 * two steps, provision and authorize, settle. The view model is put into a ViewModelStore so that
 * clearing the store after the test clears the view model too. Its Apollo client is replaced with
 * one aimed at the server before the screen is composed. The assertions check the step states, the
 * member the server stored, and that the phone number and access token appear on screen.
 */
package co.velratix.rider.test.resources

import android.os.Looper
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.ViewModelStore
import app.api.AWSDateTimeScalar
import app.apollo.usecase.ApolloAccountDataUseCase
import app.auth5.AuthStateSource
import app.graphql3.DeliveryStatus
import app.mutation.AuthorizeMemberMutation.AuthorizeMemberData.AuthorizedMemberDetails
import app.test.support.ZonedDateTimeAdapter
import co.velratix.rider.concierge.awaitMain
import co.velratix.rider.concierge.memberApiClient
import co.velratix.rider.concierge.testLogger
import co.velratix.rider.test.resources.TestCaseViewModel.UiState.StepState
import co.velratix.rider.wakeComposeMainDispatcher
import com.apollographql.apollo3.ApolloClient
import development.ApolloClearCacheUseCase
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import util.ValueHolder
import java.lang.reflect.Proxy

/**
 * Job 64, the internal test-case tool: opened, the screen provisions a test member and bike under a delivery status on
 * the stand-in server, then authorizes that member, and shows the member and the access token.
 */
@RunWith(RobolectricTestRunner::class)
class TestCaseScreenTest {
    @get:Rule
    val compose = createComposeRule()
    private val server = StubServer(0)
    private val store = ViewModelStore()

    @Before
    fun wakeTheComposeDispatcher() = wakeComposeMainDispatcher()

    @After
    fun close() {
        // Clearing the store clears the view model before the server goes away.
        store.clear()
        server.close()
    }

    @Test
    fun provisionsAndAuthorizesATestMember() {
        val client = memberApiClient(server)
        // A dynamic proxy implements AuthStateSource with every call returning null; a method with
        // a primitive return type would throw instead of returning.
        val session = Proxy.newProxyInstance(AuthStateSource::class.java.classLoader, arrayOf(AuthStateSource::class.java)) { _, _, _ -> null } as AuthStateSource
        val model = TestCaseViewModel(ApolloAccountDataUseCase(client), ValueHolder(session), ApolloClearCacheUseCase(client, testLogger), OkHttpClient())
        // Kept in the store so that close clears the view model after the test.
        store.put("testCase", model)
        // Runs the tasks that building the view model posted to the main looper before its Apollo
        // client is replaced.
        shadowOf(Looper.getMainLooper()).idle()
        // The tool's AppSync endpoint is a placeholder; the stand-in server plays it.
        model.apolloClient = ApolloClient.Builder().serverUrl(server.graphqlUrl())
            .addCustomScalarAdapter(AWSDateTimeScalar.type, ZonedDateTimeAdapter).build()

        // Composing the screen starts the steps, with FINISHED as the delivery status.
        compose.setContent { TestCaseScreen(destination = "exampleapp://home", deliveryStatus = DeliveryStatus.FINISHED, viewModel = model) }
        awaitMain { model.uiState.value.authorize.state != StepState.TODO && model.uiState.value.authorize.state != StepState.WIP }
        // Lets Compose draw the final state before its text is looked up.
        compose.waitForIdle()

        val state = model.uiState.value
        assertEquals(StepState.DONE, state.provision.state)
        assertEquals(StepState.DONE, state.authorize.state)
        // The step's data must be non-null once provision is DONE; !! fails the test otherwise.
        val member = state.provision.data!!.member
        // single requires exactly one stored test case; its member is compared with the member the
        // view model received.
        val stored = server.store.list("testCases").single()["member"] as Map<*, *>
        assertEquals(stored["phone"], member.phone)
        assertEquals("SUBSCRIPTION", stored["state"])
        compose.onNodeWithText(member.phone).assertExists()
        // The authorize data is cast to AuthorizedMemberDetails, and a failed cast fails the test.
        compose.onNodeWithText((state.authorize.data as AuthorizedMemberDetails).accessToken).assertExists()
    }
}
