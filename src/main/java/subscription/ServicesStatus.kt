/*
 * Pairs drop-off and repair availability; either may be null.
 */
package subscription

data class ServicesStatus(
    val dropOff: ServiceAvailability?,
    val repair: ServiceAvailability?,
)
