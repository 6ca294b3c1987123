/*
 * Supplies a User-Agent string: a fixed prefix, followed by the http.agent system property when
 * set.
 */
package app.useragent

import app.requestheaders.HeaderEncoder

class UserAgentProvider(val config: HeaderEncoder?) : () -> String {

    override fun invoke(): String {
        val const =
            System.getProperty("http.agent")?.let {
                "Rider/4647 $it"
            } ?: "Rider/4647"

        return const
    }
}
