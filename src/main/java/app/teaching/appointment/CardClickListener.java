/*
 * Click handler that calls TeachIntroAdapter.chooseIntroVideo with the adapter's own context and
 * the bound row holder.
 */
package app.teaching.appointment;

import android.view.View;

import app.adapter.BaseViewHolder;
import app.ui.text.SafeClickListener;

public class CardClickListener extends SafeClickListener {

    public final TeachIntroAdapter owner;
    public final BaseViewHolder holder;

    public CardClickListener(TeachIntroAdapter owner, BaseViewHolder holder) {

        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public void onSingleClick(View view) {
        owner.chooseIntroVideo(owner.context, holder);
    }
}
