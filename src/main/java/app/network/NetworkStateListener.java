/*
 * Callback contract for changes in the set of networks and in their states.
 */
package app.network;

import java.util.ArrayList;
import java.util.List;

public interface NetworkStateListener {
    void onNetworksChanged(ArrayList arrayList);

    void onNetworkStatesChanged(List<?> list);
}
