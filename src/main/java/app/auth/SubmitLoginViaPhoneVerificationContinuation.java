/*
 * Continuation frame for AuthViewModel.submitLoginViaPhoneVerificationInternal, keeping an owner
 * view model, the phone string, the state label and the latest result across its suspension
 * points.
 */
package app.auth;

import co.velratix.rider.auth.AuthViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "co.velratix.rider.auth.AuthViewModel", f = "AuthViewModel.kt", l = {475, 487, 498}, m = "submitLoginViaPhoneVerificationInternal")
public final class SubmitLoginViaPhoneVerificationContinuation extends ContinuationImpl {
    public AuthViewModel owner;
    public String phone;
    public Object result;
    public int label;
    public final AuthViewModel viewModel;

    public SubmitLoginViaPhoneVerificationContinuation(AuthViewModel authViewModel, Continuation<? super SubmitLoginViaPhoneVerificationContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set the function is re-entered as a resume, passing null for both
        // regular parameters and this frame, whose fields hold phone and owner.
        this.label |= Integer.MIN_VALUE;
        return AuthViewModel.submitLoginViaPhoneVerificationInternal(this.viewModel, null, null, this);
    }
}
