/*
 * Declares the single preferences DataStore named configuration that ConfigurationStorage reads
 * and writes.
 */
package app.ui.state

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

internal val Context.configurationDataStore by preferencesDataStore(
	"configuration"
)
