/*
 * Holds back drawing of a view until the main view model's state is loaded, then removes itself so
 * later frames draw normally.
 */
package app.graphql2;

import android.view.View;
import android.view.ViewTreeObserver;

import co.velratix.rider.MainUiState;
import co.velratix.rider.MainViewModel;

public final class SplashPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final MainViewModel viewModel;
    public final View view;

    public SplashPreDrawListener(MainViewModel mainViewModel, View view) {
        this.viewModel = mainViewModel;
        this.view = view;
    }

    @Override
    public final boolean onPreDraw() {
        // Returning false cancels the current draw pass, so frames are skipped while the state is
        // anything other than MainUiStateLoaded.
        if (!(this.viewModel.getStateFlow().getValue() instanceof MainUiState.MainUiStateLoaded)) {
            return false;
        }
        // Removed before returning true, so this check stops running once the loaded state has
        // been seen.
        this.view.getViewTreeObserver().removeOnPreDrawListener(this);
        return true;
    }
}
