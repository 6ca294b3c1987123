/*
 * A step action with a label, a primary flag and a url, the only one of the three with a url.
 */
package co.velratix.rider.fragment

public interface StepActionOpenUrlStepActionFragment : StepActionFragment {

    val label: String

    val url: String

    override val __typename: String

    val isPrimary: Boolean
}
