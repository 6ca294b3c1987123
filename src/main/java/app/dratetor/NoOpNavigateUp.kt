/*
 * Shared do-nothing callback, passed as onNavigateUp in sample content.
 */
package app.dratetor

internal object NoOpNavigateUp : Function0<Unit> {
    override fun invoke() {}
}
