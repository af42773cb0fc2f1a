/*
 * Shows a centered, full-screen dialog with a three-column grid of share targets and a cancel
 * button. onCreate inflates and sets the layout, then goes through initView to initAreaList.
 * initAreaList pairs the icon and title arrays into CommonBean items and binds them to the grid. A
 * tap on a grid cell reports that cell's adapter position to the registered
 * DialogItemClickListener, and cancel only dismisses.
 */
package com.weltavel.fulian.app.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weltavel.fulian.R;
import com.weltavel.fulian.app.adapter.index.SharePlatfromDialogListAdapter;
import com.weltavel.fulian.app.bean.CommonBean;
import com.weltavel.fulian.app.util.DimenUtil;

import java.util.ArrayList;
import java.util.List;

import me.jingbin.library.decoration.GridSpaceItemDecoration;

public class SelectSharePlatformDialog extends BaseDialog {


    public static final int OPERATION_TYPE_RESUME = 0;
    public static final int OPERATION_TYPE_DELETE = 1;
    /**
     * Runs parallel to shareTitles: index i of both arrays forms one grid item. The loop bound
     * comes from this array, so shareTitles must be at least as long and kept in the same order.
     */
    private int[] shareIcons = {R.mipmap.img_nearby_wx,R.mipmap.img_nearby_sina,R.mipmap.img_nearby_douyin};
    private String[] shareTitles = {"微信好友","新浪微博","抖音"};
    private View dialogView;
    private RecyclerView rcy_area_list;
    private Button bt_cancel;
    private View.OnClickListener onClickListener;
    private DialogItemClickListener onDialogItemClickListener;
    private GridLayoutManager linearLayoutManager;
    private SharePlatfromDialogListAdapter orderAdapter;
    private List<CommonBean> orderDataList;
    private Context context;


    public SelectSharePlatformDialog(Context context) {
        super(context, R.style.BoDialog);
        this.context = context;

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialogView = LayoutInflater.from(getContext()).inflate(generateContentViewId(), null);
        setContentView(dialogView);
        getWindow().setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // The multiply runs before the integer divide, so * 5 / 5 gives the full screen width; a
        // 1080 px screen gives 1080 px.
        params.width = DimenUtil.getScreenWidth(getContext()) * 5 / 5;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);

        setCancelable(true);
        initView(dialogView);
    }

    @Override
    public View setContentView() {
        return dialogView;
    }

    @Override
    public void setViewBehavior(View view) {

    }

    public void initView(View view){

        rcy_area_list = findViewById(R.id.rcy_area_list);
        // Looked up through the dialog's findViewById, so this works only after setContentView has
        // run in onCreate.
        bt_cancel = findViewById(R.id.bt_cancel);



        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectSharePlatformDialog.this.dismiss();
            }
        });

        initAreaList();


    }

    private void initAreaList() {
        // Entries are appended without clearing, so the list holds one full set of items for each
        // call of initAreaList.
        if (orderDataList == null) {
            orderDataList = new ArrayList<>();
        }



        // Builds one bean per icon; for example, index 1 pairs the second icon with the second
        // title.
        for(int i = 0;i<shareIcons.length;i++){

            CommonBean bean = new CommonBean();
            bean.setResourse(shareIcons[i]);
            bean.setName(shareTitles[i]);
            orderDataList.add(bean);

        }

        orderAdapter = new SharePlatfromDialogListAdapter(context, orderDataList);
        // Three columns match the three share targets, so they sit on a single row.
        linearLayoutManager = new GridLayoutManager(context, 3);
        rcy_area_list.setLayoutManager(linearLayoutManager);
        // 10 dp of cell spacing, converted to pixels for the current screen density.
        GridSpaceItemDecoration gridSpaceItemDecoration = new GridSpaceItemDecoration(DimenUtil.dipTopx(context, 10), false);
        gridSpaceItemDecoration.setNoShowSpace(0, 0);
        rcy_area_list.addItemDecoration(gridSpaceItemDecoration);

        rcy_area_list.setAdapter(orderAdapter);
        rcy_area_list.setHasFixedSize(true);

        // Turns off nested scrolling so the grid does not pass scroll events to a scrolling parent
        // inside the dialog.
        rcy_area_list.setNestedScrollingEnabled(false);
        rcy_area_list.setHasFixedSize(true);
        linearLayoutManager.setSmoothScrollbarEnabled(true);

        orderAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                if(onDialogItemClickListener != null){
                    // position is the zero-based adapter index, which follows the array order: 0,
                    // 1 and 2 for the three targets.
                    onDialogItemClickListener.onItemClick(view,position);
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


    @Override
    public BaseDialog bindData(Object target) {
        return this;
    }

    @Override
    public int generateContentViewId() {
        return R.layout.dialog_select_share_platform;
    }

    /**
     * Only onItemClick is called here; its second argument carries the grid position rather than
     * one of the OPERATION_TYPE codes.
     */
    public interface DialogItemClickListener {
        void onConfrim(int type);
        void onItemClick(View v,int type);

    }


}
