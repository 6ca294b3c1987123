/*
 * Dispatches Braze events to one of four static z0_2 handlers keyed by kind. Each handler takes
 * the shared target and the event, cast to that handler's own type.
 */
package app.events;

import bo.app.z0_2;

import com.braze.events.IEventSubscriber;

public final class SessionEventSubscriber implements IEventSubscriber {
    // Selects which handler receives the event.
    public final int kind;
    public final z0_2 target;

    /**
     * Arguments come in the order target then kind; any kind other than 0, 1 or 2 reaches the d5_2
     * handler.
     */
    public SessionEventSubscriber(z0_2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        int kind = this.kind;
        z0_2 target = this.target;
        switch (kind) {
            case 0:
                z0_2.b(target, (bo.app.h1_2) obj);
                return;
            case 1:
                z0_2.e(target, (bo.app.z4_2) obj);
                return;
            case 2:
                z0_2.d(target, (bo.app.g1_2) obj);
                return;
            default:
                z0_2.p(target, (bo.app.d5_2) obj);
                return;
        }
    }
}
