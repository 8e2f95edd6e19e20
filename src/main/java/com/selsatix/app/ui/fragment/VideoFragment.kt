/*
 * Shows one category of videos in a two-column grid with pull-to-refresh and paged loading, and
 * mixes feed ads from two ad SDKs into the same list. The category comes from the "video_type"
 * argument set by newInstance. lazyLoadData or a pull-to-refresh loads page 1, and the scroll
 * listener's onLoadMore asks VideoViewModel for the next page. Each successful page goes into
 * dataList, which the adapter shows, and into DataHelper's per-type list, which gets videos only;
 * ads are inserted into dataList alone, so a tapped position is converted before VideoPlayActivity
 * opens. MMKV flags "VideoAd" and "DialogAd" make feed ads and idle-scroll interstitials alternate
 * between the two SDKs, and onDestroy releases the ad objects.
 */
package com.selsatix.app.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.orhanobut.logger.Logger
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError
import com.selsatix.app.R
import com.selsatix.app.VideoApplication
import com.selsatix.app.ad.AdHelper
import com.selsatix.app.adapter.VideoAdAdapter
import com.selsatix.app.base.LazyLoadFragment
import com.selsatix.app.databinding.VideoFragmentBinding
import com.selsatix.app.model.Resource
import com.selsatix.app.model.VideoList
import com.selsatix.app.ui.VideoViewModel
import com.selsatix.app.ui.video.VideoPlayActivity
import com.selsatix.app.utils.DataHelper
import com.selsatix.app.utils.L
import com.selsatix.app.utils.ViewBindingHolder
import com.selsatix.app.utils.ViewBindingHolderImpl
import com.selsatix.app.utils.dp2px
import com.selsatix.app.utils.getScreenWidth
import com.selsatix.app.utils.px2dp
import com.selsatix.app.utils.showToast
import com.selsatix.app.widget.LoadMoreWrapper
import com.selsatix.app.widget.SpaceItemDecoration
import com.selsatix.app.widget.recycler.OnScrollListener
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import kotlin.random.Random

class VideoFragment : LazyLoadFragment(), ViewBindingHolder<VideoFragmentBinding> by ViewBindingHolderImpl() {

    /**
     * Category key sent with every page request and passed to VideoPlayActivity; it stays "" when
     * the argument is missing.
     */
    private var type: String = ""
    /**
     * Time in milliseconds of the last interstitial attempt, used for the 2000 ms gap; 0 lets the
     * first idle scroll show one.
     */
    private var lastDialogAdTime: Long = 0
    /**
     * 1-based page number: reset to 1 on refresh, raised before each load-more and lowered again
     * when that load fails.
     */
    private var pageIndex = 1
    internal lateinit var adapter: LoadMoreWrapper
    /**
     * Holds VideoList items mixed with NativeExpressADView and TTNativeExpressAd objects, in
     * display order.
     */
    internal val dataList = arrayListOf<Any>()
    private val viewModel: VideoViewModel by viewModels()
    var nativeExpressADView: NativeExpressADView? = null
    /**
     * Ad returned by AdHelper's dialog call; each new call overwrites it, so onDestroy releases
     * only the latest one.
     */
    private var mTTNativeExpressAd: TTNativeExpressAd? = null
    var iad: UnifiedInterstitialAD? = null
    var nativeExpressAD: NativeExpressAD? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = VideoFragmentBinding.inflate(layoutInflater)
        return initBinding(binding, this) {
            // The argument is written by newInstance; a fragment created without it queries with
            // an empty type.
            type = arguments?.getString("video_type", "") ?: ""
        }
    }

    companion object {
        fun newInstance(type: String): VideoFragment {
            val fragment = VideoFragment()
            val bundle = Bundle()
            bundle.putString("video_type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onCreateView, so the binding is in place when initView wires up the views.
        initView()
    }

    private fun initView() {
        binding?.swipeRefreshLayout?.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.pink)
        )
        // The spinner starts on and is switched off by refreshData when the first result arrives.
        binding?.swipeRefreshLayout?.isRefreshing = true
        binding?.swipeRefreshLayout?.setOnRefreshListener { getData(true) }
        adapter = LoadMoreWrapper(
            VideoAdAdapter(dataList) {
                val intent = Intent(requireContext(), VideoPlayActivity::class.java)
                intent.putExtra("video_type", type)
                // Ads are not in DataHelper's per-type list, so the tapped position is turned into
                // an index among videos only to match that list.
                intent.putExtra("video_current_position", getRealPosition(it))
                startActivity(intent)
            }
        )
        binding?.recyclerView?.layoutManager = GridLayoutManager(requireContext(), 2)
        binding?.recyclerView?.itemAnimator = DefaultItemAnimator()
        binding?.recyclerView?.addItemDecoration(SpaceItemDecoration(4))
        binding?.recyclerView?.adapter = adapter
        binding?.recyclerView?.addOnScrollListener(object : OnScrollListener() {
            override fun onLoadMore() {
                // Skips the request while the wrapper reports loading blocked, so scroll events
                // cannot start the same load twice.
                if (adapter.isLoadMoreBlocked()) return
                adapter.setLoadStateNotify(LoadMoreWrapper.STATE_LOADING)
                // getData(false) raises pageIndex before asking for the next page.
                getData(false)
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // An interstitial is tried at most once every 2000 ms after scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && System.currentTimeMillis() - lastDialogAdTime > 2000) {
                    L.e("DialogAd==" + MMKV.defaultMMKV().decodeBool("DialogAd"))
                    // MMKV returns false for a missing key, so the first attempt goes to
                    // showDialogAd and sets the flag; the flag then flips on each attempt and
                    // persists across launches.
                    if (MMKV.defaultMMKV().decodeBool("DialogAd")) {
                        MMKV.defaultMMKV().encode("DialogAd", false)
                        mTTNativeExpressAd =
                            AdHelper.instance.showDialogAd(requireActivity())
                    } else {
                        MMKV.defaultMMKV().encode("DialogAd", true)
                        showDialogAd()
                    }
                    // Stamped whether or not an ad actually loads, so a failed attempt still waits
                    // the full gap.
                    lastDialogAdTime = System.currentTimeMillis()
                }
            }
        })
    }

    /**
     * The first lazy load is treated as a refresh, which resets to page 1 and replaces the list.
     */
    override fun lazyLoadData() = getData(true)

    /**
     * Maps an adapter position to an index that counts only videos by subtracting the ad entries
     * (of either ad network) placed before it; e.g. position 5 with ads at 1 and 3 gives 3. A
     * position past the end of dataList gives 0.
     */
    private fun getRealPosition(position: Int): Int {
        if (position > (dataList.size - 1)) {
            return 0
        }
        var index = position
        for (i in 0 until position) {
            if (dataList[i] !is VideoList) {
                index--
            }
        }
        return index
    }

    /**
     * Each call observes a new LiveData from the view model with viewLifecycleOwner; isRefresh is
     * captured so every emission is routed to refreshData or loadMoreData.
     */
    private fun getData(isRefresh: Boolean) {
        if (isRefresh)
            pageIndex = 1
        else
            pageIndex++
        viewModel.getVideoList(type, pageIndex)
            .observe(viewLifecycleOwner, Observer { resource ->
                if (isRefresh) {
                    refreshData(resource)
                } else {
                    loadMoreData(resource)
                }
            })
    }

    /**
     * Appends a page. A Success with null data changes nothing and leaves the load state as it
     * was.
     */
    private fun loadMoreData(resource: Resource<List<VideoList>>) {
        if (resource is Resource.Success) {
            val data = resource.data
            data?.apply {
                DataHelper.getTypeVideoList(type).addAll(data)
                dataList.addAll(data)
                if (resource.lastPage) {
                    adapter.setLoadStateNotify(LoadMoreWrapper.STATE_END)
                } else {
                    adapter.setLoadStateNotify(LoadMoreWrapper.STATE_FINISHED)
                    // A new feed ad is requested only when more pages remain, so the final page
                    // gets no extra ad.
                    loadListAd(requireContext())
                }
            }
        } else if (resource is Resource.Error) {
            showToast(requireContext(), resource.message)
            adapter.setLoadStateNotify(LoadMoreWrapper.STATE_FAILED)
            // Undoes the increment from getData so the next load-more asks for the same page
            // again.
            pageIndex -= 1
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshData(resource: Resource<List<VideoList>>) {
        binding?.swipeRefreshLayout?.isRefreshing = false
        if (resource is Resource.Success) {
            val data = resource.data
            data?.apply {
                DataHelper.getTypeVideoList(type).clear()
                DataHelper.getTypeVideoList(type).addAll(data)
                dataList.clear()
                dataList.addAll(data)
                if (resource.lastPage) {
                    adapter.setLoadStateNotify(LoadMoreWrapper.STATE_END)
                } else {
                    adapter.setLoadStateNotify(LoadMoreWrapper.STATE_FINISHED)
                    loadListAd(requireContext())
                }
            }
        } else if (resource is Resource.Error) {
            showToast(requireContext(), resource.message)
            // On error only the displayed list is emptied; DataHelper's per-type list keeps its
            // earlier videos.
            dataList.clear()
            adapter.notifyDataSetChanged()
        }
    }

    private fun loadListAd(context: Context) {
        // Ad width in dp is half the screen minus 20 dp: a 1080 px screen at density 3 gives (540
        // − 60) px = 480 px, or 160 dp.
        val width =
            context.px2dp(
                (context.getScreenWidth() / 2 - context.dp2px(20f)).toFloat()
            )
        // Same alternation as "DialogAd": a missing key reads false, so the first request uses
        // TTAdSdk and later requests switch SDKs each time.
        if (MMKV.defaultMMKV().decodeBool("VideoAd")) {
            MMKV.defaultMMKV().encode("VideoAd", false)
            nativeExpressAD =
                NativeExpressAD(
                    activity,
                    ADSize(width, 200),
                    "YOUR_GDT_NATIVE_POS_ID",
                    object : NativeExpressAD.NativeExpressADListener {
                        override fun onNoAD(adError: AdError) {

                        }

                        // Only the first returned view is used; it is inserted at once, and the
                        // adapter is refreshed when rendering succeeds.
                        override fun onADLoaded(list: MutableList<NativeExpressADView>) {
                            L.e("sizeTX===" + list.size)
                            nativeExpressADView = list[0]
                            nativeExpressADView!!.render()
                            dataList.add(getAdRandomIndex(), nativeExpressADView!!)
                        }

                        override fun onRenderFail(nativeExpressADView: NativeExpressADView) {
                        }

                        override fun onRenderSuccess(nativeExpressADView: NativeExpressADView) {
                            adapter.notifyDataSetChanged()
                        }

                        override fun onADExposure(nativeExpressADView: NativeExpressADView) {
                        }

                        override fun onADClicked(nativeExpressADView: NativeExpressADView) {
                        }

                        override fun onADClosed(nativeExpressADView: NativeExpressADView) {
                        }

                        override fun onADLeftApplication(nativeExpressADView: NativeExpressADView) {
                        }

                        override fun onADOpenOverlay(nativeExpressADView: NativeExpressADView) {
                        }

                        override fun onADCloseOverlay(nativeExpressADView: NativeExpressADView) {
                        }
                    })
            // Requests a single ad.
            nativeExpressAD?.loadAD(1)
        } else {
            MMKV.defaultMMKV().encode("VideoAd", true)
            // Asks for one ad of the same size as the other SDK's ad: the computed width by 200.
            val adSlot = AdSlot.Builder()
                .setCodeId("YOUR_PANGLE_FEED_CODE_ID")
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(width.toFloat(), 200f)
                .setAdCount(1)
                .build()
            TTAdSdk.getAdManager().createAdNative(context).loadNativeExpressAd(
                adSlot,
                object : TTAdNative.NativeExpressAdListener {
                    override fun onError(code: Int, message: String) {
                        Logger.d("load feed ad failure: $message")
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>) {
                        // An empty result adds nothing to the list.
                        if (ads.isEmpty()) {
                            return
                        }
                        L.e("sizeCSJ===" + ads.size)
                        for (element in ads) {
                            // The insertion index is drawn again for each ad, against the list as
                            // it grows.
                            dataList.add(getAdRandomIndex(), element)
                            element.setExpressInteractionListener(object :
                                TTNativeExpressAd.ExpressAdInteractionListener {
                                override fun onAdClicked(view: View, type: Int) {
                                    val map = HashMap<String, String>()
                                    // Click events are reported to MobclickAgent with the channel
                                    // id and name, the same map as in onAdShow.
                                    map["chanelId"] = VideoApplication.CHANNEL_NUMBER_ID
                                    map["chanelName"] = VideoApplication.CHANNEL
                                    MobclickAgent.onEvent(this@VideoFragment.context, "click_feed_adv", map)
                                }

                                override fun onAdShow(view: View, type: Int) {
                                    Logger.d("show_feed_adv")
                                    val map = HashMap<String, String>()
                                    map["chanelId"] = VideoApplication.CHANNEL_NUMBER_ID
                                    map["chanelName"] = VideoApplication.CHANNEL
                                    MobclickAgent.onEvent(this@VideoFragment.context, "show_feed_adv", map)
                                }

                                override fun onRenderFail(view: View, msg: String, code: Int) {
                                    Logger.d("$msg:$code")
                                }

                                override fun onRenderSuccess(view: View, width: Float, height: Float) {
                                    // The ad view is already in dataList; this refresh makes the
                                    // grid lay out its rendered size.
                                    adapter.notifyDataSetChanged()
                                }

                            })
                            // render is called after the listener is set, so its render callbacks
                            // reach the listener above.
                            element.render()
                        }
                    }
                })
        }
    }

    /**
     * Picks an insertion point among the items of the latest page, assuming nine items per page:
     * with pageIndex 2 and 20 items the result lies in 9..19. When the list holds no more than
     * that page start (it was emptied, or the page was short), the ad goes at the end.
     */
    internal fun getAdRandomIndex(): Int {
        val from = minOf((pageIndex - 1) * 9, dataList.size)
        // When from equals the size, for example pageIndex 3 with 15 items giving min(18, 15) =
        // 15, the ad is appended.
        return if (from < dataList.size) Random.nextInt(from, dataList.size) else from
    }

    fun showDialogAd() {
        // Only the newest interstitial is kept; the one before it is released.
        iad?.destroy()
        iad = UnifiedInterstitialAD(
            activity,
            "YOUR_GDT_INTERSTITIAL_POS_ID",
            object : UnifiedInterstitialADListener {
                override fun onNoAD(adError: AdError) {
                    L.e("xxxxxxxxxxxx" + adError.errorMsg)
                }

                override fun onADReceive() {
                    // The interstitial is shown as soon as it is received.
                    iad!!.show()
                }

                override fun onVideoCached() {

                }

                override fun onADOpened() {
                }

                override fun onADExposure() {

                }

                override fun onADClicked() {
                }

                override fun onADLeftApplication() {
                }

                override fun onADClosed() {
                }
            })
        // Loading is asynchronous; the ad is shown from onADReceive, or nothing happens after
        // onNoAD.
        iad?.loadAD()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the interstitials, the last Pangle dialog ad and the feed ads that this fragment
        // keeps.
        mTTNativeExpressAd?.destroy()
        iad?.destroy()
        dataList.forEach { (it as? TTNativeExpressAd)?.destroy(); (it as? NativeExpressADView)?.destroy() }
    }

}
