/*
 * Toggles a reply's translation. A tap hides the translation when it is shown; otherwise it asks
 * TranslateHelper to translate the reply into the signed-in user's mother tongue, and
 * SubCommentTransCallback shows the result.
 */
package app.dynamic.note;

import android.view.View;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.dynamic.NoteCommentDetailListModel;

import app.adapter.BaseViewHolder;
import app.base.util.TranslateHelper;
import app.base.util.user.UserManager;
import app.ui.text.SafeClickListener;

public class SubCommentTransClickListener extends SafeClickListener {
    public final NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.SubCommentBean bean;
    public final BaseViewHolder holder;

    public SubCommentTransClickListener(ChildCommentAdapter host, BaseViewHolder holder, NoteCommentDetailListModel.NoteCommentDetailListEntity.MapBeanX.SubCommentBean bean) {
        this.bean = bean;
        this.holder=holder;
    }

    @Override
    public void onSingleClick(View v) {
        // Hiding needs no request; the next tap while hidden translates again, since nothing is
        // cached here.
        if (holder.findView(R.id.item_dynamic_child_comment_tv_trans_content).getVisibility() == View.VISIBLE) {
            holder.findView(R.id.item_dynamic_child_comment_tv_trans_content).setVisibility(View.GONE);
        } else {
            // The callback only shows the text if the view's tag is still this bean, so the row's
            // binding must set that tag to the bean.
            TranslateHelper.translate(bean.getContent(), UserManager.getLoginInfo().getUserInfoEntity().getMother_tongue(), new SubCommentTransCallback(this));
        }
    }
}
