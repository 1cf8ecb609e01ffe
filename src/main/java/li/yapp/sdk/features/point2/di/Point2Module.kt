package li.yapp.sdk.features.point2.di

/**
 * The point card (type 2) bindings.
 */
class Point2Module
