/*
 * Function object that returns the fragment it was built with.
 */
package li.yapp.sdk.features.point1.presentation.view

import androidx.fragment.app.Fragment

class OwnerFragmentLambda(val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment = fragment
}
