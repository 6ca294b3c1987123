/*
 * Carries the state of a suspended provisionTestCase call on the test case view model: a callback,
 * the view model in use and the last resumed value. invokeSuspend stores that value, sets the sign
 * bit of labelBits and re-enters the static provision method with this object.
 */
package app.test.support;

import co.velratix.rider.test.resources.TestCaseViewModel;

import continuation.Continuation;
import coroutines.ContinuationImpl;
import coroutines.DebugMetadata;
import functions.Function2;

@DebugMetadata(c = "co.velratix.rider.test.resources.TestCaseViewModel", f = "TestCaseViewModel.kt", l = {
        117,
        117,
        127,
        131,
        133
}, m = "provisionTestCase")
public final class ProvisionTestCaseContinuation extends ContinuationImpl {

    public final TestCaseViewModel model;

    public ProvisionTestCaseContinuation(final TestCaseViewModel testCaseViewModel, final Continuation<? super ProvisionTestCaseContinuation> continuation) {
        super((Continuation) continuation);
        this.model = testCaseViewModel;
    }

    public Function2 callback;
    public TestCaseViewModel viewModel;
    public Object result;

    public int labelBits;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        labelBits |= Integer.MIN_VALUE;
        // All four middle arguments are null, so only this object's fields carry values back into
        // provision.
        return TestCaseViewModel.provision(model, null, null, null, null, this);
    }
}
