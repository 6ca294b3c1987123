package lock

/** The unlock-code resolver under the name the manual unlock code view model imports it by. */
typealias ResolveLockUnlockCodeUseCaseImpl = lock.peripheral.ResolveLockUnlockCodeUseCase
