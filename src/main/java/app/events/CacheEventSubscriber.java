/*
 * Forwards a Braze event to one of four static z0_2 handlers, picked by kind. trigger casts the
 * event to that handler's type and passes the shared target with it.
 */
package app.events;

import bo.app.z0_2;

import com.braze.events.IEventSubscriber;

public final class CacheEventSubscriber implements IEventSubscriber {
    // Selects which handler receives the event.
    public final int kind;
    public final z0_2 target;

    /**
     * Takes the target before the kind, the reverse of the int-first subscribers; any kind above 2
     * falls through to the default handler.
     */
    public CacheEventSubscriber(z0_2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        int kind = this.kind;
        z0_2 target = this.target;
        switch (kind) {
            case 0:
                z0_2.q(target, (bo.app.s0_2) obj);
                return;
            case 1:
                z0_2.g(target, (bo.app.m5) obj);
                return;
            case 2:
                z0_2.n(target, (bo.app.z5_2) obj);
                return;
            default:
                z0_2.o(target, (bo.app.l3_2) obj);
                return;
        }
    }
}
