package co.velratix.lock.ui

import app.permissions.VehicleLockProvider

/** The value of an Available result, else null (the collectors read it as a property). */
val <A> VehicleLockProvider.LockStateResult<A>.valueOrNull: A? get() = getValueOrNull()
