package app.ui.state;

import androidx.lifecycle.r0_2;

/**
 * Declares no members of its own.
 */
public final class StateViewModel extends r0_2 {
}
