/*
 * Carries the access key used to request that a parking gate open.
 */
package app.api

data class OpenParkingGateInput(
    val accessKey: String,
)
