package app.graphql2;

import app.bluetooth.scan.ScanResultListener;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Abstract base that gathers the application-level injector interfaces. Adds no members.
 */
public abstract class BaseApplicationComponent implements LocaleReceiverInjector, ApplicationInjector, ScanResultListener,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, GeneratedComponent {
}
