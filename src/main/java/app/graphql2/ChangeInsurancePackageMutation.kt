/*
 * Defines the GraphQL mutation that submits a ChangeInsurancePackageInput and reads back the
 * updated insurance package list plus optional error and success messages. The Apollo runtime
 * calls document(), name() and id() to build the request, and serializeVariables() to write the
 * input through InputVariablesAdapter. It then calls adapter() to parse the response into
 * ChangeInsurancePackageData. The nested data classes mirror the selection set. They implement the
 * InsurancePackagesFragment interfaces, so code written against the fragment can take these
 * objects directly.
 */
package app.graphql2

import com.apollographql.apollo3.api.*

import app.api.ChangeInsurancePackageInput
import app.api.MutationType
import app.graphql.ChangeInsurancePackageSelections
import app.graphql.adapter.ChangeInsurancePackageAdapter
import app.graphql.adapter.InputVariablesAdapter
import co.velratix.rider.fragment.InsurancePackagesFragment
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * As a data class, its equals and hashCode come from input alone, so two mutations with equal
 * inputs compare equal.
 */
data class ChangeInsurancePackageMutation(
    val input: ChangeInsurancePackageInput
) : Mutation<ChangeInsurancePackageMutation.ChangeInsurancePackageData> {
    override fun document(): String =
        OPERATION_DOCUMENT

    override fun name(): String =
        OPERATION_NAME

    override fun id(): String =
        OPERATION_ID

    /**
     * The mutation itself is passed so the adapter can read input; the document declares that
     * variable as non-null ChangeInsurancePackageInput!.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        InputVariablesAdapter.writeInput(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the field-level adapter so it reads the response's data JSON object.
     */
    override fun adapter(): Adapter<ChangeInsurancePackageData> =
        ChangeInsurancePackageAdapter.obj()

    /**
     * The root is named "data" and typed as the mutation root, and its selections must list the
     * same fields as OPERATION_DOCUMENT so parsed and cached shapes agree.
     */
    override fun rootField(): CompiledField =
        CompiledField
            .Builder(name = "data", type = MutationType.type)
            .selections(ChangeInsurancePackageSelections.selections)
            .build()

    companion object {
        // Returned by id(), which lets a persisted-query request name the operation without
        // sending the full document.
        const val OPERATION_ID: String =
            "8a6e52b9cff64644b6aebdea4505669c846a11b02d1f31250d5c934548efe587"

        const val OPERATION_NAME: String = "ChangeInsurancePackage"

        // ${'$'} yields a literal dollar sign, since a bare $ would start a Kotlin string
        // template. The fragment definition is appended after the operation, and __typename is
        // requested on each object so the __typename properties below can be filled.
        private val OPERATION_DOCUMENT: String =
            "mutation ChangeInsurancePackage(${'$'}input: ChangeInsurancePackageInput!) { changeInsurancePackage(input: ${'$'}input) { insurancePackages { __typename ...InsurancePackagesFragment } errorMessage successMessage } }  fragment InsurancePackagesFragment on InsurancePackages { subtitle currentPackageKey packageListTitle packages { __typename title subtitle price key indicator dialog { __typename title message primaryCta secondaryCta } } }"
    }

    /**
     * Overrides the generated toString to print "Data" rather than the class name.
     */
    data class ChangeInsurancePackageData(
        val changeInsurancePackage: ChangeInsurancePackage
    ) : Mutation.Data {
        override fun toString(): String = "Data(changeInsurancePackage=$changeInsurancePackage)"

        /**
         * All three fields are nullable, so a response may carry packages, an error message, a
         * success message or any mix of these; nothing here requires exactly one.
         */
        data class ChangeInsurancePackage(
            val insurancePackages: InsurancePackages?,
            val errorMessage: String?,
            val successMessage: String?
        ) {
            data class InsurancePackages(
                val __typename: String,
                override val subtitle: String,
                override val currentPackageKey: String,
                override val packageListTitle: String,
                override val packages: List<Package>
            ) : InsurancePackagesFragment {
                /**
                 * indicator may be null, but dialog is non-null, so every parsed package carries a
                 * dialog.
                 */
                data class Package(
                    override val __typename: String,
                    override val title: String,
                    override val subtitle: String,
                    override val price: String,
                    override val key: String,
                    override val indicator: String?,
                    override val dialog: Dialog
                ) : InsurancePackagesFragment.Package {
                    /**
                     * message is a list, so the dialog text arrives as several strings rather than
                     * one.
                     */
                    data class Dialog(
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
}
