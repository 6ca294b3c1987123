/*
 * Default factory for LocalIsDark; it always returns false, meaning light.
 */
package app.help

object DefaultIsDark : () -> Boolean {
    override fun invoke(): Boolean = false
}
