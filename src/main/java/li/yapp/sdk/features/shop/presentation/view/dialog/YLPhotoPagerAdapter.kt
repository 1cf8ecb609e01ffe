/*
 * Fragment pager adapter that creates one photo fragment per link in urls. It listens to each
 * fragment's click and passes it on to its own callBack.
 */
package li.yapp.sdk.features.shop.presentation.view.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import li.yapp.sdk.model.gson.YLLink

internal class YLPhotoPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm), YLPhotoFragment.CallBack {
    /**
     * The owner fills this list and then calls notifyDataSetChanged. It is indexed directly by
     * pager position.
     */
    val urls: MutableList<YLLink> = java.util.ArrayList<YLLink>()
    var callBack: CallBack? = null

    override fun getItem(position: Int): Fragment {
        val photoFragment = YLPhotoFragment.getInstance(urls[position].href)
        photoFragment.setCallBack(this)
        return photoFragment
    }

    override fun getCount(): Int {
        return urls.size
    }

    /**
     * POSITION_NONE makes ViewPager drop and rebuild every page on notifyDataSetChanged, so a
     * replaced urls list is always shown fresh.
     */
    override fun getItemPosition(`object`: Any): Int {
        return PagerAdapter.POSITION_NONE
    }

    override fun onClick() {
        callBack?.onClick()
    }

    interface CallBack {
        fun onClick()
    }
}
