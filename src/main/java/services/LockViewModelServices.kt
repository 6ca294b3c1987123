package services

/** LockViewModel names the vehicle use case and the permission checker by these names. */
typealias DefaultLockController = app.apollo.usecase.VehicleUseCase
typealias DefaultPermissionChecker = app.permission.PermissionChecker
