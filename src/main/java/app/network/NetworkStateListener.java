package app.network;

import java.util.ArrayList;
import java.util.List;

import app.work2.NetworkStatus;

/**
 * Callbacks for changes to the network list and to network statuses.
 */
public interface NetworkStateListener {
    void onNetworksChanged(ArrayList arrayList);

    void onNetworkStatesChanged(List<NetworkStatus> list);
}
