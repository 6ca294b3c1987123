/*
 * Drops any string; RepairTitleLambda supplies it as feedbackSheet's text callback.
 */
package feedback

object IgnoreStringLambda2 : (String) -> Unit {
    override fun invoke(message: String) = Unit

}
