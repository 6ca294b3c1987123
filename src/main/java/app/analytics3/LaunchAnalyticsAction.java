/*
 * Coroutine body that passes a stored ErrorListener to a stored block, then finishes with Unit
 * without ever suspending. A caller builds it with the block and the listener. invoke first makes
 * a fresh copy bound to the supplied continuation through create, then runs invokeSuspend on that
 * copy.
 */
package app.analytics3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "co.velratix.rider.usecase.AnalyticsUseCaseKt$launchAnalytics$1", f = "AnalyticsUseCase.kt", l = {}, m = "invokeSuspend")
public final class LaunchAnalyticsAction extends SuspendLambda implements Function2<Object, Object, Object> {
  // Receives the listener as its only argument each time the body runs.
  public final Function1<ErrorListener, Unit> block;
  public final ErrorListener event;

  public LaunchAnalyticsAction(final Function1<? super ErrorListener, Unit> colortransform, final ErrorListener errorListener, Continuation<? super LaunchAnalyticsAction> continuation) {
    super(2, (Continuation) continuation);
    this.block = (Function1<ErrorListener, Unit>) colortransform;
    this.event = errorListener;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
    // The scope argument is ignored; only the two captured values move into the new instance, so
    // each run gets its own continuation.
    return (Continuation<Unit>) (Continuation) new LaunchAnalyticsAction(this.block, this.event, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((LaunchAnalyticsAction) (Object) create((CoroutineScope) obj, (Continuation) (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // A resumed value that carries a failure is rethrown here, so the block is never called with a
    // failed start.
    kotlin.ResultKt.throwOnFailure(obj);

    block.invoke(event);
    return Unit.INSTANCE;
  }
}
