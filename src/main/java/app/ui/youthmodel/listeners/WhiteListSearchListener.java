/*
 * Forwards both submitted and typed query text from a SearchView to the add-whitelist activity's
 * search, so results follow every keystroke as well as each submit.
 */
package app.ui.youthmodel.listeners;

import android.widget.SearchView;

import com.jaltelin.qmore.module.me.activity.youthModel.AddWhiteListActivity;

public class WhiteListSearchListener implements SearchView.OnQueryTextListener {

    public final AddWhiteListActivity activity;

    public WhiteListSearchListener(AddWhiteListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.search(query);
        // Returning false leaves the SearchView's default submit handling in place.
        return false;
    }

    /**
     * 文本改变，进行搜索
     *
     * @param newText the new content of the query text field.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        activity.search(newText);
        return false;
    }
}
