/*
 * Selects one of three static handlers on d6_2, i0_2 or m_2 by kind, and calls it with the stored
 * target and the cast event.
 */
package app.events;

import com.braze.events.IEventSubscriber;

public final class SwitchEventSubscriber implements IEventSubscriber {
    // Selects which handler receives the event.
    public final int kind;
    /**
     * Cast to d6_2 for kind 0, i0_2 for kind 1 and m_2 for any other kind; a mismatched type
     * throws ClassCastException.
     */
    public final Object target;

    public SwitchEventSubscriber(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                bo.app.d6_2.c((bo.app.d6_2) target, (bo.app.y5_2) obj);
                return;
            case 1:
                bo.app.i0_2.c((bo.app.i0_2) target, (bo.app.g5_2) obj);
                return;
            default:
                bo.app.m_2.b((bo.app.m_2) target, (bo.app.d5_2) obj);
                return;
        }
    }
}
