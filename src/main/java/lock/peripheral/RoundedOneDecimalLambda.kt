package lock.peripheral

import kotlin.math.round

class RoundedOneDecimalLambda(private val controller: LockPeripheral) : (UInt) -> Double {
    override fun invoke(p1: UInt): Double {
        controller.run {
            // raw value is in tenths; scale it and round to one decimal place
            val factor = 10 * 1.0
            // Example: 123 gives 12.3; round removes the float error from multiplying by 0.1.
            return round(p1.toDouble() * 0.1 * factor) / factor
        }
    }
}
