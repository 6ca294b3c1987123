package app.graphql;

import java.util.List;

import androidx.datastore.preferences.protobuf.e_2;
import com.google.android.material.internal.a_2;

import app.api.PreviousReferral;
import app.api.ReferralAction;
import app.api.ReferralsV2;
import app.api.StringScalar;
import builders.FieldFactory;
import compiled.CompiledField;
import compiled.Selection;
import compiled.TypeFactory;

public final class ReferralSelections {
    public static final List<Selection> linkFields;
    public static final List<Selection> referralFields;
    public static final List<Selection> referralsRootFields;
    public static final List<Selection> rewardFields;

    static {
        // The links and rewards lists are each used twice: as a public constant and as the
        // selection set of referralAction or previousReferrals. A change to one list shows up in
        // both places.
        List<Selection> links = a_2.V(new CompiledField.Builder("link", TypeFactory.notNull(StringScalar.descriptor)).build(), new CompiledField.Builder("linkPreviewText", TypeFactory.notNull(StringScalar.descriptor)).build(), new CompiledField.Builder("qrCodeMessage", TypeFactory.notNull(StringScalar.descriptor)).build());
        linkFields = links;
        List<Selection> rewards = a_2.V(new CompiledField.Builder("referralName", TypeFactory.notNull(StringScalar.descriptor)).build(), new CompiledField.Builder("referralSubtext", TypeFactory.notNull(StringScalar.descriptor)).build(), FieldFactory.of("referralReward", StringScalar.descriptor));
        rewardFields = rewards;
        CompiledField.Builder referralActionBuilder = new CompiledField.Builder("referralAction", TypeFactory.notNull(ReferralAction.descriptor));
        referralActionBuilder.selections = links;
        CompiledField.Builder previousReferralsBuilder = new CompiledField.Builder("previousReferrals", e_2.d(TypeFactory.notNull(PreviousReferral.descriptor)));
        previousReferralsBuilder.selections = rewards;
        // Fields are selected in this order. referralAction and previousReferrals have their
        // selections assigned before build() is called.
        List<Selection> referrals = a_2.V(new CompiledField.Builder("title", TypeFactory.notNull(StringScalar.descriptor)).build(), new CompiledField.Builder("subtitle", TypeFactory.notNull(StringScalar.descriptor)).build(), FieldFactory.of("subtitleHighlight", StringScalar.descriptor), new CompiledField.Builder("creditEarned", TypeFactory.notNull(StringScalar.descriptor)).build(), new CompiledField.Builder("creditEarnedLabel", TypeFactory.notNull(StringScalar.descriptor)).build(), referralActionBuilder.build(), previousReferralsBuilder.build());
        referralFields = referrals;
        // Unlike the nested object fields, referralsV2 is not wrapped in notNull.
        CompiledField.Builder referralsV2Builder = new CompiledField.Builder("referralsV2", ReferralsV2.descriptor);
        referralsV2Builder.selections = referrals;
        referralsRootFields = a_2.U(referralsV2Builder.build());
    }
}
