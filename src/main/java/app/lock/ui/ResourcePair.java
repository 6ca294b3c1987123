/*
 * Holds two dependencies set once at construction. The second parameter is declared as
 * CurrentPositionUseCase but stored in a LocationState field, so that type must be assignable to
 * LocationState for the assignment to compile.
 */
package app.lock.ui;

import lock.peripheral.PelleBexHolder;

import app.analytics3.LocationState;

import app.pages.CurrentPositionUseCase;

public final class ResourcePair {
    public final PelleBexHolder dataSource;
    public final LocationState dispatcher;

    public ResourcePair(PelleBexHolder pelleBexHolder, CurrentPositionUseCase pelleBexHolder2) {
        this.dataSource = pelleBexHolder;
        this.dispatcher = pelleBexHolder2;
    }
}
