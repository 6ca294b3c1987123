/*
 * Passes the submitted comment to onComment first, then calls onDone to finish.
 */
package co.velratix.rider.repair.request.checklist

internal class CommentSubmitHandler(
    private val onDone: () -> Unit,
    private val onComment: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(comment: String) {
        onComment(comment)
        onDone()
    }
}
