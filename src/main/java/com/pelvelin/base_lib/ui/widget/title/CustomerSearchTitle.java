package com.pelvelin.base_lib.ui.widget.title;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SearchView;

import com.pelvelin.base_lib.R;

/**
 * The title bar of the search screens: a back control that closes the screen, a search field
 * whose typing and submitting go to the screen's listener, and a delete control (shown by the
 * screen while there is text) that empties the field.
 */
public class CustomerSearchTitle extends FrameLayout {

    public View ivBack;
    public SearchView searchView;
    public ImageView ivDelete;

    public CustomerSearchTitle(Context context) {
        this(context, null);
    }

    public CustomerSearchTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_customer_search_title, this, true);
        ivBack = findViewById(R.id.customer_search_title_iv_back);
        searchView = findViewById(R.id.customer_search_title_search);
        ivDelete = findViewById(R.id.customer_search_title_iv_delete);
        ivBack.setOnClickListener(new CustomerTitle.BackClickListener());
        ivDelete.setOnClickListener(new ClearClickListener());
    }

    /** Empties the search field; the listener hears the change. */
    public class ClearClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            searchView.setQuery("", false);
        }
    }

    public void setOnQueryTextListener(SearchView.OnQueryTextListener listener) {
        searchView.setOnQueryTextListener(listener);
    }

    public void setQueryHint(String hint) {
        searchView.setQueryHint(hint);
    }

    public void setDeleteVisiable(boolean visible) {
        ivDelete.setVisibility(visible ? VISIBLE : GONE);
    }
}
