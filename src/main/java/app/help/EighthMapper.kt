/*
 * Returns an eighth of size, truncated toward zero: 20 gives 2.
 */
package app.help

internal object EighthMapper : (Int) -> Int {
    override fun invoke(size: Int): Int {
        return size / 8
    }

}
