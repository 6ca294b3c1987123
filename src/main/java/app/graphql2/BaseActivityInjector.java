/*
 * Gathers, in one abstract type, what an activity-level component must implement: main activity
 * injection, Hilt's default view-model factory entry points and the ComponentMarker tag.
 */
package app.graphql2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.components.ActivityComponent;
import markers.ComponentMarker;

public abstract class BaseActivityInjector implements MainActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, ComponentMarker,
        ActivityComponent {
}
