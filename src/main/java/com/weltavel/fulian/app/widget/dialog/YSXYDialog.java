/*
 * Shows a non-cancelable consent dialog with explanatory text, two tappable links inside that
 * text, and cancel and agree buttons. setContentView inflates the layout and sizes the window to
 * four fifths of the screen width. setViewBehavior fills in the text, attaches the links and wires
 * the buttons. Each link opens a web page through WebActivity. The buttons only report onCancel or
 * onConfirm to the registered listener, leaving dismissal and any follow-up to the caller.
 */
package com.weltavel.fulian.app.widget.dialog;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.weltavel.fulian.R;
import com.weltavel.fulian.app.constant.H5UrlConstant;
import com.weltavel.fulian.app.modules.web.WebActivity;
import com.weltavel.fulian.app.util.DimenUtil;

public class YSXYDialog extends BaseDialog {

    public static int TYPE_DIALOG_CONFRIIM = 0;
    public static int TYPE_DIALOG_SINGLE = 1;

    private DialogItemClickListener onDialogItemClickListener;
    private String title;
    private String msg;

    private int type;
    private String singleConfrimText;
    private AMapLocation currentLocation;

    public YSXYDialog(Context context) {
        super(context);
    }

    public YSXYDialog(Context context, int type) {
        super(context);
        this.title = title;
        this.msg = msg;
        this.type = type;
    }

    public YSXYDialog(Context context, String title, String msg) {
        super(context);
        this.title = title;
        this.msg = msg;
    }

    @Override
    public View setContentView() {

        View view = LayoutInflater.from(getContext()).inflate(generateContentViewId(), null);
        getWindow().setContentView(view);
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The multiply runs before the divide, so a 1080 px screen gives 1080 * 4 / 5 = 864 px,
        // with any remainder dropped.
        params.width = DimenUtil.getScreenWidth(getContext()) * 4 / 5;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(params);

        // The user must answer through the buttons, because back presses and outside taps cannot
        // close this dialog.
        setCancelable(false);
        return view;
    }

    @Override
    public void setViewBehavior(View view) {

        TextView tvContent = view.findViewById(R.id.tv_content);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        TextView tvAgree = view.findViewById(R.id.tv_agree);

        // The text is appended first and the spans are set afterwards, because setSpan positions
        // index into the text already in the builder.
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append("感谢您信任并使用智慧妇联APP，我们非常重视您的隐私保护和个人信息保护。为保障您的个人权益，在您使用智慧妇联提供的服务前，请务必认真阅读《智慧妇联用户服务协议》和《智慧妇联用户隐私政策》内的全部条款，您同意并接受全部协议条款后方可使用智慧妇联提供的服务。智慧妇联会根据您使用服务的具体功能收集使用信息（可能涉及地理位置、设备、相册等相关信息），未经您授权，智慧妇联不会向任何第三方提供您的信息。如您同意以上协议内容，请点击“同意”开始使用我们的产品和服务！\n");

        // The first link covers characters 68 up to but not including 80 of the appended text. Any
        // edit to the text before or inside that range moves the clickable region, so the offsets
        // must be recounted.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                WebActivity.show(context,H5UrlConstant.H5_NEARBY_WOMEN_YHXY);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);

                // Colors the link with the status bar color and removes the underline that
                // ClickableSpan draws by default.
                ds.setColor(context.getResources().getColor(R.color.status_bar_color));
                ds.setUnderlineText(false);
            }
        }, 68, 80, 0);
        // The second link covers characters 81 to 92, starting one character after the first range
        // ends, and opens the other page.
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                WebActivity.show(context,H5UrlConstant.H5_NEARBY_WOMEN_YSZC);

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);

                ds.setColor(context.getResources().getColor(R.color.status_bar_color));
                ds.setUnderlineText(false);
            }
        }, 81, 93, 0);
        // LinkMovementMethod is needed for taps on a ClickableSpan to reach its onClick; without
        // it, the spans only change how the text is drawn.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // BufferType.SPANNABLE keeps the spans on the text stored in the view.
        tvContent.setText(ssb, TextView.BufferType.SPANNABLE);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the buttons do nothing, and because the dialog is not
                // cancelable it then stays on screen.
                if (onDialogItemClickListener != null){
                    onDialogItemClickListener.onCancel();
                }
            }
        });

        tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDialogItemClickListener != null){
                    onDialogItemClickListener.onConfirm();
                }
            }
        });

    }

    public DialogItemClickListener getOnDialogItemClickListener() {
        return onDialogItemClickListener;
    }

    public void setOnDialogItemClickListener(DialogItemClickListener onDialogItemClickListener) {
        this.onDialogItemClickListener = onDialogItemClickListener;
    }

    public String getSingleConfrimText() {
        return singleConfrimText;
    }

    public void setSingleConfrimText(String singleConfrimText) {
        this.singleConfrimText = singleConfrimText;
    }

    @Override
    public BaseDialog bindData(Object target) {
        return this;
    }

    @Override
    public int generateContentViewId() {
        return R.layout.dialog_initmate;
    }

    /**
     * Reports the user's answer: onConfirm comes from the agree button and onCancel from the
     * cancel button.
     */
    public interface DialogItemClickListener {
        void onConfirm();

        void onCancel();
    }


}
