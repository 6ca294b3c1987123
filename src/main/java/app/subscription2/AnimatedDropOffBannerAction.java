/*
 * Coroutine body for a one-argument call that never suspends. It first tracks a
 * CancellationRevertedEvent for the Subscription screen on the stored listener. It then passes
 * n6_2.f(viewModel) and a new AbortCancelSubscriptionCoroutine for the stored view model to a_2.T,
 * and completes with Unit. invoke makes a fresh copy through create, bound to the continuation it
 * is given, and runs invokeSuspend on that copy.
 */
package app.subscription2;

import app.analytics.events.CancellationRevertedEvent;
import app.analytics.events.ScreenDestination;
import app.analytics3.ErrorListener;
import co.velratix.rider.more.subscription.yoursubscription.AbortCancelSubscriptionCoroutine;
import co.velratix.rider.more.subscription.yoursubscription.YourSubscriptionViewModel;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.n6_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

@DebugMetadata(c = "co.velratix.rider.more.subscription.yoursubscription.AnimatedDropOffBannerKt$AnimatedDropOffBanner$2$1$1$1", f = "AnimatedDropOffBanner.kt", l = {}, m = "invokeSuspend")
public final class AnimatedDropOffBannerAction extends SuspendLambda implements Function1 {
  public final ErrorListener eventSink;
  public final YourSubscriptionViewModel viewModel;

  public AnimatedDropOffBannerAction(final ErrorListener errorListener, final YourSubscriptionViewModel yourSubscriptionViewModel, Continuation<? super AnimatedDropOffBannerAction> continuation) {
    super(1, (Continuation) continuation);
    this.eventSink = errorListener;
    this.viewModel = yourSubscriptionViewModel;
  }

  @Override
  public final Continuation<Unit> create(Continuation<?> continuation) {
    // Copies both captured references into a new instance, so each call runs with its own
    // continuation.
    return (Continuation<Unit>) (Continuation) new AnimatedDropOffBannerAction(this.eventSink, this.viewModel, (Continuation) continuation);
  }

  @Override
  public final Object invoke(Object obj) {
    return ((AnimatedDropOffBannerAction) (Object) create((Continuation) (Continuation<?>) obj)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // The resumed value goes to a_2.q0 before anything is tracked.
    com.google.android.material.internal.a_2.q0(obj);
    // Tracking comes first, so the event is already recorded even if the launch below throws.
    eventSink.track(new CancellationRevertedEvent(ScreenDestination.Subscription.instance));
    YourSubscriptionViewModel viewModel = this.viewModel;
    // getClass() dereferences viewModel, so a null view model fails here with NullPointerException
    // before anything is launched.
    viewModel.getClass();
    // The new coroutine is built with viewModel and null as its constructor arguments; a_2.T gets
    // null for its two middle arguments and 3 as its last.
    com.google.android.material.internal.a_2.T(n6_2.f(viewModel), null, null, new AbortCancelSubscriptionCoroutine(viewModel, null), 3);
    return Unit.INSTANCE;
  }
}
