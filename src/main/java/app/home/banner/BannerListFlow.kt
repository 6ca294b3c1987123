package app.home.banner

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import notification.NotificationType

/**
 * Cold flow: every collect starts a new collection of upstream and maps each Preferences snapshot
 * to a fresh list.
 */
class BannerListFlow(
    private val upstream: Flow<Preferences>,
    private val mapper: PendingRemoteInAppMessages,
) : Flow<List<NotificationType>> {
    override suspend fun collect(collector: FlowCollector<List<NotificationType>>) {
        upstream.collect(BannerListCollector(collector, mapper))
    }

    /**
     * Implements [FlowCollector] to be used in [BannerListFlow.collect].
     * It transforms upstream [Preferences] to a downstream [List] of [NotificationType]:
     * every stored key whose name equals the event name of a [NotificationType] adds that type,
     * keys without a matching type are skipped.
     *
     * **The stored values are not propagated.**
     *
     * @param downstream [FlowCollector] to which the mapped lists are emitted
     * @param mapper [PendingRemoteInAppMessages] to get naming of the events
     */
    class BannerListCollector(
        private val downstream: FlowCollector<List<NotificationType>>,
        private val mapper: PendingRemoteInAppMessages,
    ) : FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            val keys = value.asMap().keys
            val listOfNotifications = mutableListOf<NotificationType>()
            // Output order follows the stored keys' iteration order, not NotificationType
            // declaration order. Keys with no matching event name are dropped silently.
            keys.forEach { key ->
                val eventName = key.name
                // Scans all types for each key. If two types share an event name, only the first
                // declared one is reported.
                val notification = NotificationType.values().firstOrNull {
                    mapper.eventName(it) == eventName
                }
                notification?.let {
                    listOfNotifications.add(it)
                }
            }
            // Emits even when no key matches, so an empty store yields an empty list rather than
            // no emission.
            downstream.emit(listOfNotifications)
        }
    }
}
