/*
 * Single-method contract for handing a push-messaging receiver to an implementation.
 */
package app.push;

import co.velratix.rider.push.PushMessagingReceiver;

public interface PushMessagingListener {

    void register(PushMessagingReceiver listener);
}
