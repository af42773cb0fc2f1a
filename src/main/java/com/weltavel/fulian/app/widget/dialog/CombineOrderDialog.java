/*
 * Shows an order's departure, destination and passenger count in a centered dialog with confirm
 * and cancel buttons. bindData stores the order; onCreate inflates the layout, sizes the window
 * and then calls initView, which reads that order, so bindData has to run before the dialog is
 * first shown. Button presses are reported through DialogItemClickListener, with position 0 in
 * both handlers.
 */
package com.weltavel.fulian.app.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.weltavel.fulian.R;
import com.weltavel.fulian.app.bean.OrderListItem;
import com.weltavel.fulian.app.util.DimenUtil;

public class CombineOrderDialog extends BaseDialog {
    private Context context;
    private View dialogView;
    private TextView tv_customer_place;
    private TextView tv_end_place;
    private TextView tv_passeager_count;
    private OrderListItem orderDetail;
    private Button bt_confrim;
    private Button bt_cancel;
    private DialogItemClickListener onDialogItemClickListener;
    private View.OnClickListener onClickListener;

    public CombineOrderDialog(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogView = LayoutInflater.from(getContext()).inflate(generateContentViewId(), null);
        setContentView(dialogView);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams wl = window.getAttributes();
        // Width is four fifths of the screen: a 1080-pixel-wide screen gives 1080 * 4 / 5 = 864.
        // Height fills the parent.
        wl.width = DimenUtil.getScreenWidth(getContext()) * 4 / 5;
        wl.height = WindowManager.LayoutParams.FILL_PARENT;
        window.setAttributes(wl);
        setCancelable(true);
        initView(dialogView);

    }

    @Override
    public BaseDialog bindData(Object item) {
        // The cast throws ClassCastException unless item is an OrderListItem.
        orderDetail = (OrderListItem) item;
        return this;
    }

    @Override
    public int generateContentViewId() {
        return R.layout.dialog_combine_order;
    }

    @Override
    public void setViewBehavior(View view) {

    }

    @Override
    public View setContentView() {
        return dialogView;
    }

    /**
     * Views are found through the dialog's own findViewById rather than the passed view, so
     * setContentView must already have run, as onCreate ensures.
     */
    public void initView(View view) {
        tv_customer_place = findViewById(R.id.tv_customer_place);
        tv_end_place = findViewById(R.id.tv_end_place);
        bt_confrim = findViewById(R.id.bt_confrim);
        bt_cancel = findViewById(R.id.bt_cancel);
        tv_passeager_count = findViewById(R.id.tv_passeager_count);

        // Appending an empty string turns each value into text, so a null field shows as the word
        // null.
        tv_customer_place.setText(orderDetail.getDeparture() + "");
        tv_end_place.setText(orderDetail.getDestination() + "");
        tv_passeager_count.setText(orderDetail.getPassengerNum() + "");

        bt_confrim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogItemClickListener != null) {
                    // Confirm only notifies the listener and leaves the dialog open; closing it is
                    // up to the caller.
                    onDialogItemClickListener.onConfrim(0);
                }
            }
        });
        bt_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancel closes the dialog before notifying, and still closes it when no listener
                // is set.
                dismiss();
                if (onDialogItemClickListener != null) {
                    onDialogItemClickListener.onCancel(0);
                }
            }
        });

    }

    public DialogItemClickListener getOnDialogItemClickListener() {
        return onDialogItemClickListener;
    }

    public void setOnDialogItemClickListener(
            DialogItemClickListener onDialogItemClickListener) {
        this.onDialogItemClickListener = onDialogItemClickListener;
    }

    public interface DialogItemClickListener {
        void onItemClick(int position);

        void onConfrim(int position);

        void onCancel(int positon);
    }
}
