/*
 * Full-screen dialog offering a red packet reward. Its confirm button pulses with an animation,
 * and tapping it opens CashoutActivity, adds one to the balance kept in MMKV, broadcasts a
 * ChangeBalanceEvent, dismisses the dialog and logs the claim. The close button only dismisses the
 * dialog and logs the close. Every state it reads or writes (balance, hasGetRedPacket, stat_name,
 * mBeginTask, person_info) lives in the default MMKV store, shared with the rest of the app, so
 * other screens see these changes through that store and the posted event.
 */
package com.selsatix.app.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.aliyun.sls.android.producer.Log;
import com.selsatix.app.R;
import com.selsatix.app.VideoApplication;
import com.selsatix.app.event.ChangeBalanceEvent;
import com.selsatix.app.model.MyInfoBean;
import com.selsatix.app.ui.me.CashoutActivity;
import com.tencent.mmkv.MMKV;

import org.greenrobot.eventbus.EventBus;

public class RedPacketDialog extends AbsDialogFragment {
    ImageView confirm;
    RelativeLayout mLvRedPacket;
    ImageView redPacket;
    ImageView mClose;
    /**
     * Loaded in onActivityCreated from red_packet_anim and started on the confirm button at once.
     */
    Animation redPacketAnimation;
    Animation redPacketAnimationAlt;


    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window is given the display's full width and height, so the dialog covers the screen
        // with centered content.
        lp.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        lp.height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        confirm = (ImageView) findViewById(R.id.confirm);
        mLvRedPacket = (RelativeLayout) findViewById(R.id.lv_red_packet);
        redPacket = (ImageView) findViewById(R.id.red_packet);
        mClose = (ImageView) findViewById(R.id.close);

        //加载动画
        redPacketAnimation = AnimationUtils.loadAnimation(mContext, R.anim.red_packet_anim);
        redPacketAnimationAlt = AnimationUtils.loadAnimation(mContext, R.anim.red_packet_anim_1);
        // The animation starts as soon as the views are found, so the button moves before any user
        // input.
        confirm.startAnimation(redPacketAnimation);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CashoutActivity.class);
                startActivity(intent);


                // decodeInt gives 0 when no balance is stored, so the first claim writes 1, and a
                // stored 5 becomes 6.
                int balance = MMKV.defaultMMKV().decodeInt("balance");
                MMKV.defaultMMKV().encode("balance", (balance + 1));
                // The balance is written before the event is posted, so subscribers that reread
                // MMKV on ChangeBalanceEvent see the new value.
                EventBus.getDefault().post(new ChangeBalanceEvent());

                dismissDialog();

                // The claim flag is stored after dismissal, and before the log client check, so it
                // is recorded even when analytics is unavailable.
                MMKV.defaultMMKV().encode("hasGetRedPacket",true);

                // Returning here also skips the stat_name default and the mBeginTask flag below,
                // so those two are written only when a log client exists.
                if (VideoApplication.logClient == null){
                    return;
                }

                // A stat_name set earlier is kept; the SignTaskFromHongbao value is filled in only
                // when none is stored or it is empty.
                if (TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("stat_name"))){
                    MMKV.defaultMMKV().encode("stat_name", "SignTaskFromHongbao");
                }

                MMKV.defaultMMKV().encode("mBeginTask", true);

                Log log = new Log();
                log.putContent("stat_name", MMKV.defaultMMKV().decodeString("stat_name"));
                log.putContent("task_name", "SignTask");
                log.putContent("event_name", "用户领取红包");
                // With no stored person_info, the default MyInfoBean supplies the user id, so
                // getUid never runs on null.
                log.putContent("user_id", MMKV.defaultMMKV().decodeParcelable("person_info", MyInfoBean.class, new MyInfoBean()).getUid());
                VideoApplication.logClient.addLog(log, 1);
            }
        });

        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed first, so closing works even when no log client is set
                // and the method returns early.
                dismissDialog();

                if (VideoApplication.logClient == null) {
                    return;
                }
                Log log = new Log();
                log.putContent("stat_name", MMKV.defaultMMKV().decodeString("stat_name"));
                log.putContent("task_name", "B01");
                log.putContent("event_name", "B0101-关闭红包");
                log.putContent("user_id", MMKV.defaultMMKV().decodeParcelable("person_info", MyInfoBean.class, new MyInfoBean()).getUid());
                VideoApplication.logClient.addLog(log, 1);
            }
        });
    }


    @Override
    protected int getDialogStyle() {
        return R.style.dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_reward;
    }
}
