/*
 * Handles a dialog choice by redirecting to the configured target, with its entry replaced by a
 * fake entry built from nextLink.
 */
package li.yapp.sdk.core.presentation

import android.content.DialogInterface

import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.model.YLRedirectConfig

/**
 * リダイレクトを行うダイアログの選択肢をクリックした時のリスナー
 */
class RedirectClickListener(
    private val config: YLRedirectConfig,
    private val nextLink: String
) : DialogInterface.OnClickListener {
    /**
     * The pressed button is ignored, so any choice redirects.
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        YLRouter.redirectToUrl(config.newBuilder().fakeEntry(nextLink).build())
    }
}
