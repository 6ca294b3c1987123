/*
 * Carries the single key naming the insurance package to switch to.
 */
package app.api

data class ChangeInsurancePackageInput(
    val insurancePackageKey: String
)
