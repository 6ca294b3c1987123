/*
 * Inputs the insurance package screen passes to the view model's onAction: pick, confirm, dismiss
 * or retry.
 */
package co.velratix.rider.concierge.insurance

internal sealed interface ChangeInsurancePackageAction {
  data class SelectInsurancePackage(val insurancePackageKey: String) : ChangeInsurancePackageAction
  object Confirm : ChangeInsurancePackageAction
  object DismissDialog: ChangeInsurancePackageAction
  object Retry: ChangeInsurancePackageAction
}
