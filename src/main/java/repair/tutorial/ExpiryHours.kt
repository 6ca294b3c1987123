/*
 * Three expiry windows, in hours, that a booking timeframe maps onto.
 */
package repair.tutorial

enum class ExpiryHours {
    hours_24,
    hours_48,
    hours_72
}
