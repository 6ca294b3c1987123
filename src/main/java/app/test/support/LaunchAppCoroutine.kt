/*
 * Signs the test session in and opens a deep link. It saves credentials that carry the given
 * access token and expire one day after the call. It then waits one second, runs the
 * cache-clearing use case and starts a VIEW intent for the deep link inside this app's own
 * package.
 */
package app.test.support

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.auth2.CredentialsManagerWrapper
import development.ApolloClearCacheUseCase
import co.velratix.rider.test.resources.TestCaseViewModel
import com.auth0.android.result.Credentials
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.delay

class LaunchAppCoroutine(val viewModel: TestCaseViewModel, val accessToken: String, val context: Context, val deepLinkUrl: String) {
    suspend fun launchApp() {
        val calendar: Calendar = Calendar.getInstance()

        // Adding one day of year moves the expiry to the same time tomorrow, so the saved
        // credentials expire in the future.
        calendar.add(Calendar.DAY_OF_YEAR, 1)

        val date: Date = calendar.time

        // The cast throws ClassCastException if the session manager holds any other credentials
        // manager type.
        val credentialsManager: CredentialsManagerWrapper = viewModel.sessionManager.credentialsManager as CredentialsManagerWrapper

        credentialsManager.saveCredentials(Credentials("", accessToken, "", null, date, null))

        // Suspends for one second before the next step without blocking the thread.
        delay(1000L)

        (viewModel.analyticsTracker as ApolloClearCacheUseCase).invoke()

        val intent: Intent = Intent("android.intent.action.VIEW", Uri.parse(deepLinkUrl))

        // Restricting the intent to this package means only this app's activities can resolve the
        // deep link.
        intent.setPackage(context.packageName)

        context.startActivity(intent)
    }
}
