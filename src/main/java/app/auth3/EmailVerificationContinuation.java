/*
 * Keeps the state of a suspended completeEmailVerification call on the use case: the code, the
 * email, the use case in play and the last resumed value. invokeSuspend saves that value, sets the
 * sign bit of labelBits and re-enters the static submitVerification method with this object.
 */
package app.auth3;

import continuation.Continuation;
import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "co.velratix.rider.cognito.CognitoCompleteEmailVerificationUseCase", f = "CognitoCompleteEmailVerificationUseCase.kt", l = {
        55,
        57,
        61,
        61
}, m = "completeEmailVerification")
public final class EmailVerificationContinuation extends ContinuationImpl {

    public final CognitoCompleteEmailVerificationUseCase useCase;

    public EmailVerificationContinuation(final CognitoCompleteEmailVerificationUseCase cognitoCompleteEmailVerificationUseCase, final Continuation<? super EmailVerificationContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = cognitoCompleteEmailVerificationUseCase;
    }

    public String code;
    public String email;
    public CognitoCompleteEmailVerificationUseCase currentUseCase;
    public Object result;

    public int labelBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        labelBits |= Integer.MIN_VALUE;
        // Both middle arguments are null, so the values carried into the resumed call come only
        // from this object's fields.
        return CognitoCompleteEmailVerificationUseCase.submitVerification(useCase, null, null, this);
    }
}
