package app.lock2

/**
 * Alarm of the smart lock as its Alarm characteristic reports it.
 */
enum class AlarmState {
    Active,
    Inactive
}
