/*
 * Shows and advances a five-day sign-in task screen, where each day's sign-in needs a set number
 * of video views and downloads, with progress kept in the default MMKV store. initView reads the
 * stored counters to draw progress, labels and the balance, and wires buttons that open the video
 * player, the reward screen or cash-out. The EventBus handlers react to watch, download and
 * balance events: each counts a task, refreshes progress and, when both of the day's targets are
 * met, marks the day signed, adds the day's reward to the balance and sends analytics logs.
 * Subscription starts in onCreateView and ends in onDestroyView.
 */
package com.selsatix.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selsatix.app.R;
import com.selsatix.app.VideoApplication;
import com.selsatix.app.adapter.SignAdapter;
import com.selsatix.app.event.ChangeBalanceEvent;
import com.selsatix.app.event.DownLoadEvent;
import com.selsatix.app.event.WatchVideoEvent;
import com.selsatix.app.http.HttpCallback;
import com.selsatix.app.http.MainHttpUtil;
import com.selsatix.app.model.MyInfoBean;
import com.selsatix.app.model.SignBean;
import com.selsatix.app.model.UnlockEvent;
import com.selsatix.app.ui.RewardActivity;
import com.selsatix.app.ui.me.CashoutActivity;
import com.selsatix.app.ui.video.VideoPlayActivity;
import com.selsatix.app.utils.L;
import com.tencent.mmkv.MMKV;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
   任务界面
 */

public class ThreeFragment extends Fragment {

    /**
     * Views bound in onCreateView; the event handlers use them, so they are only valid between
     * onCreateView and onDestroyView.
     */
    TextView mWatchVideoNum,mWatchNow,mBalance,goVideo,downloadNum,Withdrawal;
    private TextView signNow;
    RecyclerView mRecyclerView;
    private SignAdapter mSignAdapter;
    private DecimalFormat df;
    TextView signInDays;
    private int redPacket;
    /**
     * mGoVideo is true while today's video target is unmet; initView and watchVideo set it false,
     * and the click handlers and download() read it. Download state is not held here but in the
     * persisted "mGoDownLoad" key.
     */
    boolean mGoVideo = true,mGoDownLoad = true;

    private List<Integer> mVideoTimes = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout params come from the fragment's
        // container only when it is attached.
        View view = inflater.inflate(R.layout.fragment_three, null);
        mRecyclerView = view.findViewById(R.id.recyclerView);
        mWatchVideoNum = view.findViewById(R.id.watch_video_num);
        mWatchNow = view.findViewById(R.id.watch_now);
        mBalance = view.findViewById(R.id.balance);
        goVideo = view.findViewById(R.id.go_video);
        downloadNum = view.findViewById(R.id.download_num);
        signNow = view.findViewById(R.id.sign_now);
        Withdrawal = view.findViewById(R.id.Withdrawal) ;
        signInDays = view.findViewById(R.id.sign_in_days);
        // initView needs every view above already bound, since it writes text and listeners onto
        // them.
        initView();
        // Paired with the unregister in onDestroyView; without it the @Subscribe handlers below
        // never fire.
        EventBus.getDefault().register(this);
        return view;
    }

    private void initView() {

        df = new DecimalFormat("0.00");

        // Five placeholder beans give the adapter one cell per sign-in day; their content is left
        // to SignAdapter.
        List<SignBean> list = new ArrayList<>();
        list.add(new SignBean());//0
        list.add(new SignBean());//1
        list.add(new SignBean());//2
        list.add(new SignBean());//3
        list.add(new SignBean());//4
        mSignAdapter = new SignAdapter(getActivity(), list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(mSignAdapter);

        // decodeInt returns 0 for a missing key, so a fresh install reads zero views and day 0.
        int watchedTimes = MMKV.defaultMMKV().decodeInt("Time");
        int day = MMKV.defaultMMKV().decodeInt("Day");
        // Day 0 is treated as day 1 because the target tables only map 1 to 5. Example: nothing
        // stored gives day 1, a 5-video target and a 2-download target.
        if(day == 0)day++;

        // Runs before the download check so mGoVideo is already settled when the sign-in state is
        // decided. Example: day 1 with 3 views stored shows "(3/5)" and the button stays active.
        if(watchedTimes >= getVideoTime(day)) {
            goVideo.setText("已完成");
            goVideo.setBackground(getActivity().getResources().getDrawable(R.drawable.sigin_complete_bg));
            mGoVideo = false;
            mWatchVideoNum.setText("(" + getVideoTime(day) + "/" + getVideoTime(day) + ")");
        }
        else mWatchVideoNum.setText("(" + watchedTimes + "/" + getVideoTime(day) + ")");

        int downloadedTimes = MMKV.defaultMMKV().decodeInt("DownLoadTime");
        if(downloadedTimes >= getDownLoadTime(day)){
            mWatchNow.setText("已完成");
            mWatchNow.setBackground(getActivity().getResources().getDrawable(R.drawable.sigin_complete_bg));
            // Persists the download task as done so the click handlers and watchVideo see it after
            // a restart.
            MMKV.defaultMMKV().encode("mGoDownLoad",false);
            downloadNum.setText("(" + getDownLoadTime(day) + "/" + getDownLoadTime(day) + ")");
            // The sign-in is only shown as done when both the video and the download targets are
            // met.
            if(!mGoVideo) {
                signNow.setText("已签到");
                signInDays.setText("今天已签到，明日可继续签到");
                signNow.setBackground(getActivity().getResources().getDrawable(R.drawable.sigin_complete_bg));
                mSignAdapter.setIsComplete(true);
                mSignAdapter.notifyDataSetChanged();
            }
        }
        else downloadNum.setText("(" + downloadedTimes + "/" + getDownLoadTime(day) + ")");

        // Opens the reward screen only while the stored download flag is true (true when the key
        // is absent).
        mWatchNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(MMKV.defaultMMKV().decodeBool("mGoDownLoad",true)){
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), RewardActivity.class);
                    startActivity(intent);

                    // The analytics step comes after startActivity, so a missing log client skips
                    // logging but never the navigation.
                    if (VideoApplication.logClient == null) return;
                    // TaskNum is 0 until a watch or download event is counted, so this "start of
                    // day N" log is sent only before the first counted task.
                    if (MMKV.defaultMMKV().decodeInt("TaskNum") == 0) {
                        com.aliyun.sls.android.producer.Log log = new com.aliyun.sls.android.producer.Log();
                        log.putContent("stat_name", MMKV.defaultMMKV().decodeString("stat_name"));
                        log.putContent("task_name", "SignTask");
                        log.putContent("user_id", MMKV.defaultMMKV().decodeParcelable("person_info", MyInfoBean.class, new MyInfoBean()).getUid());
                        int day = MMKV.defaultMMKV().decodeInt("Day");
                        if(day == 0)day++;
                        log.putContent("event_name", "开始第" + day + "天签到任务");
                        L.e("aaaaaaaaaaaaaa---开始第" + day + "天签到任务");
                        VideoApplication.logClient.addLog(log, 1);
                    }
                }
            }
        });

        goVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGoVideo) {
                    Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                    intent.putExtra("video_type", "");
                    intent.putExtra("no_current_position", true);
                    startActivity(intent);

                    if (VideoApplication.logClient == null) return;
                    if (MMKV.defaultMMKV().decodeInt("TaskNum") == 0) {
                        com.aliyun.sls.android.producer.Log log = new com.aliyun.sls.android.producer.Log();
                        log.putContent("stat_name", MMKV.defaultMMKV().decodeString("stat_name"));
                        log.putContent("task_name", "SignTask");
                        log.putContent("user_id", MMKV.defaultMMKV().decodeParcelable("person_info", MyInfoBean.class, new MyInfoBean()).getUid());
                        int day = MMKV.defaultMMKV().decodeInt("Day");
                        if(day == 0)day++;
                        log.putContent("event_name", "开始第" + day + "天签到任务");
                        L.e("aaaaaaaaaaaaaa---开始第" + day + "天签到任务");
                        VideoApplication.logClient.addLog(log, 1);
                    }
                }
            }
        });

        // Routes to whichever task is still open: the video player first, then the reward screen;
        // if both are done it opens nothing but still logs.
        signNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mGoVideo) {
                    Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
                    intent.putExtra("video_type", "");
                    intent.putExtra("video_type", "");
                    intent.putExtra("no_current_position", true);
                    startActivity(intent);
                } else {
                    if(MMKV.defaultMMKV().decodeBool("mGoDownLoad",true)){
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), RewardActivity.class);
                        startActivity(intent);
                    }
                }

                if (VideoApplication.logClient == null) return;
                if (MMKV.defaultMMKV().decodeInt("TaskNum") == 0) {
                    com.aliyun.sls.android.producer.Log log = new com.aliyun.sls.android.producer.Log();
                    log.putContent("stat_name", MMKV.defaultMMKV().decodeString("stat_name"));
                    log.putContent("task_name", "SignTask");
                    log.putContent("user_id", MMKV.defaultMMKV().decodeParcelable("person_info", MyInfoBean.class, new MyInfoBean()).getUid());
                    int day = MMKV.defaultMMKV().decodeInt("Day");
                    if(day == 0)day++;
                    log.putContent("event_name", "开始第" + day + "天签到任务");
                    L.e("aaaaaaaaaaaaaa---开始第" + day + "天签到任务");
                    VideoApplication.logClient.addLog(log, 1);
                }
            }
        });

        Withdrawal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CashoutActivity.class);
                startActivity(intent);
            }
        });
        // The balance is stored as an int and shown with two decimals, e.g. 7 becomes "7.00"
        // followed by the currency suffix.
        int balance = MMKV.defaultMMKV().decodeInt("balance");
        DecimalFormat format = new DecimalFormat("0.00");
        mBalance.setText((format.format(balance)) + "元");
    }

    /**
     * Re-reads the stored balance rather than trusting the event; the null check covers events
     * arriving before the view is bound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeBalance(ChangeBalanceEvent event) {
        int balance = MMKV.defaultMMKV().decodeInt("balance");
        if (mBalance != null) {
            DecimalFormat format = new DecimalFormat("0.00");
            mBalance.setText((format.format(balance)) + "元");
        }
    }

    /**
     * Reads the stored view count without writing it, and compares it to today's target.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void watchVideo(WatchVideoEvent videoEvent) {
        int watchedTimes = MMKV.defaultMMKV().decodeInt("Time");
        int day = MMKV.defaultMMKV().decodeInt("Day");
        if(day == 0)day++;
        // Counts above the target are ignored entirely: no TaskNum bump, no UI change, no logs.
        if(watchedTimes > getVideoTime(day)) return;

        int taskNum = MMKV.defaultMMKV().decodeInt("TaskNum");
        // TaskNum grows by one per counted event, and the second log below reads this new value.
        MMKV.defaultMMKV().encode("TaskNum",taskNum + 1);

        // Only the exact hit of the target triggers completion, so completion runs once per day
        // even if further events arrive. Example: day 2, target 10, Time 10 marks videos done.
        if(watchedTimes == getVideoTime(day)){ //完成了这个视频数量
            goVideo.setText("已完成");
            goVideo.setBackground(getActivity().getResources().getDrawable(R.drawable.sigin_complete_bg));
            mGoVideo = false;
            mWatchVideoNum.setText("(" + getVideoTime(day) + "/" + getVideoTime(day) + ")");
            // A false download flag means downloads were already finished, so this view completes
            // the day's sign-in.
            if(!MMKV.defaultMMKV().decodeBool("mGoDownLoad",true)){
                com.aliyun.sls.android.producer.Log log = new com.aliyun.sls.android.producer.Log();
                log.putContent("stat_name", MMKV.defaultMMKV().decodeString("stat_name"));
                log.putContent("task_name", "SignTask");
                log.putContent("user_id", MMKV.defaultMMKV().decodeParcelable("person_info", MyInfoBean.class, new MyInfoBean()).getUid());
                log.putContent("event_name", "完成第" + day + "天签到任务");
                L.e("aaaaaaaaaaaaaa完成第" + day + "天签到任务");
                VideoApplication.logClient.addLog(log, 1);

                signNow.setText("已签到");
                signInDays.setText("今天已签到，明日可继续签到");

                MainHttpUtil.eventReport("DoTask", "SignTask", "完成签到任务", new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                    }
                });

                signNow.setBackground(getActivity().getResources().getDrawable(R.drawable.sigin_complete_bg));
                // Marks the day as signed under its number as key, e.g. "3" maps to true for day
                // 3.
                MMKV.defaultMMKV().encode(String.valueOf(day),true);

                int balance = MMKV.defaultMMKV().decodeInt("balance");
                // Adds the day's reward to the stored balance. Example: day 2 pays 2, so a balance
                // of 5 becomes 7 and shows "7.00".
                MMKV.defaultMMKV().encode("balance", balance + getTaskBalance(day));
                if (mBalance != null) {
                    DecimalFormat format = new DecimalFormat("0.00");
                    mBalance.setText((format.format(balance + getTaskBalance(day))) + "元");
                }
                mSignAdapter.setIsComplete(true);
                mSignAdapter.notifyDataSetChanged();
            }
        }
        else {
            mWatchVideoNum.setText("(" + watchedTimes + "/" + getVideoTime(day) + ")");
            // On the in-progress path, a missing log client ends the handler before the unlock
            // event and logs.
            if (VideoApplication.logClient == null) return;
        }
        // Posted after each counted view that reaches this point, whether or not the target was
        // just met.
        EventBus.getDefault().post(new UnlockEvent("DoTask", "VideoTask", "完成任务"));

        com.aliyun.sls.android.producer.Log log = new com.aliyun.sls.android.producer.Log();
        log.putContent("stat_name", MMKV.defaultMMKV().decodeString("stat_name"));
        log.putContent("task_name", "SignTask");
        // Logs the raw stored view count as the ordinal, so the target-hitting view logs the
        // target itself, e.g. "view 10" on day 2.
        log.putContent("event_name", "第" + day + "天第" + watchedTimes + "次看视频");
        L.e("aaaaaaaaaaaaaa---第" + day + "天第" + watchedTimes + "次看视频");
        log.putContent("user_id", MMKV.defaultMMKV().decodeParcelable("person_info", MyInfoBean.class, new MyInfoBean()).getUid());
        VideoApplication.logClient.addLog(log, 1);

        com.aliyun.sls.android.producer.Log log1 = new com.aliyun.sls.android.producer.Log();
        log1.putContent("stat_name", MMKV.defaultMMKV().decodeString("stat_name"));
        log1.putContent("task_name", "SignTask");
        log1.putContent("event_name", "第" + day + "天第" + MMKV.defaultMMKV().decodeInt("TaskNum") + "次任务" );
        L.e("aaaaaaaaaaaaaa---第" + day + "天第" + MMKV.defaultMMKV().decodeInt("TaskNum") + "次任务" );
        log1.putContent("user_id", MMKV.defaultMMKV().decodeParcelable("person_info", MyInfoBean.class, new MyInfoBean()).getUid());
        VideoApplication.logClient.addLog(log1, 1);
    }

    /**
     * Mirrors watchVideo for downloads, but reads the in-memory mGoVideo instead of a stored flag
     * to decide whether the video side is done.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void download(DownLoadEvent downLoadEvent) {
        int downloadedTimes = MMKV.defaultMMKV().decodeInt("DownLoadTime");
        int day = MMKV.defaultMMKV().decodeInt("Day");
        if(day == 0)day++;
        // Counts above today's download target are dropped before TaskNum is touched.
        if(downloadedTimes > getDownLoadTime(day)) return;
        int taskNum = MMKV.defaultMMKV().decodeInt("TaskNum");
        MMKV.defaultMMKV().encode("TaskNum",taskNum + 1);

        // Reporting, UI updates and logs run only when the view is bound; TaskNum has already been
        // increased either way.
        if (downloadNum != null) {

            // Every counted download is reported to the server, not only the one that completes
            // the target; the response is ignored.
            MainHttpUtil.eventReport("DoTask", "DownloadTask", "完成任务", new HttpCallback() {
                @Override
                public void onSuccess(int code, String msg, String[] info) {
                }
            });

            // Exact equality again makes completion run once. Example: day 1 target 2, a stored
            // count of 2 marks downloads done.
            if(downloadedTimes == getDownLoadTime(day)){//完成了这次下载任务
                mWatchNow.setText("已完成");
                mWatchNow.setBackground(getActivity().getResources().getDrawable(R.drawable.sigin_complete_bg));
                // Stored so the download button and the sign-in button stop opening the reward
                // screen.
                MMKV.defaultMMKV().encode("mGoDownLoad",false);
                downloadNum.setText("(" + getDownLoadTime(day) + "/" + getDownLoadTime(day) + ")");
                // The sign-in completes here only if the video target was met first; otherwise
                // watchVideo completes it later.
                if(!mGoVideo){
                    signNow.setText("已签到");
                    signInDays.setText("今天已签到，明日可继续签到");

                    MainHttpUtil.eventReport("DoTask", "SignTask", "完成签到任务", new HttpCallback() {
                        @Override
                        public void onSuccess(int code, String msg, String[] info) {
                        }
                    });

                    com.aliyun.sls.android.producer.Log log = new com.aliyun.sls.android.producer.Log();
                    log.putContent("stat_name", MMKV.defaultMMKV().decodeString("stat_name"));
                    log.putContent("task_name", "SignTask");
                    log.putContent("user_id", MMKV.defaultMMKV().decodeParcelable("person_info", MyInfoBean.class, new MyInfoBean()).getUid());
                    log.putContent("event_name", "完成第" + day + "天签到任务");
                    L.e("aaaaaaaaaaaaaa---完成第" + day + "天签到任务");
                    VideoApplication.logClient.addLog(log, 1);
                    signNow.setBackground(getActivity().getResources().getDrawable(R.drawable.sigin_complete_bg));
                    // Same per-day completion key as in watchVideo, so whichever task finishes
                    // second writes it.
                    MMKV.defaultMMKV().encode(String.valueOf(day),true);

                    int balance = MMKV.defaultMMKV().decodeInt("balance");
                    // Reward is added to the stored value first, then the shown text is built from
                    // the same sum so both match.
                    MMKV.defaultMMKV().encode("balance", balance + getTaskBalance(day));
                    if (mBalance != null) {
                        DecimalFormat format = new DecimalFormat("0.00");
                        mBalance.setText((format.format(balance + getTaskBalance(day))) + "元");
                    }
                    mSignAdapter.setIsComplete(true);
                    mSignAdapter.notifyDataSetChanged();
                }
            }
            else {
                downloadNum.setText("(" + downloadedTimes + "/" + getDownLoadTime(day) + ")");
            }

            com.aliyun.sls.android.producer.Log log = new com.aliyun.sls.android.producer.Log();
            log.putContent("stat_name", MMKV.defaultMMKV().decodeString("stat_name"));
            log.putContent("task_name", "SignTask");
            // Uses the stored download count as the ordinal of this download for the day.
            log.putContent("event_name", "第" + day + "天第" + downloadedTimes + "次下载");
            log.putContent("user_id", MMKV.defaultMMKV().decodeParcelable("person_info", MyInfoBean.class, new MyInfoBean()).getUid());
            VideoApplication.logClient.addLog(log, 1);

            com.aliyun.sls.android.producer.Log log1 = new com.aliyun.sls.android.producer.Log();
            log1.putContent("stat_name", MMKV.defaultMMKV().decodeString("stat_name"));
            log1.putContent("task_name", "SignTask");
            // TaskNum is read after the increment above, so it gives this task's running number
            // for the day.
            log1.putContent("event_name", "第" + day + "天第" + MMKV.defaultMMKV().decodeInt("TaskNum") + "次任务" );
            L.e("aaaaaaaaaaaaaa---第" + day + "天第" + MMKV.defaultMMKV().decodeInt("TaskNum") + "次任务" );
            log1.putContent("user_id", MMKV.defaultMMKV().decodeParcelable("person_info", MyInfoBean.class, new MyInfoBean()).getUid());
            VideoApplication.logClient.addLog(log1, 1);
        }
    }

    /**
     * Overridden with an empty body and no super call, so visibility hints change nothing on this
     * screen.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters with the view so the handlers never touch views that have been released.
        EventBus.getDefault().unregister(this);
    }

    //day不为零
    private int getDownLoadTime(int day) {
        // Download target per day: 1→2, 2→5, 3→8, 4→10, 5→15. Any other day gives 0, which every
        // stored count meets, so the task reads as done at once.
        int mTime = 0;
        if(day == 1){
            mTime = 2;
        }
        else if(day == 2){
            mTime = 5;
        }
        else if(day == 3){
            mTime = 8;
        }
        else if(day == 4){
            mTime = 10;
        }
        else if(day == 5){
            mTime = 15;
        }
        return  mTime;
    }

    private int getTaskBalance(int day) {
        // Reward per completed day: day 1 pays 1, days 2 to 4 pay 2, day 5 pays 3; any other day
        // pays 0.
        int mBalance = 0;
        if(day == 1){
            mBalance = 1;
        }
        else if(day == 2 || day == 3 || day == 4){
            mBalance = 2;
        }
        else if(day == 5){
            mBalance = 3;
        }
        return  mBalance;
    }

    private int getVideoTime(int day) {
        // Video target per day: 1→5, 2→10, 3→15, 4→20, 5→30; any other day gives 0, so the task
        // counts as complete at once.
        int mTime = 0;
        if(day == 1){
            mTime = 5;
        }
        else if(day == 2){
            mTime = 10;
        }
        else if(day == 3){
            mTime = 15;
        }
        else if(day == 4){
            mTime = 20;
        }
        else if(day == 5){
            mTime = 30;
        }
        return  mTime;
    }

}
