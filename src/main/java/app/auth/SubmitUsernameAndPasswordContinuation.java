/*
 * Continuation frame for AuthViewModel.submitUsernameAndPassword, keeping an owner view model, the
 * state label and the latest result across its suspension points.
 */
package app.auth;

import co.velratix.rider.auth.AuthViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "co.velratix.rider.auth.AuthViewModel", f = "AuthViewModel.kt", l = {314, 324}, m = "submitUsernameAndPassword")
public final class SubmitUsernameAndPasswordContinuation extends ContinuationImpl {
    public AuthViewModel owner;
    public Object result;
    public int label;
    public final AuthViewModel viewModel;

    public SubmitUsernameAndPasswordContinuation(AuthViewModel authViewModel, Continuation<? super SubmitUsernameAndPasswordContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks this as a resume, so submitUsernameAndPassword continues
        // from the stored label rather than starting over; both regular arguments are passed as
        // null.
        this.label |= Integer.MIN_VALUE;
        return AuthViewModel.submitUsernameAndPassword(this.viewModel, null, null, this);
    }
}
