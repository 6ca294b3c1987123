/*
 * Holds mutable references to a device connection, a callbacks object and a device scanner, each
 * null until assigned.
 */
package app.graphql2;

import app.inject.providers.DeviceConnection;
import app.inject.providers.DeviceScanner;
import navgraphs.NavGraphs;

public final class DeviceSession {
    public DeviceConnection connection;
    public NavGraphs callbacks;
    public DeviceScanner scanner;
}
