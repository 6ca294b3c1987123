/*
 * Suspend lambda that builds a thumbnail ClipData for sharing from the stored context, and gives
 * null instead of throwing when that fails with an IOException. Each invoke creates a new instance
 * with the same context and view model and runs it at once. The body never suspends, so the
 * ClipData or null is returned directly, and failures go to the view model's logger at info level.
 */
package app.community;

import android.content.ClipData;
import android.content.Context;

import app.log.Logger2;

import co.velratix.rider.community.ReferralsHomeViewModel;

import java.io.IOException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import share.thumbnail.ClipDataFactory;

@DebugMetadata(c = "co.velratix.rider.community.ReferralsHomeViewModel$getShareClipData$2", f = "ReferralsHomeViewModel.kt", l = {}, m = "invokeSuspend")
public final class ShareClipDataContinuation extends SuspendLambda implements Function2 {
    public final Context context;
    public final ReferralsHomeViewModel referralsViewModel;

    public ShareClipDataContinuation(Context context, ReferralsHomeViewModel referralsHomeViewModel, Continuation<? super ShareClipDataContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
        this.referralsViewModel = referralsHomeViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ShareClipDataContinuation(this.context, this.referralsViewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a CoroutineScope makes the cast throw; the scope itself is
        // not used.
        return ((ShareClipDataContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ReferralsHomeViewModel referralsHomeViewModel = this.referralsViewModel;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.internal.a_2.q0(obj);
        try {
            Context context = this.context;
            // Dereferences repository, so a null repository fails here with NullPointerException
            // before the clip is built.
            referralsHomeViewModel.repository.getClass();
            ClipData data = ClipDataFactory.createThumbnailClip(context);
            return data;
        } catch (IOException e) {
            Logger2 logger = referralsHomeViewModel.logger;
            String localizedMessage = e.getLocalizedMessage();
            // Some IOExceptions carry no message, so a fixed text keeps the log line from being
            // empty.
            if (localizedMessage == null) {
                localizedMessage = "getClipDataThumbnail IOException";
            }
            logger.info(localizedMessage);
            // Callers must treat null as the failure result.
            return null;
        }
    }
}
