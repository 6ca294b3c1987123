/*
 * Coroutine body that opens the terms page. It captures a Context and the MoreViewModel. When it
 * runs, it reads the terms URL from the view model's current state and starts a VIEW activity for
 * that URL. create makes a copy bound to a new continuation, and invoke runs that copy, so every
 * run starts from the captured context and view model. The body never suspends.
 */
package co.velratix.rider.more;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "co.velratix.rider.more.MoreViewModel$openTerms$1", f = "MoreViewModel.kt", l = {}, m = "invokeSuspend")
public final class OpenTermsContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final MoreViewModel this$0;

    public OpenTermsContinuation(Context context, MoreViewModel moreViewModel, Continuation<? super OpenTermsContinuation> continuation) {
        // Arity 2: the lambda takes the coroutine scope and the continuation.
        super(2, (Continuation) continuation);
        this.$context = context;
        this.this$0 = moreViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new OpenTermsContinuation(this.$context, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OpenTermsContinuation) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any activity is started.
        kotlin.ResultKt.throwOnFailure(obj);

        // The URL is read when the body runs, not when the coroutine is created, so it reflects
        // the latest state.
        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(((MoreViewModel.MoreUiState) this.this$0.getState().getValue()).getTermsUrl()));
        // If no installed app handles VIEW for this URL, startActivity throws
        // ActivityNotFoundException, and that failure ends this coroutine.
        this.$context.startActivity(intent);
        return Unit.INSTANCE;
    }
}
