package app.graphql2

import co.velratix.rider.RiderApplication
import com.amplifyframework.core.Amplify

/**
 * Configures Amplify with the loaded configuration, then syncs the Cognito authorisation state.
 */
internal suspend fun RiderApplication.setupAmplifyContinuation() {
  val configuration = appSettingsLoader.getConfiguration()
  // Amplify must be configured before the Cognito authorisation state is synced from it.
  Amplify.configure(configuration, applicationContext)
  authSyncManager.syncState()
}
