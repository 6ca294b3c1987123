package apollo

import app.log.Logger2

class ApolloLogger(
    private val logger: Logger2,
) : yt.a_2.b_2 {
    /**
     * Every message is forwarded to the verbose level of the logger.
     */
    override fun fromJson(message: String) {
        logger.verbose(message)
    }
}
