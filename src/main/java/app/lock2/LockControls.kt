/*
 * Bundles callbacks that toggle the lock, set its color code and silence the alarm.
 */
package app.lock2

import lock.peripheral.Color

public data class LockControls(
    val lockToggler: Function0<Unit>,
    val lockCodeUpdater: Function1<List<Color>, Unit>,
    val alarmSilencer: Function0<Unit>,
)
