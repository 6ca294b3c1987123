/*
 * Each time the timer fires, enqueues a request on the peripheral's lock-state characteristic. The
 * request carries a callback built from the same peripheral, the value 1 and a lambda.
 */
package lock.peripheral;

import java.util.TimerTask;


import app.pellebex.hmi.CharacteristicCallback;

public final class ManualLockTimerTask extends TimerTask {
    public ManualLockTimerTask(LockPeripheral useCase) {
        this.useCase = useCase;
    }

    @Override
    public final void run() {
        LockPeripheral useCase = this.useCase;
        useCase.newRequest(useCase.getCharacteristics().get(LockCharacteristic.LockState))
                .with(new CharacteristicCallback(this.useCase, 1, UnitLambda.INSTANCE)).enqueue();
    }

    public final LockPeripheral useCase;
}
