/*
 * Exposes a preferences DataStore, stored under the name featureFlags, as a Context extension.
 */
package featureflags2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.flagStore: DataStore<Preferences> by preferencesDataStore("featureFlags")
