/*
 * Hosts three tab fragments in one container and switches between them by hiding the shown one and
 * then showing or adding the chosen one. Each fragment is tagged "0", "1" or "2" so that a
 * restored fragment manager can hand it back. On creation the activity either rebuilds the list
 * from those tags or creates fresh fragments, and it takes the starting tab from the
 * "CurrentIndex" intent extra. Each resume checks whether the day has changed since the last
 * download task and, if so, advances the sign-in day and zeroes the daily task counters in MMKV. A
 * second back press within 2 s ends the process.
 */
package com.selsatix.app.ui;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSON;
import com.lzy.okgo.callback.AbsCallback;
import com.selsatix.app.R;
import com.selsatix.app.VideoApplication;
import com.selsatix.app.dialog.RedPacketDialog;
import com.selsatix.app.http.MainHttpUtil;
import com.selsatix.app.model.MyInfoBean;
import com.selsatix.app.ui.fragment.FourFragment;
import com.selsatix.app.ui.fragment.ThreeFragment;
import com.selsatix.app.ui.fragment.TwoFragment;
import com.selsatix.app.utils.Utils;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Response;

public class MainNewActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Tab buttons; onClick maps tv_one to 0, tv_two to 1 and tv_three to 2.
     */
    private View mTvThree, mTvTwo, mTvOne;
    /**
     * Indicator bars; the selected tab's bar is white and the other two are dark_black.
     */
    private View Three_indicator, TwoIndicator, OneIndicator;
    /**
     * Starts as a detached placeholder so the first hide() in showFragment has a non-null target;
     * afterwards it holds the shown tab.
     */
    private Fragment currentFragment = new Fragment();
    private FragmentManager fragmentManager;
    /**
     * Index 0 is TwoFragment, 1 ThreeFragment and 2 FourFragment; the index doubles as the
     * fragment's tag and as the value of currentIndex.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private int currentIndex = 0;
    private List<Integer> mVideoTimes = new ArrayList<>();
    private Toast toast;
    /**
     * Time of the last back press that showed the exit hint; 0 until the first press.
     */
    private long mExitTime = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_main);
        mTvThree = findViewById(R.id.tv_three);
        mTvTwo = findViewById(R.id.tv_two);
        mTvOne = findViewById(R.id.tv_one);
        Three_indicator = findViewById(R.id.tv_three_indicator);
        TwoIndicator = findViewById(R.id.tv_two_indicator);
        OneIndicator = findViewById(R.id.tv_one_indicator);
        fragmentManager = getSupportFragmentManager();
        mTvThree.setOnClickListener(this);
        mTvTwo.setOnClickListener(this);
        mTvOne.setOnClickListener(this);
        // fragments.get uses this value directly, so the extra should be 0, 1 or 2; with no extra
        // the first tab is shown.
        currentIndex = getIntent().getIntExtra("CurrentIndex", 0);

        setStatusBar();

        // After a restart the fragment manager has already re-added fragments that were shown, so
        // they are looked up by tag; creating new ones instead would put duplicates in the
        // container.
        if (savedInstanceState != null) {
            // Empties the list so that exactly three entries follow, in tag order.
            fragments.removeAll(fragments);
            fragments.add(fragmentManager.findFragmentByTag("0"));
            fragments.add(fragmentManager.findFragmentByTag("1"));
            fragments.add(fragmentManager.findFragmentByTag("2"));
            // A tab that was never opened before the restart was never added; it starts anew.
            if (fragments.get(0) == null) fragments.set(0, new TwoFragment());
            if (fragments.get(1) == null) fragments.set(1, new ThreeFragment());
            if (fragments.get(2) == null) fragments.set(2, new FourFragment());
            Log.i("sssssss-->currentIndex", currentIndex + "");
            // Shows the tab given by the intent's currentIndex, not by saved state, and hides the
            // others.
            restoreFragment();
        } else {
            fragments.add(new TwoFragment());
            fragments.add(new ThreeFragment());
            fragments.add(new FourFragment());
            showFragment(currentIndex);
            Log.i("ssss111-->currentIndex=", currentIndex + "");
            // decodeBool gives false for a missing key, so the dialog appears until true is stored
            // under "hasGetRedPacket"; it is not shown on a restore.
            if (!MMKV.defaultMMKV().decodeBool("hasGetRedPacket")) {
                new RedPacketDialog().show(fragmentManager, "RedPacketDialog");
            }
        }

        // Requests the profile for the device's ANDROID_ID.
        MainHttpUtil.getMyInfo(Settings.Secure.getString(getApplication().getContentResolver(), Settings.Secure.ANDROID_ID), new AbsCallback<MyInfoBean>() {

            @Override
            public MyInfoBean convertResponse(Response response) throws Throwable {
                MyInfoBean info = JSON.parseObject(response.body().string(), MyInfoBean.class);
                MMKV.defaultMMKV().encode("person_info", info);
                return info;

            }

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<MyInfoBean> response) {

            }

        });

    }

    /**
     * On API 21 and above, lets the layout extend under a transparent status bar with dark icons;
     * below 21 nothing changes.
     */
    private void setStatusBar() {
        //设置状态栏透明
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // A translucent status bar would draw its own scrim, so the flag is cleared before the
            // colour is set.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            window.getDecorView().setSystemUiVisibility(option);
            // setStatusBarColor takes effect only while this flag is set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // "LastTaskTime" is stamped when a download task starts and by the daily reset below. It
        // is 0 until the first task, and in that case no daily reset runs.
        if (MMKV.defaultMMKV().decodeLong("LastTaskTime") > 0) {
            String currentTime = String.valueOf(System.currentTimeMillis());
            Log.i("sssssss-->>>currentTime", currentTime + "");
            String taskTime = String.valueOf(MMKV.defaultMMKV().decodeLong("LastTaskTime"));
            Log.i("sssssss-->LastTaskTime", taskTime + "");

            boolean isSameDay = Utils.isSameDay(currentTime, taskTime);

            // Runs on the first resume that falls on a different day from the last task, as judged
            // by Utils.isSameDay.
            if (!isSameDay) {
                // "Day" is the sign-in day, and an unset value of 0 is read as day 1; the boolean
                // stored under that day's number says whether that day was signed.
                int isSignDay = MMKV.defaultMMKV().decodeInt("Day");
                isSignDay = isSignDay == 0 ? 1 : isSignDay;
                boolean isSign = MMKV.defaultMMKV().decodeBool(String.valueOf(isSignDay));
                // Only a signed day advances. For example, a signed day 3 becomes 4, and a signed
                // day 5 goes back to 0, which is read as 1 next time; an unsigned day stays where
                // it is.
                if (isSign) {
                    if (MMKV.defaultMMKV().decodeInt("Day") == 5) {
                        MMKV.defaultMMKV().encode("Day", 0);
                    } else {
                        MMKV.defaultMMKV().encode("Day", isSignDay + 1);
                    }
                }

                // Zeroes the daily counters and sets mGoDownLoad to true again for the new day.
                MMKV.defaultMMKV().encode("Time", 0);
                MMKV.defaultMMKV().encode("DownLoadTime", 0);
                MMKV.defaultMMKV().encode("mGoDownLoad", true);
                MMKV.defaultMMKV().encode("TaskNum", 0);
                // Stamped so that later resumes on this day keep the day's progress.
                MMKV.defaultMMKV().encode("LastTaskTime", System.currentTimeMillis());
            }
            Log.i("sssssss-->>>", isSameDay + "");
        }


    }


    @Override
    public void onClick(View v) {
        // Each branch only chooses the index; the call after the switch changes the tab, including
        // when the task tab skips its logging.
        switch (v.getId()) {
            case R.id.tv_three:
                currentIndex = 2;
                break;
            case R.id.tv_two:
                currentIndex = 1;
                // Set on every click of this tab, before the log client check.
                MMKV.defaultMMKV().encode("mBeginTask", true);
                // Without a log client no event is sent, but the tab is still shown.
                if (VideoApplication.logClient == null) {
                    break;
                }
                // Keeps an existing stat_name; only an empty or missing one becomes
                // "SignTaskFromTab".
                if (TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("stat_name"))) {
                    MMKV.defaultMMKV().encode("stat_name", "SignTaskFromTab");
                }

                com.aliyun.sls.android.producer.Log log = new com.aliyun.sls.android.producer.Log();
                // Reads the profile that the getMyInfo callback stored under "person_info", or an
                // empty one while none is stored.
                log.putContent("user_id", MMKV.defaultMMKV().decodeParcelable("person_info", MyInfoBean.class, new MyInfoBean()).getUid());
                log.putContent("stat_name", MMKV.defaultMMKV().decodeString("stat_name"));
                log.putContent("task_name", "SignTask");
                log.putContent("event_name", "点击任务Tab");
                VideoApplication.logClient.addLog(log, 1);
                break;
            case R.id.tv_one:
                currentIndex = 0;
                break;

        }
        showFragment(currentIndex);
    }

    /**
     * Colours the indicators, then in one transaction hides the shown fragment and either adds the
     * target under its index tag or shows it if it is already added. Any position other than 0 or
     * 1 is coloured as tab 2.
     */
    public void showFragment(int position) {

        if (position == 0) {
            OneIndicator.setBackgroundColor(this.getResources().getColor(R.color.white));
            Three_indicator.setBackgroundColor(this.getResources().getColor(R.color.dark_black));
            TwoIndicator.setBackgroundColor(this.getResources().getColor(R.color.dark_black));
        } else if (position == 1) {
            TwoIndicator.setBackgroundColor(this.getResources().getColor(R.color.white));
            OneIndicator.setBackgroundColor(this.getResources().getColor(R.color.dark_black));
            Three_indicator.setBackgroundColor(this.getResources().getColor(R.color.dark_black));
        } else {
            OneIndicator.setBackgroundColor(this.getResources().getColor(R.color.dark_black));
            TwoIndicator.setBackgroundColor(this.getResources().getColor(R.color.dark_black));
            Three_indicator.setBackgroundColor(this.getResources().getColor(R.color.white));
        }


        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The tag given here lets onCreate find the fragment again with findFragmentByTag after a
        // restart.
        if (!fragments.get(position).isAdded()) {
            transaction.hide(currentFragment).add(R.id.content, fragments.get(position), position + "");
        } else {
            transaction.hide(currentFragment).show(fragments.get(position));
        }

        currentFragment = fragments.get(position);
        // Set on every switch; the hint of the fragment being hidden is not cleared here.
        currentFragment.setUserVisibleHint(true);

        // commit schedules the transaction to run later on the main thread rather than at once.
        transaction.commit();
    }

    // 恢复fragment
    private void restoreFragment() {
        // Shows the current tab and hides every other fragment the manager already holds;
        // fragments newly created in onCreate are not added, so they are skipped unless they are
        // the current tab.
        FragmentTransaction mBeginTransaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == currentIndex) {
                mBeginTransaction.show(fragments.get(i));
            } else if (fragments.get(i).isAdded()) {
                mBeginTransaction.hide(fragments.get(i));
            }
        }
        mBeginTransaction.commit();
        // 把当前显示的fragment记录下
        currentFragment = fragments.get(currentIndex);
    }

    /**
     * Back is consumed here. The first press, or any press more than 2000 ms after the last, shows
     * the hint and stamps mExitTime, and a press within 2000 ms calls System.exit(0). For example,
     * presses at 0 and 1500 ms exit, while presses at 0 and 2500 ms show the hint twice.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//按下的是BACK
            if (System.currentTimeMillis() - mExitTime > 2000) {
                // Cancels the previous hint so that the toasts do not queue.
                if (toast != null) {
                    toast.cancel();
                    toast =Toast.makeText(MainNewActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT);
                } else {
                    toast =Toast.makeText(MainNewActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT);
                }
                toast.show();
                mExitTime = System.currentTimeMillis();
            } else {
                System.exit(0);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Left empty; back is fully handled in onKeyDown, which returns true.
     */
    @Override
    public void onBackPressed() {

    }



}
