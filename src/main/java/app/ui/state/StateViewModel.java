/*
 * Empty view model with no state or behaviour of its own.
 */
package app.ui.state;

import androidx.lifecycle.ViewModel;

public final class StateViewModel extends ViewModel {
}
