/*
 * Describes a package picker as Apollo compiled selections: a subtitle, the current package key, a
 * list title and a list of packages, each with its own confirmation dialog. Data nests three
 * levels deep: packageFields holds packages, each package selects planFields, and each plan's
 * dialog field selects dialogFields. dialogFields is set by its field initializer, which runs
 * before the static block because Java runs static initializers in textual order. The block then
 * must assign planFields before packagesBuilder reads it.
 */
package app.fields;

import com.apollographql.apollo3.api.*;

import java.util.List;

import app.api.ConfirmationDialog2;
import app.api.InsurancePackageDescriptor;
import app.api.StringScalar;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledSelection;

public final class PackagePickerSelections {

    /**
     * Unlike the other four strings, message is a nullable list of non-null strings: the list
     * itself may be null, but none of its entries may be.
     */
    public static final List<CompiledSelection> dialogFields =
        kotlin.collections.CollectionsKt.listOf(
            new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
            new CompiledField.Builder("title", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
            new CompiledField.Builder("message", new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor))).build(),
            new CompiledField.Builder("primaryCta", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
            new CompiledField.Builder("secondaryCta", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build()
        );

    public static final List<CompiledSelection> planFields;

    public static final List<CompiledSelection> packageFields;

    static {
        CompiledField.Builder dialogBuilder =
            new CompiledField.Builder("dialog", new com.apollographql.apollo3.api.CompiledNotNullType(ConfirmationDialog2.descriptor));
        dialogBuilder.selections(dialogFields);
        // Only indicator is nullable here; every other plan field, including the dialog object, is
        // wrapped in CompiledNotNullType.
        planFields =
            kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
                new CompiledField.Builder("title", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
                new CompiledField.Builder("subtitle", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
                new CompiledField.Builder("price", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
                new CompiledField.Builder("key", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
                new com.apollographql.apollo3.api.CompiledField.Builder("indicator", StringScalar.descriptor).build(),
                dialogBuilder.build()
            );

        // The packages list itself may be null, yet each entry in it is a non-null insurance
        // package that is read with planFields.
        CompiledField.Builder packagesBuilder = new CompiledField.Builder("packages",
            new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(InsurancePackageDescriptor.insurancePackage)));
        packagesBuilder.selections(planFields);
        packageFields =
            kotlin.collections.CollectionsKt.listOf(
                new CompiledField.Builder("subtitle", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
                new CompiledField.Builder("currentPackageKey", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
                new CompiledField.Builder("packageListTitle", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
                packagesBuilder.build()
            );
    }
}
