package app.ride.data;

import kotlinx.coroutines.flow.SharedFlowImpl;

public interface Source {
    SharedFlowImpl events();

    SharedFlowImpl states();
}
