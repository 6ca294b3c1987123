/*
 * Presents a fixed list of cues as a subtitle with a single event at time 0: the cues apply from 0
 * onward, and nothing shows before that.
 */
package subtitle.decoder;

import java.util.Collections;
import java.util.List;

import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Assertions;
import androidx.media3.extractor.text.Subtitle;

/**
 * Subtitle events.
 */
public final class CueList implements Subtitle {

    public final List<Cue> cues;

    public CueList(List<Cue> cues) {
        this.cues = cues;
    }

    @Override
    public final int getNextEventTimeIndex(long timeUs) {
        // The only event is at 0, so a negative time gives index 0 and any time at or after 0
        // gives -1. For example, -5 gives 0 and 0 gives -1.
        return timeUs < 0 ? 0 : -1;
    }

    @Override
    public final int getEventTimeCount() {
        return 1;
    }

    @Override
    public final long getEventTime(int index) {
        Assertions.checkArgument(index == 0);
        return 0;
    }

    @Override
    public final List<Cue> getCues(long timeUs) {
        // The stored list itself is returned for every non-negative time.
        return timeUs >= 0 ? cues : Collections.emptyList();
    }
}
