/*
 * Reacts to the search box: a submit runs the screen's search, and each text change toggles the
 * phone search layout, the empty view and the delete icon, and copies the text into the input
 * field.
 */
package app.chat.listener;

import android.view.View;
import android.widget.SearchView;

import com.jaltelin.qmore.module.im.activity.SearchActivity;

public class SearchQueryListener implements SearchView.OnQueryTextListener{
    public final SearchActivity activity;

    public SearchQueryListener(SearchActivity activity){
        this.activity = activity;
    }
    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.onSearch();
        // Returning false lets the SearchView also run its default submit handling.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if(newText.length() > 0) {
            activity.searchLayPhone.setVisibility(View.VISIBLE);
        }else {
            activity.searchLayPhone.setVisibility(View.GONE);
        }
        // After the branch above this always holds, since non-empty text made the layout visible
        // and empty text passes the second test, so the empty view is hidden on every change.
        if(activity.searchLayPhone.getVisibility() == View.VISIBLE || newText.length() == 0)
            activity.empty.setVisibility(View.GONE);
        if(newText.length() > 0){
            // The copy is skipped when the input field is null; the delete icon is still updated.
            // Typing "a" shows the layout and delete icon, and clearing the text hides both.
            if (activity.inputEdtTv != null)
                activity.inputEdtTv.setText(newText);
            activity.searchTitle.setDeleteVisiable(true);
        }else
            activity.searchTitle.setDeleteVisiable(false);
        // Returning false leaves the SearchView's own change handling in place.
        return false;
    }
}
