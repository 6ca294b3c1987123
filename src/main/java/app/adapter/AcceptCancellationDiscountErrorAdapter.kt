package app.adapter

import app.api.AcceptCancellationDiscountError
import sg.b_2
import sg.r_2
import json.writer.f_2

/** START - deserialize AcceptCancellationDiscountError */
internal object AcceptCancellationDiscountErrorAdapter : b_2<AcceptCancellationDiscountError> {
    override fun a(
        reader: f_2,
        customScalarAdapters: r_2,
    ): AcceptCancellationDiscountError {
        // If nextString returns null, the !! throws NullPointerException rather than mapping to
        // UNKNOWN__.
        val rawValue = reader.nextString()!!

        // Unmatched strings fall back to UNKNOWN__.
        return AcceptCancellationDiscountError.values().firstOrNull {
            it.rawValue == rawValue
        } ?: AcceptCancellationDiscountError.UNKNOWN__
    }
}
/** END - deserialize AcceptCancellationDiscountError */
