package lock

/** The lock-code updater under the name the manual unlock code view model imports it by. */
typealias LockCodeUpdaterImpl = lock.peripheral.LockCodeUpdater
