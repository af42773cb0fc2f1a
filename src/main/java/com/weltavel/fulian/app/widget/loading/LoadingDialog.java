/*
 * Shows a loading message in a DialogFragment whose window is transparent and untitled. setMsg and
 * setOnTouchOutside store their values in fields, and also apply them right away when the view or
 * dialog already exists. onCreateView applies the stored values when the view is first built, so
 * the setters work whether they are called before or after the dialog is shown.
 */
package com.weltavel.fulian.app.widget.loading;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.weltavel.fulian.R;

import java.util.Objects;

public class LoadingDialog extends DialogFragment {

    private String msg = "正在加载";
    private TextView textView;
    private boolean onTouchOutside = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Dialog dialog = Objects.requireNonNull(getDialog());
        Window window = Objects.requireNonNull(dialog.getWindow());
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Window features must be requested before the dialog's content view is set, so this stays
        // ahead of returning the inflated view.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().setCanceledOnTouchOutside(onTouchOutside);
        View view = inflater.inflate(R.layout.dialog_loading, container);
        textView = view.findViewById(R.id.textView);
        textView.setText(msg);
        return view;
    }

    /**
     * Returns this so calls can be chained before show.
     */
    public LoadingDialog setMsg(String msg) {
        this.msg = msg;
        if (textView != null) {
            textView.setText(msg);
        }
        return this;
    }

    public LoadingDialog setOnTouchOutside(boolean onTouchOutside) {
        this.onTouchOutside = onTouchOutside;
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(onTouchOutside);
        }
        return this;
    }
}
