/*
 * Frame for a suspended generateQrCode call on the referrals view model. It keeps only result and
 * label, and each resume stores the incoming value and re-enters generateQrCode with this frame.
 */
package app.community;

import co.velratix.rider.community.ReferralsHomeViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "co.velratix.rider.community.ReferralsHomeViewModel", f = "ReferralsHomeViewModel.kt", l = {135}, m = "getQrCodeBitmap")
public final class QrCodeBitmapContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ReferralsHomeViewModel viewModel;

    public QrCodeBitmapContinuation(ReferralsHomeViewModel referralsHomeViewModel, Continuation<? super QrCodeBitmapContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = referralsHomeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume, letting the callee pick up its existing state.
        this.label |= Integer.MIN_VALUE;
        return ReferralsHomeViewModel.generateQrCode(this.viewModel, null, this);
    }
}
