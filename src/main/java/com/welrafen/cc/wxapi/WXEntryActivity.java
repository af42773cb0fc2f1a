/*
 * Adds nothing to Umeng's WXCallbackActivity; all behaviour is inherited from it.
 */
package com.welrafen.cc.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
