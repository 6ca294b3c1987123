/*
 * Coroutine body that, when run, calls hide() on the overlay captured at construction, does
 * nothing if that overlay is null, and returns rr.p_2.a after one pass. create copies the captured
 * overlay into a new instance bound to the new continuation, and invoke runs create and then
 * invokeSuspend, so each invocation starts from a new instance.
 */
package co.velratix.rider.auth.backuplogin;

import androidx.compose.ui.platform.p4_2;

@xr.e_2(
    c = "co.velratix.rider.auth.backuplogin.VerifyBackupLoginOverlayKt$VerifyBackupLoginContent$1$1$1$1",
    f = "VerifyBackupLoginOverlay.kt",
    l = {},
    m = "invokeSuspend")
public final class VerifyBackupLoginSuspendLambda extends xr.i_2 implements es.p_2 {
  public final p4_2 $overlay;

  public VerifyBackupLoginSuspendLambda(
      p4_2 overlay,
      vr.d_2<? super VerifyBackupLoginSuspendLambda> continuation) {
    super(2, (vr.d_2) continuation);
    this.$overlay = overlay;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    wr.a_2 coroutineSingletons = wr.a_2.COROUTINE_SUSPENDED;
    com.google.android.material.internal.a_2.q0(result);

    p4_2 overlay = $overlay;
    if (overlay != null) {
      overlay.hide();
    }
    return rr.p_2.a;
  }

  @Override
  public final vr.d_2<rr.p_2> create(Object obj, vr.d_2<?> continuation) {
    return (vr.d_2<rr.p_2>) (vr.d_2) new VerifyBackupLoginSuspendLambda($overlay, (vr.d_2) continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((VerifyBackupLoginSuspendLambda) (Object) create((vs.c0_2) scope, (vr.d_2) continuation))
        .invokeSuspend(rr.p_2.a);
  }
}
