/*
 * Sends each Braze event to one of three static handlers, selected by the kind given at
 * construction. Kind 0 reaches an i0_2 handler and kind 1 reaches ContentCardsFragment's
 * SdkDataWipeEvent handler. Any other value reaches BrazeInAppMessageManager's InAppMessageEvent
 * handler.
 */
package app.events;

import com.braze.events.IEventSubscriber;
import com.braze.events.InAppMessageEvent;
import com.braze.events.SdkDataWipeEvent;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

public final class MultiEventSubscriber implements IEventSubscriber {
    // Selects which handler receives the event.
    public final int kind;
    /**
     * Its runtime type must match the kind's handler, since trigger casts it without checking.
     */
    public final Object target;

    public MultiEventSubscriber(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                bo.app.i0_2.e((bo.app.i0_2) target, (bo.app.q4_2) obj);
                return;
            case 1:
                ContentCardsFragment.f((ContentCardsFragment) target, (SdkDataWipeEvent) obj);
                return;
            default:
                BrazeInAppMessageManager.a((BrazeInAppMessageManager) target, (InAppMessageEvent) obj);
                return;
        }
    }
}
