/* Stand-in for the Umeng WeChat callback screen (com.umeng.socialize.weixin.view, not served here): WeChat hands its answer to this activity, which closes once it has it. */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
