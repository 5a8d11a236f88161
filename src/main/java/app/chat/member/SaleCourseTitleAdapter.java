/*
 * Binds a list of label strings to rows that each hold an EditText, prefilling the edits from a
 * titles string split on the literal "#$*". Entered titles are collected in titleMap, keyed by row
 * position. covert removes the watcher saved in the edit's tag before setting text, then attaches
 * a new TitleTextWatcher for the current position, so a recycled row writes only to its new
 * position.
 */
package app.chat.member;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

import com.jaltelin.qmore.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SaleCourseTitleAdapter extends BaseRecyclerAdapter<String> {

    /**
     * Split result of setTitles; rows past its length get empty text.
     */
    public String[] titles;
    /**
     * Position to title: the raw prefilled text put by covert, or "text-N" from TitleTextWatcher
     * edits.
     */
    public Map<Integer, String> titleMap = new HashMap<> ();

    public SaleCourseTitleAdapter (int layoutResourceId, Context context, List<String> data) {
        super(layoutResourceId, context, data);
    }

    public Map <Integer, String> getTitleMap () {
        return titleMap;
    }

    @Override
    public void covert (BaseViewHolder helper, String item, int position) {
        helper.setText2 (R.id.item_addsalecourse_title_tv_title, item);
        EditText et_title = (EditText) helper.findView (R.id.item_addsalecourse_title_et_title);
        // Detaching the old watcher first, and adding the new one only after setText, keeps the
        // prefill from being written through any watcher.
        if (et_title.getTag () instanceof TitleTextWatcher) {
            et_title.removeTextChangedListener ((TitleTextWatcher) et_title.getTag ());
        }
        // For example, titles "A#$*B" give ["A","B"]: position 1 shows and stores "B" unchanged,
        // and position 2 shows empty text and stores nothing.
        if (titles != null && position < titles.length) {
            titleMap.put (position, titles[position]);
            et_title.setText (titles[position]);
        } else {
            et_title.setText ("");
        }
        TitleTextWatcher watcher = new TitleTextWatcher (this, position);
        et_title.setTag (watcher);
        et_title.addTextChangedListener (watcher);
    }

    public void setTitles (String titles) {
        // Null or empty input keeps the previous titles and triggers no rebind.
        if (TextUtils.isEmpty (titles)) {
            return;
        }
        this.titles = titles.split ("#\\$\\*");
        notifyDataSetChanged ();
    }


}
