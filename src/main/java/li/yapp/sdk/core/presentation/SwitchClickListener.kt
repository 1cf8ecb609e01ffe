/*
 * Handles a dialog choice, reading the untyped args by kind: a redirect config plus a link, or an
 * address callback plus an address.
 */
package li.yapp.sdk.core.presentation

import android.content.DialogInterface

import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.model.YLRedirectConfig

/**
 * ダイアログの選択肢をクリックした時のリスナー
 * kind が 0 ならリダイレクトを行い、それ以外なら住所情報をコールバックに渡す
 */
class SwitchClickListener(
    private val kind: Int,
    private val args: Any?,
    private val args2: Any?
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when(kind) {
            // Unchecked casts: if args and args2 do not match kind, the click throws
            // ClassCastException.
            0 -> YLRouter.redirectToUrl((args as YLRedirectConfig).newBuilder().fakeEntry(args2 as String).build())
            else -> (args as (InputAddressComponentInfo) -> Unit).invoke(args2 as InputAddressComponentInfo)
        }
    }
}
