/*
 * Maps any Color to a comma string, ignoring its input entirely.
 */
package lock.peripheral

internal object CommaSeparatorLambda : (Color) -> String {
    override fun invoke(p1: Color): String {
        return ","
    }
}
