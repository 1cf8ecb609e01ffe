/*
 * Runs a multi-page input form. It loads a form layout by id, tracks which screen is shown (an
 * input page, the list, the confirm screen, complete or exit), keeps each input component's values
 * and validation errors, and sends the collected values. Setting formId starts the layout load,
 * and the loaded layout in data feeds the screen, title, button labels and pages through LiveData
 * mediators. Per-component value and error sets sit in two maps keyed by component key, so
 * validators, button-enable checks and error messages all read the same LiveData. Navigation
 * methods replace the screen and then refresh nextButtonEnabled. The bottom sheet and keyboard
 * accessory view may only be shown while an input page is current.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel

import android.app.Application
import android.location.Location
import android.view.View
import android.webkit.CookieManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.NewRelic
import java.security.InvalidParameterException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLDefaultManager
import li.yapp.sdk.core.data.LocationRepository
import li.yapp.sdk.core.data.WebFormAutoCompleteRepository
import li.yapp.sdk.features.form2.data.Form2Repository
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.appearance.BottomSheetAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.CompleteScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.ListScreenAppearance
import li.yapp.sdk.features.form2.domain.entity.components.ComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.CompositeInputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputShopSelectComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputDateComponentValidator
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputSelectComponentValidator
import li.yapp.sdk.features.form2.presentation.viewmodel.validator.InputTextComponentValidator
import location.ResolutionRequest
import app.form2.ui.PagerObserver
import form2.observers.Form2ExitClickListener
import form2.observers.Form2ScreenObserver
import form2.observers.ModifiedPagesObserver

/**
 * Validators are picked per component type in onComponentLostFocus and onComponentValueChanged.
 * Being a DefaultLifecycleObserver, the class does work only in onResume, where it re-sends screen
 * tracking once a layout has loaded.
 */
@Suppress("EXPERIMENTAL_API_USAGE")
internal class Form2ViewModel(
    application: Application,
    private val inputTextComponentValidator: InputTextComponentValidator,
    private val inputSelectComponentValidator: InputSelectComponentValidator,
    private val inputDateComponentValidator: InputDateComponentValidator,
    private val form2Repository: Form2Repository,
    private val webFormAutoCompleteRepository: WebFormAutoCompleteRepository,
    private val locationRepository: LocationRepository,
    private val defaultManager: YLDefaultManager,
    private val cookieManager: CookieManager
) : AndroidViewModel(application), DefaultLifecycleObserver {

    /**
     * A null bottomSheet means the sheet is hidden, and only showBottomSheet builds a non-null
     * value. The optional actionChannel is the only way collapseBottomSheet reaches the sheet;
     * with no channel, collapse requests are dropped.
     */
    data class BottomSheet(
        val groupLabels: List<String>,
        val adapters: List<RecyclerView.Adapter<out RecyclerView.ViewHolder>>,
        val multipleSelection: Boolean,
        val appearance: BottomSheetAppearance,
        val itemAnimator: RecyclerView.ItemAnimator? = null,
        val actionChannel: Channel<Action>? = null
    ) {
        /**
         * These are commands sent through BottomSheet.actionChannel. The message defaults to an
         * empty string and nothing in this class reads it.
         */
        sealed class Action(val message: String) {
            class Collapse(message: String = "") : Action(message)

            class Expand(message: String = "") : Action(message)
        }
    }

    /**
     * Input.index is a page index into layout.pages. Input.from holds the non-input screen that
     * opened the input pages, and it is carried unchanged across page-to-page moves so that
     * updateNextButtonEnabled can tell whether the user came from the list or the confirm screen.
     * It is null when the user re-enters from the confirm screen through moveToPrevScreen.
     */
    sealed class Screen {
        class Input(
            val appearance: InputScreenAppearance,
            val index: Int,
            val from: Screen?
        ) : Screen()
        
        /**
         * List and Confirm share ListScreenAppearance, and moveToPrevScreen picks between them
         * with layout.appearance.showList.
         */
        class List(val appearance: ListScreenAppearance) : Screen()

        class Confirm(val appearance: ListScreenAppearance) : Screen()

        class Complete(
            val page: FormLayoutInfo.Page,
            val appearance: CompleteScreenAppearance
        ) : Screen()

        /**
         * nextScreenUrl is empty when the user skips or closes the form; after a successful send
         * it is the URL that form2Repository.send returned.
         */
        class Exit(val nextScreenUrl: String) : Screen()
    }

    /**
     * Covers loading the layout and sending the values. LayoutLoading also serves as the retry
     * signal: after a failure, the formId loader suspends until the state becomes LayoutLoading
     * again.
     */
    sealed class State {
        object LayoutLoading: State()

        object LayoutLoaded: State()

        object LayoutLoadError: State()

        object InputValueSending: State()

        object InputValueSent: State()

        class InputValueSendError(val errorMessage: String) : State()
    }

    /**
     * These are one-shot requests to the view. They are delivered through viewAction and cleared
     * by consumeViewAction.
     */
    sealed class ViewAction {
        data class ScanBarcode(val target: InputTextComponentInfo, val availableBarcodeTypes: Int) : ViewAction()
    }

    /**
     * Assigning the current value again is ignored, so it does not reload. Each new value launches
     * a loader that posts LayoutLoading and then loops. On success it publishes the layout, posts
     * LayoutLoaded, sends screen tracking and stops. On any exception it posts LayoutLoadError and
     * waits for retryLoadingLayout before trying again.
     */
    var formId: String = ""
        set(value) {
            if (value == field) return
            field = value
            viewModelScope.launch {
                mutableState.postValue(State.LayoutLoading)

                while (true) {
                    try {
                        // The loader reads formId again on every attempt, not only the value it
                        // was launched with.
                        val formLayoutInfo = form2Repository.getFormLayoutInfo(formId)
                        mutableData.postValue(formLayoutInfo)

                        mutableState.postValue(State.LayoutLoaded)

                        trackScreen(formLayoutInfo.trackingScreenName)

                        return@launch
                    } catch (e: Exception) {
                        // The loop only moves on once retryLoadingLayout sets LayoutLoading; until
                        // then the coroutine stays suspended in viewModelScope.
                        mutableState.postValue(State.LayoutLoadError)

                        // 再読み込みが要求されるまで待つ
                        state.asFlow().filter { it is State.LayoutLoading }.first()
                    }
                }
            }
        }

    /**
     * Only the formId loader writes this. Every derived LiveData below (appearance, title, labels,
     * pages) recomputes from it.
     */
    private val mutableData = MutableLiveData<FormLayoutInfo>()
    val data: LiveData<FormLayoutInfo>
        get() = mutableData

    private val mutableState = MutableLiveData<State>()
    val state: LiveData<State>
        get() = mutableState

    /**
     * This is exposed as a field so that code outside the class can write the screen directly,
     * including the Form2ScreenObserver created in init.
     */
    @JvmField internal val mutableScreen = MutableLiveData<Screen>()
    val screen: LiveData<Screen>
        get() = mutableScreen

    /**
     * Holds at most one pending action, and null means none. Because a StateFlow skips values
     * equal to its current one, setting an equal ScanBarcode again before it is consumed emits
     * nothing new.
     */
    private val mutableViewAction: MutableStateFlow<ViewAction?> = MutableStateFlow(null)
    val viewAction: Flow<ViewAction> = mutableViewAction.filterNotNull()

    /**
     * Call this after handling an action. A StateFlow replays its current value, so a collector
     * that starts later would otherwise get the same action again.
     */
    fun consumeViewAction() {
        mutableViewAction.value = null
    }

    /**
     * Lists the top-level input components of every page in page order. Composite components
     * appear as themselves, not as their parts. The list is empty while no layout is loaded.
     */
    val inputItems: List<InputComponentInfo>
        get() {
            val layout = data.value ?: return emptyList()
            val components = layout.pages
                ?.flatMap { it.rows }
                ?.flatMap { it.components }
                ?.filterIsInstance<InputComponentInfo>()

            return components ?: emptyList()
        }

    val appearance = data.map { it.appearance }

    /**
     * True only on an input page after the first one. For example, index 0 gives false and index 1
     * gives true; list, confirm and the other screens give false.
     */
    val prevButtonEnabled = screen.map { it is Screen.Input && it.index > 0 }

    val pages: LiveData<List<FormLayoutInfo.Page>>
        get() = _pages

    /**
     * Being lazy, this is built on the first read of pages. By then currentLocation, declared
     * further down, has been initialised. Recomputation is left to the two registered observers,
     * one for layout changes and one for location changes.
     */
    private val _pages: MediatorLiveData<List<FormLayoutInfo.Page>> by lazy {
        MediatorLiveData<List<FormLayoutInfo.Page>>().apply {
            addSource(data, ModifiedPagesObserver(this@Form2ViewModel, this))
            addSource(currentLocation, PagerObserver(1, this@Form2ViewModel, this))
        }
    }

    /**
     * Each source recomputes with the other's current value, so the title is right whichever of
     * layout and screen arrives last. Exit, or no screen at all, falls back to the form title.
     */
    val title: LiveData<String> by lazy {
        MediatorLiveData<String>().apply {
            val titleOf: (FormLayoutInfo?, Screen?) -> String? = { layout, current ->
                when (current) {
                    is Screen.Input -> current.appearance.title
                    is Screen.List -> current.appearance.title
                    is Screen.Confirm -> current.appearance.title
                    is Screen.Complete -> current.appearance.title
                    else -> layout?.title
                }
            }
            addSource(data) { layout ->
                value = titleOf(layout, screen.value)
            }
            addSource(screen) { current ->
                value = titleOf(data.value, current)
            }
        }
    }

    /**
     * Clears the sheet. Observers of bottomSheet see null and can close the view.
     */
    fun hideBottomSheet() {
        mutableBottomSheet.value = null
    }

    /**
     * Starts false, and only updateNextButtonEnabled writes it.
     */
    val nextButtonEnabled = MutableLiveData<Boolean>(false)

    /**
     * Shows the confirm label on the last input page and the next label everywhere else, including
     * when no layout is loaded. With 3 pages, index 2 meets 2 >= 3 - 1 and gets the confirm label,
     * while index 1 gets the next label.
     */
    val nextButtonLabel: LiveData<String> by lazy {
        MediatorLiveData<String>().apply {
            val labelOf: (FormLayoutInfo?, Screen?) -> String? = { layout, current ->
                if (layout != null && current is Screen.Input && current.index >= layout.pages.size - 1) {
                    application.getString(R.string.form2_confirm_button_label)
                } else {
                    application.getString(R.string.form2_next_button_label)
                }
            }
            addSource(data) { layout ->
                value = labelOf(layout, screen.value)
            }
            addSource(screen) { current ->
                value = labelOf(data.value, current)
            }
        }
    }

    /**
     * This is a MediatorLiveData so that init can make it follow screen changes.
     */
    private val mutableBottomSheet: MediatorLiveData<BottomSheet?> = MediatorLiveData()
    val bottomSheet: LiveData<BottomSheet?>
        get() = mutableBottomSheet

    /**
     * Holds one accessory view at a time; showing another replaces it.
     */
    private val mutableKeyboardAccessoryView: MutableLiveData<View?> = MutableLiveData(null)
    val keyboardAccessoryViews: LiveData<View?> = mutableKeyboardAccessoryView

    /**
     * Keyed by component key. componentValueStates and componentErrorStates create entries on
     * first request, and nothing here removes them. Two components with the same key therefore
     * share one value set and one error set.
     */
    @JvmField internal val componentValueMap: HashMap<String, MutableLiveData<Set<String>>> = HashMap()
    @JvmField internal val componentErrorMap: HashMap<String, MutableLiveData<Set<String>>> = HashMap()

    /**
     * moveToInput(componentInfo) sets this. It is cleared only when that same component loses
     * focus.
     */
    var focusComponent: InputComponentInfo? = null
        private set

    init {
        // Registered without a lifecycle owner, so this observer receives every layout set on data
        // for as long as this object lives, and it can write the screen.
        data.observeForever(Form2ScreenObserver(mutableScreen, this))

        // 入力画面以外ではボトムシートを閉じる
        mutableBottomSheet.addSource(screen) { current ->
            if (current !is Screen.Input) mutableBottomSheet.value = null
        }
    }

    /*
     * Screen Actions
     */

    fun retryLoadingLayout() {
        // Setting the value directly wakes the loader that waits in the formId setter. If no load
        // has failed, no loader is waiting, and the state just changes.
        mutableState.value = State.LayoutLoading
    }

    /**
     * Clears the view only if it is the one currently shown, so a late hide from an older view
     * cannot remove a newer one.
     */
    fun hideKeyboardAccessoryView(view: View) {
        if (view == keyboardAccessoryViews.value) {
            mutableKeyboardAccessoryView.value = null
        }
    }

    /**
     * Does nothing off an input page; otherwise it goes back without sending the prev-button
     * event.
     */
    fun dismissInput() {
        if (screen.value !is Screen.Input) return

        moveToPrevScreen(false)
    }

    fun showBottomSheet(groupLabels: List<String>, adapters: List<RecyclerView.Adapter<out RecyclerView.ViewHolder>>, multipleSelection: Boolean, appearance: BottomSheetAppearance, itemAnimator: RecyclerView.ItemAnimator? = null, actionChannel: Channel<BottomSheet.Action>? = null) {
        // Calling this off an input page throws. The screen source set up in init also clears the
        // sheet whenever the screen leaves the input pages.
        if(screen.value !is Screen.Input) throw UnsupportedOperationException()

        mutableBottomSheet.value = BottomSheet(groupLabels, adapters, multipleSelection, appearance, itemAnimator, actionChannel)
    }

    fun collapseBottomSheet() {
        // send suspends, so it runs in viewModelScope. With no sheet shown, or a sheet without a
        // channel, nothing is sent.
        viewModelScope.launch {
            mutableBottomSheet.value?.let {
                it.actionChannel?.send(BottomSheet.Action.Collapse())
            }
        }
    }

    fun showKeyboardAccessoryView(view: View) {
        // Like the bottom sheet, the accessory view may only be shown on an input page; anywhere
        // else this throws.
        if(screen.value !is Screen.Input) throw UnsupportedOperationException()

        mutableKeyboardAccessoryView.value = view
    }

    /*
     * Move between screens
     */

    fun moveToInput(componentInfo: InputComponentInfo) {
        // Allowed only from a non-input screen. To jump between input pages, use
        // moveToInput(index).
        if (screen.value is Screen.Input) throw UnsupportedOperationException()

        val layout = data.value ?: return
        // A component on no page has no index, and the screen stays.
        val index = indexOfComponent(componentInfo) ?: return
        // focusComponent is only set once the component's page has been found, so a failed lookup
        // leaves it unchanged.
        focusComponent = componentInfo

        // from records the screen being left, for example the list. Later, updateNextButtonEnabled
        // uses it to turn off the next button on the last page.
        mutableScreen.value = Screen.Input(layout.appearance.input, index, screen.value)
        updateNextButtonEnabled()

        // Whether the component already has a value decides between the edit event and the
        // new-input event.
        if (componentInfo.hasValue()) {
            AnalyticsManager.sendEventForForm2EditInput(
                getApplication(),
                layout.listPageEventTrackingSettings.category,
                layout.listPageEventTrackingSettings.label
            )
        } else {
            AnalyticsManager.sendEventForForm2NewInput(
                getApplication(),
                layout.listPageEventTrackingSettings.category,
                layout.listPageEventTrackingSettings.label
            )
        }
    }

    fun moveToInput(index: Int) {
        // Moving to the page already shown is a no-op and sends no tracking.
        if ((screen.value as? Screen.Input)?.index == index) return

        val layout = data.value ?: return
        val prevIndex = (screen.value as? Screen.Input)?.index
        val currentScreen = screen.value

        // An existing input screen's from is kept, so jumping between pages does not forget the
        // screen that opened them; from any other screen, that screen becomes from.
        mutableScreen.value = Screen.Input(
            layout.appearance.input,
            index,
            if (currentScreen is Screen.Input) currentScreen.from else currentScreen
        )
        updateNextButtonEnabled()

        // Tracking uses the page being left. Jumping from page 1 to page 3 sends a next-button
        // event with page 1's settings, and jumping from 3 to 1 sends a prev-button event with
        // page 3's settings.
        if (prevIndex != null) {
            val page = layout.pages[prevIndex]
            if (prevIndex < index) {
                AnalyticsManager.sendEventForForm2NextButtonTapped(
                    getApplication(),
                    page.eventTrackingSettings.category,
                    page.eventTrackingSettings.label
                )
            } else {
                AnalyticsManager.sendEventForForm2PrevButtonTapped(
                    getApplication(),
                    page.eventTrackingSettings.category,
                    page.eventTrackingSettings.label
                )
            }
        }
    }

    fun moveToNextInput() {
        val currentScreen = screen.value as? Screen.Input ?: return
        val layout = data.value ?: return
        val index = currentScreen.index
        // maxIndex comes from the pages LiveData, not from layout.pages; while pages holds no
        // value it is -1.
        val maxIndex = (pages.value?.size ?: 0) - 1

        viewModelScope.launch {
            if (index < maxIndex) {
                // Any input component on the current page with a non-empty error set blocks the
                // move.
                val hasError = layout.pages[index].rows
                    .map { row -> row.components }
                    .flatMap { components -> components }
                    .filterIsInstance<InputComponentInfo>()
                    .any { component -> componentErrorStates(component).value?.isNotEmpty() == true }
                // Leaving here keeps the current page and sends no event.
                if (hasError) return@launch

                // The next page keeps from, so the next button rule for the last page still sees
                // where the user started.
                mutableScreen.value = Screen.Input(layout.appearance.input, index + 1, currentScreen.from)
                updateNextButtonEnabled()

                val page = layout.pages[index]
                AnalyticsManager.sendEventForForm2NextButtonTapped(
                    getApplication(),
                    page.eventTrackingSettings.category,
                    page.eventTrackingSettings.label
                )
            } else {
                // The components on the last page are checked for errors before leaving for the
                // list.
                val valid = layout.pages[index].rows
                    .map { it.components }
                    .flatten()
                    .filterIsInstance<InputComponentInfo>()
                    .all {
                        // An error set that is null counts as invalid here, so only components
                        // whose error set is empty let the user continue.
                        componentErrorStates(it).value?.isEmpty() == true
                    }
                if (!valid) return@launch

                // The last page always leads to the list screen here, whatever showList says.
                mutableScreen.value = Screen.List(layout.appearance.list)

                val page = layout.pages.last()
                AnalyticsManager.sendEventForForm2NextButtonTapped(
                    getApplication(),
                    page.eventTrackingSettings.category,
                    page.eventTrackingSettings.label
                )
            }

            // On the list screen, updateNextButtonEnabled returns early because the screen is no
            // longer an input screen, so nextButtonEnabled keeps its last value.
            updateNextButtonEnabled()
        }
    }

    fun moveToPrevInput() {
        val currentScreen = screen.value as? Screen.Input ?: return
        val layout = data.value ?: return
        val index = currentScreen.index

        // On the first page this does nothing. To leave the input pages, use moveToPrevScreen.
        if (index > 0) {
            mutableScreen.value = Screen.Input(layout.appearance.input, index - 1, currentScreen.from)
            updateNextButtonEnabled()

            // The event carries the settings of the page being left (index), not the page being
            // entered.
            val page = layout.pages[index]
            AnalyticsManager.sendEventForForm2PrevButtonTapped(
                getApplication(),
                page.eventTrackingSettings.category,
                page.eventTrackingSettings.label
            )
        }
    }

    fun moveToPrevScreen(withTracking: Boolean = true) {
        val currentScreen = screen.value
        if (currentScreen is Screen.Input) {
            val layout = data.value ?: return
            val index = currentScreen.index

            // An input page returns to the list when showList is set, or otherwise to the confirm
            // screen.
            mutableScreen.value = if (layout.appearance.showList) {
                Screen.List(layout.appearance.list)
            } else {
                Screen.Confirm(layout.appearance.list)
            }

            if (withTracking) {
                val page = layout.pages[index]
                AnalyticsManager.sendEventForForm2PrevButtonTapped(
                    getApplication(),
                    page.eventTrackingSettings.category,
                    page.eventTrackingSettings.label
                )
            }
        } else if (currentScreen is Screen.Confirm) {
            val layout = data.value ?: return
            val lastPageIndex = layout.pages.size - 1

            // Going back from the confirm screen opens the last page with from set to null. With 4
            // pages that is index 3, and the next button then depends only on that page's required
            // fields.
            mutableScreen.value = Screen.Input(layout.appearance.input, lastPageIndex, null)

            if (withTracking) {
                AnalyticsManager.sendEventForForm2PrevButtonTapped(
                    getApplication(),
                    layout.listPageEventTrackingSettings.category,
                    layout.listPageEventTrackingSettings.label
                )
            }
        } else
            throw UnsupportedOperationException()

        // After a move to the list or confirm screen, this call returns early because the screen
        // is no longer an input screen.
        updateNextButtonEnabled()
    }

    /*
     * ComponentInfo retrieve
     */

    fun indexOfComponent(componentInfo: ComponentInfo): Int? {
         // Returns null with no layout. Otherwise it returns the 0-based index of the first page
         // whose rows hold the component, so a component on the third page gives 2.
         val layout = data.value ?: return null
         val pages = layout.pages ?: return null
         // Returns null when no page holds the component. Parts of composite components are searched
         // as well as the composite itself.
         return pages.indexOfFirst {
            it.rows
                .map { row ->
                    row.components.map {
                        // The component itself goes after its composite parts, so both a composite
                        // and any of its parts are found, matched through equals.
                        val listOf = listOf(it)
                        ((it as? CompositeInputComponentInfo)?.inputComponents ?: emptyList()) + listOf
                    }
                }
                .flatten()
                .flatten()
                .contains(componentInfo)
        }.takeIf { it >= 0 }
    }

    /**
     * Copies every page and, when the use_location_permission resource is true, adds one extra
     * item group of nearby shops to each shop-select component. It is null with no layout, and
     * other components are kept unchanged.
     */
    private fun createModifiedPages(): List<FormLayoutInfo.Page>? =
        data.value?.pages?.map { page ->
            page.copy(rows = page.rows.map { row ->
                row.copy(row.components.map { component ->
                    if (component is InputShopSelectComponentInfo &&
                        getApplication<Application>().resources.getBoolean(R.bool.use_location_permission)
                    ) {
                        val nearLocationGroupLabel = getApplication<Application>()
                            .getString(R.string.form2_shop_select_near_location_group_label)
                        // While no location is known this is an empty list, and the nearby group
                        // is still added, just empty.
                        val nearItems = sortedShopListByNearCurrentLocation(component)
                        component.copy(
                            itemGroups = component.itemGroups +
                                listOf(SelectComponentInfo.ItemGroup(nearLocationGroupLabel, nearItems, true))
                        )
                    } else {
                        component
                    }
                })
            })
        }

    // 現在地から近い順に最大30件
    private fun sortedShopListByNearCurrentLocation(
        component: InputShopSelectComponentInfo
    ): List<SelectComponentInfo.Item> =
        currentLocation.value?.let { location ->
            component.itemGroups
                .flatMap { it.items }
                .map { item ->
                    val distance = component.locationMap[item.id]?.let { latLng ->
                        val results = FloatArray(1)
                        // Gives the distance in metres in results[0]. A shop with no entry in
                        // locationMap gets a null distance, and sorts last.
                        Location.distanceBetween(
                            location.latitude,
                            location.longitude,
                            latLng.latitude,
                            latLng.longitude,
                            results
                        )
                        results[0]
                    }
                    // Items from all groups are flattened first, so an item listed in two groups
                    // can appear twice. After sorting, the distance in kilometres is appended to
                    // the description. For example, 2500 m adds " (2.5 km)" in a locale whose
                    // decimal mark is a dot; without a distance, nothing is added.
                    item to distance
                }
                .sortedBy { it.second ?: Float.MAX_VALUE }
                .take(30)
                .map { (item, distance) ->
                    item.copy(
                        description = item.description +
                            if (distance != null) String.format(" (%.1f km)", distance / 1000.0f) else ""
                    )
                }
        } ?: emptyList()

    /**
     * The current formId is sent along with the screen name.
     */
    private fun trackScreen(screenName: String) {
        AnalyticsManager.sendScreenTrackingForForm2(
            getApplication<Application>(),
            screenName,
            formId
        )
    }

    /*
     * ViewModel functions
     */

    fun updateNextButtonEnabled() {
        // Does nothing unless a layout is loaded and an input page is shown.
        val layout = data.value ?: return
        val currentScreen = screen.value as? Screen.Input ?: return
        // From the confirm screen the button is always off. From the list it is off on the last
        // page. Otherwise it is on when every required input on the current page has a value. A
        // page with two required fields and one of them empty gives false, and a page with no
        // required fields gives true.
        val nextButtonEnabled = when {
            currentScreen.from is Screen.Confirm ->
                false
            currentScreen.from is Screen.List && currentScreen.index >= layout.pages.size - 1 ->
                false
            else ->
                layout.pages[currentScreen.index].rows
                    .flatMap { it.components }
                    .filterIsInstance<InputComponentInfo>()
                    .filter { it.required }
                    .all { it.hasValue() }
        }
        this.nextButtonEnabled.value = nextButtonEnabled
    }

    fun onComponentLostFocus(componentInfo: InputComponentInfo) {
        // Focus is cleared only when the component losing focus is the one that holds it.
        if (focusComponent == componentInfo) focusComponent = null
        // The validator for the component's type updates the copied sets. Any other input type
        // leaves them as they are, but both sets are still written back, so observers are notified
        // again.
        updateComponentStates(componentInfo) { component, currentValues, currentErrors ->
            when (component) {
                is InputTextComponentInfo ->
                    inputTextComponentValidator.onLostFocus(component, currentValues, currentErrors)
                is InputSelectComponentInfo ->
                    inputSelectComponentValidator.onLostFocus(component, currentValues, currentErrors)
                is InputDateComponentInfo ->
                    inputDateComponentValidator.onLostFocus(component, currentValues, currentErrors)
            }
        }
    }

    fun onComponentValueChanged(componentInfo: InputComponentInfo, oldValue: Any) {
        // The next button is refreshed before the validators run, and it reads hasValue on the
        // components, not the value sets.
        if (componentInfo.required) updateNextButtonEnabled()
        updateComponentStates(componentInfo) { component, currentValues, currentErrors ->
            when (component) {
                is InputTextComponentInfo ->
                    inputTextComponentValidator.onValueChanged(component, oldValue, currentValues, currentErrors)
                is InputSelectComponentInfo ->
                    inputSelectComponentValidator.onValueChanged(component, oldValue, currentValues, currentErrors)
                is InputDateComponentInfo ->
                    inputDateComponentValidator.onValueChanged(component, oldValue, currentValues, currentErrors)
            }
        }
    }

    fun getRegisterButtonEnabled(): LiveData<Boolean> {
        // Throws if no layout is loaded. Each call builds a new mediator, so each caller gets its
        // own LiveData.
        val layout = data.value ?: throw IllegalStateException()
        val components: List<InputComponentInfo> =
            layout.pages.flatMap { it.rows }.flatMap { it.components }
                .filterIsInstance<InputComponentInfo>()
        return MediatorLiveData<Boolean>().apply {
            val validationStateObserver = Observer<Set<String>> {
                // The result is recomputed from every top-level input whenever a watched value or
                // error set changes. One required input without a value, or any non-empty error
                // set, gives false.
                value = inputItems.all {
                    (!it.required || it.hasValue()) && componentErrorStates(it).value.isNullOrEmpty()
                }
            }
            components.forEach { component ->
                addSource(componentErrorStates(component).distinctUntilChanged(), validationStateObserver)
                addSource(componentValueStates(component).distinctUntilChanged(), validationStateObserver)
            }
        }
    }

    fun errorMessageForComponent(componentInfo: InputComponentInfo): LiveData<List<String>> {
        val sources = mutableListOf<LiveData<Set<String>>>()

        // A composite component watches the value and error sets of each part rather than its own.
        if (componentInfo is CompositeInputComponentInfo) {
            componentInfo.inputComponents.forEach { c ->
                sources.addAll(listOf(componentValueStates(c), componentErrorStates(c)))
            }
        } else {
            sources.addAll(listOf(componentValueStates(componentInfo), componentErrorStates(componentInfo)))
        }

        return MediatorLiveData<List<String>>().apply {
            // The list concatenates the current contents of every source, value sets as well as
            // error sets, in source order. A null set adds nothing.
            val errorMessages = { sources.flatMap { source -> source.value.orEmpty() } }
            // This seeds a value before any source emits. Sources added next overwrite it once the
            // mediator is active.
            postValue(errorMessages())
            sources.forEach { source ->
                addSource(source) { value = errorMessages() }
            }
        }
    }

    fun componentValueStates(componentInfo: InputComponentInfo): MutableLiveData<Set<String>> =
        componentValueMap.getOrPut(componentInfo.key) { MutableLiveData(setOf()) }

    fun componentErrorStates(componentInfo: InputComponentInfo): MutableLiveData<Set<String>> =
        componentErrorMap.getOrPut(componentInfo.key) { MutableLiveData(setOf()) }

    /**
     * Copies the current value and error sets into mutable sets, with null read as empty, and lets
     * update change them. It then writes both back with setValue, which LiveData only allows on
     * the main thread, so callers must be on it.
     */
    fun <T : InputComponentInfo> updateComponentStates(
        componentInfo: T,
        update: (componentInfo: T, currentValues: MutableSet<String>, currentErrors: MutableSet<String>) -> Unit
    ) {
        val values = componentValueStates(componentInfo)
        val errors = componentErrorStates(componentInfo)

        val currentValues: MutableSet<String> = values.value?.toMutableSet() ?: mutableSetOf()
        val currentErrors: MutableSet<String> = errors.value?.toMutableSet() ?: mutableSetOf()

        update(componentInfo, currentValues, currentErrors)

        values.value = currentValues
        errors.value = currentErrors
    }

    /**
     * Null until updateCurrentLocation posts a location. It feeds the pages mediator and the
     * nearby-shop sorting.
     */
    private val currentLocation = MutableLiveData<Location?>(null)

    fun updateCurrentLocation(askPermissionRequest: suspend (ResolutionRequest) -> Boolean) {
        viewModelScope.launch {
            // 最後に取得した位置情報を利用したい
            val location = locationRepository.getLastLocation()
            // A cached last location is used first and no settings check is made.
            if (location != null) {
                currentLocation.postValue(location)
                return@launch
            }

            // 位置情報の設定を確認
            if (!locationRepository.checkLocationSettings(askPermissionRequest)) return@launch
            // 現在地を取得する
            currentLocation.postValue(
                locationRepository.requestLocationUpdates().first()
            )
        }
    }

    /**
     * Replaces any action that has not been consumed yet.
     */
    fun scanBarCode(target: InputTextComponentInfo, availableBarcodeTypes: Int) {
        val action = ViewAction.ScanBarcode(target, availableBarcodeTypes)
        mutableViewAction.value = action
    }

    /*
     * API Send
     */

    fun skipFormInput() {
        val mutableScreen = mutableScreen
        // The exit screen is set first, so the form is left even when no layout is loaded and no
        // event is sent.
        mutableScreen.value = Screen.Exit("")

        val layout = data.value ?: return
        AnalyticsManager.sendEventForForm2SkipRegisterButtonTapped(
            getApplication(),
            layout.listPageEventTrackingSettings.category,
            layout.listPageEventTrackingSettings.label
        )
    }

    fun sendInputValues() {
        // Throws if no layout is loaded. The required check covers top-level input components
        // only.
        val layout = data.value ?: throw IllegalStateException()
        val components: List<InputComponentInfo> =
            layout.pages.flatMap { it.rows }.flatMap { it.components }
                .filterIsInstance<InputComponentInfo>()

        val hasRequiredErrorComponent = components.any { it.required && !it.hasValue() }
        if (hasRequiredErrorComponent) {
            // 必須エラーがある場合は送信しない
            val requiredErrorMessage = getApplication<Application>()
                .resources
                .getString(R.string.form2_validation_error_message_required)
            // postValue delivers the error later on the main thread, and nothing is sent.
            mutableState.postValue(State.InputValueSendError(requiredErrorMessage))
            return
        }

        // An empty formId ends the call silently, before the state becomes InputValueSending.
        val formId = this.formId.takeIf { it.isNotEmpty() } ?: return
        mutableState.value = State.InputValueSending

        // Composite components become their parts, so each part is sent under its own key.
        val valueList = inputItems
            .flatMap { inputComponentInfo ->
                // CompositeInputComponentを各項目に分割する
                if (inputComponentInfo is CompositeInputComponentInfo) {
                    inputComponentInfo.inputComponents
                } else {
                    listOf(inputComponentInfo)
                }
            }
            .flatMap<InputComponentInfo, Form2Repository.InputValue> { inputComponentInfo ->
                when (inputComponentInfo) {
                    is InputTextComponentInfo -> listOf(
                        Form2Repository.InputValue(
                            key = inputComponentInfo.key,
                            values = listOf(inputComponentInfo.value)
                        )
                    )
                    is InputDateComponentInfo.Field -> {
                        // Each part of a date field is zero-padded to four, two and two digits, so
                        // month 7 becomes 07, and a part that is not a number becomes 0. A field
                        // without a value is sent as an empty string.
                        val format = "%04d-%02d-%02d"
                        val value =
                            if (inputComponentInfo.hasValue()) {
                                String.format(
                                    format,
                                    inputComponentInfo.year.toIntOrNull() ?: 0,
                                    inputComponentInfo.month.toIntOrNull() ?: 0,
                                    inputComponentInfo.day.toIntOrNull() ?: 0
                                )
                            } else {
                                ""
                            }
                        listOf(
                            Form2Repository.InputValue(
                                key = inputComponentInfo.key,
                                values = listOf(value)
                            )
                        )
                    }
                    is SelectComponentInfo -> listOf(
                        Form2Repository.InputValue(
                            key = inputComponentInfo.key,
                            values = inputComponentInfo.selectionIds
                        )
                    )
                    else -> throw InvalidParameterException()
                }
            }

        viewModelScope.launch {
            // A failed send ends the sending state with its error.
            val nextScreenUrl = try {
                form2Repository.send(formId, valueList)
            } catch (e: Exception) {
                // The exception message, or an empty string, becomes the error. The screen stays
                // where it is.
                mutableState.value = State.InputValueSendError(e.message.orEmpty())
                return@launch
            }
            // On success the form moves to the exit screen with the URL the repository returned.
            mutableScreen.postValue(Screen.Exit(nextScreenUrl))
        }

        // Tracking runs right after the send is launched, before it finishes, using the screen
        // that is current at this moment.
        data.value?.let { layout ->
            when (screen.value) {
                is Form2ViewModel.Screen.Input -> {
                    val screen = screen.value as Screen.Input
                    val page = layout.pages[screen.index]

                    AnalyticsManager.sendEventForForm2RegisterButtonTapped(
                        getApplication(),
                        page.eventTrackingSettings.category,
                        page.eventTrackingSettings.label
                    )
                }
                is Form2ViewModel.Screen.List, is Form2ViewModel.Screen.Confirm -> {
                    AnalyticsManager.sendEventForForm2RegisterButtonTapped(
                        getApplication(),
                        layout.listPageEventTrackingSettings.category,
                        layout.listPageEventTrackingSettings.label
                    )
                }
                else -> { } // do nothing
            }
        }
    }

    /**
     * 入力画面で入力補完を行う
     * @param currentComponent[InputAddressComponentInfo] 入力補完を行うコンポーネント
     * @return [InputAddressComponentInfo] 都道府県、市区町村、番地1が入力されたコンポーネント. エラーの場合や画面が切り替わった場合はnull.
     * */
    suspend fun autoFillAddress(currentComponent: InputAddressComponentInfo): InputAddressComponentInfo? {
        // Returns null unless an input page is shown, the component is on that page, and the zip
        // code field holds exactly 8 characters.
        val currentScreen = screen.value as? Screen.Input ?: return null
        val index = currentScreen.index
        val targetIndex = indexOfComponent(currentComponent) ?: return null
        if (index != targetIndex) return null
        if (currentComponent.zipCodeFieldInfo.value.length != 8) return null

        val zipCodeFlow: Flow<InputAddressComponentInfo> = flow {
            val addressEntity = form2Repository.getAddress(currentComponent.zipCodeFieldInfo.value)
            // An empty prefecture from the lookup leaves no prefecture selected; the city and
            // address fields take the looked-up values only where those fields exist.
            val prefectureKey = addressEntity.prefecture.let { it.ifEmpty { null } }
            val newComponent = currentComponent.copy(
                prefectureFieldInfo = currentComponent.prefectureFieldInfo.copy(
                    selectionIds = listOfNotNull(prefectureKey).toMutableList()
                ),
                cityFieldInfo = currentComponent.cityFieldInfo.copy(
                    value = addressEntity.city
                ),
                address1FieldInfo = currentComponent.address1FieldInfo?.copy(
                    value = addressEntity.address1
                ),
                address2FieldInfo = currentComponent.address2FieldInfo?.copy(
                    value = addressEntity.address2
                ),
                address3FieldInfo = currentComponent.address3FieldInfo?.copy(
                    value = addressEntity.address3
                )
            )
            emit(newComponent)
        }
        // 住所の取得前に画面が切り替わった場合は補完しない
        val currentScreenFlow: Flow<InputAddressComponentInfo?> = screen.asFlow().drop(1).map { null }

        return try {
            // Whichever flow emits first wins, and first() cancels the other. The lookup's result
            // or a null from a screen change is returned.
            merge(
                zipCodeFlow,
                currentScreenFlow
            ).first()
        } catch (e: Exception) {
            val map = mapOf("errorNo" to "202311-178")
            // Any failure in the lookup is reported as a handled exception and turns into null for
            // the caller.
            NewRelic.recordHandledException(e, map)
            null
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        // 特に処理なし
    }

    override fun onStart(owner: LifecycleOwner) {
        // 特に処理なし
    }

    override fun onResume(owner: LifecycleOwner) {
        // Each resume re-sends screen tracking once a layout has loaded; before that, nothing is
        // sent.
        val formLayoutInfo = data.value ?: return
        AnalyticsManager.sendScreenTrackingForForm2(
            getApplication(),
            formLayoutInfo.trackingScreenName,
            formId
        )
    }

    override fun onPause(owner: LifecycleOwner) {
        // 特に処理なし
    }

    override fun onStop(owner: LifecycleOwner) {
        // 特に処理なし
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // 特に処理なし
    }

    fun close() {
        // With a current activity, the user is asked to confirm, and discarding is handled by
        // Form2ExitClickListener. Without one, the form goes straight to the exit screen.
        val activity = getApplication<BaseApplication>().currentActivity()
        if (activity != null) {
            AlertDialog.Builder(activity)
                .setMessage(R.string.form2_message_for_exit_confirmation)
                .setPositiveButton(R.string.discard, Form2ExitClickListener(this))
                .setNegativeButton(android.R.string.cancel, null)
                .create()
                .show()
        } else {
            mutableScreen.value = Screen.Exit("")
        }

        // Send analytics data
        data.value?.let {
            // The close event is sent right away, whatever the user then picks in the dialog, with
            // the page's settings on an input page and the list settings on the list or confirm
            // screen.
            when (screen.value) {
                is Screen.Input -> {
                    val page = it.pages[(screen.value as Screen.Input).index]
                    AnalyticsManager.sendEventForForm2Close(
                        getApplication(),
                        page.eventTrackingSettings.category,
                        page.eventTrackingSettings.label
                    )
                }
                is Screen.List, is Screen.Confirm -> {
                    AnalyticsManager.sendEventForForm2Close(
                        getApplication(),
                        it.listPageEventTrackingSettings.category,
                        it.listPageEventTrackingSettings.label
                    )
                }
                is Form2ViewModel.Screen.Complete -> { } // do nothing
                is Form2ViewModel.Screen.Exit -> { } // do nothing
                null -> { } // do nothing
            }
        }
    }

    companion object {
        /**
         * Makes the private createModifiedPages callable from outside the class, under a fixed JVM
         * name, for a given view model.
         */
        @JvmStatic
        @JvmName("_access\$createModifiedPages")
        fun accessCreateModifiedPages(viewModel: Form2ViewModel): List<FormLayoutInfo.Page>? =
            viewModel.createModifiedPages()
    }
}
