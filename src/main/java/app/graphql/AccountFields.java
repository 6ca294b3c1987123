package app.graphql;

import app.api.AccountType;
import app.api.StringScalar;
import app.fields.AccountFragmentFields;
import com.google.android.material.internal.a_2;
import graphqlapi.CompiledField;
import graphqlapi.InlineFragment;
import graphqlapi.Selection;
import graphqlapi.TypeFactory;
import java.util.List;

public final class AccountFields {
    public static final List<Selection> typenameFields;
    public static final List<Selection> accountFields;

    static {
        // __typename is selected with the Account fragment, so the fragment applies only when the
        // returned type is Account.
        List list = a_2.V(
                new Selection[]{
                        new CompiledField.Builder("__typename", TypeFactory.of(StringScalar.INSTANCE)).build(),
                        new InlineFragment.Builder("Account", a_2.U("Account"))
                                .addFragment(AccountFragmentFields.fragment)
                                .build()
                });
        typenameFields = list;
        // The account field reuses the same list object as its sub-selection.
        CompiledField.Builder builder = new CompiledField.Builder("account", TypeFactory.of(AccountType.type));
        builder.selections = list;
        accountFields = a_2.U(builder.build());
    }
}
