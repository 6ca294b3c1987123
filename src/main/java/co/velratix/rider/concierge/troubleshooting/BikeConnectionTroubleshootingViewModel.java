/*
 * A Redux-style view model whose state is a ConnectionTroubleshootingConfig and whose side-effect
 * type is Unit. The constructor stores the connection manager and config, then launches
 * BikeConnectionTroubleshootingCollector with this view model in viewModelScope.
 * getConnectionState exposes the base class's state flow to readers.
 */
package co.velratix.rider.concierge.troubleshooting;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;

import app.flow.ReduxViewModel;

import app.vehicle.VehicleConnectionManager;

import kotlinx.coroutines.flow.StateFlow;

import app.previews.BikeConnectionTroubleshootingCollector;

import app.connection.ConnectionTroubleshooting;

import kotlin.Unit;

import app.permissions.LockConnectionConfig;

public final class BikeConnectionTroubleshootingViewModel extends ReduxViewModel<ConnectionTroubleshooting.ConnectionTroubleshootingConfig, Unit> {
    public final VehicleConnectionManager bikeConnection;
    public final LockConnectionConfig troubleshooting;

    public BikeConnectionTroubleshootingViewModel(VehicleConnectionManager bikeConnection, LockConnectionConfig troubleshooting) {
        // Passing null makes the initial state null until the collector supplies a config.
        super(null);
        this.bikeConnection = bikeConnection;
        // Both fields are set before the launch below, because the collector is handed this view
        // model and may read them as soon as it starts.
        this.troubleshooting = troubleshooting;

        // Starts the initial work in the view model's scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new BikeConnectionTroubleshootingCollector(this, null));
    }

    /** The troubleshooting steps for the member's vehicle; null until its connection config is known. */
    public StateFlow<ConnectionTroubleshooting.ConnectionTroubleshootingConfig> getConnectionState() {
        // Returns the base class's state source flow as is, so readers get every state it holds.
        return getStateSourceFlow();
    }

}
