/*
 * Halves any Number after truncating it to Int, so 7.9 gives 3.
 */
package app.home

object HalveCountMapper : (Number) -> Int {
    override fun invoke(
        value: Number,
    ): Int = value.toInt() / 2
}
