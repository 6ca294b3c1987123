package app.graphql;

import java.util.List;

import app.api.InsurancePackagesDescriptor;
import app.api.StringScalar;
import app.fields.PackagePickerSelections;

public final class InsurancePackagesSelections {
    public static final List<sg.p_2> insurancePackagesFields;
    public static final List<sg.p_2> packageTypeFields;

    static {
        sg.p_2[] typeSelections = new sg.p_2[2];

        sg.j_2 typenameField = new sg.j_2.a_2(
            "__typename",
            sg.l_2.a(StringScalar.type)
        ).a();
        typeSelections[0] = typenameField;

        // The package picker fields apply only when __typename is InsurancePackages.
        sg.k_2.a_2 fragmentBuilder = new sg.k_2.a_2(
            "InsurancePackages",
            com.google.android.material.internal.a_2.U("InsurancePackages")
        );
        List<sg.p_2> packageFields = PackagePickerSelections.packageFields;
        fragmentBuilder.b(packageFields);
        typeSelections[1] = fragmentBuilder.a();

        packageTypeFields = com.google.android.material.internal.a_2.V(typeSelections);

        // Unlike the __typename field above, this descriptor type is passed directly, without
        // going through sg.l_2.a.
        sg.j_2.a_2 insurancePackagesBuilder = new sg.j_2.a_2(
            "insurancePackages",
            InsurancePackagesDescriptor.type
        );
        insurancePackagesBuilder.f = packageTypeFields;
        insurancePackagesFields = com.google.android.material.internal.a_2.U(insurancePackagesBuilder.a());
    }
}
