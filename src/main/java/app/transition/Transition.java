/*
 * Contract for showing an image result: a Factory builds a Transition for a target and a result,
 * then transition() applies it.
 */
package app.transition;

import app.image.RequestData;

public interface Transition {

    public interface Factory {
        public static final DirectTransition.DirectFactory DIRECT = new DirectTransition.DirectFactory();

        Transition create(TransitionTarget transitionTarget, RequestData requestData);
    }

    void transition();
}
