/*
 * Drops any string; DeliveryTitleLambda supplies it as feedbackSheet's text callback.
 */
package feedback

object IgnoreStringLambda : (String) -> Unit {
    override fun invoke(message: String) = Unit

}
