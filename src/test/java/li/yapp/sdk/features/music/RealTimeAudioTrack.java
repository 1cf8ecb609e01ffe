/*
 * A Robolectric shadow of AudioTrack that keeps three pieces of state: the frames written since
 * the last flush, the played frames banked at pause, and the time play started. head derives the
 * playback position from them. That position is both what getPlaybackHeadPosition reports and what
 * the write uses to limit how much sound it accepts.
 */
package li.yapp.sdk.features.music;

import android.media.AudioTrack;

import static org.robolectric.util.reflector.Reflector.reflector;

import java.nio.ByteBuffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Robolectric's audio track takes all the sound it is given at once and counts it as played, so
 * ExoPlayer runs through a track as fast as it decodes it. This one plays in real time, as a
 * device's does: its head moves at the sample rate while it plays, and it takes no more sound
 * than its buffer holds ahead of the head.
 */
@Implements(AudioTrack.class)
public class RealTimeAudioTrack extends ShadowAudioTrack {
    @RealObject
    private AudioTrack track;

    private long written;           // frames taken since the last flush
    private long played;            // frames played before playingSince
    private long playingSince = -1; // System.nanoTime() when it started playing; -1 while not

    private long head() {
        // At 48000 Hz, 0.5 s of playing adds 24000 frames to played; the cap at written stops the
        // head at the end of what was written, as a starved track does.
        long playing = playingSince < 0 ? 0 : (System.nanoTime() - playingSince) * track.getSampleRate() / 1_000_000_000L;
        return Math.min(played + playing, written);
    }

    @Override
    @Implementation
    protected int getPlaybackHeadPosition() {
        return (int) head();
    }

    @Override
    @Implementation
    protected int native_write_native_bytes(ByteBuffer buffer, int position, int size, int format, boolean blocking) {
        int frame = track.getFormat().getFrameSizeInBytes();
        // Room is the buffer minus what is written but not yet played: with a 4800-frame buffer,
        // 10000 frames written and the head at 6000, 800 frames fit; max keeps room from going
        // negative.
        long room = Math.max(0, track.getBufferSizeInFrames() - (written - head()));
        int taken = super.native_write_native_bytes(buffer, position, (int) Math.min(size, room * frame), format, blocking);
        // The bytes taken are turned back into frames.
        if (taken > 0) written += taken / frame;
        return taken;
    }

    @Override
    @Implementation
    protected void play() {
        super.play();
        // Calling play while already playing keeps the clock running from the first start.
        if (playingSince < 0) playingSince = System.nanoTime();
    }

    @Implementation
    protected void pause() {
        // Pausing banks the position so far and stops the clock, then runs the real
        // AudioTrack.pause through the reflector.
        played = head();
        playingSince = -1;
        reflector(Real.class, track).pause();
    }

    @Override
    @Implementation
    protected void flush() {
        super.flush();
        written = played = 0;
    }

    @ForType(AudioTrack.class)
    interface Real {
        @Direct
        void pause();
    }
}
