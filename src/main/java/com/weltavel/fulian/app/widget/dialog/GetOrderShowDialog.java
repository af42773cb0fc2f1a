/*
 * Shows an order's departure, arrival time, destination and passenger count in a full-width
 * centered dialog with confirm and cancel buttons. bindData stores the order; onCreate inflates
 * the layout, sizes the window and calls initView, which reads that order, so bindData must run
 * before the dialog is first shown. Both buttons close the dialog and report the tapped view
 * through DialogItemClickListener.onItemClick, so the listener tells them apart by that view.
 */
package com.weltavel.fulian.app.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weltavel.fulian.R;
import com.weltavel.fulian.app.bean.OrderListItem;
import com.weltavel.fulian.app.util.DateTimeUtil;
import com.weltavel.fulian.app.util.DimenUtil;

public class GetOrderShowDialog extends BaseDialog {
    public static final int OPERATION_TYPE_RESUME = 0;
    public static final int OPERATION_TYPE_DELETE = 1;
    private Context context;
    private View dialogView;
    private TextView tv_customer_place;
    private TextView tv_arrive_spend_time;
    private TextView tv_end_place;
    private TextView tv_passeager_count;
    private OrderListItem orderDetail;
    private Button bth_confrim_get_order;
    private Button bth_cancel_order;
    private LinearLayout ll_have_spend_time;
    private LinearLayout ll_call_phone;
    private DialogItemClickListener onDialogItemClickListener;
    private View.OnClickListener onClickListener;

    public GetOrderShowDialog(Context context) {
        // Passes the BoDialog style resource to the base constructor.
        super(context, R.style.BoDialog);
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
        // Multiplying by 5 / 5 keeps the full screen width, so 1080 pixels stay 1080. Height fills
        // the parent.
        wl.width = DimenUtil.getScreenWidth(getContext()) * 5 / 5;
        wl.height = WindowManager.LayoutParams.FILL_PARENT;
        window.setAttributes(wl);
        setCancelable(true);
        initView(dialogView);

    }

    @Override
    public BaseDialog bindData(Object item) {
        // The item must be an OrderListItem or the cast throws; initView dereferences it without a
        // null check.
        orderDetail = (OrderListItem) item;
        return this;
    }

    @Override
    public int generateContentViewId() {
        return R.layout.dialog_get_order_show;
    }

    @Override
    public void setViewBehavior(View view) {

    }

    @Override
    public View setContentView() {
        return dialogView;
    }

    public void initView(View view) {
        tv_customer_place = findViewById(R.id.tv_customer_place);
        tv_arrive_spend_time = findViewById(R.id.tv_arrive_spend_time);
        tv_end_place = findViewById(R.id.tv_end_place);
        tv_passeager_count = findViewById(R.id.tv_passeager_count);
        ll_have_spend_time = findViewById(R.id.ll_have_spend_time);
        ll_call_phone = findViewById(R.id.ll_call_phone);
        tv_customer_place.setText(orderDetail.getDeparture() + "");
        // The arrival time is a string of whole seconds, and Integer.parseInt throws
        // NumberFormatException on non-numeric text. When it is null or empty, the view keeps
        // whatever text the layout gives it.
        if (!TextUtils.isEmpty(orderDetail.getArrivalsTime())) {
            int seconds = Integer.parseInt(orderDetail.getArrivalsTime());
            tv_arrive_spend_time.setText(DateTimeUtil.formatSecondToDate(seconds) + "");
        }
        tv_end_place.setText(orderDetail.getDestination() + "");
        // The count is followed by the character 人 as its unit.
        tv_passeager_count.setText(orderDetail.getPassengerNum() + "人");
        // The spent-time and call-phone rows are always hidden in this dialog.
        ll_have_spend_time.setVisibility(View.GONE);
        ll_call_phone.setVisibility(View.GONE);
        bth_cancel_order = findViewById(R.id.bth_cancel_order);
        bth_confrim_get_order = findViewById(R.id.bth_confrim_get_order);

        bth_cancel_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before notifying. Both buttons send position 0, so the passed view is
                // the only way to know which button was pressed.
                dismiss();
                if (onDialogItemClickListener != null) {
                    onDialogItemClickListener.onItemClick(v, 0);
                }
            }
        });
        bth_confrim_get_order.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
                if (onDialogItemClickListener != null) {
                    onDialogItemClickListener.onItemClick(v, 0);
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
        void onItemClick(View v, int position);

        void onConfrim(int position);
    }
}
