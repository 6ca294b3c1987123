package app.flow

/** Facts about the platform the app runs on. */
interface AppFlow {
    fun sdkVersion(): Int
}
