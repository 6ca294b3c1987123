/*
 * A continue step action with a label, a primary flag and an optional confirmation; Confirmation
 * implements ConfirmationDialogFragment, and confirmationDialogFragment returns the same object
 * typed as that interface.
 */
package co.velratix.rider.fragment

public interface StepActionContinueFragment {
  public val label: String

  public val confirmation: Confirmation?

  public val isPrimary: Boolean

  public interface Confirmation : ConfirmationDialogFragment {
    override val title: String

    override val message: List<String>

    override val primaryCta: String

    override val secondaryCta: String

    public val __typename: String

    public companion object {
      public fun Confirmation.confirmationDialogFragment(): ConfirmationDialogFragment = this
    }
  }
}
