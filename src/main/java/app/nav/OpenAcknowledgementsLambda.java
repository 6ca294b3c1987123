/*
 * Suspend lambda that opens the open-source licences screen by starting OssLicensesMenuActivity
 * from the captured Context. It finishes in one step and never suspends; create and invoke only
 * rebind the captured Context to a new continuation before running it.
 */
package app.nav;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "co.velratix.rider.more.MoreViewModel$openAcknowledgements$1", f = "MoreViewModel.kt", l = {}, m = "invokeSuspend")
public final class OpenAcknowledgementsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public OpenAcknowledgementsLambda(Context context, Continuation<? super OpenAcknowledgementsLambda> continuation) {
        super(2, (Continuation) continuation);
        this.context = context;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each run gets a fresh instance holding the same Context, so the original lambda can be
        // launched more than once.
        return (Continuation<Unit>) (Continuation) new OpenAcknowledgementsLambda(this.context, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((OpenAcknowledgementsLambda) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result passed in is a failure; a success value carries nothing this
        // lambda uses.
        kotlin.ResultKt.throwOnFailure(obj);
        Context context = this.context;
        // The intent is built from the captured Context, so the activity opens from whichever
        // Context the view model supplied.
        context.startActivity(new Intent(context, OssLicensesMenuActivity.class));
        return Unit.INSTANCE;
    }
}
