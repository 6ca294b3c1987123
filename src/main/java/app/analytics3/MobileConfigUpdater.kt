package app.analytics3

import app.config.MobileConfiguration

/** Stores the mobile configuration that the server sent. */
interface MobileConfigUpdater {
    suspend fun updateFromApi(config: MobileConfiguration)
}
