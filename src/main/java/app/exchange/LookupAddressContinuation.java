/*
 * Holds resumption state for ScheduleExchangeViewModel.lookupAddress, namely the last result, a
 * label and the view model, and re-enters lookupAddress with itself when the suspended call
 * resumes.
 */
package app.exchange;

import co.velratix.rider.repair.request.exchange.ScheduleExchangeViewModel;

import coroutines.Resumable;

import suspending.ContinuationBase;
import suspending.SuspendDebugInfo;

@SuspendDebugInfo(c = "co.velratix.rider.repair.request.exchange.ScheduleExchangeViewModel", f = "ScheduleExchangeViewModel.kt", l = 116, m = "lookupAddress")
public final class LookupAddressContinuation extends ContinuationBase {
    public LookupAddressContinuation(ScheduleExchangeViewModel scheduleExchangeViewModel, Resumable<? super LookupAddressContinuation> completion) {
        super(completion);
        this.viewModel = scheduleExchangeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resumption, so lookupAddress takes
        // this object as its own state rather than starting afresh.
        this.label |= Integer.MIN_VALUE;
        return ScheduleExchangeViewModel.lookupAddress(this.viewModel, null, this);
    }

    // $FF: synthetic field
    public Object result;
    // $FF: synthetic field
    public int label;
    // $FF: synthetic field
    public final ScheduleExchangeViewModel viewModel;
}
