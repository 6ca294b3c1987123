/*
 * Checks that the system's locale broadcast reaches the manifest's receiver and that the receiver
 * sends the device language to the member API. The test application plays the role of the
 * generated component: its injector gives the receiver a SendLocaleUseCase built over a stub
 * member server, which the test then reads.
 */
package co.velratix.rider

import android.app.Application
import android.content.Intent
import android.os.Looper
import app.apollo.usecase.SendLocaleUseCase
import app.graphql2.LocaleReceiverInjector
import co.velratix.rider.more.StubMemberApi
import dagger.hilt.internal.GeneratedComponentManager
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Job 72: the system's locale broadcast reaches the manifest's receiver, which tells the member API the language. */
@RunWith(RobolectricTestRunner::class)
@Config(application = LocaleChangedReceiverTest.ComponentApplication::class)
class LocaleChangedReceiverTest {
    /** RiderApplication's component in its receiver-injection role (AppComponent.injectLocaleReceiver), over the stub server. */
    class ComponentApplication : Application(), GeneratedComponentManager<LocaleReceiverInjector> {
        val api by lazy { StubMemberApi() }
        /**
         * Every injection builds a new use case, but `api` is created once, so the receiver writes
         * to the same stub server the test reads.
         */
        override fun generatedComponent() = LocaleReceiverInjector { it.sendLocaToServerUseCase = SendLocaleUseCase(api.lazyClient, api.logger) }
    }

    @Test
    fun localeChangeSendsTheLanguageToTheServer() {
        val app = RuntimeEnvironment.getApplication() as ComponentApplication
        val account = app.api.server.store.map("account")
        // The seed account starts as de-DE, so any change after the broadcast comes from the
        // receiver.
        assertEquals("de-DE", account["locale"])

        app.sendBroadcast(Intent(Intent.ACTION_LOCALE_CHANGED))
        shadowOf(Looper.getMainLooper()).idle()

        val end = System.currentTimeMillis() + 10_000
        // Idling the main looper is not enough here, so this polls the store under its lock every
        // 20 ms, for at most ten seconds, until the locale changes.
        while (synchronized(app.api.server.store) { account["locale"] } == "de-DE" && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(Locale.getDefault().language, account["locale"])
        app.api.server.close()
    }
}
