package app.graphql2;

import caching.MemoizingProvider;
import componentsupport.DefaultRetainedScope;
import providers.InstanceSource;
import scope.RetainedScope;

/**
 * Retained component that holds one scope provider and pairs its application component with
 * itself.
 */
public final class ActivityRetainedComponentImpl extends BaseComponentActivity {
    public final ActivityRetainedComponentImpl self = this;
    public final AppComponent applicationComponent;
    public InstanceSource<RetainedScope> componentProvider;

    /**
     * Builds a new DefaultRetainedScope on every get(). The cast to T is unchecked.
     */
    public static final class ComponentFactory<T> implements InstanceSource<T> {
        @Override
        public final T get() {
            return (T) new DefaultRetainedScope();
        }
    }

    public ActivityRetainedComponentImpl(AppComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
        // a() reads through this wrapper, not through the factory directly.
        InstanceSource<RetainedScope> provider = MemoizingProvider.wrap(new ComponentFactory<>());
        this.componentProvider = provider;
    }

    @Override
    public final RetainedScope a() {
        return this.componentProvider.get();
    }

    @Override
    public final ComponentBundle b() {
        ActivityRetainedComponentImpl activityRetainedComponentImpl = this.self;
        AppComponent appComponentImpl = this.applicationComponent;
        return new ComponentBundle(appComponentImpl, activityRetainedComponentImpl);
    }
}
