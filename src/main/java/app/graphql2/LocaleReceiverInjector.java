/*
 * Declares the hook that injects dependencies into the locale-change broadcast receiver.
 */
package app.graphql2;

import co.velratix.rider.LocaleChangedReceiver;

public interface LocaleReceiverInjector {
    void injectLocaleReceiver(LocaleChangedReceiver receiver);
}
