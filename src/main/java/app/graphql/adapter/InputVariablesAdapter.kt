package app.graphql.adapter

import app.adapter.InsurancePackageKeyInputAdapter
import app.graphql2.ChangeInsurancePackageMutation
import sg.f0_2
import sg.r_2
import json.writer.g_2

object InputVariablesAdapter {
  /**
   * Writes only the "input" entry, taken from value.input through InsurancePackageKeyInputAdapter.
   */
  fun writeInput(writer: g_2, customScalarAdapters: r_2, value: ChangeInsurancePackageMutation) {
    writer.name("input")
    f0_2(InsurancePackageKeyInputAdapter, false).b(writer, customScalarAdapters, value.input)
  }

}
