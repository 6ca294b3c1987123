// The drop-off state holders Idle/ReadyStateInstance import `DropOffState` from the root package;
// it is co.velratix.rider.dropoff.DropOffState.
typealias DropOffState = co.velratix.rider.dropoff.DropOffState
