/*
 * Routes an event to an i0_2 handler for kind 0, or to an r0_2 handler for any other kind, after
 * casting the target and the event.
 */
package app.events;

import com.braze.events.IEventSubscriber;

public final class TwoWaySubscriber implements IEventSubscriber {
    // Selects which handler receives the event.
    public final int kind;
    /**
     * Must be an i0_2 for kind 0 and an r0_2 otherwise, or trigger throws ClassCastException.
     */
    public final Object target;

    public TwoWaySubscriber(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                bo.app.i0_2.d((bo.app.i0_2) target, (bo.app.b5_2) obj);
                return;
            default:
                bo.app.r0_2.b((bo.app.r0_2) target, (bo.app.g3_2) obj);
                return;
        }
    }
}
