/*
 * Starts a share of one note on tap. It passes a title string, the note text, a picture chosen
 * from its picture list by ApiClient.getSharePicture, the note's URL and the activity's content
 * view; the share count changes later, when ShareResultListener reports completion.
 */
package app.dynamic.note;

import android.view.View;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.dynamic.NoteUserEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import app.adapter.BaseViewHolder;
import app.common.CommonUtils;
import app.net.ApiClient;
import app.ui.text.SafeClickListener;

public class ShareClickListener extends SafeClickListener {
    public final NoteListAdapter adapter;
    public final NoteUserEntity entity;
    public final BaseViewHolder viewHolder;

    public ShareClickListener(NoteListAdapter adapter, NoteUserEntity entity, BaseViewHolder viewHolder) {
        this.adapter = adapter;
        this.entity = entity;
        this.viewHolder=viewHolder;
    }

    @Override
    public void onSingleClick(View v) {
        // The adapter's context must be a BaseActivity, or this cast throws.
        View shareView = CommonUtils.getContentView(((BaseActivity)adapter.context));
        ApiClient.share(adapter.context, adapter.context.getResources().getString(R.string.From_qmore_note),entity.getContent(), ApiClient.getSharePicture(entity.getPicts()),entity.getUrl(), shareView, new ShareResultListener(ShareClickListener.this));
    }
}
