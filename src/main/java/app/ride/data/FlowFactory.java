/*
 * Supplies a Flow of AddedRide values through a single invoke call.
 */
package app.ride.data;

import kotlinx.coroutines.flow.Flow;

public interface FlowFactory {
    Flow<AddedRide> invoke();
}
