/*
 * Continuation frame for AuthViewModel.startCognitoEmailLogin, keeping the view model, a second
 * AuthViewModel slot named cognitoViewModel, the state label and the latest result across its
 * suspension points.
 */
package app.auth;

import co.velratix.rider.auth.AuthViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "co.velratix.rider.auth.AuthViewModel", f = "AuthViewModel.kt", l = {263, 267, 269, 284, 297}, m = "startCognitoEmailLogin")
public final class StartCognitoEmailLoginContinuation extends ContinuationImpl {
    public AuthViewModel cognitoViewModel;
    public Object result;
    public int label;
    public final AuthViewModel viewModel;

    public StartCognitoEmailLoginContinuation(AuthViewModel authViewModel, Continuation<? super StartCognitoEmailLoginContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flagging label with the sign bit makes startCognitoEmailLogin resume from this frame
        // instead of allocating a new one.
        this.label |= Integer.MIN_VALUE;
        return AuthViewModel.startCognitoEmailLogin(this.viewModel, this);
    }
}
