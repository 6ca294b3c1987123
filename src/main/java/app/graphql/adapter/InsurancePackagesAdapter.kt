package app.graphql.adapter

import app.graphql2.InsurancePackagesQuery.InsurancePackagesData
import app.graphql2.InsurancePackagesQuery.InsurancePackagesData.InsurancePackagesFragmentData
import sg.b0_2
import sg.b_2
import sg.d_2
import sg.f0_2
import sg.r_2
import json.writer.f_2
import json.writer.g_2

/**
 * Adapter for the whole insurance packages query result. Its one field is passed on without `!!`,
 * so a response that lacks "insurancePackages" gives InsurancePackagesData with a null field
 * rather than throwing.
 */
object InsurancePackagesAdapter : b_2<InsurancePackagesData> {

    /**
     * The when branches in a() use positions in this list, so renaming, adding or reordering a
     * name means renumbering the branches to match.
     */
    val RESPONSE_NAMES = listOf("insurancePackages")

    override fun a(
        reader: f_2,
        customScalarAdapters: r_2,
    ): InsurancePackagesData {
        var insurancePackages: InsurancePackagesFragmentData? = null
        // The else branch is the only way out of this loop. If index 0 comes up more than once,
        // the later read overwrites the earlier one.
        while (true) {
            when (reader.W0(RESPONSE_NAMES)) {
                0 -> insurancePackages =
                    d_2.a(f0_2(InsurancePackagesAdapter.InsurancePackageList, false)).a(reader, customScalarAdapters)
                else -> break
            }
        }
        return InsurancePackagesData(
            insurancePackages = insurancePackages
        )
    }

    override fun b(
        writer: g_2,
        customScalarAdapters: r_2,
        value: InsurancePackagesData,
    ) {
        writer.name("insurancePackages")
        // The key and adapter chain must stay identical to branch 0 of a(), or reading and writing
        // would disagree on the shape.
        d_2.a(f0_2(InsurancePackagesAdapter.InsurancePackageList, false)).b(writer, customScalarAdapters, value.insurancePackages)
    }

    /**
     * Adapter for the fragment holding the package list. All five of its fields are required.
     */
    object InsurancePackageList : b_2<InsurancePackagesFragmentData> {
        /**
         * Positions 0 to 4. For example, "packages" is at position 4 and is read by branch 4.
         */
        val RESPONSE_NAMES = listOf("__typename", "subtitle", "currentPackageKey", "packageListTitle", "packages")

        override fun a(
            reader: f_2,
            customScalarAdapters: r_2,
        ): InsurancePackagesFragmentData {
            var typename: String? = null
            var subtitle: String? = null
            var currentPackageKey: String? = null
            var packageListTitle: String? = null
            var packages: List<InsurancePackagesFragmentData.InsurancePackage>? = null
            while (true) {
                when (reader.W0(RESPONSE_NAMES)) {
                    0 -> typename = d_2.a.a(reader, customScalarAdapters)
                    1 -> subtitle = d_2.a.a(reader, customScalarAdapters)
                    2 -> currentPackageKey = d_2.a.a(reader, customScalarAdapters)
                    3 -> packageListTitle = d_2.a.a(reader, customScalarAdapters)
                    4 -> packages = b0_2(f0_2(InsurancePackageList.InsurancePackage, false)).a(reader, customScalarAdapters)
                    else -> break
                }
            }
            // A name that never came up leaves its variable null, and `!!` then throws
            // NullPointerException for the whole object.
            return InsurancePackagesFragmentData(
                typename = typename!!,
                subtitle = subtitle!!,
                currentPackageKey = currentPackageKey!!,
                packageListTitle = packageListTitle!!,
                packages = packages!!
            )
        }

        override fun b(
            writer: g_2,
            customScalarAdapters: r_2,
            value: InsurancePackagesFragmentData,
        ) {
            // Fields are written in RESPONSE_NAMES order with no null checks, because every field
            // is non-null once a() has built the object.
            writer.name("__typename")
            d_2.a.b(writer, customScalarAdapters, value.typename)
            writer.name("subtitle")
            d_2.a.b(writer, customScalarAdapters, value.subtitle)
            writer.name("currentPackageKey")
            d_2.a.b(writer, customScalarAdapters, value.currentPackageKey)
            writer.name("packageListTitle")
            d_2.a.b(writer, customScalarAdapters, value.packageListTitle)
            writer.name("packages")
            b0_2(f0_2(InsurancePackageList.InsurancePackage, false)).b(writer, customScalarAdapters, value.packages)
        }

        /**
         * Adapter for a single package. Of its seven fields, only indicator may be missing or
         * null: it goes through d_2.i instead of d_2.a on both sides and gets no `!!`.
         */
        object InsurancePackage : b_2<InsurancePackagesFragmentData.InsurancePackage> {
            /**
             * Positions 0 to 6. "indicator" is 5 and "dialog" is 6, matching branches 5 and 6.
             */
            val RESPONSE_NAMES = listOf("__typename", "title", "subtitle", "price", "key", "indicator", "dialog")

            override fun a(
                reader: f_2,
                customScalarAdapters: r_2,
            ): InsurancePackagesFragmentData.InsurancePackage {
                var typename: String? = null
                var title: String? = null
                var subtitle: String? = null
                var price: String? = null
                var key: String? = null
                var indicator: String? = null
                var dialog: InsurancePackagesFragmentData.InsurancePackage.PackageDialog? = null
                while (true) {
                    when (reader.W0(RESPONSE_NAMES)) {
                        0 -> typename = d_2.a.a(reader, customScalarAdapters)
                        1 -> title = d_2.a.a(reader, customScalarAdapters)
                        2 -> subtitle = d_2.a.a(reader, customScalarAdapters)
                        3 -> price = d_2.a.a(reader, customScalarAdapters)
                        4 -> key = d_2.a.a(reader, customScalarAdapters)
                        5 -> indicator = d_2.i.a(reader, customScalarAdapters)
                        6 -> dialog = f0_2(InsurancePackage.PackageDialog, false).a(reader, customScalarAdapters)
                        else -> break
                    }
                }
                // dialog is required even though indicator is not, so one package without a dialog
                // object makes the whole list fail to parse.
                return InsurancePackagesFragmentData.InsurancePackage(
                    typename = typename!!,
                    title = title!!,
                    subtitle = subtitle!!,
                    price = price!!,
                    key = key!!,
                    indicator = indicator,
                    dialog = dialog!!
                )
            }

            override fun b(
                writer: g_2,
                customScalarAdapters: r_2,
                value: InsurancePackagesFragmentData.InsurancePackage,
            ) {
                writer.name("__typename")
                d_2.a.b(writer, customScalarAdapters, value.typename)
                writer.name("title")
                d_2.a.b(writer, customScalarAdapters, value.title)
                writer.name("subtitle")
                d_2.a.b(writer, customScalarAdapters, value.subtitle)
                writer.name("price")
                d_2.a.b(writer, customScalarAdapters, value.price)
                writer.name("key")
                d_2.a.b(writer, customScalarAdapters, value.key)
                writer.name("indicator")
                d_2.i.b(writer, customScalarAdapters, value.indicator)
                writer.name("dialog")
                f0_2(InsurancePackage.PackageDialog, false).b(writer, customScalarAdapters, value.dialog)
            }

            /**
             * Adapter for a package's dialog. All five fields are required.
             */
            object PackageDialog : b_2<InsurancePackagesFragmentData.InsurancePackage.PackageDialog> {
                val RESPONSE_NAMES = listOf("__typename", "title", "message", "primaryCta", "secondaryCta")

                override fun a(
                    reader: f_2,
                    customScalarAdapters: r_2,
                ): InsurancePackagesFragmentData.InsurancePackage.PackageDialog {
                    var typename: String? = null
                    var title: String? = null
                    var message: List<String>? = null
                    var primaryCta: String? = null
                    var secondaryCta: String? = null
                    while (true) {
                        when (reader.W0(RESPONSE_NAMES)) {
                            0 -> typename = d_2.a.a(reader, customScalarAdapters)
                            1 -> title = d_2.a.a(reader, customScalarAdapters)
                            // message is a List<String>, so the string adapter is wrapped in b0_2
                            // here. The write side at "message" must use the same wrapping.
                            2 -> message = b0_2(d_2.a).a(reader, customScalarAdapters)
                            3 -> primaryCta = d_2.a.a(reader, customScalarAdapters)
                            4 -> secondaryCta = d_2.a.a(reader, customScalarAdapters)
                            else -> break
                        }
                    }
                    return InsurancePackagesFragmentData.InsurancePackage.PackageDialog(
                        typename = typename!!,
                        title = title!!,
                        message = message!!,
                        primaryCta = primaryCta!!,
                        secondaryCta = secondaryCta!!
                    )
                }

                override fun b(
                    writer: g_2,
                    customScalarAdapters: r_2,
                    value: InsurancePackagesFragmentData.InsurancePackage.PackageDialog,
                ) {
                    writer.name("__typename")
                    d_2.a.b(writer, customScalarAdapters, value.typename)
                    writer.name("title")
                    d_2.a.b(writer, customScalarAdapters, value.title)
                    writer.name("message")
                    b0_2(d_2.a).b(writer, customScalarAdapters, value.message)
                    writer.name("primaryCta")
                    d_2.a.b(writer, customScalarAdapters, value.primaryCta)
                    writer.name("secondaryCta")
                    d_2.a.b(writer, customScalarAdapters, value.secondaryCta)
                }
            }
        }
    }
}
