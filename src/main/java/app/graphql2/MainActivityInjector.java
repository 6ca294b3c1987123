/*
 * Injects the main activity's dependencies through the activity's generated component once a
 * context becomes available.
 */
package app.graphql2;

import android.content.Context;

import co.velratix.rider.Hilt_MainActivity;
import co.velratix.rider.MainActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public final class MainActivityInjector implements OnContextAvailableListener {
    public final Hilt_MainActivity activity;

    public MainActivityInjector(Hilt_MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        Hilt_MainActivity activity = this.activity;
        // The injected flag makes injection run at most once per activity: it is set before
        // injecting, so a second context callback does nothing.
        if (!activity.injected) {
            activity.injected = true;
            ((MainActivityComponent) activity.generatedComponent()).injectMainActivity((MainActivity) activity);
        }
    }
}
