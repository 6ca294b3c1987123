package co.velratix.rider.fragment

interface InsurancePackagesFragment {

    /**
     * The current package is given by key; compare it with each Package's key to find the
     * matching entry.
     */
    val currentPackageKey: String

    val packageListTitle: String

    val packages: List<Package>

    val subtitle: String

    interface Package {

        val dialog: Dialog

        val indicator: String?

        val key: String

        val price: String

        val subtitle: String

        val title: String

        val __typename: String

        /**
         * Same fields as ConfirmationDialog plus __typename, yet a separate, unrelated type.
         */
        interface Dialog {

            val message: List<String>

            val primaryCta: String

            val secondaryCta: String

            val title: String

            val __typename: String
        }
    }
}
