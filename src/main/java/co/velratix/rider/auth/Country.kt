/*
 * Describes one country; its flag and code label the phone country button.
 */
package co.velratix.rider.auth

data class Country(
    val iso: String,
    val name: String,
    val code: String,
    val flag: String
)
