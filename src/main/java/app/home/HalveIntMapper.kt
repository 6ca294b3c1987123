/*
 * Truncates to Int and then halves, so -5 gives -2, rounding toward zero.
 */
package app.home

object HalveIntMapper : (Number) -> Int {
    override fun invoke(
        value: Number,
    ): Int = value.toInt() / 2
}
