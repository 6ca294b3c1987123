package app.repair2

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.graphql2.HomeWidgetQuery
import app.widget.HomeWidgetContent
import co.velratix.rider.concierge.memberApiClient
import co.velratix.rider.fragment.HomeWidgetFragment.Companion.asHomeTaskWidget
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer

/**
 * Job 20, the home task widget: the member API's task (steps, message, address, a link button)
 * shows as the homes show it, and the button opens the task's link.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTaskWidgetTest {
    @get:Rule
    val compose = createComposeRule()
    private val server = StubServer(0)

    @After
    fun close() = server.close()

    @Test
    fun showsTheTaskStepsAndOpensItsLink() {
        val widget = runBlocking { memberApiClient(server).fetch().query(HomeWidgetQuery()).execute() }
            .data!!.homeWidget!!.asHomeTaskWidget()!!
        val opened = mutableListOf<String>()
        compose.setContent {
            CompositionLocalProvider(LocalUriHandler provides object : UriHandler {
                override fun openUri(uri: String) {
                    opened += uri
                }
            }) {
                HomeWidgetContent(widget)
            }
        }

        compose.onNodeWithText("Your repair is done").assertExists()
        compose.onNodeWithText("Booked").assertExists()
        compose.onNodeWithText("Rate").assertExists()
        compose.onNodeWithText("Tell us how it went.").assertExists()
        compose.onNodeWithText("Oranienstraße 24, 10999 Berlin").assertExists()
        compose.onNodeWithText("Give feedback").performClick()
        assertEquals(listOf("exampleapp://repair/rating/repair-1"), opened)
    }
}
