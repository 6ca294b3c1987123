package app.battery

/**
 * The bike home's battery-level source as BikeHomeViewModel takes it. Nothing in the build calls a
 * member yet (CancelTheftReportAction, still out, calls execute()).
 */
interface BatteryLevelProvider
