/*
 * Parses an SSA "Format:" line into the column positions of the start, end, style and text fields,
 * plus the total field count. parse splits the rest of the line on commas, matches each trimmed,
 * lowercased name and records the index where it appears. Start, end and text are required; style
 * is optional and stays -1 when absent.
 */
package app.subtitles;

import android.text.TextUtils;

import androidx.media3.common.util.Assertions;

public final class SsaEventFormat {
    public final int fieldCount;
    public final int endIndex;
    public final int startIndex;
    public final int styleIndex;
    public final int textIndex;

    /**
     * Argument order is start, end, style, text, field count, and parse passes its locals in that
     * order.
     */
    public SsaEventFormat(int i, int i2, int i3, int i4, int i5) {
        this.startIndex = i;
        this.endIndex = i2;
        this.styleIndex = i3;
        this.textIndex = i4;
        this.fieldCount = i5;
    }

    public static SsaEventFormat parse(String str) {
        // A line without the prefix fails checkArgument rather than returning null; substring(7)
        // then skips exactly the seven characters of "Format:".
        Assertions.checkArgument(str.startsWith("Format:"));
        String[] split = TextUtils.split(str.substring(7), ",");
        int i = 0;
        int i2 = -1;
        int i3 = -1;
        int i4 = -1;
        int i5 = -1;
        while (true) {
            int length = split.length;
            if (i >= length) {
                // A missing start, end or text yields null, but a missing style does not.
                if (i2 == -1 || i3 == -1 || i4 == -1) {
                    return null;
                }
                // For "Format: Layer, Start, End, Style, Text" this gives start 1, end 2, style 3,
                // text 4 and a count of 5.
                return new SsaEventFormat(i2, i3, i5, i4, length);
            }
            // Trimming and lowercasing make " Start" and "START" match the same case label.
            String name = com.google.common.base.Ascii.toLowerCase(split[i].trim());
            name.getClass();
            // Unknown names are skipped, and a repeated name keeps its last index because later
            // matches overwrite earlier ones.
            switch (name) {
                case "start":
                    i2 = i;
                    break;
                case "text":
                    i4 = i;
                    break;
                case "end":
                    i3 = i;
                    break;
                case "style":
                    i5 = i;
                    break;
            }
            i++;
        }
    }
}
