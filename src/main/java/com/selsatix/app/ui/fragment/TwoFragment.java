/*
 * Builds the home tab page: a three-tab ViewPager driven by a SlidingTabLayout, an animated
 * sign-in button, and one pop-up ad plus one banner ad. Each time the view is created, two MMKV
 * flags make the ad requests alternate between the UnifiedInterstitialAD/UnifiedBannerView SDK and
 * the TTAdSdk express SDK. Clicking the sign-in button switches MainNewActivity to another
 * fragment and records a task log event. Ad objects are kept in fields so that onDestroy can
 * release whichever ones were created.
 */
package com.selsatix.app.ui.fragment;

import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.aliyun.sls.android.producer.Log;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.flyco.tablayout.SlidingTabLayout;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.selsatix.app.R;
import com.selsatix.app.VideoApplication;
import com.selsatix.app.adapter.FragmentViewPagerAdapter;
import com.selsatix.app.model.MyInfoBean;
import com.selsatix.app.ui.MainNewActivity;
import com.selsatix.app.utils.L;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TwoFragment extends Fragment {

    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Tab labels in page order, paired by position with the adapter's pages in setViewPager.
     */
    private String[] titles={"推荐","最新","热门"};
    private TextView mSign;

    /**
     * Pop-up express ad from the TTAdSdk branch. Its render callback uses this field to show the
     * ad, and onDestroy uses it to destroy it. It stays null when the other SDK was chosen.
     */
    private TTNativeExpressAd mTTAd=null;
    /**
     * Banner express ad from the TTAdSdk branch, kept only so onDestroy can release it.
     */
    private TTNativeExpressAd mBannerAd=null;

    /**
     * Interstitial from the other branch, created at most once per fragment instance because
     * showDialogAd checks it for null.
     */
    private UnifiedInterstitialAD iad;

    private FrameLayout bannerContainer;
    /**
     * Banner view that the non-TTAdSdk branch adds to bannerContainer; onDestroy removes and
     * destroys it.
     */
    private UnifiedBannerView bv;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view=inflater.inflate(R.layout.fragment_two,null);
        viewPager=view.findViewById(R.id.viewPager);
        tabLayout=view.findViewById(R.id.tabLayout);
        mSign=view.findViewById(R.id.sign);
        bannerContainer=view.findViewById(R.id.banner_container);
        initView();
        return view;
    }

    private void initView(){
        FragmentViewPagerAdapter adapter=new FragmentViewPagerAdapter(getFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        viewPager.setAdapter(adapter);
        // With three tabs, a limit of 2 keeps every page's fragment alive once it is created. The
        // adapter behavior still resumes only the visible page.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setViewPager(viewPager,titles);

        // Runs before the two ad loaders so the SDK can ask for any permissions it needs first.
        TTAdSdk.getAdManager().requestPermissionIfNecessary(getActivity());
        showDialogAd();
        showBannerAd();

        // zoom_anim comes from resources, but the next lines override its duration and
        // interpolator.
        Animation animation= AnimationUtils.loadAnimation(getActivity(),R.anim.zoom_anim);
        animation.setDuration(1000);
        animation.setInterpolator(new LinearInterpolator());
        // Keeps the button at the animation's final frame instead of snapping back when the
        // one-second run ends.
        animation.setFillAfter(true);

        mSign.startAnimation(animation);

        mSign.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainNewActivity)getActivity()).showFragment(1);
                // The fragment switch above happens even when no log client exists; only the flag
                // updates and logging below are skipped.
                if (VideoApplication.logClient==null){
                    return;
                }
                // A stat name that is already stored is kept; the home default is written only
                // when the stored value is empty.
                if (TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("stat_name"))){
                    MMKV.defaultMMKV().encode("stat_name","SignTaskFromHome");
                }
                MMKV.defaultMMKV().encode("mBeginTask",true);

                Log log=new Log();
                log.putContent("stat_name",MMKV.defaultMMKV().decodeString("stat_name"));
                log.putContent("task_name","SignTask");
                log.putContent("event_name","点击首页右上角");
                // Falls back to a new MyInfoBean when no person_info is stored, so getUid runs on
                // a default object rather than on null.
                log.putContent("user_id",MMKV.defaultMMKV().decodeParcelable("person_info",MyInfoBean.class,new MyInfoBean()).getUid());
                // Sends the assembled event through the application-wide log client.
                VideoApplication.logClient.addLog(log,1);
            }
        });

    }

    /**
     * Requests one pop-up ad and alternates SDKs per call through the DialogAd flag. A true flag
     * is flipped to false and the interstitial path runs; otherwise the flag is set true and the
     * TTAdSdk interaction path runs. For example, three calls starting from false use TTAdSdk,
     * then the interstitial, then TTAdSdk. The flag flips before loading, so a failed load still
     * counts as a turn.
     */
    private void showDialogAd(){
        if (MMKV.defaultMMKV().decodeBool("DialogAd")){
            MMKV.defaultMMKV().encode("DialogAd",false);
            // When iad already exists, nothing is loaded, even though the flag was flipped.
            if (iad==null){
                iad=new UnifiedInterstitialAD(getActivity(), "YOUR_GDT_INTERSTITIAL_POS_ID", new UnifiedInterstitialADListener() {
                    @Override
                    public void onADReceive() {
                        // Shows the ad as soon as it arrives, so the pop-up appears without
                        // further user action.
                        iad.show();
                    }

                    @Override
                    public void onVideoCached() {

                    }

                    @Override
                    public void onNoAD(AdError adError) {
                        // A failure is only logged through L; no fallback to the other SDK is
                        // tried.
                        L.e("aaaaaaaaaaaaa-->>"+adError.getErrorMsg());
                    }

                    @Override
                    public void onADOpened() {

                    }

                    @Override
                    public void onADExposure() {

                    }

                    @Override
                    public void onADClicked() {

                    }

                    @Override
                    public void onADLeftApplication() {

                    }

                    @Override
                    public void onADClosed() {

                    }
                });
                iad.loadAD();
            }
        }else {
            MMKV.defaultMMKV().encode("DialogAd",true);
            // Asks for one express ad at an accepted size of 300 by 450. Errors reported to
            // onError are ignored.
            TTAdSdk.getAdManager().createAdNative(getActivity()).loadInteractionExpressAd(
                    new AdSlot.Builder()
                            .setCodeId("YOUR_PANGLE_INTERACTION_CODE_ID")
                            .setSupportDeepLink(true)
                            .setAdCount(1)
                            .setExpressViewAcceptedSize(300, 450).build(), new TTAdNative.NativeExpressAdListener() {
                        @Override
                        public void onError(int i, String s) {

                        }

                        @Override
                        public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                            // Only the first ad of the list is used, matching setAdCount(1).
                            mTTAd=list.get(0);
                            mTTAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                                @Override
                                public void onAdClicked(View view, int i) {
                                    // Click and show events are reported with the app's channel id
                                    // and channel name, under event ids distinct from the
                                    // banner's.
                                    Map<String,String> map=new HashMap<>();
                                    map.put("chanelId",VideoApplication.CHANNEL_NUMBER_ID);
                                    map.put("chanelName",VideoApplication.CHANNEL);
                                    MobclickAgent.onEvent(getActivity(),"click_dialog_adv",map);
                                }

                                @Override
                                public void onAdShow(View view, int i) {
                                    Map<String,String> map=new HashMap<>();
                                    map.put("chanelId",VideoApplication.CHANNEL_NUMBER_ID);
                                    map.put("chanelName",VideoApplication.CHANNEL);
                                    MobclickAgent.onEvent(getActivity(),"show_dialog_adv",map);
                                }

                                @Override
                                public void onRenderFail(View view, String s, int i) {

                                }

                                @Override
                                public void onRenderSuccess(View view, float v, float v1) {
                                    // Display waits for rendering to succeed. The render() call
                                    // below starts that step, and it comes after this listener is
                                    // attached so the listener receives the result.
                                    mTTAd.showInteractionExpressAd(getActivity());
                                }

                                @Override
                                public void onAdDismiss() {

                                }
                            });
                            mTTAd.render();
                        }
                    });
        }
    }

    /**
     * Follows the same alternation as showDialogAd but uses the separate BannerAd flag, so the
     * banner and pop-up choices flip independently of each other.
     */
    private void showBannerAd(){
        if (MMKV.defaultMMKV().decodeBool("BannerAd")){
            MMKV.defaultMMKV().encode("BannerAd",false);
            bv=new UnifiedBannerView(getActivity(),"YOUR_GDT_BANNER_POS_ID",new UnifiedBannerADListener() {
                @Override
                public void onADReceive() {

                }

                @Override
                public void onADExposure() {

                }

                @Override
                public void onADClosed() {

                }

                @Override
                public void onADClicked() {

                }

                @Override
                public void onADLeftApplication() {

                }

                @Override
                public void onNoAD(AdError adError) {

                }

                @Override
                public void onADOpenOverlay() {

                }

                @Override
                public void onADCloseOverlay() {

                }
            });
            // The view is sized to the full screen width at a 6.4:1 ratio and attached before its
            // ad is loaded.
            bannerContainer.addView(bv, getUnifiedBannerLayoutParams());
            bv.loadAD();
        }else {
            MMKV.defaultMMKV().encode("BannerAd",true);
            // Requests one 640 by 100 express banner, the same 6.4:1 ratio as the other banner
            // path.
            TTAdSdk.getAdManager().createAdNative(getActivity()).loadBannerExpressAd(new AdSlot.Builder()
                .setCodeId("YOUR_PANGLE_BANNER_CODE_ID")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(640, 100)
                .build() , new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int i, String s) {
                    // Clears any earlier content so a failed load leaves the container empty.
                    bannerContainer.removeAllViews();
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                    // A null or empty result leaves the container untouched and keeps mBannerAd
                    // unchanged.
                    if (list==null||list.isEmpty()){
                        return;
                    }
                    TTNativeExpressAd ad=list.get(0);
                    // Stored so onDestroy can destroy this ad later.
                    mBannerAd=ad;
                    ad.render();
                    ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int i) {
                            Map<String,String> map=new HashMap<>();
                            map.put("chanelId",VideoApplication.CHANNEL_NUMBER_ID);
                            map.put("chanelName",VideoApplication.CHANNEL);
                            MobclickAgent.onEvent(getActivity(),"click_banner_adv",map);
                        }

                        @Override
                        public void onAdShow(View view, int i) {
                            Map<String,String> map=new HashMap<>();
                            map.put("chanelId",VideoApplication.CHANNEL_NUMBER_ID);
                            map.put("chanelName",VideoApplication.CHANNEL);
                            MobclickAgent.onEvent(getActivity(),"show_banner_adv",map);
                        }

                        @Override
                        public void onRenderFail(View view, String s, int i) {

                        }

                        @Override
                        public void onRenderSuccess(View view, float v, float v1) {
                            // Replaces whatever the container holds with the rendered view, so
                            // only the new banner remains.
                            bannerContainer.removeAllViews();
                            bannerContainer.addView(view);
                        }
                    });
                }
            });
        }
    }

    /**
     * 获取横幅广告的宽高（像素）：宽为屏幕宽度，宽高比 6.4:1
     */
    private FrameLayout.LayoutParams getUnifiedBannerLayoutParams() {
        // Example: a screen 1080 pixels wide gives 1080 / 6.4 = 168.75, which rounds to a height
        // of 169 pixels.
        Point screenSize = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(screenSize);
        return new FrameLayout.LayoutParams(screenSize.x,
                Math.round(screenSize.x / 6.4f));
    }

    /**
     * Releases the ad objects this instance created. Each field is null-checked because only one
     * branch per ad kind runs.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (iad!=null){
            iad.destroy();
        }
        if (bv!=null) {
            // The banner view is detached from its container before it is destroyed.
            bannerContainer.removeView(bv);
            bv.destroy();
        }
        if (mTTAd!=null){
            mTTAd.destroy();
        }
        if (mBannerAd!=null){
            mBannerAd.destroy();
        }
    }
}
