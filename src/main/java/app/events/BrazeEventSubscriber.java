/*
 * Routes a Braze event to one of three static handlers, chosen by the kind fixed at construction.
 * trigger casts the stored target and the event to the types that handler takes, then passes both
 * on.
 */
package app.events;

import com.braze.events.IEventSubscriber;
import com.braze.events.SdkDataWipeEvent;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

public final class BrazeEventSubscriber implements IEventSubscriber {
    // Selects which handler receives the event.
    public final int kind;
    /**
     * Its runtime type must match the cast for the chosen kind, or trigger throws
     * ClassCastException.
     */
    public final Object target;

    public BrazeEventSubscriber(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                bo.app.d6_2.b((bo.app.d6_2) target, (bo.app.x5_2) obj);
                return;
            case 1:
                bo.app.i0_2.b((bo.app.i0_2) target, (bo.app.i5_2) obj);
                return;
            default:
                BrazeInAppMessageManager.b((BrazeInAppMessageManager) target, (SdkDataWipeEvent) obj);
                return;
        }
    }
}
