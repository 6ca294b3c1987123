/*
 * Checks the follow-up form of ContactUs against a StubServer. An empty follow-up must be refused.
 * A written one must reach the stored conversation and move the view model to its confirmation
 * stage. The view model is built from four repositories that share one member API client. The test
 * keeps the server's message history list for conversation-1 and reads it again after each send to
 * see whether it grew.
 */
package co.velratix.rider.support

import android.Manifest
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performScrollTo
import app.resources2.StringResources
import co.velratix.rider.concierge.awaitMain
import co.velratix.rider.concierge.memberApiClient
import co.velratix.rider.support.ContactUsViewModel.ContactStage
import org.junit.After
import org.junit.Before
import co.velratix.rider.wakeComposeMainDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import repository.CategoriesRepository
import repository.ConversationRepository
import repository.FollowUpRepository
import repository.OpenConversationsRepository
import stubs.server.StubServer

/**
 * Job 44, follow up on an open conversation: the follow-up form left empty cannot be sent; once
 * written, the message joins the conversation at the concierge.
 */
@RunWith(RobolectricTestRunner::class)
class ContactUsFollowUpTest {
    @get:Rule
    val compose = createComposeRule()

    @Before
    fun wakeTheComposeDispatcher() = wakeComposeMainDispatcher()
    private val server = StubServer(0)

    @After
    fun close() = server.close()

    @Test
    fun emptyFollowUpIsRefusedAndAWrittenOneIsSent() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        val client = memberApiClient(server)
        val model = ContactUsViewModel(ConversationRepository(client), CategoriesRepository(client),
            OpenConversationsRepository(client), FollowUpRepository(client))
        // The history list comes straight from the server's store and is read again after the
        // sends; single fails the test if no conversation, or more than one, has the id
        // conversation-1.
        val history = (server.store.map("openConciergeConversations")["conversations"] as List<*>)
            .map { it as Map<*, *> }.single { it["id"] == "conversation-1" }["messageHistory"] as List<*>
        compose.setContent { ContactUs(onNavigateUp = {}, onClose = {}, model = model) }
        // The open conversations have loaded once the Flat tyre entry is shown.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Flat tyre")).fetchSemanticsNodes().isNotEmpty() }

        compose.onNodeWithText("Flat tyre").performClick()
        compose.onNodeWithText(app.getString(StringResources.add_message_concierge_conversation_followup_cta)).performClick()
        val send = compose.onNodeWithText(app.getString(StringResources.contact_us_form_send))
        // With nothing written, the send button must be disabled.
        send.performScrollTo().assertIsNotEnabled()
        // The click on the disabled button must not send anything: after idling, the history still
        // holds only its one seeded message.
        send.performClick()
        compose.waitForIdle()
        assertEquals(1, history.size)

        // The text field is found by its set-text action rather than by a label; onNode fails
        // unless exactly one node has that action.
        compose.onNode(hasSetTextAction()).performTextInput("Still flat after the visit.")
        send.performScrollTo().performClick()

        // The send finishes asynchronously, so the test waits on the main thread for the
        // confirmation stage; the assertion below fails if the wait ended without reaching it.
        awaitMain { model.stateFlow.value is ContactStage.ContactConfirmation }
        assertTrue(model.stateFlow.value is ContactStage.ContactConfirmation)
        // The written message must now be the last entry of the same history list that held one
        // message before.
        assertEquals("Still flat after the visit.", (history.last() as Map<*, *>)["message"])
    }
}
