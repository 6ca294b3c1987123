/*
 * Static provision functions hand AppComponent the application context and the analytics instance
 * taken from their modules.
 */
package app.pairing.ui

import android.app.Application
import app.inject.providers.SystemModule
import app.modules.AppModule
import com.google.firebase.analytics.FirebaseAnalytics

/** The provision functions AppComponent calls on its modules. */
object ApplicationModule {
    @JvmStatic
    fun provideApplication(module: AppModule): Application = module.context

    @JvmStatic
    fun provideFirebaseAnalytics(module: SystemModule): FirebaseAnalytics = module.provideFirebaseAnalytics()
}
