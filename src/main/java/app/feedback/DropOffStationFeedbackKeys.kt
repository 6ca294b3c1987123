/*
 * Declares the preferences store named dropOffStationFeedback on Context and the string key
 * holding the last drop-off station id.
 */
package app.feedback

import android.content.Context
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore

val Context.dropOffStationFeedbackDataStore by preferencesDataStore("dropOffStationFeedback")
val lastDropOffStationIdKey = stringPreferencesKey("lastDropOffStationId")
