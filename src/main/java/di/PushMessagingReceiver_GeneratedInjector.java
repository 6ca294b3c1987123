package di;

import co.velratix.rider.push.PushMessagingReceiver;

/** Injects the fields of the push receiver; the application's component implements it. */
public interface PushMessagingReceiver_GeneratedInjector {
    void injectPushMessagingReceiver(PushMessagingReceiver receiver);
}
