/*
 * Pairs a logger with a coroutine dispatcher for callers.
 */
package app.telrimex.usecases

import app.log.Logger2
import kotlinx.coroutines.CoroutineDispatcher

class LoggerConfig(
    val logger: Logger2,
    val dispatcher: CoroutineDispatcher
)
