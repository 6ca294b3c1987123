package app.graphql;

import java.util.List;
import java.util.Map;

import com.google.android.material.internal.a_2;

import app.api.BooleanDescriptor;
import app.api.LockUnlockCodeChangedResponseType;
import app.compiled.ArgumentNode;
import app.compiled.CompiledField;
import app.compiled.FieldType;
import app.compiled.Selection;
import app.compiled.TypeFactory;
import app.compiled.VariableRefValue;
import app.tuple.Pair;

/**
 * Selections for lockUnlockCodeInitialized: it sends a code inside an input object and reads back
 * only success.
 */
public final class LockUnlockCodeInitializedSelections {
   public static final List<Selection> successFields;

   public static final List<Selection> lockUnlockFields;

   static {
      FieldType successType = TypeFactory.of(BooleanDescriptor.type);
      successFields = a_2.U(new CompiledField.Builder("success", successType).build());
      FieldType responseType = TypeFactory.of(LockUnlockCodeChangedResponseType.type);
      CompiledField.Builder lockUnlock = new CompiledField.Builder("lockUnlockCodeInitialized", responseType);
      // The input object has a single field, code, bound to the variable $code.
      Map input = a_2.X(new Pair<>("code", new VariableRefValue("code")));
      lockUnlock.arguments = a_2.U(new ArgumentNode.ArgumentNodeBuilder("input", input).build());
      lockUnlock.selections = successFields;
      lockUnlockFields = a_2.U(lockUnlock.build());
   }
}
