/*
 * Binds the group settings screen's views for ChatGroupSettingActivity through ButterKnife. inject
 * looks up five required views by id and stores them in the activity's fields, then attaches a
 * separate listener object to each of five clickable views. reset clears the field references
 * again. inject must run before the activity's initView, which dereferences these fields.
 */
package com.jaltelin.qmore.module.im.activity;

import android.view.View;

import butterknife.ButterKnife;

import app.chat.listener.GroupSettingClickListener;
import app.chat.listener.GroupSettingRepeatClickListener;
import app.chat.listener.ChatGroupSettingFirstClick;
import app.chat.listener.ChatGroupSettingSecondClick;
import app.chat.listener.ChatGroupSettingThirdClick;

import com.jaltelin.qmore.R;

public class ChatGroupSettingActivity$$ViewInjector<T extends com.jaltelin.qmore.module.im.activity.ChatGroupSettingActivity>
        implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {

        // findRequiredView fails with the given description if the id is missing from the layout,
        // and castView converts the found view to the field's type.
        target.rvMembers = finder.castView((View) finder.findRequiredView(source, R.id.act_chat_group_setting_rv_members, "field 'rvMembers'"), R.id.act_chat_group_setting_rv_members, "field 'rvMembers'");

        target.tvGroupName = finder.castView((View) finder.findRequiredView(source, R.id.act_chat_group_setting_tv_groupName, "field 'tvGroupName'"), R.id.act_chat_group_setting_tv_groupName, "field 'tvGroupName'");

        target.switchTrans = finder.castView((View) finder.findRequiredView(source, R.id.act_chat_group_setting_switch_trans, "field 'switchTrans'"), R.id.act_chat_group_setting_switch_trans, "field 'switchTrans'");

        target.tvMotherTongue = finder.castView((View) finder.findRequiredView(source, R.id.act_chat_group_setting_tv_mother_tongue, "field 'tvMotherTongue'"), R.id.act_chat_group_setting_tv_mother_tongue, "field 'tvMotherTongue'");

        // The see-more view is looked up once and used both as the tvSeeMore field and as a click
        // target.
        View view = (View) finder.findRequiredView(source, R.id.act_chat_group_setting_tv_see_more, "field 'tvSeeMore' and method 'onViewClicked'");

        target.tvSeeMore = finder.castView(view, R.id.act_chat_group_setting_tv_see_more, "field 'tvSeeMore'");

        // Each clickable view gets its own listener class, and each one is built from this
        // injector and the target activity.
        view.setOnClickListener(new ChatGroupSettingFirstClick(this, target));

        ((View) finder.findRequiredView(source, R.id.act_chat_group_setting_ll_group_name, "method 'onViewClicked'"))
                .setOnClickListener(new ChatGroupSettingSecondClick(this, target));

        ((View) finder.findRequiredView(source, R.id.act_chat_group_setting_tv_qr_code, "method 'onViewClicked'"))
                .setOnClickListener(new ChatGroupSettingThirdClick(this, target));

        ((View) finder.findRequiredView(source, R.id.act_chat_group_setting_tv_clear_history, "method 'onViewClicked'"))
                .setOnClickListener(new GroupSettingClickListener(this, target));

        ((View) finder.findRequiredView(source, R.id.act_chat_group_setting_tv_exitGroup, "method 'onViewClicked'"))
                .setOnClickListener(new GroupSettingRepeatClickListener(this, target));
    }

    @Override
    public void reset(T target) {
        // Only the five field references are cleared; the click listeners stay attached to their
        // views.
        target.rvMembers = null;
        target.tvGroupName = null;
        target.switchTrans = null;
        target.tvMotherTongue = null;
        target.tvSeeMore = null;
    }

}
