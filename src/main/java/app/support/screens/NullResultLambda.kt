/*
 * Singleton mapper that ignores its argument and returns null for every input.
 */
package app.support.screens

internal object NullResultLambda : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
