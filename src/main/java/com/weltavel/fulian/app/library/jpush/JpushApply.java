/*
 * Wraps push alias and tag operations behind a lazily created singleton. Each operation fills a
 * TagAliasOperatorHelper.TagAliasBean that describes an alias or tag action. It then increments
 * the helper's shared static sequence counter and passes that number with the bean to
 * handleAction. registJpush resumes push if it is stopped and then sets the alias to the stored
 * phone. unRegistJpush resumes push and then issues an alias delete followed by a tag clear, each
 * under its own sequence number. The stopped check always uses the application instance, while the
 * alias and tag calls use the Context the caller passes in.
 */
package com.weltavel.fulian.app.library.jpush;

import android.content.Context;

import cn.jpush.android.api.JPushInterface;

import com.weltavel.fulian.app.UseCarApplication;
import com.weltavel.fulian.app.util.AppSharedPreference;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * 推送申请
 */
public class JpushApply {
    /**
     * Set on the first getIntance call. The class has no other fields, so any instance behaves the
     * same.
     */
    private static JpushApply jpushApply;

    /**
     * The outer check skips locking once the instance exists. The inner check stops two threads
     * that both saw null from each creating an instance.
     */
    public static JpushApply getIntance() {
        if (jpushApply == null) {
            synchronized (JpushApply.class) {
                if (jpushApply == null) {
                    jpushApply = new JpushApply();
                }
            }
        }
        return jpushApply;
    }

    /**
     * Push is resumed before the alias call, and the alias is whatever phone AppSharedPreference
     * currently holds.
     */
    public void registJpush(Context mContext) {
        if (JPushInterface.isPushStopped(UseCarApplication.getInstance())) {
            JPushInterface.resumePush(UseCarApplication.getInstance());
        }
        setAlias(mContext, AppSharedPreference.getInstance().getPhone());
    }

    /**
     * Resumes push as registJpush does, then sends two separate requests, alias delete and then
     * tag clean, which use consecutive sequence numbers.
     */
    public void unRegistJpush(Context mContext) {
        if (JPushInterface.isPushStopped(UseCarApplication.getInstance())) {
            JPushInterface.resumePush(UseCarApplication.getInstance());
        }
        deleteAlias(mContext);
        clearTags(mContext);
    }

    /**
     * Static, so it needs no instance. It returns true while push is not stopped.
     */
    public static boolean checkJpush() {
        return !JPushInterface.isPushStopped(UseCarApplication.getInstance());
    }

    // 设置别名
    public void setAlias(Context mContext, String inputAlias) {
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.isAliasAction = true;
        tagAliasBean.alias = inputAlias;
        tagAliasBean.action = TagAliasOperatorHelper.ACTION_SET;
        // The new value is read again on the next line as this request's number. For example, a
        // counter at 4 becomes 5, and 5 goes to handleAction.
        TagAliasOperatorHelper.sequence++;
        TagAliasOperatorHelper.getInstance().handleAction(mContext, TagAliasOperatorHelper.sequence, tagAliasBean);
    }

    // 删除别名
    public void deleteAlias(Context mContext) {
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.isAliasAction = true;
        // A delete carries no alias value, so the field is left null.
        tagAliasBean.alias = null;
        tagAliasBean.action = TagAliasOperatorHelper.ACTION_DELETE;
        TagAliasOperatorHelper.sequence++;
        TagAliasOperatorHelper.getInstance().handleAction(mContext, TagAliasOperatorHelper.sequence, tagAliasBean);
    }

    // 添加标签
    public void addTags(Context mContext, String... tags) {
        // LinkedHashSet drops repeated tags and keeps first-seen order, so "a","b","a" becomes {a,
        // b}. A call with no tags sends an empty set.
        Set<String> sets = new LinkedHashSet<>();
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.isAliasAction = false;
        tagAliasBean.action = TagAliasOperatorHelper.ACTION_ADD;
        TagAliasOperatorHelper.sequence++;
        for (String tag : tags) {
            sets.add(tag);
        }
        tagAliasBean.tags = sets;
        TagAliasOperatorHelper.getInstance().handleAction(mContext, TagAliasOperatorHelper.sequence, tagAliasBean);
    }

    // 删除标签
    public void deleteTag(Context mContext, String... tags) {
        // Built the same way as in addTags: duplicates collapse, order is kept, and no arguments
        // yields an empty set.
        Set<String> sets = new LinkedHashSet<>();
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.isAliasAction = false;
        tagAliasBean.action = TagAliasOperatorHelper.ACTION_DELETE;
        TagAliasOperatorHelper.sequence++;
        for (String tag : tags) {
            sets.add(tag);
        }
        tagAliasBean.tags = sets;
        TagAliasOperatorHelper.getInstance().handleAction(mContext, TagAliasOperatorHelper.sequence, tagAliasBean);
    }

    // 清除所有标签
    public void clearTags(Context mContext) {
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.isAliasAction = false;
        tagAliasBean.action = TagAliasOperatorHelper.ACTION_CLEAN;
        TagAliasOperatorHelper.sequence++;
        // Tags is null because the clean action names no tags.
        tagAliasBean.tags = null;
        TagAliasOperatorHelper.getInstance().handleAction(mContext, TagAliasOperatorHelper.sequence, tagAliasBean);
    }
}
