package app.graphql;

import java.util.List;

import com.google.android.material.internal.a_2;

import app.api.BackupLoginStatusResponse;
import app.api.BooleanDescriptor;
import app.compiled.CompiledField;
import app.compiled.Selection;
import app.compiled.TypeFactory;

public final class BackupLoginStatusSelections {
   /**
    * Initialized in its declaration, which runs before the static block below because static
    * initializers execute in textual order. The block depends on that order.
    */
   public static final List<Selection> emailVerifiedFields = a_2.U(new CompiledField.Builder("emailVerified",
         TypeFactory.of(BooleanDescriptor.type)).build());

   public static final List<Selection> backupLoginStatusFields;

   static {
      CompiledField.Builder backupLoginStatus = new CompiledField.Builder("backupLoginStatus", TypeFactory.of(BackupLoginStatusResponse.type));
      backupLoginStatus.selections = emailVerifiedFields;
      backupLoginStatusFields = a_2.U(backupLoginStatus.build());
   }
}
