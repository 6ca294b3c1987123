/*
 * Pairs a peripheral scanner request with the Reply callback meant for it.
 */
package app.transport

import network.PeripheralScanner
import network.Reply

class RequestPair(
    val request: PeripheralScanner,
    val callback: Reply,
) {

    class Request(
        timeout: Long,
        val request: PeripheralScanner,
    )
}
