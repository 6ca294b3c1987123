/*
 * Declares the argument-free fileUploadUrl field, which may be null. From it, four required values
 * are selected: expiry as an AWS date-time scalar, and formFields, path and url as strings.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import java.util.List;


import app.api.AWSDateTimeScalar;
import app.api.FileUploadUrlDescriptor;
import app.api.StringScalar;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarType;
import com.apollographql.apollo3.api.CompiledSelection;

public final class FileUploadUrlSelections {
   public static final List<CompiledSelection> uploadUrlFields;

   public static final List<CompiledSelection> fileUploadFields;

   static {
      CustomScalarType stringType = StringScalar.descriptor;
      // The array order fixes the order of the selections as expiry, formFields, path, url, and
      // all four are wrapped as not null.
      uploadUrlFields = kotlin.collections.CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("expiry", new com.apollographql.apollo3.api.CompiledNotNullType(AWSDateTimeScalar.type)).build(),
            new CompiledField.Builder("formFields", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build(),
            new CompiledField.Builder("path", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build(),
            new CompiledField.Builder("url", new com.apollographql.apollo3.api.CompiledNotNullType(stringType)).build()});
      // The outer field has no not-null wrapper, so a null fileUploadUrl is allowed even though
      // its inner fields are not.
      CompiledField.Builder fileUploadUrl = new CompiledField.Builder("fileUploadUrl", FileUploadUrlDescriptor.fileUploadUrl);
      fileUploadUrl.selections(uploadUrlFields);
      fileUploadFields = kotlin.collections.CollectionsKt.listOf(fileUploadUrl.build());
   }
}
