/*
 * Connects a Braze event to one of two static z0_2 handlers, passing the shared target and the
 * event cast to c3_2 or f5_2.
 */
package app.events;

import bo.app.z0_2;

import com.braze.events.IEventSubscriber;

public final class TriggerEventSubscriber implements IEventSubscriber {
    // Selects which handler receives the event.
    public final int kind;
    public final z0_2 target;

    /**
     * Kind 0 selects the c3_2 handler; every other value selects the f5_2 handler.
     */
    public TriggerEventSubscriber(z0_2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        int kind = this.kind;
        z0_2 target = this.target;
        switch (kind) {
            case 0:
                z0_2.m(target, (bo.app.c3_2) obj);
                return;
            default:
                z0_2.f(target, (bo.app.f5_2) obj);
                return;
        }
    }
}
