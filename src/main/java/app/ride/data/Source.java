/*
 * Exposes two MutableSharedFlow streams of CanData, one for events and one for states.
 */
package app.ride.data;

import kotlinx.coroutines.flow.MutableSharedFlow;

public interface Source {
    MutableSharedFlow<CanData> events();

    MutableSharedFlow<CanData> states();
}
