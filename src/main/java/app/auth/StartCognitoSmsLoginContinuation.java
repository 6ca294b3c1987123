/*
 * Continuation frame for AuthViewModel.startCognitoSmsLogin, keeping the view model, an
 * AuthViewModel slot named cognitoViewModel, the state label and the latest result between its
 * suspension points.
 */
package app.auth;

import co.velratix.rider.auth.AuthViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "co.velratix.rider.auth.AuthViewModel", f = "AuthViewModel.kt", l = {202, 208, 221, 232, 248}, m = "startCognitoSmsLogin")
public final class StartCognitoSmsLoginContinuation extends ContinuationImpl {
    public AuthViewModel cognitoViewModel;
    public Object result;
    public int label;
    public final AuthViewModel viewModel;

    public StartCognitoSmsLoginContinuation(AuthViewModel authViewModel, Continuation<? super StartCognitoSmsLoginContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resume, so startCognitoSmsLogin picks up at the stored
        // state using this frame rather than a new one.
        this.label |= Integer.MIN_VALUE;
        return AuthViewModel.startCognitoSmsLogin(this.viewModel, this);
    }
}
