/*
 * Adapts an ActionHost.Receiver to ActionCallback: each perform call is passed straight to the
 * receiver's handleAction, with nothing added.
 */
package app.help;

import ui.ActionCallback;

public final class ActionForwarder implements ActionCallback {
    public final ActionHost.Receiver delegate;

    public ActionForwarder(ActionHost.Receiver delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void perform() {
        this.delegate.handleAction();
    }
}
