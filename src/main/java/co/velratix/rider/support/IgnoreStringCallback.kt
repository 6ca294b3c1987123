/*
 * No-op string handler for callers that need one but ignore input.
 */
package co.velratix.rider.support

object IgnoreStringCallback : (String) -> Unit {
    override fun invoke(it: String) = Unit
}
