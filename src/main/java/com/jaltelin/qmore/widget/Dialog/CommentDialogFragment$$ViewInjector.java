/*
 * Binds CommentDialogFragment's views for ButterKnife. inject looks up each required view in the
 * inflated layout by id, casts it to the field's type and stores it on the fragment. It then hooks
 * the start-comment view to a click listener. reset clears the stored view fields again.
 */
package com.jaltelin.qmore.widget.Dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import widget.dialog.listener.CommentViewClickListener;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommentDialogFragment$$ViewInjector<T extends CommentDialogFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T t, Object source) {
        // findRequiredView throws when the id is absent and names the field with the quoted text,
        // so a layout missing any of these ids fails here rather than at first use.
        t.tvTotal = (TextView) finder.castView(finder.findRequiredView(source, R.id.pop_dialog_comment_tv_total, "field 'tvTotal'"), R.id.pop_dialog_comment_tv_total, "field 'tvTotal'");
        t.linearLayout = (LinearLayout) finder.castView(finder.findRequiredView(source, R.id.pop_dialog_comment_ll, "field 'linearLayout'"), R.id.pop_dialog_comment_ll, "field 'linearLayout'");
        t.smartRefreshLayout = (SmartRefreshLayout) finder.castView(finder.findRequiredView(source, R.id.pop_dialog_comment_SmartRefreshLayout, "field 'smartRefreshLayout'"), R.id.pop_dialog_comment_SmartRefreshLayout, "field 'smartRefreshLayout'");
        t.recyclerViewFixed = (RecyclerViewFixed) finder.castView(finder.findRequiredView(source, R.id.pop_dialog_comment_rv, "field 'recyclerViewFixed'"), R.id.pop_dialog_comment_rv, "field 'recyclerViewFixed'");
        ((View) finder.findRequiredView(source, R.id.pop_dialog_comment_tv_startComment, "method 'onViewClicked'")).setOnClickListener(new CommentViewClickListener(this, t));
    }

    @Override
    public void reset(T t) {
        // The click listener set in inject stays on its view; only the four field references are
        // dropped.
        t.tvTotal = null;
        t.linearLayout = null;
        t.smartRefreshLayout = null;
        t.recyclerViewFixed = null;
    }
}
