/*
 * Turns a URI into a fragment or an activity redirect through YLRouter, wrapping the URI in a fake
 * entry. resolveFragment creates the fragment class YLRouter maps to the URI and passes it
 * Gson-encoded entry and link arguments. redirect builds a similar entry carrying id, title and
 * rel, and lets YLRouter start the activity.
 */
package li.yapp.sdk.core.presentation

import android.app.Activity
import android.content.Context
import android.net.Uri

import androidx.fragment.app.Fragment

import com.google.gson.Gson

import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.config.YLRouterRedirectResult
import li.yapp.sdk.core.util.YLUri
import li.yapp.sdk.model.gson.YLCommonEntry
import li.yapp.sdk.model.gson.YLLink

class Router(val gson: Gson) {
    /**
     * The reflective newInstance call can throw these exceptions. Returns null when YLRouter maps
     * no fragment class to the URI.
     */
    @Throws(IllegalAccessException::class, InstantiationException::class)
    fun resolveFragment(context: Context, uri: Uri, mimeType: String): Fragment? {
        val fragmentClassWithArgument = YLRouter.getFragmentClassWithArgument(context, uri.toString())

        return fragmentClassWithArgument
                ?.first
                ?.newInstance()
                ?.apply {
                    val arguments = fragmentClassWithArgument.second
                    // With no Bundle nothing is encoded, and setArguments receives null.
                    if (arguments != null) {
                        val link = YLLink().apply {
                            href = uri.toString()
                            type = mimeType
                        }

                        val entry = YLCommonEntry.makeFakeEntry(link)
                        arguments.putString("entry", gson.toJson(entry))
                        arguments.putString("link", gson.toJson(link))
                    }

                    setArguments(arguments)
                }
    }

    fun redirect(activity: Activity, uri: Uri, mimeType: String? = null, rel: String = "", id: String = "", title: String = ""): YLRouterRedirectResult {

        val fakeEntry = YLCommonEntry.makeFakeEntry(YLLink().apply {
            href = uri.toString()
            // With no mimeType given, URIs YLUri marks as isYappli are typed as JSON content and
            // all others as HTML.
            type = mimeType
                ?: if (YLUri(activity, uri.toString()).isYappli) "application/json" else "text/html"
            this.rel = rel
        }).apply {
            this.id = id
            this.title = title
        }

        return YLRouter.redirectToActivity(activity, fakeEntry)
    }
}
