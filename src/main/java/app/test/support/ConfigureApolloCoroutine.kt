/*
 * Builds the Apollo client the tests use and stores it on the view model, so configure must run
 * before anything reads viewModel.apolloClient. One OkHttp client with 60-second timeouts carries
 * both HTTP and WebSocket traffic. The client also gets the server URL, an x-api-key header and
 * the ZonedDateTimeAdapter for the AWSDateTime scalar.
 */
package app.test.support

import app.api.AWSDateTimeScalar
import app.config.AppConfigKey
import co.velratix.rider.test.resources.TestCaseViewModel
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import com.apollographql.apollo3.network.http.DefaultHttpEngine
import com.apollographql.apollo3.network.ws.DefaultWebSocketEngine
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Adapter

class ConfigureApolloCoroutine(val viewModel: TestCaseViewModel) {
    fun configure() {
        val clientBuilder: ApolloClient.Builder = ApolloClient.Builder()

        // newBuilder derives a client that keeps the view model client's settings and only raises
        // the timeouts, while the view model's own client keeps its timeouts.
        val okHttpClient = viewModel.okHttpClient.newBuilder()
            .connectTimeout(60L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(60L, TimeUnit.SECONDS)
            .build()

        clientBuilder.httpEngine(DefaultHttpEngine(okHttpClient))

        clientBuilder.webSocketEngine(DefaultWebSocketEngine(okHttpClient))

        clientBuilder.serverUrl(AppConfigKey.MEMBER_API_URL.developmentValue) // the test API's placeholder address pointed at the stand-in server on this machine

        clientBuilder.addHttpHeader("x-api-key", "YOUR_APPSYNC_API_KEY")

        val customAdapter: Adapter<ZonedDateTime> = ZonedDateTimeAdapter

        // Fields of the AWSDateTime scalar are read and written through ZonedDateTimeAdapter, so
        // generated models expose them as ZonedDateTime.
        clientBuilder.addCustomScalarAdapter(AWSDateTimeScalar.type, customAdapter)

        // Replaces whatever client the view model held before.
        viewModel.apolloClient = clientBuilder.build()
    }
}
