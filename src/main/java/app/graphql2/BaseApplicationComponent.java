/*
 * Combines what the application-level component must satisfy: injection of the application and the
 * locale receiver, the scan result listener, and Hilt entry points for building activity-retained
 * and service components.
 */
package app.graphql2;

import app.bluetooth.scan.ScanResultListener;
import markers.ComponentMarker;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;

public abstract class BaseApplicationComponent implements LocaleReceiverInjector, ApplicationInjector, ScanResultListener,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, ComponentMarker {
}
