package li.yapp.sdk.features.atom.domain.entity

/** A value that a data source can ask the app for at run time. */
sealed class RuntimeParameter {
    /** The device's current location. */
    data class CurrentLocation(val latitude: Double, val longitude: Double) : RuntimeParameter()
}
