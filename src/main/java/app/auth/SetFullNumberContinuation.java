/*
 * Continuation frame for AuthViewModel.setFullNumber, holding the view model, the state label, the
 * latest result, and the block and fullNumber values kept across its suspension points.
 */
package app.auth;

import co.velratix.rider.auth.AuthViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "co.velratix.rider.auth.AuthViewModel", f = "AuthViewModel.kt", l = {526, 533}, m = "setFullNumber")
public final class SetFullNumberContinuation extends ContinuationImpl {
    public Function2 block;
    public String fullNumber;
    public Object result;
    public int label;
    public final AuthViewModel viewModel;

    public SetFullNumberContinuation(AuthViewModel authViewModel, Continuation<? super SetFullNumberContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = authViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume under Kotlin's suspend convention; setFullNumber is then
        // re-entered with null regular arguments and this frame.
        this.label |= Integer.MIN_VALUE;
        return AuthViewModel.setFullNumber(this.viewModel, null, null, this);
    }
}
