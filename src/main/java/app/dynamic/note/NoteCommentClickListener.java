/*
 * Opens the comment input dialog for one feed row. It also carries the row state that the comment
 * chain later updates: the note and its map, the comment list and its adapter, and the view
 * holder. A lazily set comment count and comment list are shared with CommentInsertCallback.
 */
package app.dynamic.note;

import android.view.View;

import app.adapter.BaseViewHolder;
import app.base.util.JsonUtils;
import app.common.CommonUtils;
import app.base.adapter.BaseRecyclerAdapter;
import app.ui.text.SafeClickListener;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.dynamic.NoteUserEntity;
import com.pelvelin.base_lib.ui.activity.BaseActivity;

import java.util.List;

public class NoteCommentClickListener extends SafeClickListener {
    public final NoteListAdapter host;
    public final NoteUserEntity.MapBean.UserinfoBean userinfo;
    public final NoteUserEntity note;
    public final List commentList;
    public final NoteUserEntity.MapBean noteMap;
    public final BaseRecyclerAdapter commentAdapter;
    public final BaseViewHolder holder;
    /**
     * -1 marks the count as not yet taken from the note; CommentInsertCallback replaces it when
     * the first comment is posted.
     */
    public int commentCount = -1;
    public List<NoteUserEntity.MapBean.NoteCommentEntity> comments;

    public NoteCommentClickListener(NoteListAdapter host, NoteUserEntity.MapBean.UserinfoBean userinfo, NoteUserEntity note, List commentList, NoteUserEntity.MapBean noteMap, BaseRecyclerAdapter commentAdapter, BaseViewHolder holder) {
        this.host = host;
        this.userinfo = userinfo;
        this.note = note;
        this.commentList = commentList;
        this.noteMap = noteMap;
        this.commentAdapter = commentAdapter;
        this.holder = holder;
    }

    @Override
    public void onSingleClick(View view) {

        // The host context must be a BaseActivity; its root view is handed to the input dialog.
        View dialogView = CommonUtils.getRootView((BaseActivity) host.context);
        JsonUtils.showInputDialog(host.context,host.context.getResources().getString(R.string.Say_what_you_think) , dialogView, new CommentDialogListener(this));
    }



}
