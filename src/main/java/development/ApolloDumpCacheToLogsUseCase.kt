/*
 * Writes a readable text dump of the Apollo normalized cache to the verbose log. The client is
 * fetched first. The store's cache is read through accessCache and dump(). The nested result is
 * then built into one string, so the whole dump is logged in a single call.
 */
package development

import apollo.LazyApolloClient
import app.coroutines.DevelopmentUseCase
import app.log.Logger2
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.cache.normalized.api.CacheKey

@Suppress("NestedBlockDepth")
class ApolloDumpCacheToLogsUseCase(
    private val lazyApolloClient: LazyApolloClient,
    private val logger: Logger2,
) : DevelopmentUseCase {

    override suspend operator fun invoke() {
        lazyApolloClient
            .fetch()
            .apolloStore
            .accessCache { it.dump() }
            .let { dump ->
                // One block per cache type, each record listed with its fields
                buildString {
                    // Each outer key prints by its simpleName as a block header. Its entries map
                    // record keys to records, and each record gets its own quoted, nested section.
                    dump.forEach { (key, fields) ->
                        append(key.simpleName)
                        append(" {")
                        fields.entries.forEach {
                            append("\n  \"")
                            append(it.key)
                            append("\" : {")
                            // Fields sit four spaces in under their record, and list elements sit
                            // six spaces in.
                            it.value.fields.forEach { (key, value) ->
                                append("\n    \"")
                                append(key)
                                append("\" : ")
                                // A CacheKey points at another record and prints as-is. A list
                                // opens with "[", puts each element on its own line and closes
                                // with "]", so a two-item list takes four lines. Any other value
                                // prints through append's toString.
                                if (value is CacheKey) {
                                    append(value)
                                } else if (value is List<*>) {
                                    append("[")
                                    value.forEach {
                                        append("\n      ")
                                        append(it)
                                    }
                                    append("\n    ]")
                                } else {
                                    append(value)
                                }
                            }
                            append("\n  }\n")
                        }
                        append("}\n")
                    }
                }
            }.also {
                logger.verbose(it)
            }
    }
}
