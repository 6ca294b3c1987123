package co.velratix.rider.support

import android.Manifest
import co.velratix.rider.concierge.awaitMain
import co.velratix.rider.concierge.memberApiClient
import co.velratix.rider.support.ContactUsViewModel.CategoriesState
import co.velratix.rider.support.ContactUsViewModel.ConfirmationState
import co.velratix.rider.support.ContactUsViewModel.ContactStage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** Job 44: the rider sees the open conversation, starts a new one under a category, and the concierge has it. */
@RunWith(RobolectricTestRunner::class)
class ContactUsTest {
    private val server = StubServer(0)

    @After
    fun close() = server.close()

    @Test
    fun newConversationReachesTheConcierge() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
        val client = memberApiClient(server)
        val model = ContactUsViewModel(ConversationRepository(client), CategoriesRepository(client),
            OpenConversationsRepository(client), FollowUpRepository(client))
        awaitMain { model.stateFlow.value is ContactStage.OpenConversations }
        assertTrue(model.stateFlow.value is ContactStage.OpenConversations)

        model.setCreateConversationStage()
        awaitMain { (model.stateFlow.value as? ContactStage.CreateConversation)?.state is CategoriesState.CategoriesLoaded }
        val form = (model.stateFlow.value as ContactStage.CreateConversation).state as CategoriesState.CategoriesLoaded
        val repair = form.categories.conciergeCategories!!.first { it.title == "Repair" }

        ContactUsSubmitHandler(model).invoke(form, repair, "The rear brake squeaks.")
        awaitMain { model.stateFlow.value is ContactStage.ContactConfirmation }
        val confirmation = (model.stateFlow.value as ContactStage.ContactConfirmation).state as ConfirmationState.Success
        assertEquals("Repair: The rear brake squeaks.", confirmation.receivedMessage)
        val sent = server.store.map("openConciergeConversations")["conversations"] as List<*>
        assertTrue(sent.any { (it as Map<*, *>)["message"] == "Repair: The rear brake squeaks." })
    }
}
