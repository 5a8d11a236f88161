/*
 * Wires an AddChatGroupActivity to its layout. Ten required views are cast and stored in the
 * activity's fields, and five row containers get click listeners built from this injector and the
 * target. reset nulls the ten view fields. Every lookup fails when its id is absent or its view
 * has an unexpected type, so the layout must contain all fifteen ids.
 */
package com.jaltelin.qmore.module.im.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.chat.listener.AddChatGroupClickListener1;
import app.chat.listener.AddChatGroupClickListener2;
import app.chat.listener.AddChatGroupClickListener3;
import app.chat.listener.AddChatGroupClickListener4;
import app.chat.listener.AddChatGroupClickListener5;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;
import com.zhy.view.flowlayout.TagFlowLayout;

public class AddChatGroupActivity$$ViewInjector<T extends AddChatGroupActivity> implements ButterKnife.Injector<T> {
    /**
     * inject first binds the ten view fields and then attaches one listener to each of the five
     * clickable rows. The row lookups carry the label method 'OnViewClick', which matches the five
     * ids that OnViewClick in the activity switches on. Adding a clickable row therefore means
     * updating both the listener list here and that switch.
     */
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // The label passed with each lookup names the field being bound and is used in the failure
        // message if the lookup fails.
        target.tagFlowLayout = (TagFlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.tag_flow_layout, "field 'tagFlowLayout'"), R.id.tag_flow_layout, "field 'tagFlowLayout'");
        target.mToolSwitch = (Switch) finder.castView((View) finder.findRequiredView(source, R.id.tool_switch, "field 'mToolSwitch'"), R.id.tool_switch, "field 'mToolSwitch'");
        target.chat_group_create_item_public = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.chat_group_create_item_public, "field 'chat_group_create_item_public'"), R.id.chat_group_create_item_public, "field 'chat_group_create_item_public'");
        target.customerTitle = (CustomerTitle) finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field 'customerTitle'"), R.id.title_bar, "field 'customerTitle'");
        target.etChatGroupName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.add_chat_group_et_name, "field 'etChatGroupName'"), R.id.add_chat_group_et_name, "field 'etChatGroupName'");
        // ivGroupCover binds the image id add_chat_group_iv_over, while the clickable cover row is
        // add_chat_group_ll_over; these are two separate views.
        target.ivGroupCover = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.add_chat_group_iv_over, "field 'ivGroupCover'"), R.id.add_chat_group_iv_over, "field 'ivGroupCover'");
        target.tvLanguage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.add_chat_group_tv_language_select, "field 'tvLanguage'"), R.id.add_chat_group_tv_language_select, "field 'tvLanguage'");
        target.tvAgeGrade = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.add_chat_group_tv_mxrq_select, "field 'tvAgeGrade'"), R.id.add_chat_group_tv_mxrq_select, "field 'tvAgeGrade'");
        target.tvLabel = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.add_chat_group_tv_group_style_select, "field 'tvLabel'"), R.id.add_chat_group_tv_group_style_select, "field 'tvLabel'");
        // tvLanguage and tvLabel, bound here, are the views that the activity's onActivityResult
        // rewrites after the language and topic screens return.
        target.tvMaxLianMai = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.add_chat_group_tv_lianmai_num_select, "field 'tvMaxLianMai'"), R.id.add_chat_group_tv_lianmai_num_select, "field 'tvMaxLianMai'");
        ((View) finder.findRequiredView(source, R.id.add_chat_group_ll_over, "method 'OnViewClick'")).setOnClickListener(new AddChatGroupClickListener1(this, target));
        ((View) finder.findRequiredView(source, R.id.add_chat_group_ll_language_select, "method 'OnViewClick'")).setOnClickListener(new AddChatGroupClickListener2(this, target));
        ((View) finder.findRequiredView(source, R.id.add_chat_group_ll_mxrq_select, "method 'OnViewClick'")).setOnClickListener(new AddChatGroupClickListener3(this, target));
        ((View) finder.findRequiredView(source, R.id.add_chat_group_ll_group_style_select, "method 'OnViewClick'")).setOnClickListener(new AddChatGroupClickListener4(this, target));
        ((View) finder.findRequiredView(source, R.id.add_chat_group_ll_lianmai_num_select, "method 'OnViewClick'")).setOnClickListener(new AddChatGroupClickListener5(this, target));
    }

    /**
     * reset does not detach the click listeners set in inject; it only drops the activity's
     * references to the ten views.
     */
    @Override
    public void reset(T target) {
        target.tagFlowLayout = null;
        target.mToolSwitch = null;
        target.chat_group_create_item_public = null;
        target.customerTitle = null;
        target.etChatGroupName = null;
        target.ivGroupCover = null;
        target.tvLanguage = null;
        target.tvAgeGrade = null;
        target.tvLabel = null;
        target.tvMaxLianMai = null;
    }
}
