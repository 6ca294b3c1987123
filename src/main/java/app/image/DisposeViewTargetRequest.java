/*
 * Coroutine body that detaches a view target's request delegate from its manager. invoke builds a
 * fresh instance through create and runs it at once; the body finishes without suspending and
 * returns Unit.
 */
package app.image;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

import app.continuation.Continuation;
import app.coroutines.CoroutineScope;
import app.functions.Function2;
import app.intrinsics.CoroutineSingletons;
import app.lang.Unit;
import app.suspend.ContinuationImpl2;
import app.suspend.DebugMetadata;
import app.target.RequestTarget;

import coil.request.ViewTargetRequestDelegate;

@DebugMetadata(c = "coil.request.ViewTargetRequestManager$dispose$1", f = "ViewTargetRequestManager.kt", l = {}, m = "invokeSuspend")
public final class DisposeViewTargetRequest extends ContinuationImpl2 implements Function2 {
    public final ViewTargetRequestManager $this_dispose;

    public DisposeViewTargetRequest(ViewTargetRequestManager viewTargetRequestManager, Continuation<? super DisposeViewTargetRequest> continuation) {
        super(2, (Continuation) continuation);
        this.$this_dispose = viewTargetRequestManager;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each call gets its own instance bound to the same manager; the scope argument is
        // ignored.
        return (Continuation<Unit>) (Continuation) new DisposeViewTargetRequest(this.$this_dispose, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((DisposeViewTargetRequest) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.internal.a_2.q0(obj);
        ViewTargetRequestManager manager = this.$this_dispose;
        ViewTargetRequestDelegate delegate = manager.delegate;
        // With no delegate attached, only the null assignment below runs.
        if (delegate != null) {
            delegate.e.a(null);
            RequestTarget target = delegate.c;
            boolean isObserver = target instanceof LifecycleObserver;
            Lifecycle lifecycle = delegate.d;
            // The target is passed to the lifecycle's c only when it is a LifecycleObserver; the
            // delegate itself is passed afterwards in either case.
            if (isObserver) {
                lifecycle.c((LifecycleObserver) target);
            }
            lifecycle.c(delegate);
        }
        // Clearing the field means a repeated dispose finds no delegate and does nothing more.
        manager.delegate = null;
        return Unit.INSTANCE;
    }
}
