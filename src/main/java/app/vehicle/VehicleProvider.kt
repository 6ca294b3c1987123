package app.vehicle

import app.permissions.CompanionScanApi

/** The connection strategy of the paired vehicle, under the name the scan-mode flow takes it by. */
typealias VehicleProvider = PelleBexStrategy

/** How the vehicle's peripheral is discovered (companion device or legacy scan). */
fun PelleBexStrategy.scanMode(): CompanionScanApi.ScanMode = getLockKey()
