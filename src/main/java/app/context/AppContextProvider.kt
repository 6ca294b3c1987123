package app.context

import android.app.Application
import app.push.PendingPushTokenFlow
import app.push.pushDataStore
import kotlinx.coroutines.flow.Flow

/**
 * Reads the push token that is stored, pending, in the application's push data store.
 */
class AppContextProvider(private val application: Application) {
    fun pushTokenFlow(): Flow<String?> = PendingPushTokenFlow(application.pushDataStore.data)
}
