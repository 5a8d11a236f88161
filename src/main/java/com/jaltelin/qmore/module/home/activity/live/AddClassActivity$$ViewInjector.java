/*
 * Binds AddClassActivity's title bar, class-name field, cover image and the language and age-group
 * labels, then attaches a listener to each of the three selectable rows. Each row's description
 * names OnViewClick, the activity method that switches on those same three IDs. The language row
 * gets AddClassDoubleClickListener, while the cover and age-group rows get AddClassClickListener
 * and AddClassClickListener2. reset clears the five view fields but leaves the row listeners on
 * their views.
 */
package com.jaltelin.qmore.module.home.activity.live;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import app.live.listener.AddClassClickListener;
import app.live.listener.AddClassClickListener2;
import app.live.listener.AddClassDoubleClickListener;

public class AddClassActivity$$ViewInjector<T extends AddClassActivity> implements ButterKnife.Injector<T> {

    public AddClassActivity$$ViewInjector() {
    }

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // Each required lookup fails with an error naming the field if the inflated
        // activity_addclass layout lacks that ID.
        target.customerTitle = (CustomerTitle) finder.castView((View) finder.findRequiredView(source, R.id.title_bar, "field \'customerTitle\'"), R.id.title_bar, "field \'customerTitle\'");
        target.etChatGroupName = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.add_class_et_name, "field \'etChatGroupName\'"), R.id.add_class_et_name, "field \'etChatGroupName\'");
        target.ivGroupCover = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.add_class_iv_over, "field \'ivGroupCover\'"), R.id.add_class_iv_over, "field \'ivGroupCover\'");
        target.tvLanguage = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.add_class_tv_language_select, "field \'tvLanguage\'"), R.id.add_class_tv_language_select, "field \'tvLanguage\'");
        target.tvAgeGrade = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.add_class_tv_mxrq_select, "field \'tvAgeGrade\'"), R.id.add_class_tv_mxrq_select, "field \'tvAgeGrade\'");
        ((View) finder.findRequiredView(source, R.id.add_class_ll_over, "method \'OnViewClick\'")).setOnClickListener(new AddClassClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.add_class_ll_language_select, "method \'OnViewClick\'")).setOnClickListener(new AddClassDoubleClickListener(this, target));
        ((View) finder.findRequiredView(source, R.id.add_class_ll_mxrq_select, "method \'OnViewClick\'")).setOnClickListener(new AddClassClickListener2(this, target));
    }

    @Override
    public void reset(T target) {
        target.customerTitle = null;
        target.etChatGroupName = null;
        target.ivGroupCover = null;
        target.tvLanguage = null;
        target.tvAgeGrade = null;
    }

}
