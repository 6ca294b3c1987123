package app.settings

import keys.PreferenceKeys
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import preferences.BannerPreferences

class BannerDisplayedFlow(
    private val upstream: Flow<BannerPreferences>,
    private val deliveryId: String
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { preferences ->
            val pending = preferences[PreferenceKeys.stringSetKey("bannerAfterWalkthroughDisplayedByDeliveryId")]
            // Emits false when the set was never written. It is true only once this deliveryId has
            // been added.
            collector.emit(pending?.contains(this.deliveryId) ?: false)
        }
    }
}
