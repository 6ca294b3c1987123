// Stand-in for the kotlin-csv library (com.github.doyaaaaaaken:kotlin-csv-jvm), which no registry
// here serves: only csvWriter() and writeAll(rows, stream), the two members the ride log calls.
package com.github.doyaaaaaaken.kotlincsv.dsl

import java.io.OutputStream

fun csvWriter(): CsvWriter = CsvWriter()

class CsvWriter {
    /** Writes each row as one comma-separated line, then closes the stream. */
    fun writeAll(rows: List<List<Any?>>, ops: OutputStream) {
        ops.bufferedWriter().use { writer ->
            rows.forEach { row ->
                writer.write(row.joinToString(",") { field(it) })
                writer.write("\r\n")
            }
        }
    }

    // A field holding a comma, quote or line break is quoted, its quotes doubled.
    private fun field(value: Any?): String {
        val text = value?.toString() ?: ""
        return if (text.any { it == ',' || it == '"' || it == '\n' || it == '\r' }) {
            "\"" + text.replace("\"", "\"\"") + "\""
        } else {
            text
        }
    }
}
