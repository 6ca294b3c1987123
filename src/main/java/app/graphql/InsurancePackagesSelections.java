/*
 * Builds the compiled selection tree for the insurancePackages field: a __typename read plus an
 * InsurancePackages inline fragment. That fragment reuses PackagePickerSelections.packageFields,
 * so any change to that shared list also changes what this field requests. The inner list
 * packageTypeFields is assembled first and then attached as the outer field's selections.
 */
package app.graphql;

import java.util.List;

import app.api.InsurancePackagesDescriptor;
import app.api.StringScalar;
import app.fields.PackagePickerSelections;

public final class InsurancePackagesSelections {
    public static final List<com.apollographql.apollo3.api.CompiledSelection> insurancePackagesFields;
    public static final List<com.apollographql.apollo3.api.CompiledSelection> packageTypeFields;

    static {
        com.apollographql.apollo3.api.CompiledSelection[] typeSelections = new com.apollographql.apollo3.api.CompiledSelection[2];

        com.apollographql.apollo3.api.CompiledField typenameField = new com.apollographql.apollo3.api.CompiledField.Builder(
            "__typename",
            new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)
        ).build();
        typeSelections[0] = typenameField;

        // The fragment applies only when the returned __typename equals InsurancePackages; for any
        // other type, only __typename is read.
        com.apollographql.apollo3.api.CompiledFragment.Builder fragmentBuilder = new com.apollographql.apollo3.api.CompiledFragment.Builder(
            "InsurancePackages",
            kotlin.collections.CollectionsKt.listOf("InsurancePackages")
        );
        List<com.apollographql.apollo3.api.CompiledSelection> packageFields = PackagePickerSelections.packageFields;
        fragmentBuilder.selections(packageFields);
        typeSelections[1] = fragmentBuilder.build();

        packageTypeFields = kotlin.collections.CollectionsKt.listOf(typeSelections);

        // The field type is passed without a CompiledNotNullType wrapper, so insurancePackages may
        // come back null; the field takes no arguments.
        com.apollographql.apollo3.api.CompiledField.Builder insurancePackagesBuilder = new com.apollographql.apollo3.api.CompiledField.Builder(
            "insurancePackages",
            InsurancePackagesDescriptor.insurancePackages
        );
        insurancePackagesBuilder.selections(packageTypeFields);
        insurancePackagesFields = kotlin.collections.CollectionsKt.listOf(insurancePackagesBuilder.build());
    }
}
