package li.yapp.sdk.core.presentation.extension

import androidx.annotation.StringRes
import li.yapp.sdk.R

/**
 * The kind of failure that the error view tells the user about: its title and message.
 */
enum class FragmentErrorViewErrorType(
    @StringRes val titleResId: Int,
    @StringRes val messageResId: Int,
) {
    /** The screen's data could not be fetched (offline or the server did not answer). */
    Network(R.string.common_error_network_title, R.string.common_error_network_message),

    /** The server answered, but there is nothing to show. */
    NoData(R.string.common_error_no_data_title, R.string.common_error_no_data_message),
}
