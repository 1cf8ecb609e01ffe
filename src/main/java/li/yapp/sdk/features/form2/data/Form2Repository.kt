/*
 * Makes the form requests to the app's service. It fetches a form's layout and maps it to domain
 * types, sends the entered values, and looks up an address for a zip code. Nulls from the server
 * become empty strings, so callers never see them.
 */
package li.yapp.sdk.features.form2.data

import li.yapp.sdk.features.form2.data.api.Form2SendRequestJSON
import li.yapp.sdk.features.form2.data.api.mapper.FromLayoutInfoMapper
import li.yapp.sdk.features.form2.domain.entity.Address
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.model.api.YLService

class Form2Repository(
    private val ylService: YLService,
    private val fromLayoutInfoMapper: FromLayoutInfoMapper,
) {
    /** A value to send: the input's key with its values (one, or the ids of several selections). */
    data class InputValue(
        val key: String,
        val values: List<String>,
    )

    suspend fun getFormLayoutInfo(formId: String): FormLayoutInfo =
        fromLayoutInfoMapper.map(ylService.getForm2Layout(formId))

    /** Sends the values of the form and returns the URL of the screen to open next ("" for none). */
    suspend fun send(formId: String, values: List<InputValue>): String {
        /**
         * Builds one JSON entry per input value, keeping their order and each value list as it is.
         */
        val body = Form2SendRequestJSON(
            values.map { Form2SendRequestJSON.InputValueJSON(it.key, it.values) }
        )
        /**
         * A null URL from the server is returned as "".
         */
        return ylService.sendForm2(formId, body).nextScreenUrl.orEmpty()
    }

    suspend fun getAddress(zipCode: String): Address {
        // Each missing address part becomes "".
        val json = ylService.getForm2Address(zipCode)
        return Address(
            prefecture = json.prefecture.orEmpty(),
            city = json.city.orEmpty(),
            address1 = json.address1.orEmpty(),
            address2 = json.address2.orEmpty(),
            address3 = json.address3.orEmpty(),
        )
    }
}
