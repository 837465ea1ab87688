/*
 * Implements both player listener interfaces and records each callback as a short string, in call
 * order, in one shared list. The runnable tests assert on that list to see which callback was
 * called and with what argument.
 */
package app.camera;

import com.applovin.exoplayer2.c.e_2;

import java.util.ArrayList;
import java.util.List;

public class PlayerEvents implements com.applovin.exoplayer2.b.g_2, com.applovin.exoplayer2.m.n_2 {
    /**
     * Public so tests can compare the whole sequence; each entry puts an event word before its
     * argument, for example "codec y".
     */
    public final List<String> events = new ArrayList<>();

    public void onAudioSinkError(Exception e) { events.add("sink " + e.getMessage()); }

    public void onAudioCodecError(Exception e) { events.add("codec " + e.getMessage()); }

    public void onAudioDecoderReleased(String name) { events.add("audio released " + name); }

    public void onVideoDisabled(e_2 counters) { events.add("video disabled"); }

    public void onVideoDecoderReleased(String name) { events.add("video released " + name); }
}
