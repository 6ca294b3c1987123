package app.usecase

import app.config.AppConfigKey
import app.config.AppConfigSource

/** Reads the stored mobile configuration, every key at once. */
class ConfigUseCase(private val source: AppConfigSource) {
    sealed class Result {
        class Success(val value: Map<AppConfigKey, String>) : Result()
        class Failure(val error: Throwable) : Result()
    }

    suspend fun fetch(): Result = try {
        Result.Success(AppConfigKey.entries.associateWith { source.readValue(it) })
    } catch (e: Exception) {
        Result.Failure(e)
    }
}
