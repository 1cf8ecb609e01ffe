/*
 * An empty class with no members, state or behaviour of its own.
 */
package li.yapp.sdk.support

class YLFirebase
