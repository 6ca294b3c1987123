/*
 * A shared singleton callback whose invoke does nothing when called.
 */
package app.ui

internal object EmptyLambda : () -> Unit {

    override fun invoke() {}
}
