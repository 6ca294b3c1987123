/*
 * Keeps the resume point and delivered result of the suspending invoke of
 * AuthZeroRefreshTokenWithinTTL, so that function can pause and continue later. invokeSuspend
 * records the result, flags the call as a resumption, and calls invoke again with this object as
 * its only argument.
 */
package app.auth2;

import coroutineinternal.ContinuationImpl;
import coroutineinternal.DebugMetadata;
import coroutines.Continuation;

@DebugMetadata(
        c = "co.velratix.rider.authZero.AuthZeroRefreshTokenWithinTTL",
        f = "AuthZeroRefreshTokenWithinTTL.kt",
        l = {16, 23},
        m = "invoke")
/* compiled from: AuthZeroRefreshTokenWithinTTL.kt */
public final class RefreshTokenWithinTtlContinuation extends ContinuationImpl {
    // The receiver saved across a suspension. It is separate from refreshUseCase2, which is fixed
    // at construction and used to re-enter invoke.
    public AuthZeroRefreshTokenWithinTTL refreshUseCase;
    public final AuthZeroRefreshTokenWithinTTL refreshUseCase2;
    public Object savedResult;
    public int labelIndex;

    public RefreshTokenWithinTtlContinuation(AuthZeroRefreshTokenWithinTTL refreshUseCase2, Continuation<? super RefreshTokenWithinTtlContinuation> completion) {
        super((Continuation) completion);
        this.refreshUseCase2 = refreshUseCase2;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.savedResult = $result;
        // Marks this call as a resumption of the suspended function
        this.labelIndex |= Integer.MIN_VALUE;
        return this.refreshUseCase2.invoke(this);
    }
}
