/*
 * Holds an application's id, build number, version and OS name, defaulting to Android.
 */
package co.velratix.rider.api.interceptors

data class ApplicationHeader(
    val id: String,
    val build: Int,
    val version: String,
    val os: String = "Android"
)
