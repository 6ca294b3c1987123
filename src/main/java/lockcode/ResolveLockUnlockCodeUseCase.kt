package lockcode

/** The unlock-code resolving interface (app.lock2.LockCodeSync) under the name the manual unlock code screen's code imports it by. */
typealias ResolveLockUnlockCodeUseCase = app.lock2.LockCodeSync
