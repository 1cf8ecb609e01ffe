/*
 * One callback object that implements several listener interfaces. Activity results branch on
 * type: 4 fills a form input from a scanned barcode, and any other value finishes a point-card
 * login or opens a returned link. Every other override casts value to the one type it expects.
 * Those overrides store a completer, check a listener's type, or set the marketing SDK profile ID
 * once the SDK is ready.
 */
package app.tasks

import android.app.Activity
import android.app.AlertDialog
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment
import li.yapp.sdk.model.gson.YLLink
import app.form2.ui.DialogClickListener
import k3.b_2
import n5.o_2
import navigation.OpenLinkAction
import s5.j0_2

class MultiCallback(
    val type : Int,
    val value : Any
) : b_2.c_2
    , j0_2.e_2
    , o_2.a_2
    , ActivityResultCallback<ActivityResult>
    , SFMCSdkReadyListener {
    override fun onActivityResult(result: ActivityResult) {
        when (type){
            4 -> {
                value as Form2InputPageFragment
                // -1 is Activity.RESULT_OK, so canceled scans change nothing.
                if (result.resultCode == -1) {
                    val input = result.data?.getStringExtra("INTENT_RESULT_BARCODE")
                    // Both the scanned text and the pending barcode key must be non-empty, or
                    // nothing changes and the key is kept.
                    if (input != null && input.length > 0 && value.barcodeInputKey.length > 0) {
                        // Takes the first text input whose key matches the one that started the
                        // scan, or null if none matches.
                        val inputTextComponent: InputTextComponentItem? =
                            value.componentItems.filterIsInstance<InputTextComponentItem>()
                                .find { it.componentInfo.key == value.barcodeInputKey }
                        inputTextComponent?.let {
                            // An input that already holds a value is overwritten only after the
                            // user confirms. The positive button's listener then applies the
                            // scanned text.
                            if (inputTextComponent.componentInfo.hasValue()) {
                                val builder = AlertDialog.Builder(value.activity)
                                builder.setMessage(R.string.form2_text_input_number_confirm_override)
                                    .setPositiveButton(
                                        android.R.string.yes,
                                        DialogClickListener(inputTextComponent, input))
                                    .setNegativeButton(android.R.string.no, null)
                                    .show()
                            } else {
                                inputTextComponent.updateText(input)
                            }
                        }
                        // The key is cleared even when no input matched or the dialog is still
                        // open. A later result then fails the non-empty check unless a new key is
                        // set.
                        value.barcodeInputKey = ""
                    }
                }
            }
            else -> {
                value as YLPointCardFragment
                // The transition is reported as finished for every result code, before the result
                // is examined.
                value.viewModel.onTransitionFinished()

                val link = result.data?.getStringExtra("link")
                val atMainActivity = value.activity is YLMainActivity

                // Without a link, the login finishes, and customer data reloads only on RESULT_OK.
                if(link.isNullOrEmpty()){
                    val reloadCustomer = (result.resultCode == Activity.RESULT_OK)
                    value.viewModel.finishLogin(reloadCustomer, atMainActivity)
                }else{
                    val linkClass = YLLink::class.java
                    // The link extra is JSON parsed into a YLLink. If the application is not a
                    // BaseApplication, the safe cast yields null and no link is opened.
                    val parsedLink = YLGsonUtil.gson().fromJson(link, linkClass)

                    (value.activity?.application as? BaseApplication)?.runOnMainActivity(OpenLinkAction(parsedLink))
                    // MainActivity以外から開かれた場合は画面を閉じる
                    if (!atMainActivity) value.activity?.finish()
                }
            }
        }
    }

    override fun e(completer: b_2.a_2): String {
        // value must be a z.e_2. It receives the completer, and a fixed label string is returned.
        value as z.e_2
        value.a = completer
        return "CaptureCompleteFuture"
    }

    override fun invoke(listener: Any?) {
        // 引数の型チェックのみ行う
        listener as t5.b_2
    }

    override fun ready(sdk: SFMCSdk) {
        // value must be the profile ID string, which is applied once the SDK reports ready.
        value as String
        sdk.identity.setProfileId(value)
    }
}
