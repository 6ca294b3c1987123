/*
 * Writes each value from the application's resumed observer to the is_resumed analytics user
 * property for as long as collection runs.
 */
package app.graphql2

import co.velratix.rider.RiderApplication

internal class ResumedStateRecorder(
    private val application: RiderApplication
) {
    suspend fun record() {
        application.appResumedObserver.asFlow().collect {
            application.firebaseAnalytics.setUserProperty("is_resumed", it.toString())
        }
    }
}
