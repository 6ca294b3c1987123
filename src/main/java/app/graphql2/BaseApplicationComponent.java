package app.graphql2;

import app.bluetooth.scan.ScanResultListener;
import markers.ComponentMarker;

/**
 * Abstract base that gathers the application-level injector interfaces. Adds no members.
 */
public abstract class BaseApplicationComponent implements LocaleReceiverInjector, ApplicationInjector, ScanResultListener,
        dagger.hilt.android.internal.managers.c_2.a_2, dagger.hilt.android.internal.managers.f_2.a_2, ComponentMarker {
}
