/*
 * Hands each incoming event to one of four static z0_2 handlers, chosen by kind, after casting the
 * event to the type that handler expects.
 */
package app.events;

import bo.app.z0_2;

import com.braze.events.IEventSubscriber;

public final class StorageEventSubscriber implements IEventSubscriber {
    // Selects which handler receives the event.
    public final int kind;
    public final z0_2 target;

    /**
     * Kinds 0 to 2 select specific handlers. Any other value, negative ones included, selects the
     * q1_2 handler with the same target.
     */
    public StorageEventSubscriber(z0_2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        int kind = this.kind;
        z0_2 target = this.target;
        switch (kind) {
            case 0:
                z0_2.j(target, (bo.app.k6_2) obj);
                return;
            case 1:
                z0_2.l(target, (bo.app.i6_2) obj);
                return;
            case 2:
                z0_2.s(target, (bo.app.y_2) obj);
                return;
            default:
                z0_2.k(target, (bo.app.q1_2) obj);
                return;
        }
    }
}
