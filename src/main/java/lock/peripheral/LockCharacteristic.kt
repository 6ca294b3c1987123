package lock.peripheral

import java.util.UUID

/**
 * Services and characteristics of the smart lock. The control service holds every characteristic
 * but BatteryLevel, which sits in the standard battery service.
 */
enum class LockCharacteristic(val uuid: UUID) {
    LockControlService(UUID.fromString("6e400001-b5a3-f393-e0a9-e50e24dcca9e")),
    Authentication(UUID.fromString("6e400002-b5a3-f393-e0a9-e50e24dcca9e")),
    LockState(UUID.fromString("6e400003-b5a3-f393-e0a9-e50e24dcca9e")),
    ActivateLock(UUID.fromString("6e400004-b5a3-f393-e0a9-e50e24dcca9e")),
    Alarm(UUID.fromString("6e400005-b5a3-f393-e0a9-e50e24dcca9e")),
    ColorCode(UUID.fromString("6e400006-b5a3-f393-e0a9-e50e24dcca9e")),
    FirmwareVersion(UUID.fromString("6e400007-b5a3-f393-e0a9-e50e24dcca9e")),
    CanData(UUID.fromString("6e400008-b5a3-f393-e0a9-e50e24dcca9e")),
    ServiceBattery(UUID.fromString("0000180f-0000-1000-8000-00805f9b34fb")),
    BatteryLevel(UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb")),
}
