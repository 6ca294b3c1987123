package prefs

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

/** Keys of the feedback store: one boolean per task, named by the prefixed task id. */
object FeedbackTaskKeys {
    @JvmStatic
    fun taskKey(key: String): Preferences.Key<Boolean> = booleanPreferencesKey(key)
}
