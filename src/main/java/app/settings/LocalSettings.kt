package app.settings

import android.content.Context
import app.util.CommonUtils

private val localSettingsDelegate = CommonUtils.createMigrationDataStore("localSettings")

/**
 * The delegate is declared once at top level, so every Context receiver goes through it.
 */
val Context.dataStore by localSettingsDelegate
