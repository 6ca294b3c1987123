/*
 * Activity base that sets up dependency injection: the constructor registers MainActivityInjector
 * as a context-available listener, componentManager lazily creates a single
 * ActivityComponentManager that generatedComponent reads from, and the view-model factory is built
 * on top of the superclass default factory.
 */
package co.velratix.rider;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.graphql2.MainActivityInjector;

import java.util.Set;

/**
 * A class extending {@link co.velratix.rider.BaseUpdateCheckActivity} that gets injected with
 * Hilt.
 */
public abstract class Hilt_MainActivity extends BaseUpdateCheckActivity implements
    dagger.hilt.internal.GeneratedComponentManagerHolder {

  public volatile ActivityComponentManager componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public Hilt_MainActivity() {
    super();
    // Registered in the constructor so the listener is in place before the activity's context
    // becomes available.
    addOnContextAvailableListener(new MainActivityInjector(this));
  }

  /** Returns the generated component, creating its manager on first use. */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field gives concurrent callers the same single
    // manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
          ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
      DefaultViewModelFactories.InternalFactoryFactory hiddenActivityComponentBuilder =
              ((DefaultViewModelFactories.ActivityEntryPoint) EntryPoints.get(
                      this, DefaultViewModelFactories.ActivityEntryPoint.class)).getHiltInternalFactoryFactory();

      // These getClass calls make a null from either lookup fail with NullPointerException before
      // the factory is built.
      hiddenActivityComponentBuilder.getClass();
      delegate.getClass();

          // The superclass default factory is passed on as the delegate.
          return DefaultViewModelFactories.getActivityFactory(
              this,
              delegate
          );
  }
}
