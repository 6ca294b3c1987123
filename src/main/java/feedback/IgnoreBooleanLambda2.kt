/*
 * The same no-op boolean sink, supplied to feedbackSheet by RepairTitleLambda.
 */
package feedback

object IgnoreBooleanLambda2 : (Boolean) -> Unit {
    override fun invoke(ignored: Boolean) = Unit

}
