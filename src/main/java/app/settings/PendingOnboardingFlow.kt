package app.settings

import keys.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import preferences.BannerPreferences

class PendingOnboardingFlow(
    private val upstream: Flow<BannerPreferences>,
    private val deliveryId: String
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { preferences ->
            val pending = preferences[PreferenceKeys.stringSetKey("pendingVehicleOnboardingForDeliveryId")]
            // A missing set yields false. Only membership of this deliveryId counts, not whether
            // the set holds any other ids.
            collector.emit(pending?.contains(deliveryId) ?: false)
        }
    }
}
