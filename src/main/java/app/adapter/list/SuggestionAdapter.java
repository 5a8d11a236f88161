/*
 * Colours the typed keyword inside each place's name and puts the address beside it. The keyword
 * is read only when a row is bound. setKeyword redraws nothing, so rows already on screen keep
 * their old colouring until they are bound again.
 */
package app.adapter.list;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter2;

import com.baidu.mapapi.search.core.PoiInfo;
import com.pelvelin.base_lib.R;

import java.util.List;
import java.util.Locale;

/**
 * The address picker's suggestions: each place found with its name (the typed keyword marked) and
 * its address.
 */
public class SuggestionAdapter extends BaseRecyclerAdapter2<PoiInfo> {

    /**
     * Null or empty means no part of any name is coloured.
     */
    public String keyword;

    public SuggestionAdapter(int layoutId, Context context, List<PoiInfo> data) {
        super(layoutId, context, data);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void convert(BaseViewHolder holder, PoiInfo item, int position) {
        // A null name becomes empty text, so the search and the span below always have a string to
        // work on.
        SpannableString name = new SpannableString(item.getName() == null ? "" : item.getName());
        // Both sides are lowercased with Locale.ROOT, so the match ignores case whatever the
        // device language. For example, name "Central Park" with keyword "park" gives 8, and no
        // keyword or no match gives -1.
        int at = TextUtils.isEmpty(keyword) ? -1 : name.toString().toLowerCase(Locale.ROOT).indexOf(keyword.toLowerCase(Locale.ROOT));
        if (at >= 0) {
            // Only the first match is coloured, from at over the keyword's length: 8 to 12 in the
            // example above.
            name.setSpan(new ForegroundColorSpan(Color.parseColor("#FF2E7D32")), at, at + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        ((TextView) holder.findView(R.id.item_suggestion_tv_name)).setText(name);
        ((TextView) holder.findView(R.id.item_suggestion_tv_address)).setText(item.getAddress());
    }
}
