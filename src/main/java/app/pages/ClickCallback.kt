/*
 * Binds a fixed index to an index callback, giving a no-argument action.
 */
package app.pages

private class ClickCallback(
    private val onClick: (Int) -> Unit,
    private val index: Int
) : () -> Unit {
    override fun invoke() {
        onClick(index)
    }
}
