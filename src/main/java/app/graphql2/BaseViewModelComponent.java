/*
 * Combines Hilt's view-model factories entry point, the ViewModelComponent interface and the
 * ComponentMarker tag.
 */
package app.graphql2;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.components.ViewModelComponent;
import markers.ComponentMarker;

public abstract class BaseViewModelComponent implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, ComponentMarker, ViewModelComponent {
}
