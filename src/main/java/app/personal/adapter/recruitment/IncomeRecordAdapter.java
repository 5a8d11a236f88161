/*
 * Binds one income log row: an avatar and name chosen by entry type, the creation time
 * reformatted, and the cash amount formatted with a "+" prefix. The avatar and name are cleared
 * before any data is applied, so every path that finds no matching data leaves them blank rather
 * than showing a recycled row's values.
 */
package app.personal.adapter.recruitment;

import android.content.Context;

import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.DateUtils;
import app.base.util.JsonUtils;
import app.base.util.StringUtils;
import app.base.util.image.ImageLoader;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.MasterinfoBean;
import com.pelvelin.base_lib.model.UserRecommenderIncomeLogEntity;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import app.adapter.BaseViewHolder;

public class IncomeRecordAdapter extends BaseRecyclerAdapter2<UserRecommenderIncomeLogEntity> {
    public IncomeRecordAdapter(int layoutId, Context context) {
        super(layoutId, context);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, UserRecommenderIncomeLogEntity userRecommenderIncomeLogEntity, int position) {
        UserRecommenderIncomeLogEntity.Map map = userRecommenderIncomeLogEntity.map;
        // The stored "yyyy-MM-dd HH:mm:ss" time is re-emitted as "yyyy-MM-dd HH:mm", dropping the
        // seconds.
        String time = DateUtils.convertFormat(userRecommenderIncomeLogEntity.create_time, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm");
        CircleImageView headView = (CircleImageView) baseViewHolder.findView(R.id.item_income_record_iv_head);
        // Clearing here covers a null map, a null mechanismEntity and a null masterInfoEntity
        // alike, since none of those paths write the avatar or name afterwards.
        headView.setImageDrawable(null);
        baseViewHolder.setText2(R.id.item_income_record_tv_name, "");
        if (map != null) {
            MasterinfoBean masterInfoEntity = map.masterInfoEntity;
            // Type "mechanism" shows the mechanism's logo and name. Every other type uses the
            // master info's photo and full name. With no map, the avatar and name stay cleared.
            if ("mechanism".equals(userRecommenderIncomeLogEntity.type)) {
                MasterMechanismModel.MasterMechanismEntity mechanismEntity = map.mechanismEntity;
                // A "mechanism" entry whose mechanismEntity is null stays blank; it does not fall
                // back to the master info.
                if (mechanismEntity != null) {
                    String mechanism_logo = mechanismEntity.getMechanism_logo();
                    String mechanism_name = mechanismEntity.getMechanism_name();
                    CircleImageView circleImageView = (CircleImageView) baseViewHolder.findView(R.id.item_income_record_iv_head);
                    ImageLoader.loadImage(this.context, mechanism_logo, circleImageView);
                    baseViewHolder.setText2(R.id.item_income_record_tv_name, mechanism_name);
                }
            } else if (masterInfoEntity != null) {
                String photo = masterInfoEntity.getPhoto();
                String full_name = masterInfoEntity.getFull_name();
                CircleImageView circleImageView = (CircleImageView) baseViewHolder.findView(R.id.item_income_record_iv_head);
                ImageLoader.loadImage(this.context, photo, circleImageView);
                baseViewHolder.setText2(R.id.item_income_record_tv_name, full_name);
            }
        }
        baseViewHolder.setText2(R.id.item_income_record_tv_time, time);
        // cash goes through JsonUtils.formatCash, is turned into a string with String.valueOf, and
        // then passed with "+" to StringUtils.addPrefix.
        baseViewHolder.setText2(R.id.item_income_record_tv_income, StringUtils.addPrefix(String.valueOf(JsonUtils.formatCash(userRecommenderIncomeLogEntity.cash)), "+"));
    }
}
