package co.velratix.rider.fragment;

import app.api.ServiceArea;

public interface CoreAccountFields {

    /**
     * The address is one unstructured String, unlike the split first and last name.
     */
    String getAddress();

    ServiceArea getDanceArea();

    String getEmail();

    String getFirstname();

    String getId();

    String getLastname();

    String getPhone();

    String getTermsURL();
}
