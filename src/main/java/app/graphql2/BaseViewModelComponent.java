package app.graphql2;

import componentsupport.ViewModelSupport;
import markers.ComponentMarker;

/**
 * Abstract base exposing the view-model factory entry. Adds no members.
 */
public abstract class BaseViewModelComponent implements ViewModelSupport.FactoryEntry, ComponentMarker {
}
