package li.yapp.sdk.features.auth.domain.entity

/** The login screen's settings from the server: its logo and design. */
data class AuthData(
    val logoText: String?,
    val logoImageUrl: String?,
    val design: Design?,
    /** The images of the background slideshow. */
    val backgroundImages: List<String> = emptyList(),
) {
    /** Colours of the login screen; a null colour leaves the app's default. */
    data class Design(
        val buttonColor: Int?,
        val buttonTextColor: Int?,
    )
}
