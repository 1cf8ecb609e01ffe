/*
 * Shows a swipeable pager of photo cells that appears to loop without end, with a toolbar and an
 * info panel laid over the current photo. Cells come from the view model's photoDetailData flow or
 * from a JSON "list_items" argument, and both paths go through setListItems, notifyDataSetChanged
 * and then scrollToCurrent. The adapter holds the cell list three times over. The fragment starts
 * in the middle copy, and when the pager settles in an outer copy it jumps back to the matching
 * middle position. Tapping a photo fades the toolbar and info in or out, and the info button or
 * title slides the info panel up over a modal backdrop.
 */
package li.yapp.sdk.features.photo.presentation.view

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.gson.reflect.TypeToken
import androidx.viewpager.widget.ViewPager as JazzyViewPager
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.util.YLCustomView
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.databinding.FragmentPhotoAssetBinding
import li.yapp.sdk.features.photo.domain.entity.YLPhotoDetailCell
import li.yapp.sdk.features.photo.presentation.viewmodel.YLPhotoDetailViewModel
import li.yapp.sdk.support.YLGlideSupport
import util.collect

@Instrumented
@AndroidEntryPoint
class YLPhotoAssetFragment : Hilt_YLPhotoAssetFragment(), ViewPager.OnPageChangeListener {

    companion object {
        private const val ANIMATE_DURATION_MS = 300L

        /**
         * Does nothing when the fragment is no longer attached, because the caller passes a
         * nullable activity.
         */
        private fun sendEventForPhotoDetailToolbar(activity: Activity?, category: String, label: String) {
            activity?.let {
                AnalyticsManager.sendEventForPhotoDetailToolbar(it, category, label)
            }
        }
    }

    /**
     * The pager adapter for the looping pager; it reads the fragment's binding, so its pages must
     * only be built while the fragment's view exists.
     */
    inner class MyAdapter(c: FragmentActivity) : PagerAdapter() {
        private val activity: Activity = c
        private val layoutInflater = activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        /**
         * Always holds three back-to-back copies of the padded cell list once setListItems has
         * run, and is empty before that.
         */
        var items: ArrayList<YLPhotoDetailCell> = ArrayList()

        /**
         * The view is made visible before the fade starts, so the fade-in is actually drawn.
         */
        private fun fadeIn(v: ViewGroup?) {
            v?.visibility = View.VISIBLE
            val anim = AlphaAnimation(0F, 1F)
            anim.duration = ANIMATE_DURATION_MS
            v?.startAnimation(anim)
        }

        /**
         * The view is hidden only in onAnimationEnd, so it stays visible while it fades.
         */
        private fun fadeOut(v: ViewGroup?) {
            val anim = AlphaAnimation(1F, 0F)
            anim.duration = ANIMATE_DURATION_MS
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    // Nothing
                }

                override fun onAnimationRepeat(animation: Animation) {
                    // Nothing
                }

                override fun onAnimationEnd(animation: Animation) {
                    v?.visibility = View.GONE
                }
            })
            v?.startAnimation(anim)
        }

        override fun destroyItem(collection: View, position: Int, view: Any) {
            (collection as ViewPager).removeView(view as View)
        }

        override fun getCount(): Int {
            return items.size
        }

        /**
         * Returning POSITION_NONE makes the pager drop and rebuild every page on
         * notifyDataSetChanged, so pages never show cells from an earlier list.
         */
        override fun getItemPosition(`object`: Any): Int {
            return POSITION_NONE
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val parent = container as ViewPager
            val view = layoutInflater.inflate(R.layout.pager_photo_asset, parent, false)
            val item = items[position]
            val imageView = view.findViewById<View>(R.id.image_view) as ImageView
            // A tap does nothing while the info modal is open; otherwise the toolbar visibility
            // decides whether both the toolbar and the info panel fade out or in together.
            imageView.setOnClickListener {
                if (binding.modalView.visibility == View.VISIBLE) {
                    return@setOnClickListener
                }
                if (binding.toolbar.visibility == View.VISIBLE) {
                    fadeOut(binding.toolbar)
                    fadeOut(binding.info)
                } else {
                    fadeIn(binding.toolbar)
                    fadeIn(binding.info)
                }
            }
            item?.let {
                YLGlideSupport
                    .with(activity)
                    .fitCenter(item.link.href, imageView)
            }
            parent.addView(view, 0)

            YLCustomView.customCollectionView(activity, view.collect())

            // The tag records the adapter position of the page.
            view.tag = position
            return view
        }

        override fun isViewFromObject(view: View, `object`: Any): Boolean {
            return view == `object`
        }

        /**
         * Pads short lists so each copy has at least three cells, then repeats the list three
         * times; for example 1 cell becomes 3 and then 9 items, 2 cells become 4 and then 12, and
         * 5 cells become 15.
         */
        fun setListItems(listItems: List<YLPhotoDetailCell>) {
            val arrayListSet = ArrayList(listItems)
            val size = listItems.size

            when(size){
                // itemが1つの場合でも、スクロール方向にループするためのitemを追加
                1 -> {
                    arrayListSet.add(listItems[0])
                    arrayListSet.add(listItems[0])
                }
                // itemが2つの場合でも、スクロール方向にループするためのitemを追加
                2 -> {
                    arrayListSet.add(listItems[0])
                    arrayListSet.add(listItems[1])
                }
            }

            // 戻る方向にスクロールするための水増し
            items = ArrayList<YLPhotoDetailCell>()

            // The loop runs three times (0..2), and the onPageScrollStateChanged and
            // onPageSelected code relies on this count when it divides by 3.
            for(index in 0..2) {
                arrayListSet.forEach { cell ->
                    items.add(cell)
                }
            }
        }
    }

    /**
     * Stays null until onViewCreated, and the handlers below return early while it is null.
     */
    var adapter: MyAdapter? = null
    private var needsInfoLayout = true
    private var _binding: FragmentPhotoAssetBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroy.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: YLPhotoDetailViewModel.Factory

    // 渡されたpagerCellを起点にスクロールさせるためにfragmentの持つtabbarLinkを利用
    private val startIndex by lazy {
        if(this.arguments != null && this.arguments!!.containsKey("index")) {
            arguments?.getString("index")?.toInt() ?: 0
        } else {
            // Tab Dashbord Linkを使った場合のLegacy対応
            Uri.parse(tabbarLink.href).fragment?.toInt() ?: 0
        }
    }

    /**
     * For a link path ending in "abc" with "?id=42", the factory gets "abc" as the photo detail id
     * and "42" as the terminal id; a missing part becomes an empty string.
     */
    private val viewModel: YLPhotoDetailViewModel by viewModels {
        // Tab Dashbord Linkからのリストterminal -> PhotoDetailのassetへのpath/?id=xxxxxxから, idを取得
        with(Uri.parse(tabbarLink.href)) {
            val photoDetailId: String = lastPathSegment ?: ""
            val terminalId: String = getQueryParameter("id") ?: ""
            YLPhotoDetailViewModel.provideFactory(viewModelFactory, photoDetailId, terminalId)
        }
    }

    /**
     * The slide distance is the info content height plus the toolbar height. Showing moves the
     * info panel up by that amount and fades the modal in. Hiding slides the panel back from that
     * offset and fades the modal out.
     */
    private fun moveItemInfo(show: Boolean) {
        val moveY: Int = binding.infoInner.measuredHeight + binding.toolbar.measuredHeight
        val t0: Animation
        val t1: Animation
        if (!show) {
            t0 = TranslateAnimation(0F, 0F, -moveY.toFloat(), 0F)
            t1 = AlphaAnimation(1f, 0f)
        } else {
            t0 = TranslateAnimation(0F, 0F, 0F, -moveY.toFloat())
            binding.modalView.visibility = View.VISIBLE
            t1 = AlphaAnimation(0f, 1f)
        }
        t0.duration = ANIMATE_DURATION_MS
        // fillAfter keeps the info panel at the end offset of the animation, because a
        // TranslateAnimation does not change the view's layout position.
        t0.fillAfter = true
        t0.fillBefore = true
        binding.info.startAnimation(t0)

        t1.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Nothing
            }

            override fun onAnimationRepeat(animation: Animation) {
                // Nothing
            }

            // The modal is only set GONE after the hide fade, so it keeps catching taps until the
            // animation ends.
            override fun onAnimationEnd(animation: Animation) {
                if (!show) {
                    binding.modalView.visibility = View.GONE
                }
                binding.info.visibility = View.VISIBLE
            }
        })
        t1.duration = ANIMATE_DURATION_MS
        binding.modalView.startAnimation(t1)
    }

    /**
     * Starts at the same index in the middle copy; with 15 items and index 2 this is 5 + 2 = 7, so
     * the user can swipe either way before reaching an edge.
     */
    private fun scrollToCurrent(cells: List<YLPhotoDetailCell>, index: Int) {
        // 初期設定完了を確認 => 未完了時は処理キャンセル
        val currentAdapter = adapter ?: return

        val superCellsNum = currentAdapter.count / 3  // 3倍したBigPoolの1/3の個数
        var start = superCellsNum + index

        for (position in cells.indices) {
            val cell = cells[0]
            if (cell?.link?.href == tabbarLink.href) {
                break
            }
        }

        binding.viewPager.setCurrentItem(start, false)
        // setCurrentItem without smooth scroll does not pass through SETTLING, so the info for the
        // first page is bound here directly.
        showItemData(start)
    }

    /**
     * Rebinds the share button, the title and summary, and the layout of the info panel to the
     * cell at the given pager position.
     */
    private fun showItemData(position: Int) {
        val activity = requireActivity()

        val cell = adapter?.items?.get(position)
        val url = cell?.link?.href
        val type = cell?.content?.type
        // The listener captures this position's url, and it replaces the one from the previous
        // page, so sharing always uses the page that was shown last.
        binding.toolbarActionButton.setOnClickListener {
            url?.let {
                YLShareMenuDialog.newInstance(
                    it,
                    type,
                    cell?.title.toString(),
                    cell?.summary.toString()
                ).apply {
                    setOnShareItemClickListener(object : YLShareMenuDialog.OnShareItemClickListener {
                        override fun onItemClick(category: String, title: String) {
                            sendEventForPhotoDetailToolbar(this@YLPhotoAssetFragment.activity, category, title)
                        }
                    })
                }.show(requireActivity().supportFragmentManager, null)
            }
        }

        val app = requireActivity().application as BaseApplication
        val color = app.getConfig("tabbar-selected-item-title-color")
        // The button tint is applied only when the config has a non-empty color.
        if (color != null && color != "") {
            YLCustomView.customImageWithColorOverlay(activity, binding.toolbarActionButton, R.drawable.action_btn, Color.parseColor(color))
            YLCustomView.customImageWithColorOverlay(activity, binding.toolbarInfoButton, R.drawable.ico_yp_16, Color.parseColor(color))
        }
        binding.infoTitle.text = cell?.title
        binding.infoSummary.text = cell?.summary
        val contentSize = YLWindowUtil.getContentSize(activity)
        val navigationBarLayout = activity.findViewById<View>(R.id.navigation_bar_layout)
        val navigationBarLayoutHeight = if (navigationBarLayout != null) navigationBarLayout.height else 0
        val tabbarHeight = resources.getDimensionPixelSize(R.dimen.tabbar_height)

        // Each view is measured with the exact content width and an unspecified height, so
        // measuredHeight is set before layout; moveItemInfo reads these heights.
        binding.infoTitle.measure(View.MeasureSpec.makeMeasureSpec(contentSize.x, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        binding.infoTable.measure(View.MeasureSpec.makeMeasureSpec(contentSize.x, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        binding.infoInner.measure(View.MeasureSpec.makeMeasureSpec(contentSize.x, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        binding.toolbar.measure( View.MeasureSpec.makeMeasureSpec(contentSize.x, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        binding.infoBackground.updateLayoutParams<ViewGroup.LayoutParams> {
            height = binding.infoInner.measuredHeight
        }

        // Puts the top of the info panel just above the navigation bar and tab bar; for example
        // 1800 - 150 - 120 = 1530 px.
        val topMargin = contentSize.y - navigationBarLayoutHeight - tabbarHeight
        binding.info.updateLayoutParams<ConstraintLayout.LayoutParams> {
            height = binding.infoInner.measuredHeight
        }
        needsInfoLayout = false
        val infoLayoutParams = binding.info.layoutParams as ViewGroup.MarginLayoutParams
        // The layout params are only reassigned when the margin changes, which avoids an extra
        // layout request on every page change.
        if (topMargin != infoLayoutParams.topMargin) {
            infoLayoutParams.setMargins(0, topMargin, 0, 0)
            binding.info.layoutParams = infoLayoutParams
        }

        binding.infoTitle.setOnClickListener {
            moveItemInfo(true)
        }

        binding.toolbarInfoButton.setOnClickListener {
            moveItemInfo(true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPhotoAssetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onPageScrollStateChanged(state: Int) {
        // 初期設定完了を確認 => 未完了時は処理キャンセル
        val currentAdapter = adapter ?: return

        with(binding) {
            val currentItemNum = viewPager.currentItem  // 現在選択しているインデックス

            // Binding while the pager settles updates the info panel as the swipe animation plays,
            // not only after it stops.
            if (state == ViewPager.SCROLL_STATE_SETTLING) {
                // スクロールの移動アニメーション中
                showItemData(currentItemNum)
            }

            if (state == ViewPager.SCROLL_STATE_IDLE) {
                // スクロールが自然停止したらArrayListの範囲を超えたIndexにいないかを確認する
                val numListCount = currentAdapter.count

                // With 15 items the middle copy is 5..9. Stopping at 4, the last cell of the first
                // copy, jumps to 9, its twin in the middle copy. Stopping at 10 jumps to 5.
                val superCellsNum = numListCount / 3
                // さっきmapの半分の個数を引いた位置にindexを修正する
                // (無限スクロールチェックの直前にスクロールが発生するとズレが発生しうるのでfakeDragとsetCurrentItemで無理やり合わせる)
                if (currentItemNum < superCellsNum) {
                    viewPager.setCurrentItem(numListCount / 3 * 2 - 1, false)
                    // The one-pixel fake drag only runs if beginFakeDrag succeeds, that is when no
                    // real drag is in progress.
                    if (viewPager.beginFakeDrag()) {
                        viewPager.fakeDragBy(1f)
                        viewPager.endFakeDrag()
                    }
                } else if (currentItemNum >= superCellsNum * 2) {
                    viewPager.setCurrentItem(numListCount / 3, false)
                    if (viewPager.beginFakeDrag()) {
                        viewPager.fakeDragBy(1f)
                        viewPager.endFakeDrag()
                    }
                }
            }
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // Nothing
    }

    override fun onPageSelected(position: Int) {
        // 初期設定完了を確認 => 未完了時は処理キャンセル
        val currentAdapter = adapter ?: return

        val cellsNum = currentAdapter.count
        val superCellsNum = cellsNum / 3  // 3倍したBigPoolの1/3の個数

        // GA Trackingを発射するcellのインデックスになったら送信
        if (position in superCellsNum until superCellsNum * 2) {
            val adapter = binding.viewPager.adapter
            if (adapter is MyAdapter) {
                val cell = adapter.items[position]
                if (cell != null) {
                    val pagerTitle: String = cell.title ?: ""
                    val categoryId = cell.id

                    activity?.let {
                        AnalyticsManager.sendScreenTrackingForPhotoDetail(it, pagerTitle, categoryId)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but reloadData only loads while the adapter has no items.
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.modalView.setOnClickListener {
            moveItemInfo(false)
        }

        YLCustomView.customFragmentView(this, view)

        val jazzyViewPager: JazzyViewPager = binding.viewPager
        val fadeEnabled = true // JazzyViewPager's fade, done by the page transformer below
        // Rotates each page by up to 30 degrees and fades it down to half opacity as it moves off
        // centre; at pos 0.5 this gives a rotation of -15 and an alpha of 0.75, and from pos 1 on
        // both stay at -30 and 0.5.
        jazzyViewPager.setPageTransformer(false) { page, pos -> page.rotationY = -30f * pos.coerceIn(-1f, 1f); if (fadeEnabled) page.alpha = 1f - kotlin.math.abs(pos).coerceAtMost(1f) / 2 } // Tablet effect
        jazzyViewPager.setPageMargin(30)

        val activity = requireActivity()
        // The adapter field is set before the page listener is added, so the early returns in the
        // listener callbacks no longer apply once pages change.
        MyAdapter(activity).apply {
            adapter = this
            jazzyViewPager.setAdapter(this)
        }
        jazzyViewPager.addOnPageChangeListener(this)
        jazzyViewPager.isEnabled = false

        // The flow is collected in the view lifecycle scope, so collection stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope
            .launch {
                viewModel.photoDetailData.collect { result ->
                    result.onSuccess {
                        adapter?.setListItems(result.getOrThrow().cells)
                        adapter?.notifyDataSetChanged()
                        // Scrolling happens after notifyDataSetChanged, so the adapter count
                        // already reflects the new list when the start position is worked out.
                        scrollToCurrent(
                            result.getOrThrow().cells,
                            startIndex
                        )
                    }
                    result.onFailure {
                        showReloadDataErrorSnackbar()
                    }
                }
            }
    }

    override fun reloadData() {
        // 初期設定完了を確認 => 未完了時は処理キャンセル
        val currentAdapter = adapter ?: return

        // mapが空の時のみスクロール処理をする
        if (currentAdapter.items.isEmpty()) {
            // The view model loads the data when the tab link is JSON or no "list_items" argument
            // was passed; otherwise the cells are parsed from that argument.
            if (tabbarEntry?.link?.get(0)?.type == "application/json" ||
                arguments == null || !arguments!!.containsKey("list_items")) {

                viewModel.reloadData()
            } else {
                // list_items を使ってレベル1のように動作させる場合
                val listItem = arguments?.getString("list_items")
                // An empty or missing "list_items" string leaves the pager empty, and nothing is
                // loaded.
                if(listItem != null && listItem.isNotEmpty()) {
                    val cell: List<YLPhotoDetailCell> = YLGsonUtil.gson()
                        .fromJson<List<YLPhotoDetailCell>>(
                            listItem,
                            object : TypeToken<List<YLPhotoDetailCell>>() {}.type)!!

                    currentAdapter.setListItems(cell)
                    currentAdapter.notifyDataSetChanged()
                    scrollToCurrent(
                        cell,
                        startIndex
                    )
                }
            }
        }
    }
}
