import java.io.ByteArrayInputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

/**
 * Plays MIDI tunes through MIDP's media Manager.
 */
public final class SoundManager {
    private static SoundManager instance;

    private SoundManager() {
    }

    public static synchronized SoundManager instance() {
        if (instance == null)
            instance = new SoundManager();
        return instance;
    }

    /**
     * Plays the bytes of a MIDI file. A media failure is ignored: the caller goes on without sound.
     */
    public void play(byte[] tune) {
        try {
            Player player = Manager.createPlayer(new ByteArrayInputStream(tune), "audio/midi");
            player.start();
        } catch (Exception e) {
            // no sound on this phone
        }
    }
}
