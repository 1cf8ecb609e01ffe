/*
 * Backs a screen that loads a list of cells and a brightness value for the current tabbarLink and
 * relays UI events to a host through CallBack. reloadData runs on a lazily created coroutine
 * scope, passes the pending search-history flag to YLBioUseCase, points every returned cell's
 * callback back at this ViewModel, and posts the results to LiveData. The cell callbacks
 * (redirects, keyboard hiding, history clicks) are forwarded to the host. Between onResume and
 * onPause, each saved-favorites event triggers another reload.
 */
package li.yapp.sdk.features.freelayout

import android.app.Application
import android.net.Uri
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.util.YLNetworkUtil
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.exception.YLException
import li.yapp.sdk.features.freelayout.data.YLBioCarouselCell
import li.yapp.sdk.features.freelayout.data.YLBioCell
import li.yapp.sdk.features.freelayout.data.YLBioDividedCell
import li.yapp.sdk.features.freelayout.data.YLBioNormalCell
import li.yapp.sdk.features.freelayout.data.YLBioSearchBarCell
import li.yapp.sdk.model.gson.YLLink
import timber.log.Timber

class YLBioViewModel(
    application: Application,
    private val useCase: YLBioUseCase,
    private val activationManager: ActivationManager
) : AndroidViewModel(application),
    YLBioNormalCell.YLBioNormalViewModelCallback,
    YLBioDividedCell.YLBioDividedViewModelCallback,
    YLBioSearchBarCell.YLBioSearchBarViewModelCallback,
    YLBioCarouselCell.YLBioCarouselViewModelCallback {

  companion object {
    const val TAG = "YLBioViewModel"
  }

  interface CallBack {
    fun showLoadingDialog()
    fun showErrorSnackbar(message: String)
    fun hideLoadingDialog()
    fun sendScreen(title: String, id: String)
    fun showNetworkWarning()
    fun redirect(link: YLLink)
    fun hideSoftwareKeyboard(searchView: View)
    fun historyItemClick()
  }

  /**
   * With no link set, reloadData returns before showing the loading dialog or calling the use
   * case.
   */
  var tabbarLink: YLLink? = null
  /**
   * Set after a search entry saves history. Passed to the next reload and cleared only when that
   * reload returns a non-null result.
   */
  private var searchHistorySaved = false
  var callBack: CallBack? = null
  private var coroutineScope: CoroutineScope? = null

  /**
   * Stays null until the first successful post. reloadData uses this to decide whether to show the
   * loading dialog and whether a failure shows a warning rather than a snackbar.
   */
  var cells = MutableLiveData<List<YLBioCell>>()
  var brightness = MutableLiveData<Int>()
  var title: String = ""
  var id: String = ""

  /**
   * Builds the scope only on first use. SupervisorJob keeps one failed child from cancelling the
   * others, and Main.immediate runs launches already on the main thread without redispatching.
   */
  fun getOrCreateScope(): CoroutineScope {
    return coroutineScope ?: CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
        .also { coroutineScope = it }
  }

  /**
   * Nulls the field after cancelling so a later getOrCreateScope call builds a fresh scope rather
   * than reusing the cancelled one.
   */
  override fun onCleared() {
    super.onCleared()
    getOrCreateScope().cancel()
    coroutineScope = null
  }

  /**
   * 遷移ボタンタップ時の処理
   */
  override fun redirect(link: YLLink) {
    Timber.tag(TAG).d("redirect: $link")
    callBack?.redirect(link)
  }

  override fun redirectFromSearchEntry(link: YLLink, defaultHref: String, searchText: String) {
    Timber.tag(TAG).d("redirect: $link, defaultHref: $defaultHref")
    callBack?.redirect(link)

    // Only the url query parameter of defaultHref is stored; for a query of url=abc&q=1 this gives
    // abc.
    val url = Uri.parse(defaultHref).getQueryParameter("url")
    // History is saved only when both the search text and the extracted url are non-blank.
    if (searchText.isNotBlank() && url != null && url.isNotBlank()) {
      getOrCreateScope().launch {
        useCase.historySave(url, searchText)
      }
      searchHistorySaved = true
    }
  }

  override fun hideSoftwareKeyboard(searchView: View) {
    Timber.tag(TAG).d("hideSoftwareKeyboard: $searchView")
    callBack?.hideSoftwareKeyboard(searchView)
  }

  override fun historyItemClick() {
    callBack?.historyItemClick()
  }

  /**
   * Runs on Dispatchers.Default and returns the Job. Each host call is switched back to the main
   * thread.
   */
  fun reloadData() = getOrCreateScope().launch(Dispatchers.Default) {
    val isOnline = YLNetworkUtil.isOnline(getApplication())

    // tabbarLink が設定されていなければ何もしない
    val tabbarLink: YLLink = this@YLBioViewModel.tabbarLink ?: return@launch

    // The dialog appears only on the first load, not on refreshes of an already filled list.
    if (cells.value == null) {
      withContext(Dispatchers.Main) {
        callBack?.showLoadingDialog()
      }
    }

    useCase.reloadData(
      tabbarLink = tabbarLink,
      searchHistorySaved = this@YLBioViewModel.searchHistorySaved,
      viewModel = this@YLBioViewModel
    ).onSuccess { bio ->
      if (bio == null) {
        // A null result keeps the previous cells; the screen is still reported with the title and
        // id kept from the last non-null result.
        withContext(Dispatchers.Main) {
          if (!isOnline) {
            callBack?.showNetworkWarning()
          }
          callBack?.sendScreen(this@YLBioViewModel.title, this@YLBioViewModel.id)
        }
      } else {
        if (!isOnline) {
          withContext(Dispatchers.Main) { callBack?.showNetworkWarning() }
        }

        searchHistorySaved = false
        this@YLBioViewModel.title = bio.title
        this@YLBioViewModel.id = bio.id

        withContext(Dispatchers.Main) { callBack?.sendScreen(this@YLBioViewModel.title, this@YLBioViewModel.id) }

        // api から取得した Cell をカレントの ViewModel にコールバックするように差し替え
        bio.cells.forEach {
          when (it) {
            is YLBioNormalCell -> it.setCallback(this@YLBioViewModel)
            is YLBioDividedCell -> it.setCallback(this@YLBioViewModel)
            is YLBioSearchBarCell -> it.setCallback(this@YLBioViewModel)
            is YLBioCarouselCell -> it.setCallback(this@YLBioViewModel)
          }
        }

        // 反映
        cells.postValue(bio.cells)
        brightness.postValue(bio.brightness)
      }
    }.onFailure { e ->
      Timber.tag(TAG).d(e.message)
      val application = getApplication<Application>()
      // Only a YLException shown under preview gets its own message, and a null message falls back
      // to no_data_found. Every other failure shows no_data_found.
      val message = if (e is YLException) {
        if (activationManager.isPreviewYappli()) {
          e.getMessage(application)
            ?: application.getString(R.string.no_data_found)
        } else {
          application.getString(R.string.no_data_found)
        }
      } else {
        application.getString(R.string.no_data_found)
      }
      withContext(Dispatchers.Main) {
        // A no_data_found failure while cells are already shown becomes a network warning and
        // keeps the list. In all other cases the message is shown in a snackbar.
        if (message == application.getString(R.string.no_data_found) && cells.value != null) {
          callBack?.showNetworkWarning()
        } else {
          callBack?.showErrorSnackbar(message)
        }
      }
    }
    // Reached after both success and failure, so the dialog shown above is always hidden.
    withContext(Dispatchers.Main) {
      callBack?.hideLoadingDialog()
    }
  }

  /**
   * lateinit, so onResume must run before onPause or the cancel call throws.
   */
  private lateinit var savedFavoritesScope: CoroutineScope

  fun onPause() {
    savedFavoritesScope.cancel()
  }

  fun onResume() {
    // A fresh scope is made on each resume, because the one cancelled in onPause can't launch
    // again.
    savedFavoritesScope = CoroutineScope(Dispatchers.Default)
    savedFavoritesScope.launch {
      EventSingleton.savedFavorites.events.collect {
        reloadData()
      }
    }
  }

  class Factory(
    private val application: Application,
    private val useCase: YLBioUseCase,
    private val activationManager: ActivationManager
  ) : ViewModelProvider.Factory {
    companion object {}

    /**
     * Ignores modelClass and always builds a YLBioViewModel, cast unchecked to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
      Timber.tag(TAG).d("create: $modelClass")
      return YLBioViewModel(
        application = application,
        useCase = useCase,
        activationManager = activationManager
      ) as T
    }
  }
}
