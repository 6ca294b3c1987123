package app.settings

import android.content.Context
import kotlinx.coroutines.flow.Flow

/**
 * The app's local settings store, as the view models and use cases see it: the context whose
 * local settings data store holds the values.
 */
interface SettingsProvider {
    val context: Context

    /** Whether the vehicle onboarding of this delivery is still pending. */
    fun hasPendingOnboardingFlow(deliveryId: String): Flow<Boolean> = PendingOnboardingFlow(context.dataStore.data, deliveryId)

    /** The id of the drop-off station the member chose, or null. */
    val preferredStationFlow: Flow<String?> get() = PreferredStationFlow(context.dataStore.data)
}
