package app.ui.state

import android.content.Context
import app.util.CommonUtils

/**
 * ConfigurationStorage reads and writes all of its keys in this one store.
 */
internal val Context.configurationDataStore by CommonUtils.createMigrationDataStore(
	"configuration"
)
