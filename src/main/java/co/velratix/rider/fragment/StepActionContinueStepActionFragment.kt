/*
 * Joins StepActionFragment and StepActionContinueFragment, so one object serves both as a step
 * action with __typename and as continue-action data. Its Confirmation extends the other
 * Confirmation, letting code written for either interface read it without conversion.
 */
package co.velratix.rider.fragment

public interface StepActionContinueStepActionFragment : StepActionFragment,
    StepActionContinueFragment {
  override val label: String

  override val isPrimary: Boolean

  override val confirmation: StepActionContinueStepActionFragment.Confirmation?

  override val __typename: String

  public interface Confirmation : ConfirmationDialogFragment,
      StepActionContinueFragment.Confirmation {
    override val title: String

    override val message: List<String>

    override val primaryCta: String

    override val secondaryCta: String

    override val __typename: String

    public companion object {
      public fun StepActionContinueStepActionFragment.Confirmation.confirmationDialogFragment(): ConfirmationDialogFragment =
          this
    }
  }
}
