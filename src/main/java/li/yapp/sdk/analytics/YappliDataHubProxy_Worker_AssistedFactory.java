package li.yapp.sdk.analytics;

import androidx.hilt.work.WorkerAssistedFactory;

/**
 * The assisted factory of the data-hub worker.
 */
public interface YappliDataHubProxy_Worker_AssistedFactory extends WorkerAssistedFactory<YappliDataHubProxy.Worker> {
}
