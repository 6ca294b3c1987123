/*
 * Clears every record from the Apollo client's normalized cache, writes a verbose log line, then
 * returns true once clearAll has come back.
 */
package development

import apollo.LazyApolloClient
import app.coroutines.CacheUseCase
import app.log.Logger2
import com.apollographql.apollo3.cache.normalized.apolloStore

class ApolloClearCacheUseCase(
    private val lazyApolloClient: LazyApolloClient,
    private val logger: Logger2,
) : CacheUseCase {
    override suspend operator fun invoke(): Boolean {
        lazyApolloClient.fetch().apolloStore.clearAll()
        logger.verbose("Cache successfully cleared")
        return true
    }
}
