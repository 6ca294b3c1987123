/*
 * Forwards each OkHttp logging message to the app logger at verbose level.
 */
package apollo

import app.log.Logger2
import okhttp3.logging.HttpLoggingInterceptor

class ApolloLogger(
    private val logger: Logger2,
) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        logger.verbose(message)
    }
}
