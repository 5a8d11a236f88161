/*
 * Binds the one-to-one chat settings views for ChatSettingActivity through ButterKnife. inject
 * looks up the two switches and the mother-tongue text by id, then attaches a separate listener
 * object to each of three clickable views. reset clears only the three field references. inject
 * must run before the activity's initView, which uses both switches.
 */
package com.jaltelin.qmore.module.im.activity;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.chat.listener.ChatSettingClickListener;
import app.chat.listener.ChatSettingRepeatClickListener;
import app.chat.listener.ChatSettingNoticeClickListener;

import com.jaltelin.qmore.R;

public class ChatSettingActivity$$ViewInjector<T extends com.jaltelin.qmore.module.im.activity.ChatSettingActivity> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.switchJoinBlackList = (Switch) finder.castView((View) finder.findRequiredView(source, R.id.act_chat_setting_switch_joinBlackList, "field 'switchJoinBlackList'"), R.id.act_chat_setting_switch_joinBlackList, "field 'switchJoinBlackList'");

        target.switchTrans = (Switch) finder.castView((View) finder.findRequiredView(source, R.id.act_chat_setting_switch_trans, "field 'switchTrans'"), R.id.act_chat_setting_switch_trans, "field 'switchTrans'");

        // The field name tvMotherTonuge is used as the activity declares it; the clickable
        // mother-tongue row bound below is the separate ll_tongue view.
        target.tvMotherTonuge = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.act_chat_setting_tv_tongue, "field 'tvMotherTonuge'"), R.id.act_chat_setting_tv_tongue, "field 'tvMotherTonuge'");

        ((View) finder.findRequiredView(source, R.id.act_chat_setting_tv_clear_chat, "method 'onViewClicked'"))
                .setOnClickListener(new ChatSettingClickListener(this, target));

        ((View) finder.findRequiredView(source, R.id.act_chat_setting_tv_deleteFriend, "method 'onViewClicked'"))
                .setOnClickListener(new ChatSettingRepeatClickListener(this, target));

        ((View) finder.findRequiredView(source, R.id.act_chat_setting_ll_tongue, "method 'onViewClicked'"))
                .setOnClickListener(new ChatSettingNoticeClickListener(this, target));
    }

    @Override
    public void reset(T target) {
        // The click listeners stay on their views; only the field references are released.
        target.switchJoinBlackList = null;
        target.switchTrans = null;
        target.tvMotherTonuge = null;
    }

}
