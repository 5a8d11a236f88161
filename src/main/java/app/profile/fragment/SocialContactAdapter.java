/*
 * Binds each category title in the fragment's grid and shows it as selected or not by checking
 * whether its position is in the fragment's selectedTypes.
 */
package app.profile.fragment;

import android.content.Context;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

import com.jaltelin.qmore.R;

import java.util.List;

public class SocialContactAdapter extends BaseRecyclerAdapter<String> {
    public SocialContactAdapter(final SocialContactFragment fragment, final int itemResId, final Context context, final List<String> list) {
        super(itemResId, context, list);
        this.fragment = fragment;
    }

    public final SocialContactFragment fragment;

    @Override
    public void covert(final BaseViewHolder holder, final String title, final int position) {
        holder.setText(R.id.item_social_tv_making_friends, title + " >>");
        if (SocialContactFragment.getSelectedTypes(fragment).contains(position)) {
            holder.setImageResource(R.id.item_social_iv_checkbox, R.mipmap.check_state);
            holder.setImageResource(R.id.item_social_iv_making_friends, SocialContactFragment.getCheckedIcons(fragment)[position]);
            holder.findView(R.id.item_social_tv_making_friends).setEnabled(false);
            holder.setTextColor(R.id.item_social_tv_making_friends, context.getResources().getColor(R.color.color_46CECF));
        } else {
            holder.setImageResource(R.id.item_social_iv_making_friends, SocialContactFragment.getUncheckedIcons(fragment)[position]);
            holder.setImageResource(R.id.item_social_iv_checkbox, R.mipmap.uncheck_state);
            holder.setTextColor(R.id.item_social_tv_making_friends, context.getResources().getColor(R.color.color_999999));
            holder.findView(R.id.item_social_tv_making_friends).setEnabled(true);
        }
        // A new listener on each bind carries this position, so a tap opens the picker for the
        // row's type.
        holder.itemView.setOnClickListener(new SocialTypeClickListener(this, position));
    }
}
