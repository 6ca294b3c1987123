/*
 * Emits whether deliveryId is in the pending vehicle onboarding string set, once per upstream
 * preferences snapshot.
 */
package app.settings

import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class PendingOnboardingFlow(
    private val upstream: Flow<Preferences>,
    private val deliveryId: String
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { preferences ->
            val pending = preferences[stringSetPreferencesKey("pendingVehicleOnboardingForDeliveryId")]
            // Without a stored set, the answer is false rather than null.
            collector.emit(pending?.contains(deliveryId) ?: false)
        }
    }
}
