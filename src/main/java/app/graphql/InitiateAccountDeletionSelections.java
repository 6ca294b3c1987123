package app.graphql;

import java.util.List;

import com.google.android.material.internal.a_2;

import app.api.BooleanDescriptor;
import app.compiled.CompiledField;
import app.compiled.Selection;
import app.compiled.TypeFactory;

public final class InitiateAccountDeletionSelections {
   /**
    * A Boolean mutation field with no arguments and no sub-selections, so the result is the flag
    * itself.
    */
   public static final List<Selection> initiateDeletionFields = a_2.U(new CompiledField.Builder("initiateAccountDeletion",
         TypeFactory.of(BooleanDescriptor.type)).build());
}
