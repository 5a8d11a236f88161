/*
 * Makes one membership card the selection. It unchecks the box the adapter last recorded, checks
 * this row's box and records it, stores the card on NoMemberActivity, and shows its discounted
 * price on the pay button.
 */
package app.mine.member;

import android.view.View;
import android.widget.ImageView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.member.NoMemberActivity;
import com.pelvelin.base_lib.model.personal.MemberLevelListModel;

/**
 * describe:click for member card
 */
public class NoMemberCardClickListener implements View.OnClickListener {
    public final NoMemberCardAdapter adapter;
    public final ImageView checkIcon;
    public final MemberLevelListModel.MemberLevelListEntity.CardEntityListBean card;

    public NoMemberCardClickListener(NoMemberCardAdapter noMemberCardAdapter, ImageView ivCheckbox,
                                     MemberLevelListModel.MemberLevelListEntity.CardEntityListBean data) {
        this.adapter = noMemberCardAdapter;
        this.checkIcon = ivCheckbox;
        this.card = data;
    }

    @Override
    public void onClick(View v) {
        // Null on the first tap, so there is nothing to uncheck yet.
        if (adapter.checkedIcon != null) {
            adapter.checkedIcon.setImageResource(R.mipmap.uncheck_state);
        }

        // Tapping the selected card again unchecks and then rechecks the same box, so it stays
        // checked.
        checkIcon.setImageResource(R.mipmap.check_state);
        adapter.checkedIcon = checkIcon;
        NoMemberActivity.setCardEntity(adapter.activity, card);
        // The price is read back through getCardEntity after the card was stored.
        adapter.activity.tvPay.setText(String
                .format(adapter.context.getResources().getString(R.string.lijizhifu_add_yuan),
                        String.valueOf(NoMemberActivity.getCardEntity(adapter.activity).getDiscount_amout())));
    }
}
