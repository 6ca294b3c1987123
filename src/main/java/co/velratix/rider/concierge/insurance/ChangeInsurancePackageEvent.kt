/*
 * One-off outputs for the screen: a snackbar message or a generic error.
 */
package co.velratix.rider.concierge.insurance

internal sealed interface ChangeInsurancePackageEvent {
  data class Snackbar(val message: String) : ChangeInsurancePackageEvent
  object GenericError : ChangeInsurancePackageEvent
}
