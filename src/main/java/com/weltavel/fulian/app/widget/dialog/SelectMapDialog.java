/*
 * Bottom sheet that lists map apps for navigation. onCreate inflates dialog_select_map, sizes the
 * window and calls initView. initView hides each row whose package (PN_TENCENT_MAP, PN_BAIDU_MAP,
 * PN_GAODE_MAP) is not installed and forwards row clicks to DialogItemClickListener.onItemClick. A
 * row click does not close the sheet, so the listener has to dismiss it, as
 * NearbyWomenNavInfoDialog does. Every row reports position 0, so listeners tell rows apart by
 * view id.
 */
package com.weltavel.fulian.app.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.weltavel.fulian.R;
import com.weltavel.fulian.app.constant.Constant;
import com.weltavel.fulian.app.util.DimenUtil;
import com.weltavel.fulian.app.util.PackageUtil;

/**
 * 自定义对话框
 */
public class SelectMapDialog extends BaseDialog {

    public static final int OPERATION_TYPE_RESUME = 0;
    public static final int OPERATION_TYPE_DELETE = 1;

    private View.OnClickListener onClickListener;
    private DialogItemClickListener onDialogItemClickListener;
    private View dialogView;
    private Context context;


    private double startPlaceLat;
    private double startPlaceLng;
    private double endPlaceLat;
    private double endPlaceLng;

    private LinearLayout ll_select_tecent_map;
    private LinearLayout ll_select_baidu_map;
    private LinearLayout ll_select_gaode_map;
    private Button bt_cancel;


    public SelectMapDialog(Context context) {
        // Uses the BoDialog theme. The context is kept for the installed-app checks in initView.
        super(context, R.style.BoDialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in setContentView(), which only returns this view and so gives
        // null before onCreate.
        dialogView = LayoutInflater.from(getContext()).inflate(generateContentViewId(), null);
        setContentView(dialogView);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.NoAnimationDialog);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Multiplying by 5 and then dividing by 5 keeps the full screen width, for example 1080
        // stays 1080.
        params.width = DimenUtil.getScreenWidth(getContext()) * 5 / 5;
        // MATCH_PARENT height with BOTTOM gravity lets the window span the screen.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
        setCancelable(true);
        initView(dialogView);
    }


    @Override
    public View setContentView() {
        return dialogView;
    }

    /**
     * Called from onCreate after setContentView; the dialog's findViewById finds nothing before
     * the content view is set.
     */
    public void initView(View contentView) {
        ll_select_tecent_map = findViewById(R.id.ll_select_tecent_map);
        ll_select_baidu_map = findViewById(R.id.ll_select_baidu_map);
        ll_select_gaode_map = findViewById(R.id.ll_select_gaode_map);
        bt_cancel = findViewById(R.id.bt_cancel);
        // Each row is checked on its own, so any subset may remain visible. If none is installed,
        // only the cancel button shows; NearbyWomenNavInfoDialog opens this sheet only after
        // checkMapInstalled succeeds.
        if (!PackageUtil.checkAppInstalled(context, Constant.PN_TENCENT_MAP)) ll_select_tecent_map.setVisibility(View.GONE);
        if (!PackageUtil.checkAppInstalled(context, Constant.PN_BAIDU_MAP)) ll_select_baidu_map.setVisibility(View.GONE);
        if (!PackageUtil.checkAppInstalled(context, Constant.PN_GAODE_MAP)) ll_select_gaode_map.setVisibility(View.GONE);
        ll_select_baidu_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, a row click does nothing and the sheet stays open.
                if (onDialogItemClickListener != null) {
                    onDialogItemClickListener.onItemClick(v,0);
                }
            }
        });
        ll_select_tecent_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogItemClickListener != null) {
                    onDialogItemClickListener.onItemClick(v,0);
                }
            }
        });
        ll_select_gaode_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogItemClickListener != null) {
                    onDialogItemClickListener.onItemClick(v, 0);
                }
            }
        });
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the sheet without calling the listener.
                SelectMapDialog.this.dismiss();
            }
        });
    }

    public interface DialogItemClickListener {
        /**
         * Implementers receive row clicks through onItemClick; initView calls only onItemClick.
         */
        void onConfrim(int type);

        void onItemClick(View view, int position);
    }

    public DialogItemClickListener getOnDialogItemClickListener() {
        return onDialogItemClickListener;
    }

    public void setOnDialogItemClickListener(DialogItemClickListener onDialogItemClickListener) {
        this.onDialogItemClickListener = onDialogItemClickListener;
    }

    @Override
    public BaseDialog bindData(Object data) {
        // Ignores data and returns this; the rows depend only on which apps are installed.
        return this;
    }

    @Override
    public int generateContentViewId() {
        return R.layout.dialog_select_map;
    }

    public double getStartPlaceLat() {
        return startPlaceLat;
    }

    public void setStartPlaceLat(double startPlaceLat) {
        this.startPlaceLat = startPlaceLat;
    }

    public double getStartPlaceLng() {
        return startPlaceLng;
    }

    public void setStartPlaceLng(double startPlaceLng) {
        this.startPlaceLng = startPlaceLng;
    }

    public double getEndPlaceLat() {
        return endPlaceLat;
    }

    public void setEndPlaceLat(double endPlaceLat) {
        this.endPlaceLat = endPlaceLat;
    }

    public double getEndPlaceLng() {
        return endPlaceLng;
    }

    public void setEndPlaceLng(double endPlaceLng) {
        this.endPlaceLng = endPlaceLng;
    }

    @Override
    public void setViewBehavior(View contentView) {

    }

}
