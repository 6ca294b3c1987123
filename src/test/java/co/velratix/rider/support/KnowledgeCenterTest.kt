/*
 * Builds KnowledgeCenterViewModel directly on a StubServer and checks both outcomes of its load:
 * the seeded sections when the server answers, and the empty state when it does not. The
 * OpenFaqUseCase is an object whose open does nothing. Each test waits on the main thread until
 * the state leaves loading, then casts or compares it.
 */
package co.velratix.rider.support

import app.support.screens.OpenFaqUseCase
import co.velratix.rider.concierge.awaitMain
import co.velratix.rider.concierge.memberApiClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.StubServer
import support.KnowledgeArticlesUseCase
import android.content.Context

/** Job 43: the help centre opens with its sections, categories and articles from the member API. */
@RunWith(RobolectricTestRunner::class)
class KnowledgeCenterTest {
    private val server = StubServer(0)

    @After
    fun close() = server.close()

    @Test
    fun helpCentreLoadsItsCategoriesAndArticles() {
        val model = KnowledgeCenterViewModel(KnowledgeArticlesUseCase(memberApiClient(server)), object : OpenFaqUseCase {
            override suspend fun open(context: Context) {}
        })
        // The cast below only holds once loading is over, so the test waits for that first.
        awaitMain { model.state !is KnowledgeCenterViewModel.KnowledgeCenterState.KnowledgeCenterLoading }

        val loaded = model.state as KnowledgeCenterViewModel.KnowledgeCenterState.KnowledgeCenterLoaded
        // single fails unless the server returned exactly one section.
        val section = loaded.knowledgeCenter.sections.single()
        assertEquals("Your bike", section.title)
        // Order is part of the check: lock must come before battery, and the lock category must
        // hold exactly one article.
        assertEquals(listOf("lock", "battery"), section.articleCategories.map { it.slug })
        assertEquals("lock-basics", section.articleCategories.first().articles.single().slug)
    }

    @Test
    fun unreachableMemberApiShowsTheEmptyHelpCentre() {
        // The server is closed before the view model exists, so the view model's first load fails;
        // that failure must end in the empty state rather than staying in loading.
        server.close()
        val model = KnowledgeCenterViewModel(KnowledgeArticlesUseCase(memberApiClient(server)), object : OpenFaqUseCase {
            override suspend fun open(context: Context) {}
        })
        awaitMain { model.state !is KnowledgeCenterViewModel.KnowledgeCenterState.KnowledgeCenterLoading }
        assertEquals(KnowledgeCenterViewModel.KnowledgeCenterState.KnowledgeCenterEmpty, model.state)
    }
}
