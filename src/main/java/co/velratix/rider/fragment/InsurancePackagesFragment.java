package co.velratix.rider.fragment;

import java.util.List;

public interface InsurancePackagesFragment {

    /**
     * The current package is given by key; compare it with each Package's getKey to find the
     * matching entry.
     */
    String getCurrentPackageKey();

    String getPackageListTitle();

    List<Package> getPackages();

    String getSubtitle();

    public interface Package {

        Dialog getDialog();

        String getIndicator();

        String getKey();

        String getPrice();

        String getSubtitle();

        String getTitle();

        String get__typename();

        /**
         * Same fields as ConfirmationDialog plus get__typename, yet a separate, unrelated type.
         */
        public interface Dialog {

            List<String> getMessage();

            String getPrimaryCta();

            String getSecondaryCta();

            String getTitle();

            String get__typename();
        }
    }
}
