/*
 * Groups the io, default and main coroutine dispatchers so they can be passed as one value.
 */
package app.flow

import kotlinx.coroutines.CoroutineDispatcher

data class AppCoroutineDispatchers(
    val io: CoroutineDispatcher,
    val default: CoroutineDispatcher,
    val main: CoroutineDispatcher,
)
