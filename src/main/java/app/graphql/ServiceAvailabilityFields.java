/*
 * Builds, in one static initializer, the Apollo selection tree for the repairBookingAvailability
 * field, whose result is either an available or an unavailable variant. The available branch nests
 * a template of symptoms, each with sub-symptoms and an icon, plus self-serve knowledge-center
 * articles and an optional notice. The unavailable branch carries an optional reason and a
 * showContactUs flag. Each public list holds one level of this tree and is assigned before any
 * parent that uses it, so the statements must keep their child-before-parent order.
 */
package app.graphql;

import com.apollographql.apollo3.api.*;

import app.api.BooleanDescriptor;
import app.api.Icon;
import app.api.KnowledgeCenterArticleDescriptor;
import app.api.RepairBookingAvailabilityType;
import app.api.RepairBookingNoticeType;
import app.api.RepairBookingTemplateDescriptor;
import app.api.RepairBookingUnavailableReasonDescriptor;
import app.api.ResolutionType;
import app.api.StringScalar;
import app.api.SubSymptom;
import app.api.SymptomType;
import app.fields.KnowledgeCenterArticleFields;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CompiledFragment;
import com.apollographql.apollo3.api.CompiledSelection;
import java.util.List;

public final class ServiceAvailabilityFields {
    /**
     * Selections for each sub-symptom.
     */
    public static final List<CompiledSelection> keyLabelFields;
    /**
     * Selections for each symptom, which include the nested sub-symptom list.
     */
    public static final List<CompiledSelection> symptomFields;
    public static final List<CompiledSelection> selfServeArticleFields;
    public static final List<CompiledSelection> symptomsArticleFields;
    public static final List<CompiledSelection> noticeFields;
    /**
     * The two selections specific to the available branch: the template and the notice.
     */
    public static final List<CompiledSelection> repairBookingTemplateFields;
    public static final List<CompiledSelection> unavailableFields;
    /**
     * The two selections specific to the unavailable branch: the reason and showContactUs.
     */
    public static final List<CompiledSelection> unavailableReasonFields;
    public static final List<CompiledSelection> availabilityFields;
    public static final List<CompiledSelection> repairBookingAvailabilityFields;

    static {
        // One builder is reused for subSymptoms, symptoms, selfServeArticles,
        // repairBookingTemplate, repairBookingNotice and unavailableReason. Each is built into its
        // array before the variable is reassigned, so a reassignment placed before a build would
        // lose that field.
        CompiledField.Builder builder;

        // Sub-symptom fields: key and label, how it is resolved, an optional article slug, and two
        // required flags for whether a photo or a battery is needed.
        keyLabelFields = kotlin.collections.CollectionsKt.listOf(new CompiledField[]{
                new CompiledField.Builder("key", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
                new CompiledField.Builder("label", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(),
                new CompiledField.Builder("resolutionType", new com.apollographql.apollo3.api.CompiledNotNullType(ResolutionType.type)).build(),
                new com.apollographql.apollo3.api.CompiledField.Builder("selfServeArticleSlug", StringScalar.descriptor).build(),
                new CompiledField.Builder("photoRequired", new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor)).build(),
                new CompiledField.Builder("batteryRequired", new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor)).build()
        });
        // Four fields per symptom. The fourth nests the sub-symptom list built above, so
        // keyLabelFields must already be assigned.
        CompiledField[] symptomArr = new CompiledField[4];
        symptomArr[0] = new CompiledField.Builder("key", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build();
        symptomArr[1] = new CompiledField.Builder("label", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build();
        symptomArr[2] = new CompiledField.Builder("icon", new com.apollographql.apollo3.api.CompiledNotNullType(Icon.type)).build();
        // subSymptoms may be absent, but any list that is present contains no null entries.
        builder = new CompiledField.Builder("subSymptoms", new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(SubSymptom.descriptor)));
        builder.selections(keyLabelFields);
        symptomArr[3] = builder.build();
        symptomFields = kotlin.collections.CollectionsKt.listOf(symptomArr);
        // __typename is selected next to the KnowledgeCenterArticle fragment, so the concrete type
        // of each article comes back with its fields.
        CompiledSelection[] selectionArr = new CompiledSelection[2];
        selectionArr[0] = new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build();
        CompiledFragment.Builder builder2 = new CompiledFragment.Builder("KnowledgeCenterArticle", kotlin.collections.CollectionsKt.listOf("KnowledgeCenterArticle"));
        builder2.selections(KnowledgeCenterArticleFields.fields);
        selectionArr[1] = builder2.build();
        selfServeArticleFields = kotlin.collections.CollectionsKt.listOf(selectionArr);
        // The symptoms and selfServeArticles fields are both nullable lists of non-null items, and
        // together they make up the template's selections.
        CompiledField[] articleArr = new CompiledField[2];
        builder = new CompiledField.Builder("symptoms", new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(SymptomType.type)));
        builder.selections(symptomFields);
        articleArr[0] = builder.build();
        builder = new CompiledField.Builder("selfServeArticles", new com.apollographql.apollo3.api.CompiledListType(new com.apollographql.apollo3.api.CompiledNotNullType(KnowledgeCenterArticleDescriptor.knowledgeCenterArticle)));
        builder.selections(selfServeArticleFields);
        articleArr[1] = builder.build();
        symptomsArticleFields = kotlin.collections.CollectionsKt.listOf(articleArr);
        // Fields of the notice. unavailableFields below has the same title and message shape but
        // is built as a separate list.
        noticeFields = kotlin.collections.CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("title", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(), new CompiledField.Builder("message", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build()});
        CompiledField[] templateArr = new CompiledField[2];
        // The template is required in the available branch, while the notice built next has no
        // non-null wrapper and may be absent.
        builder = new CompiledField.Builder("repairBookingTemplate", new com.apollographql.apollo3.api.CompiledNotNullType(RepairBookingTemplateDescriptor.repairBookingTemplate));
        builder.selections(symptomsArticleFields);
        templateArr[0] = builder.build();
        builder = new CompiledField.Builder("repairBookingNotice", RepairBookingNoticeType.type);
        builder.selections(noticeFields);
        templateArr[1] = builder.build();
        repairBookingTemplateFields = kotlin.collections.CollectionsKt.listOf(templateArr);
        unavailableFields = kotlin.collections.CollectionsKt.listOf(new CompiledField[]{new CompiledField.Builder("title", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build(), new CompiledField.Builder("message", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build()});
        // The reason is optional and, when present, has a title and a message. showContactUs,
        // built beside it, is always required.
        builder = new CompiledField.Builder("unavailableReason", RepairBookingUnavailableReasonDescriptor.repairBookingUnavailableReason);
        builder.selections(unavailableFields);
        CompiledField[] clientTypes2 = new CompiledField[]{builder.build(), new CompiledField.Builder("showContactUs", new com.apollographql.apollo3.api.CompiledNotNullType(BooleanDescriptor.descriptor)).build()};
        unavailableReasonFields = kotlin.collections.CollectionsKt.listOf(clientTypes2);
        // __typename decides which inline fragment applies. For example, a response whose
        // __typename is RepairBookingUnavailable fills only unavailableReason and showContactUs,
        // and leaves the template fields unread.
        CompiledSelection[] clientTypes = new CompiledSelection[3];
        clientTypes[0] = new CompiledField.Builder("__typename", new com.apollographql.apollo3.api.CompiledNotNullType(StringScalar.descriptor)).build();
        CompiledFragment.Builder builder3 = new CompiledFragment.Builder("RepairBookingAvailable", kotlin.collections.CollectionsKt.listOf("RepairBookingAvailable"));
        builder3.selections(repairBookingTemplateFields);
        clientTypes[1] = builder3.build();
        CompiledFragment.Builder builder4 = new CompiledFragment.Builder("RepairBookingUnavailable", kotlin.collections.CollectionsKt.listOf("RepairBookingUnavailable"));
        builder4.selections(unavailableReasonFields);
        clientTypes[2] = builder4.build();
        availabilityFields = kotlin.collections.CollectionsKt.listOf(clientTypes);
        // The top field is non-null and takes no arguments. Its selections are the list of
        // __typename plus the two fragments.
        CompiledField.Builder builder5 = new CompiledField.Builder("repairBookingAvailability", new com.apollographql.apollo3.api.CompiledNotNullType(RepairBookingAvailabilityType.type));
        builder5.selections(availabilityFields);
        repairBookingAvailabilityFields = kotlin.collections.CollectionsKt.listOf(builder5.build());
    }
}
