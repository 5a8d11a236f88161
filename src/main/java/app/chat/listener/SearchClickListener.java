/*
 * Runs the search screen's onSearch on a debounced click.
 */
package app.chat.listener;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.im.activity.SearchActivity;
import com.jaltelin.qmore.module.im.activity.SearchActivity$$ViewInjector;

/**
 * 搜索
 */
public class SearchClickListener extends DebouncingOnClickListener {
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity$$ViewInjector injector, SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not passed on, so every click through this listener starts the same
        // search.
        activity.onSearch();
    }
}
