package app.help;

import com.google.android.gms.internal.measurement.u0_2;

import fonts.Font;
import fonts.FontFamilies;
import fonts.FontListFamily;
import fonts.FontWeight;
import fonts.GenericFontFamily;
import fonts.ResourceFont;

import java.util.List;

import res.FontIds;

import text.TextStyleSpec;

import typography.TypographySet;

public final class AppTypography {
    public static final FontListFamily fontFamily;
    public static final TypographySet typography;

    static {
        // The app family holds only regular, medium and bold resource fonts.
        int regularFontId = FontIds.everett_regular;
        FontWeight normal = FontWeight.NORMAL;
        ResourceFont regularFont = u0_2.a(regularFontId, normal);
        int mediumFontId = FontIds.everett_medium;
        FontWeight medium = FontWeight.MEDIUM;
        List list = kotlin.collections.CollectionsKt.listOf(new Font[]{regularFont, u0_2.a(mediumFontId, medium),
                u0_2.a(FontIds.everett_bold, FontWeight.BOLD)});
        fontFamily = new FontListFamily(list);
        // The first style asks for extra bold, a weight the app family has no font file for.
        FontWeight extraBold = FontWeight.EXTRA_BOLD;
        long size32 = com.google.firebase.perf.util.l_2.L(32);
        TextStyleSpec style1 = new TextStyleSpec(size32, extraBold, fontFamily, 0L, 0L, 16777177);
        long size24 = com.google.firebase.perf.util.l_2.L(24);
        TextStyleSpec style2 = new TextStyleSpec(size24, normal, fontFamily, 0L, 0L, 16777177);
        long size20 = com.google.firebase.perf.util.l_2.L(20);
        TextStyleSpec style3 = new TextStyleSpec(size20, normal, fontFamily, 0L, 0L, 16777177);
        long size16 = com.google.firebase.perf.util.l_2.L(16);
        TextStyleSpec style4 = new TextStyleSpec(size16, normal, fontFamily, 0L, 0L, 16777177);
        long size14 = com.google.firebase.perf.util.l_2.L(14);
        TextStyleSpec style5 = new TextStyleSpec(size14, normal, fontFamily, 0L, 0L, 16777177);
        long size18 = com.google.firebase.perf.util.l_2.L(18);
        TextStyleSpec style6 = new TextStyleSpec(size18, normal, fontFamily, 0L, 0L, 16777177);
        long size16b = com.google.firebase.perf.util.l_2.L(16);
        TextStyleSpec style7 = new TextStyleSpec(size16b, normal, fontFamily, 0L, 0L, 16777177);
        // Styles eight and nine use the platform default family instead of the app fonts.
        GenericFontFamily defaultFamily = FontFamilies.DEFAULT;
        FontWeight semiBold = FontWeight.SEMI_BOLD;
        long size16c = com.google.firebase.perf.util.l_2.L(16);
        TextStyleSpec style8 = new TextStyleSpec(size16c, semiBold, defaultFamily, 0L, 0L, 16777177);
        long size12 = com.google.firebase.perf.util.l_2.L(12);
        TextStyleSpec style9 = new TextStyleSpec(size12, medium, defaultFamily, 0L, 0L, 16777177);
        long size12b = com.google.firebase.perf.util.l_2.L(12);
        TextStyleSpec style10 = new TextStyleSpec(size12b, normal, fontFamily, 0L, 0L, 16777177);
        // The ten styles are passed by position, so reordering them changes which slot each one
        // fills. Sizes in order are 32, 24, 20, 16, 14, 18, 16, 16, 12 and 12.
        typography = new TypographySet(style1, style2, style3, style4, style5, style6, style7, style8, style9, style10, 57);
    }
}
