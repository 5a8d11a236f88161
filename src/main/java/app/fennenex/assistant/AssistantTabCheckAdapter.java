/*
 * Binds string titles into rows that show a detail view in mode 1 or 2, or a tappable checkbox
 * icon in any other mode. All rows read one adapter-wide checked flag. CheckboxToggleListener
 * flips that flag when a box is tapped, so rows that are bound later draw the icon that matches
 * the last tap.
 */
package app.fennenex.assistant;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.fennenex.AssistantSettledActivity;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

public class AssistantTabCheckAdapter extends BaseRecyclerAdapter<String> {
    /**
     * One flag for the whole adapter, not one per item. CheckboxToggleListener writes it and
     * covert reads it, so every row shows the same checked state.
     */
    public boolean checked = false;
    /**
     * Set once at construction. Values 1 and 2 select the detail layout; any other value selects
     * the checkbox layout.
     */
    public final int mode;

    public AssistantTabCheckAdapter(AssistantSettledActivity activity, int itemID,
                                    Context context, List<String> datas, int mode) {
        super(itemID, context, datas);
        this.mode = mode;
    }

    @Override
    public void covert(BaseViewHolder holder, String title, int position) {

        View view = holder.findView(R.id.item_assistant_tab_detail_view);
        if (mode == 1 || mode == 2) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }

        // This looks up the same view id as the checkbox below, so in modes 1 and 2 the checkbox
        // icon itself is hidden.
        View checkBoxContainer = holder.findView(R.id.item_assistant_tab_detail_checkbox_iv_checkbox);
        if (mode == 1 || mode == 2) {
            checkBoxContainer.setVisibility(View.GONE);
        } else {
            checkBoxContainer.setVisibility(View.VISIBLE);
        }

        ImageView checkBox = (ImageView) holder.findView(R.id.item_assistant_tab_detail_checkbox_iv_checkbox);
        // Every bind draws the icon from the value of checked.
        checkBox.setImageResource(checked ? R.mipmap.check_state : R.mipmap.uncheck_state);

        if (mode == 1 || mode == 2) {
            holder.setText2(R.id.item_assistant_tab_detail_tv_content, title);
        } else {
            holder.setText2(R.id.item_assistant_tab_detail_tv_content, title);
            // Only the checkbox mode gets a click listener. A new one replaces the old one each
            // time a recycled holder is bound.
            checkBox.setOnClickListener(new CheckboxToggleListener(this, checkBox));
        }

    }

}
