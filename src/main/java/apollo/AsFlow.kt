package apollo

import kotlinx.coroutines.flow.flow

/**
 * Cold flow: fetch() runs on each collection, emitting one value then completing.
 */
fun LazyApolloClient.asFlow() = flow {
    emit(fetch())
}
