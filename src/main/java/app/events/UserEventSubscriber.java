/*
 * Passes Braze events to one of three static z0_2 handlers, chosen by kind, together with the
 * target given at construction.
 */
package app.events;

import bo.app.z0_2;

import com.braze.events.IEventSubscriber;

public final class UserEventSubscriber implements IEventSubscriber {
    // Selects which handler receives the event.
    public final int kind;
    public final z0_2 target;

    /**
     * Kinds 0 and 1 pick the b6_2 and x_2 handlers. Anything else picks the q0_2 handler, so the
     * event must match that type.
     */
    public UserEventSubscriber(z0_2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        int kind = this.kind;
        z0_2 target = this.target;
        switch (kind) {
            case 0:
                z0_2.i(target, (bo.app.b6_2) obj);
                return;
            case 1:
                z0_2.h(target, (bo.app.x_2) obj);
                return;
            default:
                z0_2.c(target, (bo.app.q0_2) obj);
                return;
        }
    }
}
