/*
 * Disposal callback that disposes the given StageScaffold registry when a() runs.
 */
package activity;

import u1.u0_2;

public final class LauncherDisposer implements u0_2 {
    public final StageScaffold.Registry registry;

    public LauncherDisposer(StageScaffold.Registry registry) {
        this.registry = registry;
    }

    @Override // u1.u0_2
    public final void a() {
        this.registry.dispose();
    }
}
