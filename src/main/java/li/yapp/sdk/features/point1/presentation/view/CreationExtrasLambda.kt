/*
 * Supplies CreationExtras for a ViewModel lookup. The given producer wins; otherwise it uses the
 * owner's default extras, or empty extras.
 */
package li.yapp.sdk.features.point1.presentation.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    val extrasProducer: (() -> CreationExtras)?,
    val owner: Lazy<ViewModelStoreOwner>)
    : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?:
        run {
            // The lazy owner is read only when no producer was given, so it is not resolved
            // otherwise.
            val owner = owner.value
            return if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }
}
