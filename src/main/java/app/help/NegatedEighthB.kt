/*
 * Same as NegatedEighthA: (-size) / 8, so 9 gives -1.
 */
package app.help

internal object NegatedEighthB : (Int) -> Int {
    override fun invoke(size: Int): Int {
        return -size / 8
    }

}
