/*
 * Emits whether the stored drop-off time falls on today's UTC calendar date. The check runs only
 * when upstream emits, so crossing midnight alone does not re-emit.
 */
package app.settings

import androidx.datastore.preferences.core.longPreferencesKey
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.Preferences

class LastDropoffFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { preferences ->
            val lastDropoffAtString = preferences[longPreferencesKey("lastDropoffAt")]
            // Both times are cut to UTC dates: a stored 23:30 UTC yesterday checked at 00:10 UTC
            // today gives false, and a missing value also gives false.
            val alreadyDroppedOffToday =
                lastDropoffAtString != null && LocalDateTime.ofInstant(
                    Instant.ofEpochMilli(lastDropoffAtString), ZoneOffset.UTC
                ).toLocalDate() == LocalDateTime.ofInstant(
                    Instant.now(), ZoneOffset.UTC
                ).toLocalDate()
            collector.emit(alreadyDroppedOffToday)
        }
    }
}
