/*
 * Identifies the running app; callers must give platform and build, while app id and version have
 * defaults.
 */
package app.api

data class AppVersion(
    val platform: app.api.Platform,
    val appId: String = "com.example.rider",
    val version: String = "2024.11.13-4647-prod-release",
    val build: String,
)
