package li.yapp.sdk.core.presentation.view

import androidx.fragment.app.Fragment

/**
 * The base of the app's screens.
 */
open class YLBaseFragment : Fragment()
