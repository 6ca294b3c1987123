package lock

/** LockViewModel's names for the lock error notifier, the companion device state and lock analytics. */
typealias BluetoothController = app.lock.ui.LockErrorNotifier
typealias DeviceController = app.companion.CompanionDeviceManagerState
typealias LockRepository = lock.peripheral.LockDependencies
