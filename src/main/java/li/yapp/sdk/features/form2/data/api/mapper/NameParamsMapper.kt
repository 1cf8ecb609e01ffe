/*
 * Turns a name component into a name input: last and first name fields plus optional kana fields,
 * each a text field from the component's fields map.
 */
package li.yapp.sdk.features.form2.data.api.mapper

import android.app.Application
import li.yapp.sdk.features.form2.data.api.FormLayoutInfoJSON
import li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo

class NameParamsMapper(
    private val application: Application,
    private val inputTextParamsMapper: InputTextParamsMapper,
) {
    /** A name from its component's fields: last_name and first_name, and the kana ones when given. */
    fun map(json: FormLayoutInfoJSON.ComponentJSON): InputNameComponentInfo? {
        val fields = json.fields.orEmpty()
        // Without both last_name and first_name there is no name input, and the null makes
        // FromLayoutInfoMapper leave the component out. Each part keeps its own key, not the name
        // component's.
        val lastName = fields["last_name"] ?: return null
        val firstName = fields["first_name"] ?: return null
        return InputNameComponentInfo(
            key = json.key.orEmpty(),
            required = json.required ?: false,
            appearance = InputNameComponentInfo.Appearance(json.title.orEmpty()),
            lastNameFieldInfo = inputTextParamsMapper.map(lastName),
            firstNameFieldInfo = inputTextParamsMapper.map(firstName),
            lastNameKanaFieldInfo = fields["last_name_kana"]?.let { inputTextParamsMapper.map(it) },
            firstNameKanaFieldInfo = fields["first_name_kana"]?.let { inputTextParamsMapper.map(it) },
        )
    }
}
