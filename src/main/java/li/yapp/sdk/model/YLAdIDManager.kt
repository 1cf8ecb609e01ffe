/*
 * Declares a class with no members and no constructor parameters.
 */
package li.yapp.sdk.model

class YLAdIDManager
