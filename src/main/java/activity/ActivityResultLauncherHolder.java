/*
 * Holds a launcher that is assigned after construction and passes each launch input to it.
 */
package activity;

import rr.Unit;

public final class ActivityResultLauncherHolder<I> {
    public androidx.activity.result.b_2<I> launcher;

    public final void launch(I input) {
        Unit unit;
        androidx.activity.result.b_2<I> launcher = this.launcher;
        if (launcher != null) {
            launcher.a(input);
            unit = Unit.a;
        } else {
            unit = null;
        }
        // A null unit means no launcher was set, so launching too early throws
        // IllegalStateException.
        if (unit == null) {
            throw new IllegalStateException("Launcher has not been initialized".toString());
        }
    }
}
