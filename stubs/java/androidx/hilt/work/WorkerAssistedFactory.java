// Stand-in for androidx.hilt:hilt-work, which the registry does not serve: the assisted factory
// of a worker that takes injected dependencies.
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public interface WorkerAssistedFactory<T extends ListenableWorker> {
    T create(Context appContext, WorkerParameters parameters);
}
