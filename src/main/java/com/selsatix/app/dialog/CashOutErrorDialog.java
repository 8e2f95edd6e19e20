/*
 * Full-screen dialog that, on a tap of its sign_get_money view, restarts the app on
 * MainNewActivity at index 1 and then reports the tap as an analytics event. The window is sized
 * to the display in setWindowAttributes, while the click handler is wired in onActivityCreated;
 * the event's stat_name and user id are read from the default MMKV store, the same values
 * RedPacketDialog reads.
 */
package com.selsatix.app.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.aliyun.sls.android.producer.Log;
import com.selsatix.app.R;
import com.selsatix.app.VideoApplication;
import com.selsatix.app.model.MyInfoBean;
import com.selsatix.app.ui.MainNewActivity;
import com.tencent.mmkv.MMKV;

public class CashOutErrorDialog extends AbsDialogFragment {

    /**
     * Assigned in onActivityCreated, so it stays null before that callback runs.
     */
    TextView sign_get_money;

    @Override
    protected void setWindowAttributes(Window window) {
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width and height are both set to the full display size, so the dialog covers the whole
        // screen and centers its content.
        lp.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        lp.height = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        sign_get_money = (TextView) findViewById(R.id.sign_get_money);

        sign_get_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(mContext, MainNewActivity.class);
                intent.putExtra("CurrentIndex", 1);
                // NEW_TASK together with CLEAR_TASK discards the existing task, so MainNewActivity
                // starts as the only activity, opened at the position given by CurrentIndex 1.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);

                // Navigation has already started, so a missing log client only skips the analytics
                // event and never blocks the jump.
                if (VideoApplication.logClient == null){
                    return;
                }

                Log log1 = new Log();
                log1.putContent("stat_name", MMKV.defaultMMKV().decodeString("stat_name"));
                log1.putContent("task_name", "B02");
                log1.putContent("event_name", "B0202-签到领现金");
                // When no person_info has been stored, the fresh MyInfoBean default is used, so
                // getUid is called on an empty bean instead of on null.
                log1.putContent("user_id", MMKV.defaultMMKV().decodeParcelable("person_info", MyInfoBean.class, new MyInfoBean()).getUid());
                VideoApplication.logClient.addLog(log1, 1);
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
        return R.layout.dialog_cash_out_error;
    }
}
