/*
 * Describes the Apollo selections for the non-null account field: its __typename plus an Account
 * fragment whose fields come from AccountFragmentFields.fragment. The inner list is built first
 * because the outer field takes it as its selections.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import app.api.AccountType;
import app.api.StringScalar;
import app.fields.AccountFragmentFields;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import java.util.List;

public final class AccountFields {
    public static final List<CompiledSelection> typenameFields;
    public static final List<CompiledSelection> accountFields;

    static {
        List list = kotlin.collections.CollectionsKt.listOf(
                new CompiledSelection[]{
                        new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
                        new CompiledFragment.Builder("Account", kotlin.collections.CollectionsKt.listOf("Account"))
                                .selections(AccountFragmentFields.fragment)
                                .build()
                });
        typenameFields = list;
        // The list stored in typenameFields is the same instance reused as this field's child
        // selections, so both public lists refer to it.
        CompiledField.Builder builder = new CompiledField.Builder("account", new com.apollographql.apollo3.api.CompiledNotNullType(AccountType.type));
        builder.selections(list);
        accountFields = kotlin.collections.CollectionsKt.listOf(builder.build());
    }
}
