/*
 * Supplies a DownloadManager by giving the Context from its provider to
 * ApplicationModule.downloadManager and rejecting a null result. No caching happens here: each
 * get() resolves the Context and calls the module afresh.
 */
package li.yapp.sdk.di;

import dagger.internal.Preconditions;

import android.app.DownloadManager;
import android.content.Context;

import javax.inject.Provider;

public final class ApplicationModule_DownloadManagerFactory implements Provider<DownloadManager> {
  public final ApplicationModule module;

  public final Provider<Context> contextProvider;

  public ApplicationModule_DownloadManagerFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DownloadManager get() {
    return downloadManager(module, contextProvider.get());
  }

  public static ApplicationModule_DownloadManagerFactory create(ApplicationModule module,
      Provider<Context> contextProvider) {
    return new ApplicationModule_DownloadManagerFactory(module, contextProvider);
  }

  /**
   * Static entry point that skips the Provider wrapper. Callers holding a module and a Context can
   * use it directly and still get the null check.
   */
  public static DownloadManager downloadManager(ApplicationModule instance, Context context) {
    DownloadManager manager = instance.downloadManager(context);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
