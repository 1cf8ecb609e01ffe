/*
 * Unless a subclass overrides it, signature is Any.toString, so two instances usually differ.
 */
package li.yapp.sdk.model.gson

/**
 * The root of a feature's JSON. Its signature tells whether a new answer differs from the cached one.
 */
open class YLCommonJSON {
    open fun signature(): String = toString()
}
