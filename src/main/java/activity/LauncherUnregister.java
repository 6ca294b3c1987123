/*
 * Disposal callback that unregisters the holder's launcher through b() when a() runs.
 */
package activity;

import rr.Unit;

import u1.u0_2;

public final class LauncherUnregister implements u0_2 {
    public final ActivityResultLauncherHolder holder;

    public LauncherUnregister(ActivityResultLauncherHolder activityResultLauncherHolder) {
        this.holder = activityResultLauncherHolder;
    }

    @Override // u1.u0_2
    public final void a() {
        Unit unit;
        androidx.activity.result.b_2 launcher = this.holder.launcher;
        if (launcher != null) {
            launcher.b();
            unit = Unit.a;
        } else {
            unit = null;
        }
        // This runs at disposal time, so if the holder's launcher was never set, disposal throws
        // instead of doing nothing.
        if (unit == null) {
            throw new IllegalStateException("Launcher has not been initialized".toString());
        }
    }
}
