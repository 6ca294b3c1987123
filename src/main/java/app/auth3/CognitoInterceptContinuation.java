/*
 * Holds the state of one suspended intercept call on the interceptor so that the call can be
 * resumed. The request, chain and response fields keep their values across suspension points, and
 * invokeSuspend stores the resumed value and re-enters intercept with this object.
 */
package app.auth3;

import continuation.Continuation;
import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;
import http.InterceptorChain;

@DebugMetadata(c = "co.velratix.rider.cognito.CognitoAuthorizationInterceptor", f = "CognitoAuthorizationInterceptor.kt", l = {
        32,
        33,
        37,
        58,
        69,
        72
}, m = "intercept")
public final class CognitoInterceptContinuation extends ContinuationImpl {

    public final CognitoAuthInterceptor interceptor;

    public CognitoInterceptContinuation(final CognitoAuthInterceptor cognitoAuthInterceptor, final Continuation<? super CognitoInterceptContinuation> continuation) {
        super((Continuation) continuation);
        this.interceptor = cognitoAuthInterceptor;
    }

    public Object request;
    public InterceptorChain chain;
    public Object response;

    public Object result;
    public int labelBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the other bits of labelBits
        // unchanged.
        labelBits |= Integer.MIN_VALUE;
        // The request and chain arguments are passed as null, so this object is the only state
        // handed back into intercept.
        return interceptor.intercept(null, null, this);
    }
}
