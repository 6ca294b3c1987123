/*
 * Launcher given to callers that routes each launch through a holder, so the input reaches
 * whichever launcher the holder has by then; manual unregistration is refused.
 */
package activity;

import u1.q3_2;
import u1.t1_2;

public final class ActivityResultLauncherImpl<I, O> extends androidx.activity.result.b_2<I> {
    public final ActivityResultLauncherHolder<I> launcherHolder;
    public final q3_2<g.a_2<I, O>> contractState;

    public ActivityResultLauncherImpl(ActivityResultLauncherHolder<I> activityResultLauncherHolder, t1_2 contractState) {
        this.launcherHolder = activityResultLauncherHolder;
        this.contractState = contractState;
    }

    @Override // androidx.activity.result.b_2
    public final void a(I input) {
        // Delegates instead of launching directly, so this throws while the holder's launcher is
        // still unset.
        this.launcherHolder.launch(input);
    }

    @Override // androidx.activity.result.b_2
    public final void b() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }
}
