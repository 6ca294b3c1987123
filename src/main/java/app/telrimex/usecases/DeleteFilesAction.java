/*
 * Runs as a coroutine block that deletes the file behind each Uri in a list, converting every Uri
 * with NavGraphs.toFile and reporting failures to the logger from errorHandler. create makes a
 * fresh instance bound to the same list and handler for each run, and invoke starts that
 * instance's invokeSuspend. The block never suspends, so it finishes in a single pass and returns
 * Unit.
 */
package app.telrimex.usecases;

import android.net.Uri;

import com.google.android.material.internal.a_2;
import concurrency.CoroutineScope;
import coroutineinternal.DebugMetadata;
import coroutineinternal.SuspendLambda;
import coroutineintrinsics.CoroutineSingletons;
import coroutines.Continuation;
import functions.Function2;
import java.util.List;
import lang.Unit;
import navigation.NavGraphs;

@DebugMetadata(
        c = "co.velratix.rider.handover.telrimex.usecases.DeleteFilesUseCase$invoke$2",
        f = "DeleteFilesUseCase.kt",
        l = {},
        m = "invokeSuspend")
/* compiled from: DeleteFilesUseCase.kt */
public final class DeleteFilesAction extends SuspendLambda implements Function2 {
    public final List<Uri> uris;
    public final LoggerConfig errorHandler;

    // The 2 passed to the superclass is the arity matching Function2: a scope and a continuation.
    public DeleteFilesAction(List<? extends Uri> uris, LoggerConfig errorHandler, Continuation<? super DeleteFilesAction> completion) {
        super(2, (Continuation) completion);
        this.uris = (List<Uri>) uris;
        this.errorHandler = errorHandler;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // The new instance gets the same uris and errorHandler references, so every run works on
        // the same list.
        return (Continuation<Unit>) (Continuation) new DeleteFilesAction(this.uris, this.errorHandler, (Continuation) $completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DeleteFilesAction) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        a_2.q0($result);
        // An empty list deletes nothing and returns at once. The boolean result of delete is not
        // checked, so a file that stays in place without throwing is not logged.
        for (Uri it : this.uris) {
            try {
                NavGraphs.toFile(it).delete();
            } catch (Exception e) {
                // A failed deletion is logged and the remaining files are still tried
                this.errorHandler.getLogger().logError(e);
            }
        }
        return Unit.INSTANCE;
    }
}
