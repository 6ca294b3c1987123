/*
 * Subtitle built from two parallel lists: eventTimesUs holds event times and cueGroups holds, at
 * the same index, the cues shown from that time on. getCues uses binary search to find the last
 * event at or before a time and returns its group; getNextEventTimeIndex finds the first event
 * strictly after a time. Both lookups need the times sorted ascending and both lists of equal
 * length.
 */
package app.subtitles;

import androidx.media3.extractor.text.Subtitle;

import androidx.media3.common.util.Assertions;

import androidx.media3.common.text.Cue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import androidx.media3.common.util.Util;

public final class CueTimeline implements Subtitle {
    public final List<List<Cue>> cueGroups;
    public final List<Long> eventTimesUs;

    /**
     * Cue groups come first and event times second; the lists are stored as given, not copied, so
     * later changes to them show through.
     */
    public CueTimeline(ArrayList arrayList, ArrayList arrayList2) {
        this.cueGroups = arrayList;
        this.eventTimesUs = arrayList2;
    }

    @Override
    public final long getEventTime(int i) {
        // Indices outside 0 to size minus one fail checkArgument before any read.
        Assertions.checkArgument(i >= 0);
        List<Long> list = this.eventTimesUs;
        Assertions.checkArgument(i < list.size());
        return list.get(i).longValue();
    }

    @Override
    public final int getEventTimeCount() {
        return this.eventTimesUs.size();
    }

    @Override
    public final List<Cue> getCues(long j) {
        Long valueOf = Long.valueOf(j);
        int i = Util.SDK_INT;
        List<Long> list = this.eventTimesUs;
        int binarySearch = Collections.binarySearch(list, valueOf);
        // Index of the last event at or before the given time.
        if (binarySearch < 0) {
            // A miss returns minus the insertion point minus one, and this turns it into the
            // insertion point minus one, e.g. time 5 in [0, 10] gives -2 and so index 0, while
            // time -1 gives index -1.
            binarySearch = -(binarySearch + 2);
        } else {
            // On an exact hit, steps left past equal times so duplicates resolve to the first one,
            // e.g. 10 in [0, 10, 10] ends at index 1; the loop stops one below, hence the
            // increment.
            while (--binarySearch >= 0 && ((Comparable) list.get(binarySearch)).compareTo(valueOf) == 0) {
            }
            binarySearch++;
        }
        // Only a time before the first event, or an empty list, gets here; then no cues apply.
        if (binarySearch == -1) {
            return Collections.emptyList();
        }
        return this.cueGroups.get(binarySearch);
    }

    @Override
    public final int getNextEventTimeIndex(long j) {
        Long valueOf = Long.valueOf(j);
        int i = Util.SDK_INT;
        List<Long> list = this.eventTimesUs;
        int binarySearch = Collections.binarySearch(list, valueOf);
        // Index of the first event strictly after the given time.
        if (binarySearch < 0) {
            // XOR with -1 is bitwise NOT, which turns the miss value back into the insertion
            // point, e.g. time 5 in [0, 10] gives -2 ^ -1 = 1, the first later event.
            binarySearch ^= -1;
        } else {
            // On a hit, steps right past all equal times so the result is strictly later, e.g.
            // time 10 in [0, 10, 10, 20] gives 3.
            int size = list.size();
            do {
                binarySearch++;
                if (binarySearch >= size) {
                    break;
                }
            } while (((Comparable) list.get(binarySearch)).compareTo(valueOf) == 0);
        }
        // Past the end means there is no later event, reported as -1; an empty list also ends
        // here, because its search result becomes 0.
        if (binarySearch >= this.eventTimesUs.size()) {
            return -1;
        }
        return binarySearch;
    }
}
