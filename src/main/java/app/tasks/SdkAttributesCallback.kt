/*
 * Each listener override casts value to the one type it expects and passes it on. Activity results
 * go to the EC connect list fragment, a completer is handed on with true through a task's members,
 * a player listener is given metadata, and SDK profile attributes are set.
 */
package app.tasks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import li.yapp.sdk.features.ecconnect.presentation.view.YLEcConnectListFragment
import n5.o_2

class SdkAttributesCallback(
    val value : Any
) : k3.b_2.c_2
    , o_2.a_2
    , ActivityResultCallback<ActivityResult>
    , SFMCSdkReadyListener {
    override fun onActivityResult(result: ActivityResult) {
        YLEcConnectListFragment.handleActivityResult(value as YLEcConnectListFragment, result)
    }

    override fun e(completer: k3.b_2.a_2): String {
        val task = value as m0_2.f
        val control = task.a
        control.j.a(completer, true)
        return "TorchOn"
    }

    override fun invoke(listener: Any?) {
        value as k5.w_2
        // metadata is value itself after the cast, so the listener receives that same object.
        val metadata = value
        val playerListener = listener as k5.f0_2.c_2
        (playerListener as k5.f0_2.c_2).onMediaMetadataChanged(metadata)
    }

    override fun ready(sdk: SFMCSdk) {
        // Only the Map type is checked at runtime. Non-String keys or values are not caught here.
        @Suppress("UNCHECKED_CAST")
        val attributes = value as Map<String, String>
        sdk.identity.setProfileAttributes(attributes)
    }

}
