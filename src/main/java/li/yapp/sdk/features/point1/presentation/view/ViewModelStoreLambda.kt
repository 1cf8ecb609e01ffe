/*
 * Function object that returns the ViewModelStore of the lazily resolved owner and resolves the
 * owner on the first call.
 */
package li.yapp.sdk.features.point1.presentation.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
