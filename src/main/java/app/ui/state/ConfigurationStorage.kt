/*
 * Persists the mobile configuration in the configuration DataStore and reads single values back,
 * falling back to each key's production default when a key was never stored.
 */
package app.ui.state

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.analytics3.MobileConfigUpdater
import app.config.AppConfigKey
import app.config.MobileConfigReader
import app.config.MobileConfiguration
import app.log.Logger2
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class ConfigurationStorage(
	private val context: Context,
	private val logger: Logger2
) : MobileConfigUpdater, MobileConfigReader {
	
	override suspend fun updateFromApi(config: MobileConfiguration) {
		logger.verbose("Mobile configuration update: $config")
		// All keys are written inside one edit call, so readers see either the old set or the new
		// set as a whole.
		context.configurationDataStore.edit {
			AppConfigKey.values().forEach { key ->
				it[stringPreferencesKey(key.key)] = config[key]
			}
		}
	}
	
	/**
	 * Only the current snapshot is taken via first, so callers get one value rather than updates.
	 */
	override suspend fun readValue(mobileConfigurationKey: AppConfigKey): String =
		context.configurationDataStore.data.map { prefs ->
			prefs[stringPreferencesKey(mobileConfigurationKey.key)] ?: mobileConfigurationKey.productionDefault
		}.first()
}
