package co.velratix.rider.support

import android.content.Context
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.support.screens.OpenFaqUseCase
import co.velratix.rider.concierge.memberApiClient
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import support.KnowledgeArticlesUseCase

/** Job 43: the rider reads a help-centre article, through its category or straight by its slug. */
@RunWith(RobolectricTestRunner::class)
class KnowledgeCenterScreenTest {
    @get:Rule
    val compose = createComposeRule()
    private val server = StubServer(0)

    @After
    fun close() = server.close()

    private fun model() = KnowledgeCenterViewModel(KnowledgeArticlesUseCase(memberApiClient(server)), object : OpenFaqUseCase {
        override suspend fun open(context: Context) {}
    })

    private fun awaitText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun categoryWithOneArticleOpensTheArticle() {
        val model = model()
        compose.setContent { KnowledgeCenter(articleSlug = null, onNavigateUp = {}, viewModel = model, onShowContactUs = {}) }
        awaitText("Battery")
        compose.onNodeWithText("Lock").assertExists()
        compose.onNodeWithText("Battery").performClick()
        awaitText("Charging")
        compose.onNodeWithText("A full charge takes about four hours.", substring = true).assertExists()
    }

    @Test
    fun slugOpensItsArticle() {
        val model = model()
        compose.setContent { KnowledgeCenter(articleSlug = "battery-charging", onNavigateUp = {}, viewModel = model, onShowContactUs = {}) }
        awaitText("Charging")
        compose.onNodeWithText("A full charge takes about four hours.", substring = true).assertExists()
    }
}
