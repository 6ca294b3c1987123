package app.graphql;

import app.api.ChangeInsurancePackageResponseDescriptor;
import app.api.InsurancePackagesDescriptor;
import app.api.StringScalar;
import app.fields.PackagePickerSelections;
import app.util.FieldFactory;
import java.util.List;

// Compiled selection set of the changeInsurancePackage mutation.
public final class ChangeInsurancePackageSelections {
    public static final List<sg.p_2> insurancePackagesFragmentSelections;
    public static final List<sg.p_2> changeInsurancePackageResultSelections;
    public static final List<sg.p_2> selections;

    static {
        // __typename comes first, then the InsurancePackages fragment built from
        // PackagePickerSelections.packageFields.
        sg.p_2[] packageItems = new sg.p_2[2];
        sg.s_2 stringType;
        packageItems[0] = new sg.j_2.a_2("__typename", sg.l_2.a(stringType = StringScalar.type)).a();
        sg.k_2.a_2 packagesFragment = new sg.k_2.a_2("InsurancePackages",
                com.google.android.material.internal.a_2.U("InsurancePackages"));
        packagesFragment.b(PackagePickerSelections.packageFields);
        packageItems[1] = packagesFragment.a();
        insurancePackagesFragmentSelections = com.google.android.material.internal.a_2.V(packageItems);
        // The result carries insurancePackages plus two messages. errorMessage and successMessage
        // are built through FieldFactory with the bare string type.
        sg.j_2[] resultFields = new sg.j_2[3];
        sg.j_2.a_2 insurancePackagesField = new sg.j_2.a_2("insurancePackages", InsurancePackagesDescriptor.type);
        insurancePackagesField.f = insurancePackagesFragmentSelections;
        resultFields[0] = insurancePackagesField.a();
        resultFields[1] = FieldFactory.field("errorMessage", stringType);
        resultFields[2] = FieldFactory.field("successMessage", stringType);
        changeInsurancePackageResultSelections = com.google.android.material.internal.a_2.V(resultFields);
        sg.j_2.a_2 changePackageField = new sg.j_2.a_2("changeInsurancePackage",
                sg.l_2.a(ChangeInsurancePackageResponseDescriptor.type));
        // There is a single input argument, bound to a variable also named input.
        changePackageField.e = com.google.android.material.internal.a_2.U(new sg.h_2.a_2("input", new sg.q_2("input")).a());
        changePackageField.f = changeInsurancePackageResultSelections;
        selections = com.google.android.material.internal.a_2.U(changePackageField.a());
    }
}
