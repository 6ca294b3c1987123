/*
 * Converts the JSON response of the change-insurance-package mutation into nested data objects and
 * back, with one adapter object for each level of nesting. Reading starts at the top adapter. It
 * hands the "changeInsurancePackage" field to ChangeInsurancePackage, which hands
 * "insurancePackages" to PackageList. PackageList reads each element of "packages" with
 * InsurancePackage, which reads "dialog" with InsuranceDialog. Each fromJson loops over selectName
 * with its responseNames, keeps the values in local nullable vars, and checks the required ones
 * with !! only when it builds the result; each toJson writes the same names in a fixed order.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.ObjectAdapter
import app.graphql2.ChangeInsurancePackageMutation
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Top-level adapter for the mutation data, whose only field is changeInsurancePackage.
 */
object ChangeInsurancePackageAdapter : Adapter<ChangeInsurancePackageMutation.ChangeInsurancePackageData> {
    /**
     * The position of a name in this list is the index selectName returns, so the when branches
     * below depend on this order.
     */
    val responseNames: List<String> = listOf("changeInsurancePackage")

    /**
     * Reads fields until selectName gives an index with no branch, then builds the data object; a
     * field that appears twice is overwritten by its last value.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ChangeInsurancePackageMutation.ChangeInsurancePackageData {
        var changeInsurancePackage: ChangeInsurancePackageMutation.ChangeInsurancePackageData.ChangeInsurancePackage? =
            null
        while (true) {
            when (reader.selectName(responseNames)) {
                // ObjectAdapter wraps the nested adapter so the nested JSON object is framed
                // around ChangeInsurancePackage's own field loop.
                0 -> changeInsurancePackage =
                    ObjectAdapter(ChangeInsurancePackage, false).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If the field never appeared, the !! throws a NullPointerException instead of returning
        // partial data.
        return ChangeInsurancePackageMutation.ChangeInsurancePackageData(
            changeInsurancePackage = changeInsurancePackage!!
        )
    }

    /**
     * Writes only the name and value of the single field; the enclosing object is framed by the
     * caller, not here.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChangeInsurancePackageMutation.ChangeInsurancePackageData
    ) {
        writer.name("changeInsurancePackage")
        ObjectAdapter(ChangeInsurancePackage, false).toJson(writer, customScalarAdapters, value.changeInsurancePackage)
    }

    /**
     * Adapter for the mutation's result, where insurancePackages, errorMessage and successMessage
     * are all optional.
     */
    object ChangeInsurancePackage :
        Adapter<ChangeInsurancePackageMutation.ChangeInsurancePackageData.ChangeInsurancePackage> {
        /**
         * Index 0 is insurancePackages, 1 is errorMessage and 2 is successMessage, matching the
         * when branches in fromJson.
         */
        val responseNames: List<String> = listOf(*
            arrayOf(
                "insurancePackages",
                "errorMessage",
                "successMessage"
            )
        )

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters
        ): ChangeInsurancePackageMutation.ChangeInsurancePackageData.ChangeInsurancePackage {
            var insurancePackages: ChangeInsurancePackageMutation.ChangeInsurancePackageData.ChangeInsurancePackage.InsurancePackages? =
                null
            var errorMessage: String? = null
            var successMessage: String? = null
            while (true) {
                when (reader.selectName(responseNames)) {
                    // NullableAdapter turns a JSON null into a null field without calling
                    // PackageList; any other value must be an object that PackageList reads.
                    0 -> insurancePackages =
                        NullableAdapter(ObjectAdapter(PackageList, false)).fromJson(reader, customScalarAdapters)
                    // Both messages are nullable, so a response may carry an error, a success
                    // message, both or neither.
                    1 -> errorMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> successMessage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // There is no !! here, so an object with none of the three fields yields an instance
            // whose fields are all null.
            return ChangeInsurancePackageMutation.ChangeInsurancePackageData.ChangeInsurancePackage(
                insurancePackages = insurancePackages,
                errorMessage = errorMessage,
                successMessage = successMessage
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: ChangeInsurancePackageMutation.ChangeInsurancePackageData.ChangeInsurancePackage
        ) {
            // All three names are always written; a null value is written as JSON null rather than
            // being left out.
            writer.name("insurancePackages")
            NullableAdapter(ObjectAdapter(PackageList, false)).toJson(writer, customScalarAdapters, value.insurancePackages)
            writer.name("errorMessage")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.errorMessage)
            writer.name("successMessage")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.successMessage)
        }

        /**
         * Adapter for the package list, where every one of the five fields is required.
         */
        object PackageList :
            Adapter<ChangeInsurancePackageMutation.ChangeInsurancePackageData.ChangeInsurancePackage.InsurancePackages> {
            val responseNames: List<String> = listOf(*
                arrayOf(
                    "__typename",
                    "subtitle",
                    "currentPackageKey",
                    "packageListTitle",
                    "packages"
                )
            )

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters
            ): ChangeInsurancePackageMutation.ChangeInsurancePackageData.ChangeInsurancePackage.InsurancePackages {
                // The local var is named typename but fills the __typename property of the result.
                var typename: String? = null
                var subtitle: String? = null
                var currentPackageKey: String? = null
                var packageListTitle: String? = null
                var packages: List<ChangeInsurancePackageMutation.ChangeInsurancePackageData.ChangeInsurancePackage.InsurancePackages.Package>? =
                    null
                while (true) {
                    when (reader.selectName(responseNames)) {
                        // AnyAdapter returns an untyped value, so a JSON value that is not a
                        // string, such as a number, makes the cast throw.
                        0 -> typename = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                        1 -> subtitle = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                        2 -> currentPackageKey = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                        3 -> packageListTitle = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                        // Each array element is read as one object by InsurancePackage; an empty
                        // array gives an empty list, which passes the !! check below.
                        4 -> packages = ListAdapter(
                            ObjectAdapter(InsurancePackage, false)).fromJson(
                            reader,
                            customScalarAdapters
                        )
                        else -> break
                    }
                }
                // A missing field among the five makes its !! throw, so a partial package list is
                // never built.
                return ChangeInsurancePackageMutation.ChangeInsurancePackageData.ChangeInsurancePackage.InsurancePackages(
                    __typename = typename!!,
                    subtitle = subtitle!!,
                    currentPackageKey = currentPackageKey!!,
                    packageListTitle = packageListTitle!!,
                    packages = packages!!
                )
            }

            /**
             * Writes the fields in the same order as responseNames, with the strings going through
             * AnyAdapter.
             */
            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: ChangeInsurancePackageMutation.ChangeInsurancePackageData.ChangeInsurancePackage.InsurancePackages
            ) {
                writer.name("__typename")
                AnyAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("subtitle")
                AnyAdapter.toJson(writer, customScalarAdapters, value.subtitle)
                writer.name("currentPackageKey")
                AnyAdapter.toJson(writer, customScalarAdapters, value.currentPackageKey)
                writer.name("packageListTitle")
                AnyAdapter.toJson(writer, customScalarAdapters, value.packageListTitle)
                writer.name("packages")
                // Writes a JSON array with one object per package, mirroring the ListAdapter used
                // when reading.
                ListAdapter(ObjectAdapter(InsurancePackage, false)).toJson(writer, customScalarAdapters, value.packages)
            }

            /**
             * Adapter for a single package entry in the packages array.
             */
            object InsurancePackage :
                Adapter<ChangeInsurancePackageMutation.ChangeInsurancePackageData.ChangeInsurancePackage.InsurancePackages.Package> {
                /**
                 * Seven names: indexes 0 to 4 are required strings, 5 is the optional indicator
                 * and 6 is the nested dialog.
                 */
                val responseNames: List<String> = listOf(*
                    arrayOf(
                        "__typename",
                        "title",
                        "subtitle",
                        "price",
                        "key",
                        "indicator",
                        "dialog"
                    )
                )

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters
                ): ChangeInsurancePackageMutation.ChangeInsurancePackageData.ChangeInsurancePackage.InsurancePackages.Package {
                    var typename: String? = null
                    var title: String? = null
                    var subtitle: String? = null
                    var price: String? = null
                    var key: String? = null
                    var indicator: String? = null
                    var dialog: ChangeInsurancePackageMutation.ChangeInsurancePackageData.ChangeInsurancePackage.InsurancePackages.Package.Dialog? =
                        null
                    while (true) {
                        when (reader.selectName(responseNames)) {
                            0 -> typename = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                            1 -> title = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                            2 -> subtitle = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                            // The price is kept as text, so it must arrive as a JSON string for
                            // the cast to succeed.
                            3 -> price = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                            4 -> key = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                            // The indicator is the only field of a package that may be missing or
                            // null.
                            5 -> indicator = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                            // The dialog is read as a nested object by InsuranceDialog and is
                            // required by the !! below.
                            6 -> dialog = ObjectAdapter(InsuranceDialog, false).fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // Every field except indicator goes through !!, so a package without a title,
                    // price, key or dialog stops the whole parse.
                    return ChangeInsurancePackageMutation.ChangeInsurancePackageData.ChangeInsurancePackage.InsurancePackages.Package(
                        __typename = typename!!,
                        title = title!!,
                        subtitle = subtitle!!,
                        price = price!!,
                        key = key!!,
                        indicator = indicator,
                        dialog = dialog!!
                    )
                }

                /**
                 * Writes the seven fields in responseNames order, with the dialog written as a
                 * nested object.
                 */
                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: ChangeInsurancePackageMutation.ChangeInsurancePackageData.ChangeInsurancePackage.InsurancePackages.Package
                ) {
                    writer.name("__typename")
                    AnyAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("title")
                    AnyAdapter.toJson(writer, customScalarAdapters, value.title)
                    writer.name("subtitle")
                    AnyAdapter.toJson(writer, customScalarAdapters, value.subtitle)
                    writer.name("price")
                    AnyAdapter.toJson(writer, customScalarAdapters, value.price)
                    writer.name("key")
                    AnyAdapter.toJson(writer, customScalarAdapters, value.key)
                    writer.name("indicator")
                    // A null indicator is written as JSON null.
                    NullableStringAdapter.toJson(writer, customScalarAdapters, value.indicator)
                    writer.name("dialog")
                    ObjectAdapter(InsuranceDialog, false).toJson(writer, customScalarAdapters, value.dialog)
                }

                /**
                 * Adapter for the dialog attached to a package, where all five fields are
                 * required.
                 */
                object InsuranceDialog :
                    Adapter<ChangeInsurancePackageMutation.ChangeInsurancePackageData.ChangeInsurancePackage.InsurancePackages.Package.Dialog> {
                    val responseNames: List<String> = listOf(*
                        arrayOf(
                            "__typename",
                            "title",
                            "message",
                            "primaryCta",
                            "secondaryCta"
                        )
                    )

                    override fun fromJson(
                        reader: JsonReader,
                        customScalarAdapters: CustomScalarAdapters
                    ): ChangeInsurancePackageMutation.ChangeInsurancePackageData.ChangeInsurancePackage.InsurancePackages.Package.Dialog {
                        var typename: String? = null
                        var title: String? = null
                        // The message is a list of strings, not a single string, unlike the other
                        // dialog fields.
                        var message: List<String>? = null
                        var primaryCta: String? = null
                        var secondaryCta: String? = null
                        while (true) {
                            when (reader.selectName(responseNames)) {
                                0 -> typename = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                                1 -> title = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                                // AnyAdapter.list() reads the JSON array into a list; the cast to
                                // List<String> checks only that the value is a List, not the type
                                // of each element.
                                2 -> message = AnyAdapter.list().fromJson(reader, customScalarAdapters) as List<String>
                                3 -> primaryCta = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                                4 -> secondaryCta = AnyAdapter.fromJson(reader, customScalarAdapters) as String
                                else -> break
                            }
                        }
                        // A dialog missing any of its five fields throws at its !!, which also
                        // aborts parsing of the enclosing package.
                        return ChangeInsurancePackageMutation.ChangeInsurancePackageData.ChangeInsurancePackage.InsurancePackages.Package.Dialog(
                            __typename = typename!!,
                            title = title!!,
                            message = message!!,
                            primaryCta = primaryCta!!,
                            secondaryCta = secondaryCta!!
                        )
                    }

                    /**
                     * Writes the dialog fields in the same order as they are read.
                     */
                    override fun toJson(
                        writer: JsonWriter,
                        customScalarAdapters: CustomScalarAdapters,
                        value: ChangeInsurancePackageMutation.ChangeInsurancePackageData.ChangeInsurancePackage.InsurancePackages.Package.Dialog
                    ) {
                        writer.name("__typename")
                        AnyAdapter.toJson(writer, customScalarAdapters, value.__typename)
                        writer.name("title")
                        AnyAdapter.toJson(writer, customScalarAdapters, value.title)
                        writer.name("message")
                        // Each message line is written as an element of a JSON array, giving the
                        // shape that AnyAdapter.list() reads back.
                        ListAdapter(AnyAdapter).toJson(writer, customScalarAdapters, value.message)
                        writer.name("primaryCta")
                        AnyAdapter.toJson(writer, customScalarAdapters, value.primaryCta)
                        writer.name("secondaryCta")
                        AnyAdapter.toJson(writer, customScalarAdapters, value.secondaryCta)
                    }
                }
            }
        }
    }
}
