package li.yapp.sdk.features.form2.domain.entity

/**
 * The address that a zip code stands for. prefecture is the id of the prefecture's selection item,
 * empty when the zip code gave none.
 */
data class Address(
    val prefecture: String,
    val city: String,
    val address1: String,
    val address2: String,
    val address3: String,
)
