package app.analytics.events

/** The lock screen names the screen and the firmware version it sends "screen" and "deviceName". */
fun LockToggleEvent(screen: ScreenDestination.Home, action: LockToggleEvent.LockAction, deviceName: String?, vararg unused: Unit) =
    LockToggleEvent(home = screen, action = action, firmwareVersion = deviceName)
