package app.home.group.list;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.home.activity.live.classDetails.PlayerActivity;

import java.util.Map;

import app.adapter.BaseViewHolder;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;
import app.net.ApiClient;
import io.reactivex.Observable;

/**
 * The class detail's playback tab: the recordings of the class's lives (title, cover, when); a
 * tap plays one in the player screen.
 */
public class RecordingFragment extends GroupListFragment<Object> {

    @Override
    public Observable request(int currentPage, int pageSize) {
        return ApiClient.getService().queryGroupRecordings(currentPage, pageSize,
                UserManager.getInstance().getUserToken(), group.getId());
    }

    /** A recording's field as text; a recording comes as a map of its fields. */
    public static String field(Object recording, String key) {
        Object value = recording instanceof Map ? ((Map<?, ?>) recording).get(key) : null;
        return value == null ? "" : String.valueOf(value);
    }

    @Override
    public void bind(BaseViewHolder holder, Object item) {
        ImageLoader.load(getContext(), field(item, "cover"), (ImageView) holder.getView(R.id.item_group_list_iv));
        holder.setText(R.id.item_group_list_tv_title, field(item, "title"));
        holder.setText(R.id.item_group_list_tv_info, field(item, "create_time"));
    }

    @Override
    public void open(View view, Object item) {
        Intent intent = new Intent(view.getContext(), PlayerActivity.class);
        intent.putExtra("url", field(item, "record_url"));
        intent.putExtra("title", field(item, "title"));
        startActivity(intent);
    }
}
