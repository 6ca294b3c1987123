package network

/** A scanned (or typed) code, with the vehicle code scanned before it when there is one (a battery is claimed with its vehicle). */
data class ScanRequest(val code: String, val previousCode: String?)
