/*
 * Binds audience records. When a map is present, it shows the avatar and nickname and makes the
 * avatar open the user's profile. It then shows the payment card type and the minutes watched on
 * one line.
 */
package app.course.detail;

import android.content.Context;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.image.ImageLoader;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.ClassRecordHistoryModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

public class CourseAudienceAdapter extends BaseRecyclerAdapter2<ClassRecordHistoryModel.ClassRecordHistoryEntity> {
    public CourseAudienceAdapter(int layoutId, Context context) {
        super(layoutId, context);
    }

    public CourseAudienceAdapter(int layoutId, Context context, int emptyLayoutId) {
        super(layoutId, context, emptyLayoutId);
    }

    @Override
    public void convert(BaseViewHolder helper, ClassRecordHistoryModel.ClassRecordHistoryEntity data, int position) {
        ClassRecordHistoryModel.ClassRecordHistoryEntity.MapBean map = data.getMap();
        // Without a map, the recycled view's avatar goes back to the placeholder (its pending load
        // dropped), and its nickname and click listener are cleared.
        if (map != null) {
            UserInfoEntity userInfo = map.getUserinfo();
            final CircleImageView ivHead = (CircleImageView) helper.findView(R.id.item_course_audience_iv_head);
            ImageLoader.load(context, userInfo.getAvatar(), ivHead);
            helper.setText2(R.id.item_course_audience_tv_nickName, userInfo.getNick_name());
            helper.setOnClickListener2(R.id.item_course_audience_iv_head, new FriendInfoClickListener(this, userInfo));
        } else {
            final CircleImageView ivHead = (CircleImageView) helper.findView(R.id.item_course_audience_iv_head);
            ImageLoader.load(context, null, ivHead);
            ivHead.setOnClickListener(null);
            helper.setText2(R.id.item_course_audience_tv_nickName, "");
        }
        String playType;
        // Comparing with the literal on the left means a null type falls to the else branch and
        // shows the second card label.
        if ("minute".equals(data.getType())) {
            playType = context.getResources().getString(R.string.Live_course_time_card);
        } else {
            playType = context.getResources().getString(R.string.Second_card_of_live_class);
        }
        // Both formatted parts are joined by three spaces. For example, 45 minutes puts "45" into
        // the watch-time text.
        int watchTime = data.getMinute_num();
        helper.setText2(R.id.item_course_audience_tv_payMethodAndDuration,
                String.format(context.getResources().getString(R.string.Paid_view_method_prams), playType)
                        + "   " +
                        String.format(context.getResources().getString(R.string.watch_time_parmas), String.valueOf(watchTime)));
    }
}
