/*
 * Passes each received string unchanged to the wrapped onMessage callback.
 */
package feedback

class ForwardStringLambda(
    val onMessage: (String) -> Unit
) : (String) -> Unit {
    override fun invoke(message: String) = onMessage(message)

}
