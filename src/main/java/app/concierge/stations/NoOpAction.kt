/*
 * A zero-argument callback that does nothing, such as for the disabled placeholder button.
 */
package app.concierge.stations

object NoOpAction : Function0<Unit> {
    public override fun invoke() {
    }
}
