package app.adapter

import app.api.ChangeInsurancePackageInput
import sg.b_2
import sg.d_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

internal object InsurancePackageKeyInputAdapter : b_2<ChangeInsurancePackageInput> {
    override fun a(
        reader: f_2,
        customScalarAdapters: r_2,
    ): ChangeInsurancePackageInput {
        // Input-only type: reading always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: r_2,
        value: ChangeInsurancePackageInput,
    ) {
        // Writes a single name/value pair; no object is opened or closed here.
        writer.name("insurancePackageKey")
        d_2.a.b(writer, customScalarAdapters, value.insurancePackageKey)
    }
}
