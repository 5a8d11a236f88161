/*
 * Binds one row per teacher identity type: a localized type label and a flow layout of that type's
 * languages allowing a single pick. Each bind builds a fresh LanguageTagAdapter and
 * LanguageTagClickListener, handing them this adapter, the language list and, for the listener,
 * the row's entity and tag adapter. setOnLanguageListener stores the LanguageListener in a public
 * field on this adapter.
 */
package app.teaching.appointment;

import android.content.Context;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.MutiLanguageEntity;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;

import java.util.List;

public class LanguageAdapter extends BaseRecyclerAdapter<MutiLanguageEntity> {

    public app.ui.animation.dialog.CustomDialog dialog;
    public LanguageListener languageListener;

    /**
     * Its only method has an empty default body, so an implementer need not override it.
     */
    public interface LanguageListener {
        /** A language of a kind of teacher was picked. */
        default void onLanguageSelected(String language, String identityType) {
        }
    }

    public LanguageAdapter(int layoutId, Context context, List<MutiLanguageEntity> list) {
        super(layoutId, context, list);
    }

    @Override
    public void covert(BaseViewHolder baseViewHolder, MutiLanguageEntity mutiLanguageEntity, int position) {
        // Only "major", "cross_border" and "mother_tongue" are swapped for localized strings; any
        // other code, including null, is shown as it stands.
        String identity_type = mutiLanguageEntity.getIdentity_type();
        if ("major".equals(identity_type)) {
            identity_type = this.context.getResources().getString(R.string.major);
        } else if ("cross_border".equals(identity_type)) {
            identity_type = this.context.getResources().getString(R.string.cross_border);
        } else if ("mother_tongue".equals(identity_type)) {
            identity_type = this.context.getResources().getString(R.string.mother_tongue);
        }
        baseViewHolder.setText2(R.id.item_dialog_language_tv_type, identity_type);
        final TagFlowLayout tagFlowLayout = (TagFlowLayout) baseViewHolder.findView(R.id.item_dialog_language_flow_layout);
        // Caps selection at one tag per row, so picking a second tag in the same row replaces the
        // first.
        tagFlowLayout.setMaxSelectCount(1);
        final List languageList = mutiLanguageEntity.getLanguageList();
        // A new tag adapter is created on every bind so a recycled row shows this entity's
        // languages, not those of the row it showed before.
        final LanguageTagAdapter tagAdapter = new LanguageTagAdapter(this, languageList);
        tagFlowLayout.setAdapter(tagAdapter);
        tagFlowLayout.setOnTagClickListener(new LanguageTagClickListener(this, languageList, mutiLanguageEntity, tagAdapter));
    }

    public void setOnLanguageListener(LanguageListener languageListener) {
        this.languageListener = languageListener;
    }
}
