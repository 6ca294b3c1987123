/*
 * Renders AccidentSupportScreen on its own, with a view model that reads a StubServer whose
 * account area is set to Paris, and checks that each step's action reaches the right callback. All
 * four callbacks append to one list. The final assertion therefore checks which callbacks ran and
 * in what order, and it requires that the up callback never ran.
 */
package co.velratix.rider.support

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import app.apollo.usecase.ApolloAccountDataUseCase
import co.velratix.rider.concierge.memberApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/** Job 40: after an accident in Paris the rider calls the French police and takes pictures. */
@RunWith(RobolectricTestRunner::class)
class AccidentSupportScreenTest {
    @get:Rule
    val compose = createComposeRule()
    private val server = StubServer(0)

    @After
    fun close() = server.close()

    @Test
    fun parisRiderCallsTheFrenchPoliceAndTakesPictures() {
        // The stored account is changed before the view model is built, so the account data it
        // loads from the member API carries the Paris area.
        server.store.map("account")["danceArea"] = "PARIS"
        val model = AccidentSupportViewModel(ApolloAccountDataUseCase(memberApiClient(server)))
        val done = mutableListOf<String>()
        compose.setContent {
            // The dial callback receives the number, so "dial $it" records 17 as "dial 17".
            AccidentSupportScreen({ done += "dial $it" }, { done += "camera" }, { done += "contact" }, { done += "up" }, model)
        }
        // Waits up to 10 seconds for the full police step text, which needs the account data to
        // have loaded; the clicks below run only after that.
        compose.waitUntil(10_000) { compose.onAllNodes(hasText("Call the police (17) if someone else was involved")).fetchSemanticsNodes().isNotEmpty() }

        // performScrollTo brings each action into view before the click, because the steps need
        // not all fit on screen at once.
        compose.onNodeWithText("Call the police").performScrollTo().performClick()
        compose.onNodeWithText("Take pictures").performScrollTo().performClick()
        compose.onNodeWithText("Contact us").performScrollTo().performClick()
        assertEquals(listOf("dial 17", "camera", "contact"), done)
    }
}
