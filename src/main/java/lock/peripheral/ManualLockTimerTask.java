package lock.peripheral;

import java.util.TimerTask;

import no.nordicsemi.android.ble.u0_2;

import app.pellebex.hmi.CharacteristicCallback;

public final class ManualLockTimerTask extends TimerTask {
    public ManualLockTimerTask(LockPeripheral useCase) {
        this.useCase = useCase;
    }

    @Override
    public final void run() {
        LockPeripheral useCase = this.useCase;
        // Each run builds a new LockState request and sets its callback before calling b().
        u0_2 operation = useCase.createRequest(useCase.characteristics.get(LockCharacteristic.LockState));
        operation.o = new CharacteristicCallback(this.useCase, 1, UnitLambda.INSTANCE);
        operation.b();
    }

    public final LockPeripheral useCase;
}
