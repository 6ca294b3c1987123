package app.ride.data;

import ys.l1_2;

public interface FlowFactory {
    l1_2 invoke();
}
