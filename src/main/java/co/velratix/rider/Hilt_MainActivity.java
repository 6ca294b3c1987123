package co.velratix.rider;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.ea_2;

import dagger.hilt.android.internal.managers.a_2;

import di.MainActivityContextListener;

import java.util.Set;

/**
 * A class extending {@link co.velratix.rider.BaseUpdateCheckActivity} that gets injected with
 * Hilt.
 */
public abstract class Hilt_MainActivity extends BaseUpdateCheckActivity implements
    ar.b_2 {

  public volatile a_2 componentManager;
  public final Object componentLock = new Object();
  public boolean injected = false;

  public Hilt_MainActivity() {
    super();
    // Registered in the constructor so the listener is in place before the activity gets its
    // context.
    addOnContextAvailableListener(new MainActivityContextListener(this));
  }

  /** Returns the generated component, creating its manager on first use. */
  @Override
  public final Object a() {
    // Double-checked locking. The volatile field ensures other threads see only a fully
    // constructed manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new a_2(this);
        }
      }
    }
    return componentManager.a();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
          // Wraps the default factory together with the builder's key set and b in an xq.d_2.
          ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
      xq.b_2 hiddenActivityComponentBuilder =
              ((xq.a_2) ea_2.C(
                      xq.a_2.class, this)).a();

      // These getClass calls throw NullPointerException on a null builder or delegate, before
      // anything is built.
      hiddenActivityComponentBuilder.getClass();
      delegate.getClass();

      wq.a_2 savedStateRegistryOwner = hiddenActivityComponentBuilder.b;
          Set<String> keys = hiddenActivityComponentBuilder.a;
          return new xq.d_2(
              keys,
              delegate,
              savedStateRegistryOwner
          );
  }
}
