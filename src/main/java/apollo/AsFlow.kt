package apollo

import kotlinx.coroutines.flow.flow

/**
 * Cold flow: client() runs on each collection, emitting one value then completing.
 */
fun LazyApolloClient.asFlow() = flow {
    emit(client())
}
