package li.yapp.sdk.core.support

import android.content.Context

class BillingClientMapper(
    private val context: Context,
    private val billingClientSecurity: BillingClientSecurity,
)
