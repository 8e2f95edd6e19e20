/*
 * Shows two kinds of TTAdSdk ads, a dialog-style express ad and a reward video, and reports their
 * shows and clicks to MobclickAgent, tagged with the channel id and name. showDialogAd builds its
 * own TTAdNative from the activity it is given, while showRewardAd uses the one created once in
 * init. The reward flow also drives a video task kept in MMKV under the keys "Time", "Day",
 * "mBeginTask" and "LastTaskTime". Its show, complete and close callbacks post UnlockEvent,
 * WatchVideoEvent and AdStateMessageEvent on EventBus for other screens to react to.
 */
package com.selsatix.app.ad

import android.app.Activity
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.orhanobut.logger.Logger
import com.selsatix.app.VideoApplication
import com.selsatix.app.event.WatchVideoEvent
import com.selsatix.app.model.AdStateMessageEvent
import com.selsatix.app.model.UnlockEvent
import com.selsatix.app.utils.AppHelper
import com.tencent.mmkv.MMKV
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus
import android.view.View

/**
 * The private constructor means the only instance is the one the companion creates.
 */
class AdHelper private constructor() {

    //小视频的对象
    private val mTTAdNative: TTAdNative

    /**
     * Created from the application context rather than an activity, so showRewardAd can use it
     * from any screen.
     */
    init {
        val ttAdManager = TTAdSdk.getAdManager()
        mTTAdNative = ttAdManager.createAdNative(VideoApplication.context)



    }

    fun showDialogAd(activity: Activity): TTNativeExpressAd?{
        var mTTAd:TTNativeExpressAd? = null
        val ttAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        val adSlot = AdSlot.Builder()
            //广告id
            .setCodeId("945587350")
            //请求是否支持深层连接。false: App双端非互通  true：App双端互通
            .setSupportDeepLink(true)
            .setAdCount(1) //请求广告数量
            .setExpressViewAcceptedSize(300f, 450f) //期望模板广告view的大小，单位dp
            .build()

        ttAdNative.loadInteractionExpressAd(adSlot, object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, message: String) {
                Logger.e("code: $code  message: $message")
            }

            // Only the first ad is used, as setAdCount(1) asked for one.
            override fun onNativeExpressAdLoad(ads: List<TTNativeExpressAd>) {
                mTTAd = ads[0]
                // The listener is attached before render() so that the render callbacks, which
                // trigger the show, reach it.
                mTTAd?.setExpressInteractionListener(object :
                    TTNativeExpressAd.AdInteractionListener {
                    override fun onAdDismiss() {
                        Logger.d("广告关闭")
                    }

                    override fun onAdClicked(view: View, type: Int) {
                        Logger.d("广告被点击")
                        val params = HashMap<String, String>()
                        params["chanelId"] = VideoApplication.CHANNEL_NUMBER_ID
                        params["chanelName"] = VideoApplication.CHANNEL
                        MobclickAgent.onEvent(activity, "click_dialog_adv", params)
                    }

                    override fun onAdShow(view: View, type: Int) {
                        val params = HashMap<String, String>()
                        params["chanelId"] = VideoApplication.CHANNEL_NUMBER_ID
                        params["chanelName"] = VideoApplication.CHANNEL
                        MobclickAgent.onEvent(activity, "show_dialog_adv", params)
                    }

                    override fun onRenderFail(view: View, msg: String, code: Int) {
                        Logger.d("$msg code:$code")
                    }

                    override fun onRenderSuccess(view: View, width: Float, height: Float) {
                        Logger.d("渲染成功")
                        // The ad is put on screen only here, after rendering succeeds; a render
                        // failure is only logged.
                        mTTAd?.showInteractionExpressAd(activity)
                    }
                })
             //渲染
                mTTAd?.render()
            }
        })
        return mTTAd
    }

    /**
     * Builds a vertical reward slot tagged with the device's Android id, loads the video and shows
     * it as soon as it loads.
     */
    fun showRewardAd(activity: Activity) {
        val adSlot = AdSlot.Builder()
            .setCodeId("945587373")
            .setSupportDeepLink(true)
            .setRewardName("金币") // 奖励的名称
            .setRewardAmount(30)  // 奖励的数量
            //模板广告的大小
            .setExpressViewAcceptedSize(500f, 500f)
            .setUserID(AppHelper.getAndroidId()) //用户id
            .setMediaExtra("media_extra") //附加参数
            .setOrientation(TTAdConstant.VERTICAL) //期望视频的播放方向
            .build()

        //请求广告，调用激励视频异步请求接口
        mTTAdNative.loadRewardVideoAd(adSlot, object : TTAdNative.RewardVideoAdListener {
            override fun onError(code: Int, message: String) {

            }

            override fun onRewardVideoCached() {

            }

            // Shown straight away on load, without waiting for onRewardVideoCached.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                ad.setShowDownLoadBar(true)
                ad.setRewardAdInteractionListener(object : TTRewardVideoAd.RewardAdInteractionListener {
                    override fun onAdShow() {
                        Log.i("sssssssss", "RewardVideoAd show")
                        val params = HashMap<String, String>()
                        params["chanelId"] = VideoApplication.CHANNEL_NUMBER_ID
                        params["chanelName"] = VideoApplication.CHANNEL
                        MobclickAgent.onEvent(activity, "show_reward_adv", params)
                        // MMKV decodeInt gives 0 for a missing key, so an unset "Time" counts as
                        // no videos watched.
                        val videoTime = MMKV.defaultMMKV().decodeInt("Time")
                        var taskDay = MMKV.defaultMMKV().decodeInt("Day")
                        // An unset "Day" of 0 is treated as day 1.
                        taskDay = if (taskDay == 0) taskDay + 1 else taskDay
                        // Posts the task event only while a task is running and the count is
                        // within the day's limit, inclusive. For example, on day 2 with Time 10
                        // the check is 10 <= 10 and the event is posted, but with Time 11 it is
                        // not. From day 6 on the limit is 0, so only a count of 0 passes.
                        if(videoTime<= getVideoTime(taskDay) && MMKV.defaultMMKV().decodeBool("mBeginTask", false)){
                            EventBus.getDefault().post(UnlockEvent("DoTask", "VideoTask", "开始任务"))
                        }

                    }

                    override fun onAdVideoBarClick() {
                        Log.i("sssssssss", "RewardVideoAd bar click")
                        val params = HashMap<String, String>()
                        params["chanelId"] = VideoApplication.CHANNEL_NUMBER_ID
                        params["chanelName"] = VideoApplication.CHANNEL
                        MobclickAgent.onEvent(activity, "click_reward_adv", params)
                    }

                    override fun onAdClose() {
                        Log.i("sssssssss", "RewardVideoAd close")
                        // Signals other screens that the reward ad has closed.
                        EventBus.getDefault().post(AdStateMessageEvent())
                    }

                    override fun onVideoComplete() {
                        // Counts a watched video only while a task is running: it adds 1 to
                        // "Time", posts WatchVideoEvent and stores the finish time in
                        // milliseconds.
                        if(MMKV.defaultMMKV().decodeBool("mBeginTask", false)){
                            val videoTime = MMKV.defaultMMKV().decodeInt("Time")
                            MMKV.defaultMMKV().encode("Time",videoTime + 1)
                            EventBus.getDefault().post(WatchVideoEvent())
                            MMKV.defaultMMKV().encode("LastTaskTime",System.currentTimeMillis() )
                        }
                        // Posted on every completed video, whether or not a task is running.
                        EventBus.getDefault().post(UnlockEvent("UnlockVideo","UnlockVideo","完成视频解锁"))
                    }

                    override fun onVideoError() {

                    }

                    override fun onRewardVerify(
                        rewardVerify: Boolean,
                        rewardAmount: Int,
                        rewardName: String
                    ) {

                    }

                    override fun onSkippedVideo() {

                    }
                })
                ad.showRewardVideoAd(activity)
            }
        })
    }

    /**
     * Maps task days 1 to 5 to limits of 5, 10, 15, 20 and 30 videos; any other day gives 0.
     */
    private fun getVideoTime(taskDay: Int): Int {
        when (taskDay) {
            1 -> return 5
            2 -> return 10
            3 -> return 15
            4 -> return 20
            5 -> return 30
        }
        return 0
    }

    companion object {
        /**
         * Kotlin's lazy creates the instance once, with synchronized access, on first use. That
         * first use runs init, which reads VideoApplication.context, so the context must be
         * available by then.
         */
        val instance by lazy { AdHelper() }
    }
}
