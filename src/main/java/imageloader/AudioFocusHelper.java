/*
 * Gives up audio focus held under the given request; the status code the platform returns is
 * discarded.
 */
package imageloader;

import android.media.AudioFocusRequest;
import android.media.AudioManager;

/** Thin wrapper around `AudioManager.abandonAudioFocusRequest`. */
public final class AudioFocusHelper {
    public static void abandonFocus(AudioManager am, AudioFocusRequest request) {
        am.abandonAudioFocusRequest(request);
    }
}
