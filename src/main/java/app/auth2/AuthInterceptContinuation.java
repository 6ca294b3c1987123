/*
 * Holds the saved locals and resume point of the suspending intercept method of
 * AuthZeroAuthorizationInterceptor, so that method can pause at a suspension point and later
 * continue where it stopped. The owner stores its state in these fields. Resumption comes back
 * through invokeSuspend into intercept.
 */
package app.auth2;

import authflow.AuthRequest;
import coroutineinternal.ContinuationImpl;
import coroutineinternal.DebugMetadata;
import coroutines.Continuation;

@DebugMetadata(
        c = "co.velratix.rider.authZero.AuthZeroAuthorizationInterceptor",
        f = "AuthZeroAuthorizationInterceptor.kt",
        l = {36, 37, 41, 42, 44, 52, 54, 58},
        m = "intercept")
/* compiled from: AuthZeroAuthorizationInterceptor.kt */
public final class AuthInterceptContinuation extends ContinuationImpl {
    // The interceptor and request are kept across a suspension so that intercept can read them
    // again after it resumes.
    public AuthZeroAuthorizationInterceptor interceptor;
    public final AuthZeroAuthorizationInterceptor owner;
    public AuthRequest authRequest;
    public Object state;
    public Object savedResult;
    public int labelIndex;
    // The value delivered when the suspended call completes, read by intercept in place of a
    // normal return value.
    public Object resultValue;

    public AuthInterceptContinuation(AuthZeroAuthorizationInterceptor owner, Continuation<? super AuthInterceptContinuation> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.resultValue = $result;
        // Marks this call as a resumption of the suspended function
        this.labelIndex |= Integer.MIN_VALUE;
        // Both parameters are passed as null, with this object as the continuation, so intercept
        // takes its inputs from the fields saved here.
        return this.owner.intercept(null, null, this);
    }
}
