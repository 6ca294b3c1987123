/*
 * Binds a target and an extra argument to one of two static handlers, chosen by kind. trigger
 * passes the target, the argument and the incoming event together.
 */
package app.events;

import com.braze.events.IEventSubscriber;

import java.util.concurrent.Semaphore;

public final class ErrorEventSubscriber implements IEventSubscriber {
    // Selects which handler receives the event.
    public final int kind;
    public final Object target;
    /**
     * Fixed second argument. For any kind other than 0 it must be a Semaphore, and the event must
     * be a Throwable.
     */
    public final Object argument;

    public ErrorEventSubscriber(Object obj, int i, Object argument) {
        this.kind = i;
        this.target = obj;
        this.argument = argument;
    }

    @Override // com.braze.events.IEventSubscriber
    public final void trigger(Object obj) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                bo.app.f_2.b((bo.app.f_2) target, (bo.app.g2_2) argument, (bo.app.p0_2) obj);
                return;
            default:
                bo.app.z0_2.r((bo.app.z0_2) target, (Semaphore) argument, (Throwable) obj);
                return;
        }
    }
}
