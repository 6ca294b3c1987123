/*
 * Combines what the activity-retained component must provide: the Hilt ActivityRetainedComponent,
 * one entry point for building activity components and another for reading the retained lifecycle.
 */
package app.graphql2;

import markers.ComponentMarker;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;

public abstract class BaseComponentActivity implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ComponentMarker {
}
