/*
 * Accepts a boolean and does nothing; DeliveryTitleLambda hands it to feedbackSheet.
 */
package feedback

object IgnoreBooleanLambda : (Boolean) -> Unit {
    override fun invoke(ignored: Boolean) = Unit

}
