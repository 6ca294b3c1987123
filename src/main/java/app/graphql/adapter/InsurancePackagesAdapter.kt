/*
 * Converts the insurance-packages query result between JSON and its data classes, in both
 * directions. The top adapter reads or writes one nullable insurancePackages field and passes that
 * object to InsurancePackageList. InsurancePackageList passes each element of packages to
 * InsurancePackage, and InsurancePackage passes dialog to PackageDialog. Each nested adapter is
 * wrapped in ObjectAdapter, which opens and closes the JSON object around it, so the nested
 * fromJson and toJson handle only the fields inside. Reading accepts keys in any order, while
 * writing emits them in the order of each RESPONSE_NAMES list.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.*

import app.graphql2.InsurancePackagesQuery.Data as InsurancePackagesData
import app.graphql2.InsurancePackagesQuery.Data.InsurancePackages as InsurancePackagesFragmentData
import com.apollographql.apollo3.api.ListAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object InsurancePackagesAdapter : Adapter<InsurancePackagesData> {

    /**
     * The position of each name is the index that selectName returns, and the when branches in
     * fromJson are numbered to match. Reordering or inserting a name here means renumbering those
     * branches.
     */
    val RESPONSE_NAMES = listOf("insurancePackages")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): InsurancePackagesData {
        // Stays null if the key never appears. The Data is then built with a null
        // insurancePackages instead of failing.
        var insurancePackages: InsurancePackagesFragmentData? = null
        while (true) {
            // selectName matches the next key by name, so key order in the JSON does not matter.
            // Any result other than 0 falls to break and ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableAdapter lets a JSON null through as null. For an object, ObjectAdapter
                // opens it and InsurancePackageList reads the fields inside.
                0 -> insurancePackages =
                    NullableAdapter(ObjectAdapter(InsurancePackagesAdapter.InsurancePackageList, false)).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return InsurancePackagesData(
            insurancePackages = insurancePackages
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: InsurancePackagesData,
    ) {
        writer.name("insurancePackages")
        // Mirrors the read path: a null insurancePackages is written as JSON null, otherwise as an
        // object whose fields InsurancePackageList writes.
        NullableAdapter(ObjectAdapter(InsurancePackagesAdapter.InsurancePackageList, false)).toJson(writer, customScalarAdapters, value.insurancePackages)
    }

    object InsurancePackageList : Adapter<InsurancePackagesFragmentData> {
        /**
         * Index order here maps to branches 0 to 4 below, so a key "currentPackageKey" yields 2
         * and "packages" yields 4. __typename is read like any other required string.
         */
        val RESPONSE_NAMES = listOf("__typename", "subtitle", "currentPackageKey", "packageListTitle", "packages")

        override fun fromJson(
            reader: JsonReader,
            customScalarAdapters: CustomScalarAdapters,
        ): InsurancePackagesFragmentData {
            var typename: String? = null
            var subtitle: String? = null
            var currentPackageKey: String? = null
            var packageListTitle: String? = null
            var packages: List<InsurancePackagesFragmentData.InsurancePackage>? = null
            // Loops until selectName gives an index that no branch handles. If a key appears
            // twice, the later value overwrites the earlier one.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
                    2 -> currentPackageKey = StringAdapter.fromJson(reader, customScalarAdapters)
                    3 -> packageListTitle = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Each array element is an object that InsurancePackage reads under its own
                    // ObjectAdapter. An empty array gives an empty list, not null.
                    4 -> packages = ListAdapter(ObjectAdapter(InsurancePackageList.InsurancePackage, false)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // All five fields are required. A key that was never read keeps its local at null, so
            // the matching `!!` throws NullPointerException and the whole response fails to parse.
            return InsurancePackagesFragmentData(
                __typename = typename!!,
                subtitle = subtitle!!,
                currentPackageKey = currentPackageKey!!,
                packageListTitle = packageListTitle!!,
                packages = packages!!
            )
        }

        override fun toJson(
            writer: JsonWriter,
            customScalarAdapters: CustomScalarAdapters,
            value: InsurancePackagesFragmentData,
        ) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            writer.name("subtitle")
            StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
            writer.name("currentPackageKey")
            StringAdapter.toJson(writer, customScalarAdapters, value.currentPackageKey)
            writer.name("packageListTitle")
            StringAdapter.toJson(writer, customScalarAdapters, value.packageListTitle)
            writer.name("packages")
            // Writes the packages array element by element through the same adapter chain that
            // fromJson uses, so the written shape matches what is read.
            ListAdapter(ObjectAdapter(InsurancePackageList.InsurancePackage, false)).toJson(writer, customScalarAdapters, value.packages)
        }

        /**
         * Adapter for a single package. Of its seven fields, only indicator may be missing or
         * null: it goes through NullableStringAdapter instead of StringAdapter on both sides and gets no `!!`.
         */
        object InsurancePackage : Adapter<InsurancePackagesFragmentData.InsurancePackage> {
            /**
             * Index 5 is indicator, the one field read as nullable. Index 6 is dialog, which is
             * read as a nested object.
             */
            val RESPONSE_NAMES = listOf("__typename", "title", "subtitle", "price", "key", "indicator", "dialog")

            override fun fromJson(
                reader: JsonReader,
                customScalarAdapters: CustomScalarAdapters,
            ): InsurancePackagesFragmentData.InsurancePackage {
                var typename: String? = null
                var title: String? = null
                var subtitle: String? = null
                var price: String? = null
                var key: String? = null
                var indicator: String? = null
                var dialog: InsurancePackagesFragmentData.InsurancePackage.PackageDialog? = null
                // A repeated key overwrites the earlier value. The loop ends on any index outside
                // 0 to 6.
                while (true) {
                    when (reader.selectName(RESPONSE_NAMES)) {
                        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                        1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                        2 -> subtitle = StringAdapter.fromJson(reader, customScalarAdapters)
                        3 -> price = StringAdapter.fromJson(reader, customScalarAdapters)
                        4 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                        5 -> indicator = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                        // dialog is not wrapped in NullableAdapter, so it must be a JSON object.
                        // ObjectAdapter opens it and PackageDialog reads its five fields.
                        6 -> dialog = ObjectAdapter(InsurancePackage.PackageDialog, false).fromJson(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // indicator is passed as is and may be null. Every other field, dialog included,
                // throws NullPointerException through `!!` when its key was absent.
                return InsurancePackagesFragmentData.InsurancePackage(
                    __typename = typename!!,
                    title = title!!,
                    subtitle = subtitle!!,
                    price = price!!,
                    key = key!!,
                    indicator = indicator,
                    dialog = dialog!!
                )
            }

            override fun toJson(
                writer: JsonWriter,
                customScalarAdapters: CustomScalarAdapters,
                value: InsurancePackagesFragmentData.InsurancePackage,
            ) {
                writer.name("__typename")
                StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                writer.name("title")
                StringAdapter.toJson(writer, customScalarAdapters, value.title)
                writer.name("subtitle")
                StringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
                writer.name("price")
                StringAdapter.toJson(writer, customScalarAdapters, value.price)
                writer.name("key")
                StringAdapter.toJson(writer, customScalarAdapters, value.key)
                writer.name("indicator")
                NullableStringAdapter.toJson(writer, customScalarAdapters, value.indicator)
                writer.name("dialog")
                // Written without NullableAdapter, matching fromJson, since value.dialog is
                // required.
                ObjectAdapter(InsurancePackage.PackageDialog, false).toJson(writer, customScalarAdapters, value.dialog)
            }

            object PackageDialog : Adapter<InsurancePackagesFragmentData.InsurancePackage.PackageDialog> {
                /**
                 * The branch numbers below follow this order: "message" is index 2 and
                 * "secondaryCta" is index 4.
                 */
                val RESPONSE_NAMES = listOf("__typename", "title", "message", "primaryCta", "secondaryCta")

                override fun fromJson(
                    reader: JsonReader,
                    customScalarAdapters: CustomScalarAdapters,
                ): InsurancePackagesFragmentData.InsurancePackage.PackageDialog {
                    var typename: String? = null
                    var title: String? = null
                    var message: List<String>? = null
                    var primaryCta: String? = null
                    var secondaryCta: String? = null
                    while (true) {
                        when (reader.selectName(RESPONSE_NAMES)) {
                            0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                            1 -> title = StringAdapter.fromJson(reader, customScalarAdapters)
                            // message is a List<String>, so the string adapter is wrapped in ListAdapter
                            // here. The write side at "message" must use the same wrapping.
                            2 -> message = ListAdapter(StringAdapter).fromJson(reader, customScalarAdapters)
                            3 -> primaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                            4 -> secondaryCta = StringAdapter.fromJson(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    // All five fields are required here, message included. An empty JSON array
                    // still gives a non-null empty list and passes `!!`.
                    return InsurancePackagesFragmentData.InsurancePackage.PackageDialog(
                        __typename = typename!!,
                        title = title!!,
                        message = message!!,
                        primaryCta = primaryCta!!,
                        secondaryCta = secondaryCta!!
                    )
                }

                override fun toJson(
                    writer: JsonWriter,
                    customScalarAdapters: CustomScalarAdapters,
                    value: InsurancePackagesFragmentData.InsurancePackage.PackageDialog,
                ) {
                    writer.name("__typename")
                    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
                    writer.name("title")
                    StringAdapter.toJson(writer, customScalarAdapters, value.title)
                    writer.name("message")
                    // Each string in message becomes one array element, so a two-string list is
                    // written as a two-element JSON array.
                    ListAdapter(StringAdapter).toJson(writer, customScalarAdapters, value.message)
                    writer.name("primaryCta")
                    StringAdapter.toJson(writer, customScalarAdapters, value.primaryCta)
                    writer.name("secondaryCta")
                    StringAdapter.toJson(writer, customScalarAdapters, value.secondaryCta)
                }
            }
        }
    }
}
