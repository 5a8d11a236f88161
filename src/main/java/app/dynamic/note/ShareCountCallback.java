/*
 * Once the server records a share, raises the note's share count by one and shows the new value on
 * the row the share started from; the note object itself is changed, so later binds of it show the
 * raised count.
 */
package app.dynamic.note;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;

import app.api.HttpCallback;
import app.ui.BaseView;

public class ShareCountCallback extends HttpCallback<InsertInfoResultModel>{
    public final ShareResultListener listener;

    public ShareCountCallback(ShareResultListener listener,BaseView view) {
        super(view);
        this.listener = listener;
    }

    @Override
    public void onSuccess(InsertInfoResultModel result) {
//分享数量加1
        listener.holder.entity.setShare_count(listener.holder.entity.getShare_count()+1);
        listener.holder.viewHolder.setText2(R.id.item_dynamic_tv_note_user_share_count, String.valueOf(
                listener.holder.entity.getShare_count()));
    }
}
