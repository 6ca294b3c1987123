package app.coroutines

import android.app.Application
import app.environment.EnvironmentProvider
import app.notifications.Environment2

/**
 * The server environment of the application; the app talks to production.
 */
class AuthZeroAuthClient(private val application: Application) : EnvironmentProvider {
    override fun getEnvironment(): Environment2 = Environment2.Production
}
