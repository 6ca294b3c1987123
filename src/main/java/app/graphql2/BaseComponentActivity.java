package app.graphql2;

import markers.ComponentMarker;
import retained.RetainedComponent;

/**
 * Abstract base extended by ActivityRetainedComponentImpl. It only combines the listed interfaces.
 */
public abstract class BaseComponentActivity implements RetainedComponent, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, ComponentMarker {
}
