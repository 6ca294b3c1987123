package rides

/** LockScreen reads the analytics tracker of the composition under this name. */
internal val LocalRideStore = app.analytics3.LocalRideStore
