/*
 * Screen states for changing the insurance package: loading, failed, or content with a subtitle
 * and the package list. Dialog does not extend the screen state, so a confirmation dialog is
 * tracked on its own and can sit over any of them.
 */
package co.velratix.rider.concierge.insurance

import insurance.InsurancePackage
import kotlinx.collections.immutable.ImmutableList

internal sealed interface ChangeInsurancePackageState {
  object Loading : ChangeInsurancePackageState

  object Failed : ChangeInsurancePackageState

  sealed interface Dialog {
    object Hidden : Dialog

    data class ConfirmationDialog(
      val title: String,
      val subtitle: ImmutableList<String>,
      val confirmationButtonText: String,
      val dismissButtonText: String,
    ) : Dialog
  }

  data class Content(
    val subtitle: String,
    val insurancePackages: ImmutableList<InsurancePackage>,
  ) : ChangeInsurancePackageState
}
