/*
 * Lists the targets for snackbar warnings; NONE is its only value.
 */
package li.yapp.sdk.core.presentation.extension

/** Which screen shows the app's snackbar warnings; NONE: no screen shows them. */
enum class SnackbarWarningTarget {
    NONE,
}
