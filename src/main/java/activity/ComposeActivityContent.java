/*
 * Sets Compose content on an activity. If the first child of the content frame is already a
 * ComposeView, only its content is replaced. Otherwise a new view is created, owners are attached
 * to the decor view, and the new view becomes the content view.
 */
package activity;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.y0_2;
import androidx.lifecycle.z0_2;

public final class ComposeActivityContent {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, used here for both width and height.
     */
    public static final ViewGroup.LayoutParams LAYOUT_PARAMS = new ViewGroup.LayoutParams(-2, -2);

    public static void setComposeContent(ComponentActivity componentActivity, b2.a_2 content) {
        ComposeView composeView;
        // Only child 0 of the android.R.id.content frame is checked; any other view there leads to
        // a new ComposeView.
        View childAt = ((ViewGroup) componentActivity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        if (childAt instanceof ComposeView) {
            composeView = (ComposeView) childAt;
        } else {
            composeView = null;
        }
        // A reused view keeps its existing owners and layout; only the composition parent and
        // content are reset.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent(content);
            return;
        }
        ComposeView createdView = new ComposeView(componentActivity, null, 6);
        createdView.setParentCompositionContext(null);
        createdView.setContent(content);
        // The decor view needs the activity as its view tree owners before the content is set.
        View decorView = componentActivity.getWindow().getDecorView();
        // Each owner is set only if absent, so an owner already attached to the decor view is
        // kept.
        if (y0_2.a(decorView) == null) {
            y0_2.b(decorView, componentActivity);
        }
        if (z0_2.a(decorView) == null) {
            z0_2.b(decorView, componentActivity);
        }
        if (q8.d_2.a(decorView) == null) {
            q8.d_2.b(decorView, componentActivity);
        }
        componentActivity.setContentView(createdView, LAYOUT_PARAMS);
    }
}
