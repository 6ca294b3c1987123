/*
 * Builds the Apollo compiled selections for the changeInsurancePackage mutation at class load. The
 * non-null response field takes a single input argument bound to the input variable. It selects
 * three fields: a nullable insurancePackages object, read through an InsurancePackages inline
 * fragment that reuses PackagePickerSelections.packageFields, plus nullable errorMessage and
 * successMessage strings.
 */
package app.graphql;

import app.api.ChangeInsurancePackageResponseDescriptor;
import app.api.InsurancePackagesDescriptor;
import app.api.StringScalar;
import app.fields.PackagePickerSelections;
import java.util.List;

// Compiled selection set of the changeInsurancePackage mutation.
public final class ChangeInsurancePackageSelections {
    public static final List<com.apollographql.apollo3.api.CompiledSelection> insurancePackagesFragmentSelections;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> changeInsurancePackageResultSelections;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> selections;

    static {
        // CompiledSelection rather than CompiledField, because the second slot holds a fragment.
        com.apollographql.apollo3.api.CompiledSelection[] packageItems = new com.apollographql.apollo3.api.CompiledSelection[2];
        com.apollographql.apollo3.api.CustomScalarType stringType;
        // stringType is assigned inside the expression so the same descriptor can be reused,
        // unwrapped, for the two message fields below.
        packageItems[0] = new com.apollographql.apollo3.api.CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(stringType = StringScalar.descriptor)).build();
        com.apollographql.apollo3.api.CompiledFragment.Builder packagesFragment = new com.apollographql.apollo3.api.CompiledFragment.Builder("InsurancePackages",
                kotlin.collections.CollectionsKt.listOf("InsurancePackages"));
        // Reads the field list from PackagePickerSelections; this access triggers that class's
        // static initialisation if it has not already run.
        packagesFragment.selections(PackagePickerSelections.packageFields);
        packageItems[1] = packagesFragment.build();
        insurancePackagesFragmentSelections = kotlin.collections.CollectionsKt.listOf(packageItems);
        com.apollographql.apollo3.api.CompiledField[] resultFields = new com.apollographql.apollo3.api.CompiledField[3];
        // The descriptor is passed without CompiledNotNullType, so insurancePackages may be null.
        com.apollographql.apollo3.api.CompiledField.Builder insurancePackagesField = new com.apollographql.apollo3.api.CompiledField.Builder("insurancePackages", InsurancePackagesDescriptor.insurancePackages);
        insurancePackagesField.selections(insurancePackagesFragmentSelections);
        resultFields[0] = insurancePackagesField.build();
        // Plain stringType, not wrapped: either message may be null, so a response can carry one,
        // both or neither.
        resultFields[1] = new com.apollographql.apollo3.api.CompiledField.Builder("errorMessage", stringType).build();
        resultFields[2] = new com.apollographql.apollo3.api.CompiledField.Builder("successMessage", stringType).build();
        changeInsurancePackageResultSelections = kotlin.collections.CollectionsKt.listOf(resultFields);
        com.apollographql.apollo3.api.CompiledField.Builder changePackageField = new com.apollographql.apollo3.api.CompiledField.Builder("changeInsurancePackage",
                new com.apollographql.apollo3.api.CompiledNotNullType(ChangeInsurancePackageResponseDescriptor.changeInsurancePackageResponse));
        changePackageField.arguments(kotlin.collections.CollectionsKt.listOf(new com.apollographql.apollo3.api.CompiledArgument.Builder("input", new com.apollographql.apollo3.api.CompiledVariable("input")).build()));
        changePackageField.selections(changeInsurancePackageResultSelections);
        selections = kotlin.collections.CollectionsKt.listOf(changePackageField.build());
    }
}
