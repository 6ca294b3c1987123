/*
 * Reports the JVM default locale's language to the server through a mutation that is marked not to
 * be stored. The response is only logged, and failures are logged as warnings.
 */
package app.apollo.usecase

import app.analytics3.SendLocaleApi
import app.graphql2.UpdateLocaleMutation
import app.log.Logger2
import apollo.LazyApolloClient
import apollo.addDoNotStoreContext
import java.util.Locale

class SendLocaleUseCase(
    private val lazyApolloClient: LazyApolloClient,
    private val logger: Logger2,
) : SendLocaleApi {

    override suspend fun sendLocale() {
        // This is only the language part of the locale, for example "en" for en_US.
        val defaultLanguage = Locale.getDefault().language

        // Any exception from fetching the client or executing the mutation is caught here, so
        // sendLocale does not throw to its caller.
        try {
            // The mutation runs while the log message is being built, so it executes even if
            // verbose output is discarded.
            logger.verbose(
                "Sending server the default language of $defaultLanguage with response " +
                        lazyApolloClient.fetch().run {
                            mutation(UpdateLocaleMutation(defaultLanguage))
                                .apply { addDoNotStoreContext() }
                                .execute()
                        }
            )
        } catch (e: Exception) {
            logger.warn(e, "Error while sending locale to the server")
        }
    }
}
