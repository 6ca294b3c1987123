/*
 * Describes two sibling fields that are read together. The first is a list of drop-off
 * accessories, each with key and label strings. The second is an optional combination lock
 * exposing its combination string. The resulting combinationLockFields list holds both fields,
 * with keyLabelFields and combinationFields nested under them.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import java.util.List;


import app.api.CombinationLock;
import app.api.DropoffAccessoryType;
import app.api.StringScalar;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledType;
import com.apollographql.apollo3.api.CompiledListType;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.CompiledSelection;

/**
 * CompiledSelection sets for the dropoffAccessories and combinationLock fields. The child lists are built
 * first because each parent builder takes an already-built list as its selections.
 */
public final class DropoffAccessoriesSelections {
   public static final List<CompiledSelection> keyLabelFields;

   public static final List<CompiledSelection> combinationFields;

   public static final List<CompiledSelection> combinationLockFields;

   static {
      // key and label are both wrapped as not null, so every accessory entry must carry both.
      CompiledField[] keyLabel = new CompiledField[2];
      CustomScalarType stringType = StringScalar.descriptor;
      CompiledType keyType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
      keyLabel[0] = new CompiledField.Builder("key", keyType).build();
      CompiledType labelType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
      keyLabel[1] = new CompiledField.Builder("label", labelType).build();
      keyLabelFields = kotlin.collections.CollectionsKt.listOf(keyLabel);
      CompiledType combinationType = new com.apollographql.apollo3.api.CompiledNotNullType(stringType);
      combinationFields = kotlin.collections.CollectionsKt.listOf(new CompiledField.Builder("combination", combinationType).build());
      CompiledField[] accessoryFields = new CompiledField[2];
      // The list itself may be null, but every accessory inside it must be non-null.
      CompiledType accessoryType = new com.apollographql.apollo3.api.CompiledNotNullType(DropoffAccessoryType.type);
      CompiledListType accessoryListType = new CompiledListType(accessoryType);
      CompiledField.Builder dropoffAccessories = new CompiledField.Builder("dropoffAccessories", accessoryListType);
      dropoffAccessories.selections(keyLabelFields);
      accessoryFields[0] = dropoffAccessories.build();
      // Unlike the other fields here, combinationLock is not wrapped in CompiledNotNullType, so a
      // null lock is a valid result.
      ObjectType combinationLockType = CombinationLock.descriptor;
      CompiledField.Builder combinationLock = new CompiledField.Builder("combinationLock", combinationLockType);
      combinationLock.selections(combinationFields);
      accessoryFields[1] = combinationLock.build();
      // This list holds both dropoffAccessories and combinationLock, in that order, not only the
      // lock.
      combinationLockFields = kotlin.collections.CollectionsKt.listOf(accessoryFields);
   }
}
