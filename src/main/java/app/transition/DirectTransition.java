/*
 * Shows a request result on its target at once, with no animation; Transition.Factory.DIRECT
 * supplies a shared factory for it.
 */
package app.transition;

import app.image.ErrorImageResult;
import app.image.RequestData;
import app.image.SuccessResult;

public final class DirectTransition implements Transition {
    public final RequestData result;
    public final TransitionTarget target;

    public static final class DirectFactory implements Transition.Factory {
        @Override // app.transition.Transition.Factory
        public Transition create(TransitionTarget target, RequestData result) {
            return new DirectTransition(target, result);
        }

        @Override
        public boolean equals(Object obj) {
            // DirectFactory holds no state, so any two instances compare equal and share the
            // class-based hash code.
            return obj instanceof DirectFactory;
        }

        @Override
        public int hashCode() {
            return DirectFactory.class.hashCode();
        }
    }

    public DirectTransition(TransitionTarget transitionTarget, RequestData requestData) {
        this.target = transitionTarget;
        this.result = requestData;
    }

    @Override // app.transition.Transition
    public void transition() {
        // A success passes its drawable field and an error passes getDrawable(); a result of any
        // other type reaches neither callback.
        RequestData requestData = this.result;
        if (requestData instanceof SuccessResult) {
            this.target.onSuccess(((SuccessResult) requestData).drawable);
        } else if (requestData instanceof ErrorImageResult) {
            this.target.onError(requestData.getDrawable());
        }
    }
}
