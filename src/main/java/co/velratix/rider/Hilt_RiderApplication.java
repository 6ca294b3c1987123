/*
 * The supplier fills any module the builder left null with a default, then passes the modules to
 * AppComponent together with an AppModule wrapping this application. generatedComponent and
 * onCreate both reach that component through the one final manager.
 */
package co.velratix.rider;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import app.graphql2.AppComponent;
import app.inject.providers.CompanionModule;
import app.inject.providers.SystemModule;
import app.modules.AppModule;
import app.navigation.NavGraphs;
import di.AppComponentBuilder;
import app.graphql2.ApplicationInjector;

/**
 * Base class of the application: builds the app component on demand and injects
 * {@link RiderApplication} in {@link #onCreate()}.
 */
public abstract class Hilt_RiderApplication extends Application implements GeneratedComponentManagerHolder {

  public final ApplicationComponentManager componentManager =
      new ApplicationComponentManager(
          new ComponentSupplier() {
            @Override
            public final AppComponent get() {
              AppComponentBuilder builder = new AppComponentBuilder();
              AppModule applicationContextModule = new AppModule(Hilt_RiderApplication.this);
              // Each module the new builder leaves null gets a default instance, so AppComponent
              // receives four non-null modules.
              if (builder.authLoginInput == null) {
                builder.authLoginInput = new SystemModule();
              }
              if (builder.deviceSessionInput == null) {
                builder.deviceSessionInput = new CompanionModule();
              }
              if (builder.navGraphsInput == null) {
                builder.navGraphsInput = new NavGraphs();
              }
              // AppComponent takes the modules by position, with the application module second, so
              // the order of these arguments matters.
              return new AppComponent(
                  builder.authLoginInput,
                  applicationContextModule,
                  builder.deviceSessionInput,
                  builder.navGraphsInput);
            }
          });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  public boolean injected = false;

  @Override
  public void onCreate() {
    if (!injected) {
      // The flag is set before injecting, so a repeated onCreate call skips injection.
      injected = true;
      ((ApplicationInjector) generatedComponent())
          .injectApplication(
              (RiderApplication) this);
    }
    // Called after injection, so injected members are already set when the superclass onCreate
    // runs.
    super.onCreate();
  }
}
