/*
 * Sends the device's new locale to the server through an injected use case whenever the system
 * locale changes.
 */
package co.velratix.rider

import android.content.Context
import android.content.Intent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.apollo.usecase.SendLocaleUseCase

@AndroidEntryPoint
class LocaleChangedReceiver : Hilt_LocaleChangedReceiver() {
    @Inject
    lateinit var sendLocaToServerUseCase: SendLocaleUseCase

    override fun onReceive(context: Context, intent: Intent) {
        // Hilt injects the fields in super.onReceive, so this call must come before
        // sendLocaToServerUseCase is used.
        super.onReceive(context, intent)
        if (intent.action == Intent.ACTION_LOCALE_CHANGED) {
            GlobalScope.launch {
                sendLocaToServerUseCase.sendLocale()
            }
        }
    }
}
