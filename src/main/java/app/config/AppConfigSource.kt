package app.config

/** Reads one value of the stored mobile configuration. */
interface AppConfigSource {
    suspend fun readValue(mobileConfigurationKey: AppConfigKey): String
}
