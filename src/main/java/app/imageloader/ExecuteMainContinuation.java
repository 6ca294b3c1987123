/*
 * Resume state for RealImageLoader.executeMain, whose annotation lists three source lines. Besides
 * label and result, it has slots for a bitmap, a request, a loader, an interceptor chain and a
 * request state; on resume it re-enters executeMain with the owner, null, 0 and itself.
 */
package app.imageloader;

import android.graphics.Bitmap;

import app.image.ImageRequest;
import app.image.RequestManager;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;

import coroutines.Continuation;

@DebugMetadata(
    c = "coil.RealImageLoader",
    f = "RealImageLoader.kt",
    l = { 166, 178, 182 },
    m = "executeMain"
)
public final class ExecuteMainContinuation extends ContinuationImpl {

    public final RealImageLoader owner;

    public int label;

    public Object result;

    public Bitmap bitmap;

    public ImageRequest request;

    public RealImageLoader imageLoader;

    public RealInterceptorChain interceptor;

    public RequestManager requestState;

    public ExecuteMainContinuation(
        final RealImageLoader owner,
        final Continuation<? super ExecuteMainContinuation> continuation
    ) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit leaves the low bits intact, so label 3 becomes Integer.MIN_VALUE +
        // 3.
        this.label |= Integer.MIN_VALUE;
        return RealImageLoader.executeMain(this.owner, null, 0, (Continuation)this);
    }

}
