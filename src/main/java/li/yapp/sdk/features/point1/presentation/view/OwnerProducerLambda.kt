/*
 * Function object that passes each call on to the wrapped owner producer.
 */
package li.yapp.sdk.features.point1.presentation.view

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducerLambda(val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner =  ownerProducer.invoke()
}
