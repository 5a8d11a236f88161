/*
 * Handles a successful note message fetch. It pulls the notenews list from the response, posts a
 * HideDynamicEvent on the default EventBus, and installs a fresh NoteMessageAdapter showing that
 * list.
 */
package dynamic.detail.callbacks;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.dynamic.activity.NoteMessageListActivity;
import com.pelvelin.base_lib.model.event.HideDynamicEvent;
import com.pelvelin.base_lib.model.push.NoteMessageModel;

import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;
import app.dynamic.note.NoteMessageAdapter;

/**
 * 获取动态信息成功
 */
public class NoteMessageListCallback extends HttpCallback<NoteMessageModel> {
	public final NoteMessageListActivity activity;

	public NoteMessageListCallback(NoteMessageListActivity activity, BaseView base) {
		super(base);
		this.activity = activity;
	}

	@Override
	public void onSuccess(NoteMessageModel noteMessageModel) {
		List<NoteMessageModel.NoteMessageEntity.NotenewsBean> list = noteMessageModel.getData().getNotenews();
		org.greenrobot.eventbus.EventBus.getDefault().post(new HideDynamicEvent());
		// Only the adapter step depends on the view being present; the event is posted first
		// regardless, and a null view leaves the list undisplayed.
		if (activity.rvMessgaeList != null) {
			activity.rvMessgaeList.setAdapter(new NoteMessageAdapter(R.layout.item_note_message, activity, list));
		}
	}
}
