package battery

/**
 * What BatteryLevelProvider.execute() answers when the server cancelled the theft report ("I found my
 * bike"): the bike is no longer stolen. A refused cancel answers Unit instead.
 */
object BatteryLevelUnavailable
