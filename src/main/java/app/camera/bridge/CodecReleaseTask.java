/*
 * Releases a MediaCodec when run, but only if it was built with releaseOnExit true and a non-null
 * codec; otherwise running it does nothing.
 */
package app.camera.bridge;

import android.media.MediaCodec;

public final class CodecReleaseTask implements Runnable {

    public final MediaCodec codec;
    public final boolean releaseOnExit;

    public CodecReleaseTask(boolean releaseOnExit, MediaCodec codec) {
        this.releaseOnExit = releaseOnExit;
        this.codec = codec;
    }

    @Override
    public final void run() {
        if (releaseOnExit) {
            MediaCodec currentCodec = this.codec;
            if (currentCodec != null) {
                currentCodec.release();
            }
        }
    }
}
