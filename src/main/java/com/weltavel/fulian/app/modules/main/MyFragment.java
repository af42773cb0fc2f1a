/*
 * Shows the signed-in user's profile screen. On creation and on each pull-to-refresh it requests
 * the user's info, saves the returned user to AppSharedPreference, and fills the avatar and count
 * views from that saved copy. The response is kept in myInfoData, whose URLs back most taps in
 * onClick, so those taps do nothing until one request has succeeded. Other taps open system
 * settings, a font dialog, two fixed web pages, or a logout confirmation that clears the stored
 * session and returns to LoginActivity. The online-service tap shows a dialog that dials a phone
 * number and then asks for a satisfaction rating, which is posted back with the user's id and
 * phone.
 */
package com.weltavel.fulian.app.modules.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.weltavel.fulian.R;
import com.weltavel.fulian.app.base.BaseFragment;
import com.weltavel.fulian.app.bean.BaseModel;
import com.weltavel.fulian.app.bean.account.LoginUserBean;
import com.weltavel.fulian.app.bean.my.MyInfoData;
import com.weltavel.fulian.app.modules.account.LoginActivity;
import com.weltavel.fulian.app.modules.web.WebActivity;
import com.weltavel.fulian.app.net.HttpConstant;
import com.weltavel.fulian.app.net.okgo.OkGoCommonRequestUtil;
import com.weltavel.fulian.app.net.okgo.callback.JsonCallback;
import com.weltavel.fulian.app.library.jpush.JpushApply;
import com.weltavel.fulian.app.util.AppSharedPreference;
import com.weltavel.fulian.app.util.DialogUtil;
import com.weltavel.fulian.app.util.GlideUtil;
import com.weltavel.fulian.app.util.GsonUtil;
import com.weltavel.fulian.app.util.IntentUtils;
import com.weltavel.fulian.app.util.KeybordsUtil;
import com.weltavel.fulian.app.util.TDevice;
import com.weltavel.fulian.app.util.ToastUtil;
import com.weltavel.fulian.app.widget.dialog.CommonConfirmDialog;
import com.weltavel.fulian.app.widget.dialog.SelectFontDialog;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

public class MyFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.iv_drive_avatar)
    ImageView iv_drive_avatar;

    @BindView(R.id.tv_driver_name)
    TextView tv_driver_name;

    @BindView(R.id.tv_driver_phone)
    TextView tv_driver_phone;

    @BindView(R.id.tv_address_info)
    TextView tv_address_info;

    @BindView(R.id.tv_act_count)
    TextView tv_act_count;

    @BindView(R.id.tv_integration_count)
    TextView tv_integration_count;

    @BindView(R.id.tv_comment_count)
    TextView tv_comment_count;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Null until the first successful info response, and replaced on each later one; the null
     * checks in onClick use this to ignore taps before any data has arrived.
     */
    private MyInfoData myInfoData;

    /**
     * Shared by the settings and logout dialogs. Each listener dismisses through this field, so it
     * must still hold the dialog that was shown when its button is pressed.
     */
    private CommonConfirmDialog confirmGetOrderDialog;

    @BindView(R.id.yinsi)
    TextView yinsi;

    @BindView(R.id.xieyi)
    TextView xieyi;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView(View root) {
        super.initView(root);
        // 修改主题颜色
        swipeLayout.setColorSchemeResources(R.color.status_bar_color);
        swipeLayout.setRefreshing(false);
        swipeLayout.setEnabled(true);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新接口
                reqMyInfo();

            }
        });
        // Shows the spinner before the first request; onFinish, or the no-network branch in
        // reqMyInfo, turns it off again.
        swipeLayout.setRefreshing(true);
        reqMyInfo();
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @OnClick({R.id.ll_my_act, R.id.ll_my_grade, R.id.ll_my_comment,
            R.id.rl_my_task, R.id.rl_my_interact, R.id.rl_my_notification, R.id.rl_my_modify_pwd, R.id.tv_log_out, R.id.iv_edit_info, R.id.rl_intelligence_service, R.id.rl_online_service, R.id.rl_font, R.id.rl_setting,R.id.xieyi,R.id.yinsi})
    @Override
    public void onClick(View v) {
        // Branches that read myInfoData return early while it is null, because their targets come
        // from the info response. Logout, settings, font and the two fixed pages work without it.
        switch (v.getId()) {
            case R.id.ll_my_act:
                if (myInfoData == null) {
                    return;
                }
                WebActivity.show(getActivity(), myInfoData.getActivityUrl(), true);
                break;
            case R.id.ll_my_grade:
                if (myInfoData == null) {
                    return;
                }
                WebActivity.show(getActivity(), myInfoData.getMyIntegrationUrl(), true);
                break;
            case R.id.ll_my_comment:
                if (myInfoData == null) {
                    return;
                }
                WebActivity.show(getActivity(), myInfoData.getMyCollectionUrl(), true);
                break;
            case R.id.rl_my_task:
                if (myInfoData == null) {
                    return;
                }
                WebActivity.show(getActivity(), myInfoData.getMyTaskUrl(), true);
                break;
            case R.id.rl_my_interact:
                if (myInfoData == null) {
                    return;
                }
                WebActivity.show(getActivity(), myInfoData.getInteractUrl(), true);
                break;
            case R.id.rl_my_notification:
                if (myInfoData == null) {
                    return;
                }
                WebActivity.show(getActivity(), myInfoData.getMyNoticeUrl(), true);
                break;
            case R.id.iv_edit_info:
                if (myInfoData == null) {
                    return;
                }
                WebActivity.show(getActivity(), myInfoData.getBindingUrl(), true);
                break;
            case R.id.rl_online_service:
                if (myInfoData == null) {
                    return;
                }
                // The dialog builds its message from myInfoData's phone, so the null check above
                // must come before it.
                showOnlineServiceDialog();
                break;
            case R.id.tv_log_out:
                showLogoutDialog();
                break;
            case R.id.rl_intelligence_service:
                if (myInfoData == null) {
                    return;
                }
                //展示客服地址
                WebActivity.show(getActivity(), myInfoData.getMyCustomerUrl(), true);
                break;
            case R.id.rl_setting:
                // Confirming dismisses the dialog and opens the system settings screen with
                // ACTION_SETTINGS; cancelling only dismisses.
                confirmGetOrderDialog = DialogUtil.showCommonConfirmDialog(getActivity(), CommonConfirmDialog.TYPE_DIALOG_CONFRIIM, "提示", "点击确认将跳转手机系统设置页面", new CommonConfirmDialog.DialogItemClickListener() {
                    @Override
                    public void onConfirm() {
                        confirmGetOrderDialog.dismiss();
                        Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                        startActivity(intent);
                    }

                    @Override
                    public void onCancel() {
                        confirmGetOrderDialog.dismiss();
                    }
                });
                break;
            case R.id.rl_font:
                // A new font dialog is built on each tap, and no reference to it is kept here.
                SelectFontDialog selectFontDialog = new SelectFontDialog(getActivity());
                selectFontDialog.show();
                break;
            case  R.id.xieyi:
                // Passes the page address under the extra key "url" rather than calling
                // WebActivity.show, so this page does not depend on myInfoData and opens even
                // before the info request completes.
                Intent intent=new Intent(getActivity(),WebActivity.class);
                intent.putExtra("url","http://portal.example/app/user/system/1");
                startActivity(intent);
                break;
            case R.id.yinsi:
                Intent intent2=new Intent(getActivity(),WebActivity.class);
                intent2.putExtra("url","http://portal.example/app/user/system/2");
                startActivity(intent2);
                break;
        }
    }

    /**
     * Writes the name, org name and three counts into the views, and does nothing for a null bean.
     * The "" + concatenation turns numbers into text; a null value shows as the word null.
     */
    private void updateUI(LoginUserBean userBean) {
        if (userBean != null) {
            GlideUtil.loadRectImage(getActivity(), userBean.getSsoUserPic(), iv_drive_avatar, 35);
            tv_driver_name.setText("" + userBean.getSsoUserName());
            tv_driver_phone.setText("" + userBean.getOrgName());
            tv_act_count.setText("" + userBean.getActivityNum());
            tv_integration_count.setText("" + userBean.getIntegralNum());
            tv_comment_count.setText("" + userBean.getCommentNum());
        }
    }

    /**
     * 展示退出登录弹框
     */
    private void showLogoutDialog() {
        confirmGetOrderDialog = DialogUtil.showCommonConfirmDialog(getActivity(), CommonConfirmDialog.TYPE_DIALOG_CONFRIIM, "提示", "确定退出登录吗?", new CommonConfirmDialog.DialogItemClickListener() {
            @Override
            public void onConfirm() {
                confirmGetOrderDialog.dismiss();
                // Push registration is dropped first. The login flag, menu list and user are then
                // reset, so the stored session is empty before LoginActivity opens.
                JpushApply.getIntance().unRegistJpush(getActivity());
                //执行退出登录操作
                AppSharedPreference.getInstance().setLogin(false);
                AppSharedPreference.getInstance().setMenuList("");
                AppSharedPreference.getInstance().setUser("");
                // LoginActivity is started from the hosting activity, which is then finished, so
                // back does not return to this screen.
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                getActivity().startActivity(intent);
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    private CommonConfirmDialog onlineServiceDailog;

    /**
     * 展示在线客服弹框
     */
    private void showOnlineServiceDialog() {
        // Uses the overload with separate confirm and cancel labels and an empty title; the
        // message is a fixed prefix followed by the phone from myInfoData.
        onlineServiceDailog = DialogUtil.showCommonConfirmDialog(getActivity(), CommonConfirmDialog.TYPE_DIALOG_CONFRIIM, "", "拨打", "取消", "有事请拨打" + myInfoData.getOnlinePhone(), new CommonConfirmDialog.DialogItemClickListener() {
            @Override
            public void onConfirm() {
                onlineServiceDailog.dismiss();
                //拨打电话
                IntentUtils.call(myInfoData.getOnlinePhone());
                //满意度调查
                showWenQuan();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Without a connection nothing is requested, and the spinner shown by pull-to-refresh or
     * initView is stopped here.
     */
    private void reqMyInfo() {
        if (TDevice.hasInternet(true)) {
            //隐藏输入法
            KeybordsUtil.hideKeyboard(getActivity());
            Map<String, String> mParams = new HashMap<>();
            // The request is keyed by the stored user's id, so a stored user must exist before
            // this runs. The "" + turns the id into a string.
            mParams.put("ssoUserId", "" + AppSharedPreference.getInstance().getUser().getSsoUserId());
            OkGoCommonRequestUtil.requestMyInfo(this,
                    mParams,
                    new JsonCallback<BaseModel<MyInfoData>>() {
                        @Override
                        public void onSuccess(Response<BaseModel<MyInfoData>> response) {
                            showSuccess();
                            // A null response or body is ignored. A code other than
                            // HTTP_CODE_SUCCESS shows the server's message as a toast.
                            if (response != null && response.body() != null) {
                                if (response.body().getCode() == HttpConstant.HTTP_CODE_SUCCESS) {
                                    // The response's user is saved first and then read back, so
                                    // userBean and the views use the stored copy rather than the
                                    // response object.
                                    AppSharedPreference.getInstance().setUser(GsonUtil.createGsonString(response.body().getData().getSsoUser()));
                                    myInfoData = response.body().getData();
                                    // userBean is set in the same step as myInfoData. sendData
                                    // relies on this: the survey can only be reached through the
                                    // online-service tap, and that tap requires myInfoData.
                                    userBean = AppSharedPreference.getInstance().getUser();
                                    updateUI(AppSharedPreference.getInstance().getUser());
                                } else {
                                    if (response != null) {
                                        ToastUtil.showToast(response.body().getMsg());
                                    }
                                }
                            }
                        }

                        @Override
                        public void onError(Response<BaseModel<MyInfoData>> response) {
                            super.onError(response);
                            DialogUtil.dimissLoading();
                            showSuccess();
                        }

                        @Override
                        public void onFinish() {
                            super.onFinish();
                            DialogUtil.dimissLoading();
                            showSuccess();
                            swipeLayout.setRefreshing(false);
                        }
                    });
        } else {
            swipeLayout.setRefreshing(false);
        }
    }

    private LoginUserBean userBean;
    /**
     * Satisfaction codes: 1 = good, 2 = yiban, 3 = chajin. The value 0 is sent if no option was
     * picked; each dialog starts again from 0.
     */
    int satisfaction=0;
    private String bindingUrl="";
    /**
     * 展示问券
     */
    private void showWenQuan() {
        satisfaction = 0;

        //获取弹窗的view视图
        View view=LayoutInflater.from(getActivity()).inflate(R.layout.dialog_layout,null);
        //获取单选按钮和输入框
        RadioGroup group=view.findViewById(R.id.group);
        RadioButton good=view.findViewById(R.id.good);
        RadioButton yiban=view.findViewById(R.id.yiban);
        RadioButton chajin=view.findViewById(R.id.chajin);
        EditText descption=view.findViewById(R.id.descption);
        //给单选按钮添加监听事件
        group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each choice sets its code and swaps the button drawables, so only the checked
                // option shows the selected dot.
                if (checkedId==R.id.good){
                    satisfaction=1;
                    good.setButtonDrawable(getResources().getDrawable(R.drawable.timelline_dot_two));
                    yiban.setButtonDrawable(getResources().getDrawable(R.drawable.timelline_dot_normal));
                    chajin.setButtonDrawable(getResources().getDrawable(R.drawable.timelline_dot_normal));
                }else if (checkedId==R.id.yiban){
                    good.setButtonDrawable(getResources().getDrawable(R.drawable.timelline_dot_normal));
                    yiban.setButtonDrawable(getResources().getDrawable(R.drawable.timelline_dot_two));
                    chajin.setButtonDrawable(getResources().getDrawable(R.drawable.timelline_dot_normal));
                    satisfaction=2;
                }else if (checkedId==R.id.chajin){
                    satisfaction=3;
                    good.setButtonDrawable(getResources().getDrawable(R.drawable.timelline_dot_normal));
                    yiban.setButtonDrawable(getResources().getDrawable(R.drawable.timelline_dot_normal));
                    chajin.setButtonDrawable(getResources().getDrawable(R.drawable.timelline_dot_two));
                }
            }
        });
        //创建一个弹窗(AlertDialog 构造者)
        AlertDialog dialog=new AlertDialog.Builder(getActivity())
                .setView(view)
                .setPositiveButton("确定",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends the chosen code with the typed text. The negative button has no
                        // listener, so it only closes the dialog.
                        sendData(descption.getText().toString());

                    }
                })
                .setNegativeButton("取消",null).create();
        //设置按钮的颜色
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialogInterface) {
                // getButton returns the buttons only once the dialog is shown, so the colours are
                // set in the show listener rather than right after create().
                Button b=dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button c=dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                b.setTextColor(Color.BLUE);
                c.setTextColor(Color.RED);
            }
        });

        dialog.show();

    }
    /**
     * Posts the user's id and phone from userBean, the current satisfaction code as a string, and
     * the remark, then toasts the server's message on success. For example, picking the middle
     * option and typing nothing sends satisfaction "2" and remark "".
     */
    private void sendData(String remark){
        Map<String,String> map=new HashMap<>();
        map.put("ssoUserId",userBean.getSsoUserId());
        map.put("phone",userBean.getSsoUserPhone());
        map.put("satisfaction",""+satisfaction);
        map.put("remark",remark);
        OkGoCommonRequestUtil.requestSaveServiceSatisfaction(this, map, new JsonCallback<BaseModel>() {
            @Override
            public void onSuccess(Response<BaseModel> response) {
                String msg = response.body().getMsg();
                Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();

            }
        });

    }
}
