/*
 * Decides how a finished image request is shown on its target and, for a cross-fade, performs it.
 * The factory sends errors and memory-cache hits to DirectTransition and wraps every other success
 * in a CrossfadeTransition. transition() builds a CrossfadeDrawable from the target's current
 * drawable to the result's drawable. It then hands that drawable to the target's success or error
 * callback. Both the factory and the transition reject a duration that is not positive.
 */
package app.transition;

import android.graphics.drawable.Drawable;

import app.image.ErrorImageResult;
import app.image.RequestData;
import app.image.SuccessResult;
import graphics.CrossfadeDrawable;
import imageloader.DataSource;

public final class CrossfadeTransition implements Transition {
    public final int durationMillis;
    public final boolean fadeStart;
    public final RequestData result;
    public final TransitionTarget target;

    public static final class CrossfadeFactory implements Transition.Factory {
        public final int durationMillis;
        public final boolean fadeStart;

        public CrossfadeFactory() {
            // defaults is 3, so bit 0 is set and the duration argument 0 is replaced by 100 ms;
            // without that bit, the zero would fail the positive-duration check.
            this(0, 3);
        }

        @Override // app.transition.Transition.Factory
        public Transition create(TransitionTarget target, RequestData result) {
            // Any result that is not a SuccessResult, such as an error, is shown without a fade,
            // as are successes served from the memory cache.
            if (!(result instanceof SuccessResult)) {
                return new DirectTransition(target, result);
            }
            if (((SuccessResult) result).dataSource == DataSource.MEMORY_CACHE) {
                return new DirectTransition(target, result);
            }
            return new CrossfadeTransition(target, result, this.durationMillis, this.fadeStart);
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CrossfadeFactory)) {
                return false;
            }
            CrossfadeFactory crossfadeFactory = (CrossfadeFactory) obj;
            return this.durationMillis == crossfadeFactory.durationMillis && this.fadeStart == crossfadeFactory.fadeStart;
        }

        @Override
        public int hashCode() {
            // 1231 and 1237 are the values Boolean.hashCode gives for true and false, and the hash
            // covers the same two fields that equals compares.
            return (this.durationMillis * 31) + (this.fadeStart ? 1231 : 1237);
        }

        // Bit 0 of defaults selects the default duration of 100 ms.
        public CrossfadeFactory(int durationMillis, int defaults) {
            durationMillis = (defaults & 1) != 0 ? 100 : durationMillis;
            boolean valid = false;
            this.durationMillis = durationMillis;
            // Neither constructor sets fadeStart to true, so every factory passes false to the
            // transitions it creates.
            this.fadeStart = false;
            if (durationMillis > 0) {
                valid = true;
            }
            if (!valid) {
                throw new IllegalArgumentException("durationMillis must be > 0.".toString());
            }
        }
    }

    public CrossfadeTransition(TransitionTarget transitionTarget, RequestData requestData, int durationMillis, boolean fadeStart) {
        this.target = transitionTarget;
        this.result = requestData;
        this.durationMillis = durationMillis;
        this.fadeStart = fadeStart;
        if (!(durationMillis > 0)) {
            throw new IllegalArgumentException("durationMillis must be > 0.".toString());
        }
    }

    @Override // app.transition.Transition
    public void transition() {
        Drawable targetDrawable = this.target.getDrawable();
        RequestData requestData = this.result;
        Drawable drawable = requestData.getDrawable();
        boolean isSuccess = requestData instanceof SuccessResult;
        // The fifth argument is false only for a SuccessResult marked as sampled; errors and
        // unsampled successes pass true.
        CrossfadeDrawable crossfadeDrawable = new CrossfadeDrawable(targetDrawable, drawable, requestData.getSource().scale, this.durationMillis, !(isSuccess && ((SuccessResult) requestData).isSampled), this.fadeStart);
        RequestData requestData2 = this.result;
        // The same cross-fade drawable goes to onSuccess or onError depending on the result type;
        // a result of any other type builds the drawable but delivers it to neither callback.
        if (requestData2 instanceof SuccessResult) {
            this.target.onSuccess(crossfadeDrawable);
        } else if (requestData2 instanceof ErrorImageResult) {
            this.target.onError(crossfadeDrawable);
        }
    }
}
