/*
 * Shows a PopupWindow below an anchor view, first stretching its height on API 24 and later so it
 * reaches the bottom of the screen.
 */
package com.weltavel.fulian.app.util;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

public class PopwindowUtil {

    /**
     * 兼容全面屏适配
     */
    public static void adapterApiV24ForShowAsDropDown(PopupWindow popupWindow, View anchor, int yOffset) {
        // A null popup or anchor returns without showing anything.
        if (popupWindow == null) {
            return;
        }
        if (anchor == null) {
            return;
        }

        //设置当前控件高度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            int totalHeight = 0;
            //判断虚拟按键状态
            if(BarUtils.isShowNavBar(popupWindow.getContentView().getContext())){
                // Height is screen height minus the anchor's visible bottom plus the absolute
                // offset: 2000 px, bottom 300 and yOffset -20 give 2000 - 300 + 20 = 1720. Display
                // metrics supply the height when BarUtils.isShowNavBar is true; otherwise
                // WindowDispaly.getRealHeight() does.
                totalHeight = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom + Math.abs(yOffset);
            }else{
                totalHeight = WindowDispaly.getRealHeight() - visibleFrame.bottom + Math.abs(yOffset);
            }
            popupWindow.setHeight(totalHeight);
        }

        popupWindow.showAsDropDown(anchor, 0, yOffset);
    }
}
