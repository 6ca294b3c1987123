/*
 * A second no-op action, filling the same feedbackSheet slot for RepairTitleLambda.
 */
package feedback

object EmptyActionLambda2 : () -> Unit {
    override fun invoke() = Unit

}
