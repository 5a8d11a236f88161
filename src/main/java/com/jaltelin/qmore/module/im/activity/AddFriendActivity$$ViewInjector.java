/*
 * Binds the account id label into an AddFriendActivity and attaches listeners to the search_lay
 * and swepa_lay rows, which carry the label of the activity's onViewClicked. reset clears only
 * userIdTv. All three ids must exist in the layout or injection fails.
 */
package com.jaltelin.qmore.module.im.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.chat.listener.AddFriendTapListener;
import app.chat.listener.AddFriendViewClick;

import com.jaltelin.qmore.R;

public class AddFriendActivity$$ViewInjector<T extends AddFriendActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.userIdTv = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.user_id_tv, "field 'userIdTv'"), R.id.user_id_tv, "field 'userIdTv'");
        ((View) finder.findRequiredView(source, R.id.search_lay, "method 'onViewClicked'")).setOnClickListener(new AddFriendViewClick(this, target));
        ((View) finder.findRequiredView(source, R.id.swepa_lay, "method 'onViewClicked'")).setOnClickListener(new AddFriendTapListener(this, target));
    }

    @Override
    public void reset(T target) {
        target.userIdTv = null;
    }
}
