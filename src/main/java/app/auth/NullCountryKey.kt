/*
 * Maps any input, including null, to null; used as the country list's per-index mapper.
 */
package app.auth

object NullCountryKey : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = null
}
