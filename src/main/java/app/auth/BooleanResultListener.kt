/*
 * Forwards an untyped value to a Boolean callback; the cast throws on null or non-Boolean input.
 */
package app.auth

internal class BooleanResultListener(
    private val callback: (Boolean) -> Unit,
) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {

        val result = p1 as Boolean
        callback(result)

    }
}
