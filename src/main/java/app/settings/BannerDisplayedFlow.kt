/*
 * Emits whether this deliveryId is in the stored string set, once for each upstream preferences
 * snapshot.
 */
package app.settings

import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class BannerDisplayedFlow(
    private val upstream: Flow<Preferences>,
    private val deliveryId: String
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { preferences ->
            val pending = preferences[stringSetPreferencesKey("bannerAfterWalkthroughDisplayedByDeliveryId")]
            // An absent set reads as false, and an unchanged result is emitted again.
            collector.emit(pending?.contains(this.deliveryId) ?: false)
        }
    }
}
