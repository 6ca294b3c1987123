package apollo

import android.app.Application
import androidx.compose.material3.f2_2
import app.api.AWSDateTimeScalar
import app.auth.config.AuthSettingsProvider
import app.auth2.HeaderInterceptor
import app.auth3.CognitoAuthInterceptor
import app.config.AppConfigKey
import app.environment.EnvironmentProvider
import app.flow.AppCoroutineDispatchers
import app.graphql2.ProfileSource
import app.headers.ApplicationHeaderInterceptor
import app.headers.LocaleHeaderInterceptor
import app.log.Logger2
import app.notifications.Environment2
import lt.w_2
import vs.CoroutineStart
import vs.Deferred
import vs.GlobalScope
import vs.async

internal class LazyApolloClient(
    headerInterceptor: HeaderInterceptor,
    retryInterceptor: CognitoAuthInterceptor,
    dataInterceptor: LocaleHeaderInterceptor,
    versionInterceptor: ApplicationHeaderInterceptor,
    okHttpClient: w_2,
    application: Application,
    danceLogger: Logger2,
    authSettings: AuthSettingsProvider,
    dispatchers: AppCoroutineDispatchers,
    private val environmentProvider: EnvironmentProvider,
) : ProfileSource {

    /**
     * LAZY start means the build runs only on the first await; later awaits get the same client,
     * or rethrow the same failure.
     */
    private val clientDeferred: Deferred<rg.b_2> = GlobalScope.async(start = CoroutineStart.LAZY) {
        // Initialize Apollo lazily in the background
        val builder = rg.b_2.a_2()

        // Development uses the built-in development URL; every other environment reads the URL
        // from the auth settings.
        builder.g = when (environmentProvider.environment) {
            Environment2.Development -> AppConfigKey.MEMBER_API_URL.developmentValue

            else -> authSettings.settings.readValue(AppConfigKey.MEMBER_API_URL)
        }

        // Throws if a bh.d_2 is already in builder.c, because the message requires this step to
        // come before the normalized cache.
        builder.c.any { it is bh.d_2 }.let {
            if (it) {
                throw IllegalStateException("Apollo: logCacheMisses() must be called before setting up your normalized cache")
            }
        }

        builder.b.apply {
            add(
                yg.f_2 {
                    danceLogger.debug(it)
                },
            )

            val store = zg.i_2()

            // Append the SQL cache factory to the end of the factory chain
            var tail: zg.k_2 = store
            // Walks the `a` links to the last node; this ends only if the chain has no cycle.
            while (true) {
                tail = tail.a ?: break
            }
            tail.a = ch.d_2(application)

            // The same accessor is shared by the bh.v_2 and bh.d_2 entries added below.
            val accessor = bh.q_2(
                store,
                f2_2.d,
                zg.g_2.a,
            )

            add(
                bh.v_2(
                    accessor,
                ),
            )

            add(
                yg.m_2.f,
            )

            add(
                bh.d_2(
                    accessor,
                ),
            )
        }

        // Called with false.
        builder.a(
            yg.w_2(
                false,
            ),
        )

        // Work on builder.e runs on the IO dispatcher.
        builder.e = dispatchers.io

        // Both transports reuse the same OkHttp client.
        builder.h = lh.a_2(okHttpClient)
        builder.i = mh.a_2(okHttpClient)

        // Appended in this fixed order after anything already in builder.d.
        builder.d.apply {
            add(headerInterceptor)
            add(retryInterceptor)
            add(dataInterceptor)
            add(versionInterceptor)
        }

        builder.a.also {
            // Binds the AWSDateTime scalar's key to ZonedDateTimeAdapter.
            it.a[AWSDateTimeScalar.type.a] = ZonedDateTimeAdapter
        }

        builder.b()
    }

    /**
     * Every call awaits the same Deferred. The first call starts the build.
     */
    override suspend fun fetch() = clientDeferred.await()
}
