package app.graphql2;

import componentsupport.ActivityComponentBase;
import componentsupport.ActivityEntryAccess;
import markers.ComponentMarker;

/**
 * Abstract base joining MainActivityComponent with the activity interfaces. Declares no members.
 */
public abstract class BaseActivityInjector implements MainActivityComponent, ActivityComponentBase, ActivityEntryAccess, ComponentMarker {
}
