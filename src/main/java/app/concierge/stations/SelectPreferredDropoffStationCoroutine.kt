/*
 * Saves the chosen drop-off station as the preferred one in the local DataStore preferences. After
 * that it posts a SelectionSaved effect through the view model.
 */
package app.concierge.stations

import co.velratix.rider.concierge.stations.SelectPreferredDropoffStationViewModel
import app.settings.AppSettingsStore as DefaultAppSettingsStore
import app.settings.SetPreferredDropoffStationSuspend
import settings.getLocalSettings
import androidx.datastore.preferences.core.edit

public class SelectPreferredDropoffStationCoroutine(
    private val model: SelectPreferredDropoffStationViewModel,
    private val stationId: String
) {
    public suspend fun run() {
        // The model's settings store must be the app.settings AppSettingsStore, or this cast
        // throws. The edit call suspends until the write completes, so the effect is posted only
        // after the write.
        getLocalSettings((model.appSettingsStore as DefaultAppSettingsStore).context)
            .edit(SetPreferredDropoffStationSuspend(stationId, null) as suspend (androidx.datastore.preferences.core.MutablePreferences) -> Unit)
        model.postEffect(ResetDropoffAction)
    }

    public object ResetDropoffAction : () -> SelectionSaved {
        public override fun invoke(): SelectionSaved = SelectionSaved
    }
}
