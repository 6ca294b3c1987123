/*
 * Writes the variables of ChangeInsurancePackageMutation as one JSON field named "input", whose
 * object body InsurancePackageKeyInputAdapter produces.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.adapter.InsurancePackageKeyInputAdapter
import app.graphql2.ChangeInsurancePackageMutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

object InputVariablesAdapter {
  fun writeInput(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChangeInsurancePackageMutation) {
    writer.name("input")
    // The name is written first so that the object that follows becomes its value.
    ObjectAdapter(InsurancePackageKeyInputAdapter, false).toJson(writer, customScalarAdapters, value.input)
  }

}
