/*
 * Calls onComplete each time the entered text is exactly six characters long.
 */
package app.auth

class OtpLengthListener(
    private val onComplete: () -> Unit,
) : (String) -> Unit {
    override fun invoke(p1: String) {
        if (p1.length == 6) {
            onComplete.invoke()
        }
    }
}
