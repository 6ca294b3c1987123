/*
 * A Bluetooth step action: its button label and whether it is the primary action.
 */
package co.velratix.rider.fragment

public interface StepActionBluetoothStepActionFragment : StepActionFragment {

    val label: String

    override val __typename: String

    val isPrimary: Boolean
}
