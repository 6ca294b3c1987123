/*
 * Defines the variable-free InsurancePackages GraphQL query, whose document applies a named
 * fragment to the insurancePackages root field. InsurancePackagesAdapter parses the response into
 * the nested Data classes, and InsurancePackagesSelections supplies the compiled field tree. Those
 * Data classes implement the InsurancePackagesFragment interfaces level by level, so code written
 * against the fragment can use the parsed result. Equality and hashing depend only on the class,
 * because the query has no variables.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.QueryType
import app.graphql.InsurancePackagesSelections
import app.graphql.adapter.InsurancePackagesAdapter
import co.velratix.rider.fragment.InsurancePackagesFragment

class InsurancePackagesQuery : Query<InsurancePackagesQuery.Data> {
  // Operation id
  override fun id(): String {
    return "ad337602f66bdaeb9b2b4bba246950b3339276c6013f971f9ca69d1c4c4c2faa"
  }

  // Query document
  override fun document(): String {
    // The fragment definition is sent after the operation in the same string. Any change to its
    // fields must be matched in the adapter, the selections and the Data classes below.
    return "query InsurancePackages { insurancePackages { __typename ...InsurancePackagesFragment } }  fragment InsurancePackagesFragment on InsurancePackages { subtitle currentPackageKey packageListTitle packages { __typename title subtitle price key indicator dialog { __typename title message primaryCta secondaryCta } } }"
  }

  override fun name(): String {
    return "InsurancePackages"
  }

  // The query has no variables to serialize
  override fun serializeVariables(
      writer: com.apollographql.apollo3.api.json.JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
  ) {}

  // Adapter for the response data
  override fun adapter(): ObjectAdapter<Data> {
    // The false flag turns off buffering, so InsurancePackagesAdapter reads the response directly.
    return ObjectAdapter(InsurancePackagesAdapter, false)
  }

  // Root field of the operation with its selections
  override fun rootField(): CompiledField {
    val builder = CompiledField.Builder("data", QueryType.type)
    builder.selections(InsurancePackagesSelections.insurancePackagesFields)
    return builder.build()
  }

  override fun equals(other: Any?): Boolean {
    // The query has no variables, so any two instances of exactly this class are equal.
    return other != null && other::class == InsurancePackagesQuery::class
  }

  override fun hashCode(): Int {
    // Every instance shares one hash, which matches equals.
    return InsurancePackagesQuery::class.hashCode()
  }

  data class Data(val insurancePackages: InsurancePackages?) :
      Query.Data {

    /**
     * Here __typename has no override because the fragment selects none at this level, while
     * package and dialog each declare one.
     */
    data class InsurancePackages(
        val __typename: String,
        override val subtitle: String,
        override val currentPackageKey: String,
        override val packageListTitle: String,
        override val packages: List<InsurancePackage>
    ) : InsurancePackagesFragment {
      /**
       * indicator is the only nullable package field. dialog is required, so every package carries
       * one.
       */
      data class InsurancePackage(
          override val __typename: String,
          override val title: String,
          override val subtitle: String,
          override val price: String,
          override val key: String,
          override val indicator: String?,
          override val dialog: PackageDialog
      ) : InsurancePackagesFragment.Package {
        /**
         * message is a list of strings, not a single string, and both call-to-action labels are
         * required.
         */
        data class PackageDialog(
            override val __typename: String,
            override val title: String,
            override val message: List<String>,
            override val primaryCta: String,
            override val secondaryCta: String
        ) : InsurancePackagesFragment.Package.Dialog
      }
    }
  }
}
