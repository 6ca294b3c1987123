/*
 * Suspending HmiBleManager extension that forwards one battery info part to requestPart with 0.
 */
package app.pellebex.hmi

suspend fun HmiBleManager.runRequestPart(request: BatteryInfoPart) {
    requestPart(request, 0)
}
