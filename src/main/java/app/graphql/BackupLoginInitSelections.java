package app.graphql;

import java.util.List;

import com.google.android.material.internal.a_2;

import app.api.BackupLoginInitResponse;
import app.api.BooleanDescriptor;
import app.compiled.CompiledField;
import app.compiled.Selection;
import app.compiled.TypeFactory;

public final class BackupLoginInitSelections {
   /**
    * This initializer sits before the static block, so it runs first and successFields is already
    * set when the block reads it. Moved below the block, it would leave the parent with null
    * selections.
    */
   public static final List<Selection> successFields = a_2.U(new CompiledField.Builder("success",
         TypeFactory.of(BooleanDescriptor.type)).build());

   public static final List<Selection> backupLoginInitFields;

   static {
      CompiledField.Builder backupLoginInit = new CompiledField.Builder("backupLoginInit", TypeFactory.of(BackupLoginInitResponse.type));
      backupLoginInit.selections = successFields;
      backupLoginInitFields = a_2.U(backupLoginInit.build());
   }
}
