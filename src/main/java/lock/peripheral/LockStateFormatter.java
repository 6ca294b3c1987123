/*
 * Turns an Environment2 value into a display string, in a format each implementation chooses.
 */
package lock.peripheral;

import app.notifications.Environment2;

public interface LockStateFormatter {
    String format(Environment2 state);
}
