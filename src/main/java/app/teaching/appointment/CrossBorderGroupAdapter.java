/*
 * Binds live small-class chat groups into rows: a fixed live-class label, group name, language,
 * participant count, cover and a status line, plus a click listener on the whole row.
 * GroupClickListener2 only checks filter for null; when it is set, the tapped group is returned to
 * the calling screen instead of opening its detail page.
 */
package app.teaching.appointment;

import android.content.Context;
import android.text.TextUtils;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.AppSettings;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;
import app.common.CommonUtils;

/**
 * 		直播小班聊群
 */
public class CrossBorderGroupAdapter extends BaseRecyclerAdapter2<MessageGroupEntity> {
    public CrossBorderGroupAdapter(int layoutResId, Context context, List<MessageGroupEntity> list) {
        super(layoutResId,context,list);
    }

    /**
     * A non-null value puts rows into picking mode; the string's content is never read.
     */
    public String filter;

    public void setFilter(String filter) {
        this.filter = filter;
    }

    @Override
    public void convert(BaseViewHolder helper, MessageGroupEntity item) {
        //分类
        CommonUtils.setTextFromRes(context, R.string.Live_class,helper, R.id.cross_border_tv_live_type);
        helper.setVisible(R.id.cross_border_tv_theme,false);
        helper.setVisible(R.id.cross_border_iv_live_type2,false);
        //班级名称
        helper.setText(R.id.cross_border_tv_group_name, item.getGroup_name());
        //语言
        String language = item.getLanguage();
        // The language is translated only when translation is enabled and the value is non-empty.
        // Otherwise the raw value, possibly null, is shown.
        helper.setText(R.id.cross_border_tv_language, AppSettings.getInstance().isTranslateEnabled() && !JsonUtils.isEmpty(item.getLanguage()) ? JsonUtils.translateLanguage(context,item.getLanguage()) : language);
        helper.setText(R.id.cross_border_ll_total, String.format(context.getResources().getString(R.string.Number_participants), String.valueOf(item.getNumber_participants())));
        //课程封面
        ImageLoader.load(context, item.getFaceUrl(), (CircleImageView) helper.findView(R.id.cross_border_roundIv));
        //直播状态
        if (item.getStatus() == 1) {
            // Status 1 shows the broadcasting label. Status 2 shows show_time, or the over label
            // when show_time is empty. Any other status clears the text, so a reused row shows
            // nothing left over.
            CommonUtils.setTextFromRes(context, R.string.broadcasting, helper, R.id.cross_border_tv_live_status2);
        } else if (item.getStatus() == 2) {
            //已完成
            String show_time = item.getShow_time();
            if (TextUtils.isEmpty(show_time)) {
                CommonUtils.setTextFromRes(context, R.string.over, helper, R.id.cross_border_tv_live_status2);
            } else {
                helper.setText(R.id.cross_border_tv_live_status2, show_time);
            }
        } else {
            helper.setText(R.id.cross_border_tv_live_status2, "");
        }
        helper.itemView.setOnClickListener(new GroupClickListener2(this,item));
    }
}
