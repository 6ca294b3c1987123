package app.graphql;

import androidx.datastore.preferences.protobuf.e_2;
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
import com.google.android.material.internal.a_2;
import graphqlapi.CompiledField;
import graphqlapi.InlineFragment;
import graphqlapi.Selection;
import graphqlapi.TypeFactory;
import graphqlhelpers.FieldFactory;
import java.util.List;

public final class ServiceAvailabilityFields {
    public static final List<Selection> keyLabelFields;
    public static final List<Selection> symptomFields;
    public static final List<Selection> selfServeArticleFields;
    public static final List<Selection> symptomsArticleFields;
    public static final List<Selection> noticeFields;
    public static final List<Selection> repairBookingTemplateFields;
    public static final List<Selection> unavailableFields;
    public static final List<Selection> unavailableReasonFields;
    public static final List<Selection> availabilityFields;
    public static final List<Selection> repairBookingAvailabilityFields;

    static {
        // A single builder is reused for several fields. Each build() happens before the next
        // reassignment, so every field keeps its own selections.
        CompiledField.Builder builder;

        // Later builders take this list as their selections, so it has to be assigned before them.
        // The same holds for every list below.
        keyLabelFields = a_2.V(new CompiledField[]{
                new CompiledField.Builder("key", TypeFactory.of(StringScalar.INSTANCE)).build(),
                new CompiledField.Builder("label", TypeFactory.of(StringScalar.INSTANCE)).build(),
                new CompiledField.Builder("resolutionType", TypeFactory.of(ResolutionType.type)).build(),
                FieldFactory.field("selfServeArticleSlug", StringScalar.INSTANCE),
                new CompiledField.Builder("photoRequired", TypeFactory.of(BooleanDescriptor.INSTANCE)).build(),
                new CompiledField.Builder("batteryRequired", TypeFactory.of(BooleanDescriptor.INSTANCE)).build()
        });
        CompiledField[] symptomArr = new CompiledField[4];
        symptomArr[0] = new CompiledField.Builder("key", TypeFactory.of(StringScalar.INSTANCE)).build();
        symptomArr[1] = new CompiledField.Builder("label", TypeFactory.of(StringScalar.INSTANCE)).build();
        symptomArr[2] = new CompiledField.Builder("icon", TypeFactory.of(Icon.type)).build();
        // Each sub-symptom carries the six keyLabelFields: key, label, resolutionType,
        // selfServeArticleSlug, photoRequired and batteryRequired.
        builder = new CompiledField.Builder("subSymptoms", e_2.d(TypeFactory.of(SubSymptom.type)));
        builder.selections = keyLabelFields;
        symptomArr[3] = builder.build();
        symptomFields = a_2.V(symptomArr);
        // The KnowledgeCenterArticle fragment only applies when the returned __typename matches
        // it.
        Selection[] selectionArr = new Selection[2];
        selectionArr[0] = new CompiledField.Builder("__typename", TypeFactory.of(StringScalar.INSTANCE)).build();
        InlineFragment.Builder builder2 = new InlineFragment.Builder("KnowledgeCenterArticle", a_2.U("KnowledgeCenterArticle"));
        builder2.addFragment(KnowledgeCenterArticleFields.fragment);
        selectionArr[1] = builder2.build();
        selfServeArticleFields = a_2.V(selectionArr);
        CompiledField[] articleArr = new CompiledField[2];
        builder = new CompiledField.Builder("symptoms", e_2.d(TypeFactory.of(SymptomType.type)));
        builder.selections = symptomFields;
        articleArr[0] = builder.build();
        builder = new CompiledField.Builder("selfServeArticles", e_2.d(TypeFactory.of(KnowledgeCenterArticleDescriptor.type)));
        builder.selections = selfServeArticleFields;
        articleArr[1] = builder.build();
        symptomsArticleFields = a_2.V(articleArr);
        // The notice selects only title and message. unavailableFields has the same shape but is a
        // separate list.
        noticeFields = a_2.V(new CompiledField[]{new CompiledField.Builder("title", TypeFactory.of(StringScalar.INSTANCE)).build(), new CompiledField.Builder("message", TypeFactory.of(StringScalar.INSTANCE)).build()});
        CompiledField[] templateArr = new CompiledField[2];
        builder = new CompiledField.Builder("repairBookingTemplate", TypeFactory.of(RepairBookingTemplateDescriptor.type));
        builder.selections = symptomsArticleFields;
        templateArr[0] = builder.build();
        builder = new CompiledField.Builder("repairBookingNotice", RepairBookingNoticeType.type);
        builder.selections = noticeFields;
        templateArr[1] = builder.build();
        repairBookingTemplateFields = a_2.V(templateArr);
        unavailableFields = a_2.V(new CompiledField[]{new CompiledField.Builder("title", TypeFactory.of(StringScalar.INSTANCE)).build(), new CompiledField.Builder("message", TypeFactory.of(StringScalar.INSTANCE)).build()});
        builder = new CompiledField.Builder("unavailableReason", RepairBookingUnavailableReasonDescriptor.type);
        builder.selections = unavailableFields;
        CompiledField[] clientTypes2 = new CompiledField[]{builder.build(), new CompiledField.Builder("showContactUs", TypeFactory.of(BooleanDescriptor.INSTANCE)).build()};
        unavailableReasonFields = a_2.V(clientTypes2);
        // __typename decides which branch applies. RepairBookingAvailable gets the template and
        // the notice. RepairBookingUnavailable gets the reason and showContactUs.
        Selection[] clientTypes = new Selection[3];
        clientTypes[0] = new CompiledField.Builder("__typename", TypeFactory.of(StringScalar.INSTANCE)).build();
        InlineFragment.Builder builder3 = new InlineFragment.Builder("RepairBookingAvailable", a_2.U("RepairBookingAvailable"));
        builder3.selections = repairBookingTemplateFields;
        clientTypes[1] = builder3.build();
        InlineFragment.Builder builder4 = new InlineFragment.Builder("RepairBookingUnavailable", a_2.U("RepairBookingUnavailable"));
        builder4.selections = unavailableReasonFields;
        clientTypes[2] = builder4.build();
        availabilityFields = a_2.V(clientTypes);
        // The nesting runs, for example, repairBookingAvailability, RepairBookingAvailable,
        // repairBookingTemplate, symptoms, subSymptoms, key. That is six levels down to one field.
        CompiledField.Builder builder5 = new CompiledField.Builder("repairBookingAvailability", TypeFactory.of(RepairBookingAvailabilityType.type));
        builder5.selections = availabilityFields;
        repairBookingAvailabilityFields = a_2.U(builder5.build());
    }
}
