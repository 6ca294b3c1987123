/*
 * Presents a fixed cue list as a Subtitle with a single event at time 0, so the same cues apply at
 * every playback position.
 */
package app.items;

import java.util.List;

import androidx.media3.extractor.text.Subtitle;
import androidx.media3.common.text.Cue;

public final class StaticItemSource implements Subtitle {
    public final List<Cue> items;

    public StaticItemSource(List<Cue> list) {
        this.items = list;
    }

    @Override
    public final int getEventTimeCount() {
        return 1;
    }

    @Override
    public final long getEventTime(int i) {
        return 0L;
    }

    @Override
    public final List<Cue> getCues(long j) {
        return this.items;
    }

    /**
     * -1 reports that no event follows, whatever time is asked about.
     */
    @Override
    public final int getNextEventTimeIndex(long j) {
        return -1;
    }
}
