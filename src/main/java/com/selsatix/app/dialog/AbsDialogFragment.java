/*
 * Builds the dialog of a DialogFragment from four hooks that a subclass supplies: the layout, the
 * style, whether it can be cancelled and the window attributes. onCreateDialog inflates the layout
 * with no parent and keeps its root, so findViewById works only after the dialog has been created.
 */
package com.selsatix.app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * A dialog over getLayoutId() in getDialogStyle(). Subclasses find their views in onActivityCreated.
 */
public abstract class AbsDialogFragment extends DialogFragment {

    protected Context mContext;
    private View mRootView;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        mContext = getActivity();
        mRootView = LayoutInflater.from(mContext).inflate(getLayoutId(), null);
        Dialog dialog = new Dialog(mContext, getDialogStyle());
        dialog.setContentView(mRootView);
        // canCancel controls both back-key cancelling, set on the fragment, and touch-outside
        // cancelling, set on the dialog.
        setCancelable(canCancel());
        dialog.setCanceledOnTouchOutside(canCancel());
        setWindowAttributes(dialog.getWindow());
        return dialog;
    }

    protected abstract int getLayoutId();

    protected abstract int getDialogStyle();

    protected abstract boolean canCancel();

    protected abstract void setWindowAttributes(Window window);

    protected View findViewById(int id) {
        return mRootView.findViewById(id);
    }

    protected void dismissDialog() {
        // Allowing state loss keeps this from throwing when it is called after the host has saved
        // its state.
        dismissAllowingStateLoss();
    }
}
