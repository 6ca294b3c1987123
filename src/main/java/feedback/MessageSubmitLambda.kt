/*
 * On a submitted message, reports true to onResult first and then hands the text to onMessage.
 */
package feedback

class MessageSubmitLambda(
    val onResult: (Boolean) -> Unit,
    val onMessage: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(message: String) {
        onResult(true)
        onMessage(message)
    }
}
