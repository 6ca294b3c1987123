/*
 * An account's id, names, contact details, DanceArea and terms URL; none of them is nullable.
 */
package co.velratix.rider.fragment

import app.api.DanceArea

interface CoreAccountFields {

    val address: String

    val danceArea: DanceArea

    val email: String

    val firstname: String

    val id: String

    val lastname: String

    val phone: String

    val termsURL: String
}
