package app.graphql;

import java.util.List;

import com.google.android.material.internal.a_2;

import app.api.CombinationLock;
import app.api.DropoffAccessoryType;
import app.api.StringScalar;
import app.compiled.CompiledField;
import app.compiled.FieldType;
import app.compiled.ListType;
import app.compiled.ObjectType;
import app.compiled.ScalarType;
import app.compiled.Selection;
import app.compiled.TypeFactory;

/**
 * Selection sets for the dropoffAccessories and combinationLock fields. The child lists are built
 * first because each parent builder takes an already-built list as its selections.
 */
public final class DropoffAccessoriesSelections {
   public static final List<Selection> keyLabelFields;

   public static final List<Selection> combinationFields;

   public static final List<Selection> combinationLockFields;

   static {
      CompiledField[] keyLabel = new CompiledField[2];
      ScalarType stringType = StringScalar.type;
      FieldType keyType = TypeFactory.of(stringType);
      keyLabel[0] = new CompiledField.Builder("key", keyType).build();
      FieldType labelType = TypeFactory.of(stringType);
      keyLabel[1] = new CompiledField.Builder("label", labelType).build();
      keyLabelFields = a_2.V(keyLabel);
      FieldType combinationType = TypeFactory.of(stringType);
      combinationFields = a_2.U(new CompiledField.Builder("combination", combinationType).build());
      CompiledField[] accessoryFields = new CompiledField[2];
      FieldType accessoryType = TypeFactory.of(DropoffAccessoryType.type);
      ListType accessoryListType = new ListType(accessoryType);
      // The field type is a list, so key and label are selected for every accessory in it.
      CompiledField.Builder dropoffAccessories = new CompiledField.Builder("dropoffAccessories", accessoryListType);
      dropoffAccessories.selections = keyLabelFields;
      accessoryFields[0] = dropoffAccessories.build();
      ObjectType combinationLockType = CombinationLock.type;
      CompiledField.Builder combinationLock = new CompiledField.Builder("combinationLock", combinationLockType);
      combinationLock.selections = combinationFields;
      accessoryFields[1] = combinationLock.build();
      // Despite its name, this list holds both top-level fields: dropoffAccessories and
      // combinationLock.
      combinationLockFields = a_2.V(accessoryFields);
   }
}
