/*
 * Singleton that maps an action code to one JPushInterface tag or alias call, passing along the
 * caller's sequence number. A null context, a null bean or an unknown action makes handleAction do
 * nothing.
 */
package com.weltavel.fulian.app.library.jpush;

import android.content.Context;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * 极光推送别名与标签操作
 */
public class TagAliasOperatorHelper {

    public static final int ACTION_ADD = 1;
    public static final int ACTION_SET = 2;
    public static final int ACTION_DELETE = 3;
    public static final int ACTION_CLEAN = 4;

    /**
     * 请求序号，每次操作前自增
     */
    public static int sequence = 1;

    private static final TagAliasOperatorHelper instance = new TagAliasOperatorHelper();

    public static TagAliasOperatorHelper getInstance() {
        return instance;
    }

    public static class TagAliasBean {
        public int action;
        public Set<String> tags;
        public String alias;
        public boolean isAliasAction;
    }

    /**
     * The sequence argument, not the static field, is what reaches JPush.
     */
    public void handleAction(Context context, int sequence, TagAliasBean tagAliasBean) {
        if (context == null || tagAliasBean == null) {
            return;
        }
        switch (tagAliasBean.action) {
            case ACTION_ADD:
                JPushInterface.addTags(context, sequence, tagAliasBean.tags);
                break;
            case ACTION_SET:
                // Only alias is used; tags are ignored for ACTION_SET.
                JPushInterface.setAlias(context, sequence, tagAliasBean.alias);
                break;
            case ACTION_DELETE:
                // isAliasAction matters only here, where it chooses alias removal over tag
                // removal.
                if (tagAliasBean.isAliasAction) {
                    JPushInterface.deleteAlias(context, sequence);
                } else {
                    JPushInterface.deleteTags(context, sequence, tagAliasBean.tags);
                }
                break;
            case ACTION_CLEAN:
                // Clears all tags; neither the tags nor the alias field is read.
                JPushInterface.cleanTags(context, sequence);
                break;
        }
    }
}
