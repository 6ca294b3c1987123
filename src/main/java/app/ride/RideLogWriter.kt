/*
 * Appends one batch of CSV rows for a ride to a file chosen by the ride's start.
 */
package app.ride

import app.rides.RideUtils
import com.github.doyaaaaaaken.kotlincsv.dsl.csvWriter
import java.io.FileOutputStream

internal class RideLogWriter(
    private val manager: RideManager
) {
    internal fun write(dataForRide: RideManager.RideStartToCanData) {
        val writer = csvWriter()
        // The file is keyed by rideStart, so every batch of one ride reaches the same file.
        val file = RideUtils.getRideCsvFile(dataForRide.rideStart, manager.context)
        // Rows are appended to the ride's existing log file
        writer.writeAll(
            dataForRide.canData,
            FileOutputStream(file, true).buffered()
        )
    }
}
