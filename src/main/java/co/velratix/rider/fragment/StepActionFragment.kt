/*
 * Base for step actions, with four narrowing helpers for bluetooth, contact us, continue and open
 * URL, each a safe cast returning null on a mismatch. stepActionContinueFragment targets the
 * shared continue fields instead of a subtype, so it succeeds for any object implementing them.
 */
package co.velratix.rider.fragment

public interface StepActionFragment {
  public val __typename: String

  public companion object {
    public fun StepActionFragment.asStepActionBluetooth(): StepActionBluetoothStepActionFragment? =
        this as? StepActionBluetoothStepActionFragment

    public fun StepActionFragment.asStepActionContactUs(): StepActionContactUsStepActionFragment? =
        this as? StepActionContactUsStepActionFragment

    public fun StepActionFragment.asStepActionContinue(): StepActionContinueStepActionFragment? = this
        as? StepActionContinueStepActionFragment

    public fun StepActionFragment.asStepActionOpenUrl(): StepActionOpenUrlStepActionFragment? = this
        as? StepActionOpenUrlStepActionFragment

    public fun StepActionFragment.stepActionContinueFragment(): StepActionContinueFragment? = this as?
        StepActionContinueFragment
  }
}
