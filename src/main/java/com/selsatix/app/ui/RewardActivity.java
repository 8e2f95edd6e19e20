/*
 * Shows one rewarded video ad and closes itself when the ad is closed or fails. Each opening
 * switches ad source by flipping the MMKV flag "RewardAd": true selects the GDT RewardVideoAD and
 * false or unset selects the TTAdSdk ad. A click on the ad or its download bar counts as starting
 * the download task at most once per 200 s on each screen. It raises "DownLoadTime", posts a
 * DownLoadEvent, reports the event to the server and stamps "LastTaskTime", which
 * MainNewActivity.onResume reads for its daily reset. A centred hint toast appears when the
 * TTAdSdk ad shows and again 10 s after opening.
 */
package com.selsatix.app.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.selsatix.app.R;
import com.selsatix.app.VideoApplication;
import com.selsatix.app.event.DownLoadEvent;
import com.selsatix.app.http.HttpCallback;
import com.selsatix.app.http.MainHttpUtil;
import com.selsatix.app.utils.L;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class RewardActivity extends Activity {
    /**
     * Kept as a field so that onVideoCached can show it.
     */
    RewardVideoAD mRewardVideoAD;
    /**
     * Time of the last counted click; it starts at 0, so the first click on a screen always
     * counts.
     */
    private long lastClickTime;
    /**
     * The device's ANDROID_ID, passed to TTAdSdk as the user id.
     */
    private String androidId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward);
        androidId = Settings.Secure.getString(getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);

        showRewardAd();
        mToast = makeToast();
        mToast.setText("点击下载试玩1分钟完成任务");
        // After 10 s the hint toast is shown once, whether or not an ad appeared, unless the
        // screen has closed by then.
        countDownTimer.start();
    }

    private void showRewardAd() {
        // decodeBool gives false when the key is unset, so the first opening takes the TTAdSdk
        // branch and stores true for the next one.
        if (MMKV.defaultMMKV().decodeBool("RewardAd")) {
            // Flipped before loading, so the source still alternates after a failed load.
            MMKV.defaultMMKV().encode("RewardAd", false);

            mRewardVideoAD = new RewardVideoAD(this, "YOUR_GDT_REWARD_POS_ID", new RewardVideoADListener() {
                @Override
                public void onADLoad() {

                }

                @Override
                public void onVideoCached() {
                    // Shown as soon as the video is cached; onADLoad does not show it.
                    mRewardVideoAD.showAD();
                }

                @Override
                public void onADShow() {

                }

                @Override
                public void onADExpose() {

                }

                @Override
                public void onReward() {

                }

                @Override
                public void onADClick() {
                    Map<String, String> map = new HashMap<>();
                    map.put("chanelId", VideoApplication.CHANNEL_NUMBER_ID);
                    map.put("chanelName", VideoApplication.CHANNEL);
                    MobclickAgent.onEvent(RewardActivity.this, "click_reward_adv", map);
                    // 200 * 1000 ms is 200 s: a click at 0 s counts, one at 150 s does not, and
                    // one at 201 s does. lastClickTime belongs to this instance, so the first
                    // click on a new screen counts again.
                    if (System.currentTimeMillis() - lastClickTime > 200 * 1000) {
                        int downLoadTime = MMKV.defaultMMKV().decodeInt("DownLoadTime");
                        // Pre-increment stores the raised value, so 2 becomes 3.
                        MMKV.defaultMMKV().encode("DownLoadTime", ++downLoadTime);
                        lastClickTime = System.currentTimeMillis();
                        EventBus.getDefault().post(new DownLoadEvent());
                        MainHttpUtil.eventReport("DoTask", "DownloadTask", "开始任务", new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] info) {

                            }
                        });
                        // Lets MainNewActivity.onResume tell later whether a new day has begun.
                        MMKV.defaultMMKV().encode("LastTaskTime", System.currentTimeMillis());
                    }

                }

                @Override
                public void onVideoComplete() {

                }

                @Override
                public void onADClose() {
                    // Closing the ad closes the screen; any counters were already written on
                    // click.
                    finish();
                }

                @Override
                public void onError(AdError adError) {
                    L.e("xxxxxxx"+adError.getErrorMsg());
                    // On a load or play error the screen closes without counting anything.
                    finish();
                }
            });
            mRewardVideoAD.loadAD();
        } else {
            MMKV.defaultMMKV().encode("RewardAd", true);

            // The ad is shown as soon as onRewardVideoAdLoad delivers it; onRewardVideoCached is
            // not waited for.
            TTAdSdk.getAdManager().createAdNative(this).loadRewardVideoAd(new AdSlot.Builder()
                    .setCodeId("YOUR_CSJ_REWARD_CODE_ID")
                    .setSupportDeepLink(true)
                    .setRewardName("金币") //奖励的名称
                    .setRewardAmount(30)   //奖励的数量
                    .setExpressViewAcceptedSize(100, 100)
                    .setUserID(androidId)//用户id,必传参数
                    .setMediaExtra("media_extra") //附加参数，可选
                    .setOrientation(TTAdConstant.VERTICAL)//必填参数，期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                    .build(), new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int i, String s) {
                    // A load failure closes the screen without counting anything.
                    finish();
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    ad.setShowDownLoadBar(true);
                    ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            Map<String, String> map = new HashMap<>();
                            map.put("chanelId", VideoApplication.CHANNEL_NUMBER_ID);
                            map.put("chanelName", VideoApplication.CHANNEL);
                            MobclickAgent.onEvent(RewardActivity.this, "show_reward_adv", map);
                            // Shows the hint when the ad appears, in addition to the one from the
                            // 10 s timer.
                            mToast.show();
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            Map<String, String> map = new HashMap<>();
                            map.put("chanelId", VideoApplication.CHANNEL_NUMBER_ID);
                            map.put("chanelName", VideoApplication.CHANNEL);
                            MobclickAgent.onEvent(RewardActivity.this, "click_reward_adv", map);
                            // Uses the same 200 s gate and counters as the GDT click path and
                            // shares lastClickTime with it.
                            if (System.currentTimeMillis() - lastClickTime > 200 * 1000) {
                                int downLoadTime = MMKV.defaultMMKV().decodeInt("DownLoadTime");
                                MMKV.defaultMMKV().encode("DownLoadTime", ++downLoadTime);
                                lastClickTime = System.currentTimeMillis();
                                EventBus.getDefault().post(new DownLoadEvent());
                                MainHttpUtil.eventReport("DoTask", "DownloadTask", "开始任务", new HttpCallback() {
                                    @Override
                                    public void onSuccess(int code, String msg, String[] info) {

                                    }
                                });
                                MMKV.defaultMMKV().encode("LastTaskTime", System.currentTimeMillis());
                            }
                        }

                        @Override
                        public void onAdClose() {
                            finish();
                        }

                        @Override
                        public void onVideoComplete() {

                        }

                        @Override
                        public void onVideoError() {

                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {

                        }

                        @Override
                        public void onSkippedVideo() {

                        }
                    });
                    ad.showRewardVideoAd(RewardActivity.this);
                }

                @Override
                public void onRewardVideoCached() {

                }
            });
        }
    }

    /**
     * Built in onCreate; onAdShow and the timer's onFinish show it.
     */
    private Toast mToast;

    /**
     * Counts 10 s in 1 s ticks, and only onFinish acts. It is started in onCreate and cancelled in
     * onDestroy.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(10 * 1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            mToast.show();
        }
    };

    private Toast makeToast() {
        Toast toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_LONG);
        // Centred, then moved 500 px down from the centre.
        toast.setGravity(Gravity.CENTER, 0, 500);
        // The view comes from view_toast and is inflated with no parent.
        toast.setView(LayoutInflater.from(this).inflate(R.layout.view_toast, null));
        return toast;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A screen closed within the 10 s shows no hint afterwards.
        countDownTimer.cancel();
    }


}
