/*
 * Dispatches a Braze event to one of two static handlers by kind. Kind 0 goes to an i0_2 handler;
 * any other value goes to ContentCardsFragment's handler with a ContentCardsUpdatedEvent.
 */
package app.events;

import com.braze.events.ContentCardsUpdatedEvent;
import com.braze.events.IEventSubscriber;
import com.braze.ui.contentcards.ContentCardsFragment;

public final class ContentCardsSubscriber implements IEventSubscriber {
    // Selects which handler receives the event.
    public final int kind;
    /**
     * Cast to i0_2 or to ContentCardsFragment, according to kind; a mismatch throws
     * ClassCastException inside trigger.
     */
    public final Object target;

    public ContentCardsSubscriber(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                bo.app.i0_2.f((bo.app.i0_2) target, (bo.app.p4_2) obj);
                return;
            default:
                ContentCardsFragment.e((ContentCardsFragment) target, (ContentCardsUpdatedEvent) obj);
                return;
        }
    }
}
