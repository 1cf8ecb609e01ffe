/*
 * Runs one deferred callback chosen by kind. The kinds cover image-capture error handling,
 * reporting playback counters to a sink listener, and telling video listeners about a video id,
 * among others.
 */
package app.camera.task;

import support.CaptureListener;
import support.Logger;

public final class ErrorRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public ErrorRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public final void run() {
        Object target = this.target;

        switch (kind) {
            case 0: ((DeviceHolder.DeviceStateCallback) target).getClass(); throw null;
            // Kind 1 reads the exception's message and cause, takes the error callback from the
            // capture listener's callback field, and writes a log entry tagged ImageCapture.
            case 1: { androidx.camera.core.m_2.e_2 listener = (androidx.camera.core.m_2.e_2) target;
                      Exception exception = (Exception) arg;
                      exception.getMessage();
                      exception.getCause();
                      androidx.camera.core.h_2.g_2 onError = (androidx.camera.core.h_2.g_2) ((CaptureListener) listener).callback;
                      Logger.log(6, "ImageCapture");
                      onError.getClass();
                      throw null; }
            case 2: androidx.activity.j.f(target); throw null;
            // Kind 3 enters and leaves the counters' monitor before passing them on. Writes
            // another thread made under that lock are therefore visible to the listener.
            case 3: { sink.SinkListener.Dispatcher target_1 = (sink.SinkListener.Dispatcher) target; playback.Counters counters = (playback.Counters) arg;
                      target_1.getClass();
                      synchronized (counters) { }
                      sink.SinkListener renderer = target_1.listener;
                      int id_value = util.Platform.sdkInt;
                      renderer.onCountersReported(counters);
                      return; }
            // Kinds above 3 treat target as a player bridge and arg as a video id. Each listener
            // from the owner gets the owner's instance and the id, in the order getListeners
            // iterates them.
            default: { videoplayer.PlayerBridge instance = (videoplayer.PlayerBridge) target; String videoId = (String) arg;
                      videoplayer.PlayerBridge.PlayerOwner owner = instance.owner;
                      for (listeners.VideoListener listener : owner.getListeners()) {
                          listener.onVideoId(owner.getInstance(), videoId);
                      }
                      return; }
        }
    }
}
