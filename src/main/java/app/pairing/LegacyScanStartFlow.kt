/*
 * Starts the scan callback with 2 when the resume observer reports resumed, otherwise 0.
 */
package app.pairing

suspend fun ScanCallbackWrapper.scanStarted(legacyScanner: LegacyPeripheralScanner) =
    start(if (legacyScanner.resumeObserver.isResumed()) {
        2
    } else {
        0
    }
    )
