package app.fields;

import java.util.List;

import app.api.ConfirmationDialog2;
import app.api.InsurancePackageDescriptor;
import app.api.StringScalar;
import graphql.CompiledField;
import graphql.Selection;
import graphql.TypeFactory;
import support.FieldFactory;

public final class PackagePickerSelections {

    /**
     * Declared with an initializer above the static block, so it is assigned first. The block
     * reads it for the "dialog" field, and moving the block above this line would hand it null.
     */
    public static final List<Selection> dialogFields =
        com.google.android.material.internal.a_2.V(
            new CompiledField.Builder("__typename", TypeFactory.notNull(StringScalar.descriptor)).build(),
            new CompiledField.Builder("title", TypeFactory.notNull(StringScalar.descriptor)).build(),
            new CompiledField.Builder("message", androidx.datastore.preferences.protobuf.e_2.d(TypeFactory.notNull(StringScalar.descriptor))).build(),
            new CompiledField.Builder("primaryCta", TypeFactory.notNull(StringScalar.descriptor)).build(),
            new CompiledField.Builder("secondaryCta", TypeFactory.notNull(StringScalar.descriptor)).build()
        );

    /**
     * planFields nests dialogFields, and packageFields nests planFields, so the three form one
     * tree rooted at packageFields.
     */
    public static final List<Selection> planFields;

    public static final List<Selection> packageFields;

    static {
        // Selections are set on each builder before build(), so the built field carries its nested
        // selection.
        CompiledField.Builder dialogBuilder =
            new CompiledField.Builder("dialog", TypeFactory.notNull(ConfirmationDialog2.descriptor));
        dialogBuilder.selections = dialogFields;
        planFields =
            com.google.android.material.internal.a_2.V(
                new CompiledField.Builder("__typename", TypeFactory.notNull(StringScalar.descriptor)).build(),
                new CompiledField.Builder("title", TypeFactory.notNull(StringScalar.descriptor)).build(),
                new CompiledField.Builder("subtitle", TypeFactory.notNull(StringScalar.descriptor)).build(),
                new CompiledField.Builder("price", TypeFactory.notNull(StringScalar.descriptor)).build(),
                new CompiledField.Builder("key", TypeFactory.notNull(StringScalar.descriptor)).build(),
                FieldFactory.nullableField("indicator", StringScalar.descriptor),
                dialogBuilder.build()
            );

        // Each entry of "packages" is read with planFields, which the block assigned just above.
        CompiledField.Builder packagesBuilder = new CompiledField.Builder("packages",
            androidx.datastore.preferences.protobuf.e_2.d(TypeFactory.notNull(InsurancePackageDescriptor.insurancePackage)));
        packagesBuilder.selections = planFields;
        packageFields =
            com.google.android.material.internal.a_2.V(
                new CompiledField.Builder("subtitle", TypeFactory.notNull(StringScalar.descriptor)).build(),
                new CompiledField.Builder("currentPackageKey", TypeFactory.notNull(StringScalar.descriptor)).build(),
                new CompiledField.Builder("packageListTitle", TypeFactory.notNull(StringScalar.descriptor)).build(),
                packagesBuilder.build()
            );
    }
}
