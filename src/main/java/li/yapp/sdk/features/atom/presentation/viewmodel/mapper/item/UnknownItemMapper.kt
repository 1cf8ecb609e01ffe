package li.yapp.sdk.features.atom.presentation.viewmodel.mapper.item

import android.content.res.Resources

class UnknownItemMapper(
    private val resources: Resources,
)
