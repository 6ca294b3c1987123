/*
 * Same division as EighthMapper: size / 8 truncated, so 17 gives 2.
 */
package app.help

internal object EighthMapperB : (Int) -> Int {
    override fun invoke(size: Int): Int {
        return size / 8
    }

}
