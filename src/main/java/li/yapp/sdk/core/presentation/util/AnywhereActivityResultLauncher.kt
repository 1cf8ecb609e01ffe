/*
 * Declares an empty class with no members and no constructor parameters.
 */
package li.yapp.sdk.core.presentation.util

class AnywhereActivityResultLauncher
