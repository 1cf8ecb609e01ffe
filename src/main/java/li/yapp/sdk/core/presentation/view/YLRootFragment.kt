package li.yapp.sdk.core.presentation.view

/**
 * The root of a tab: the screens of the tab are its child fragments, so going back from one of
 * them pops the root's own back stack.
 */
open class YLRootFragment : YLBaseFragment()
