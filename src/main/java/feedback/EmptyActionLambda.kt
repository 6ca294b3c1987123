/*
 * A shared no-op action that DeliveryTitleLambda passes as feedbackSheet's action callback.
 */
package feedback

object EmptyActionLambda : () -> Unit {
    override fun invoke() = Unit

}
