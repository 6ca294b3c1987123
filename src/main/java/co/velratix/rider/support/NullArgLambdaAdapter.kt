package co.velratix.rider.support

import app.graphql2.KnowledgeCenterQuery

/**
 * Adapter for a single-argument lambda that passes null.
 */
class NullArgLambdaAdapter(
    private val handler: (KnowledgeCenterQuery.Data2.KnowledgeCenter.Section.ArticleCategory?) -> Unit,
) : Function0<Unit> {
    /**
     * Always passes null, so the handler must accept a missing category.
     */
    override fun invoke() {
        handler(null)
    }
}
