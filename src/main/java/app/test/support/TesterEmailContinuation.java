/*
 * Keeps the state of a suspended testerEmailOrDefault call, which is just the last resumed value
 * and labelBits. invokeSuspend stores the value, sets the sign bit of labelBits and re-enters
 * resolveTestEmail with the view model and this object.
 */
package app.test.support;

import co.velratix.rider.test.resources.TestCaseViewModel;

import continuation.Continuation;
import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;

@DebugMetadata(c = "co.velratix.rider.test.resources.TestCaseViewModel", f = "TestCaseViewModel.kt", l = {
        99,
        99
}, m = "testerEmailOrDefault")
public final class TesterEmailContinuation extends ContinuationImpl {

    public final TestCaseViewModel model;

    public TesterEmailContinuation(final TestCaseViewModel testCaseViewModel, final Continuation<? super TesterEmailContinuation> continuation) {
        super((Continuation) continuation);
        this.model = testCaseViewModel;
    }

    public Object result;

    public int labelBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        labelBits |= Integer.MIN_VALUE;
        return TestCaseViewModel.resolveTestEmail(model, this);
    }
}
