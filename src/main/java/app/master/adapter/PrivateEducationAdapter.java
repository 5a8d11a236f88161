/*
 * Binds private-tutor cards in a list: card width, photo, full name, translated teaching
 * languages, distance and service type. A tap opens the tutor's detail page through
 * PrivateEducationNearbyClickListener. The language, distance and service-type logic matches
 * NearbyPrivateEducationAdapter. This adapter also resizes each card and shows neither score nor
 * service range.
 */
package app.master.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import ui.display.DisplayUtil;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.AppSettings;
import app.base.util.JsonUtils;
import app.base.util.LocationUtils;
import app.base.util.StringUtils;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

/**
 * 私教列表
 */
@SuppressWarnings("unchecked")
public class PrivateEducationAdapter extends BaseRecyclerAdapter2<MasterInfoHomeModel.MasterInfoHomeEntity> {

    public PrivateEducationAdapter(int layoutResId, Context context, int itemViewType) {
        super(layoutResId, context, itemViewType);
    }

    @Override
    public void convert(BaseViewHolder holder, MasterInfoHomeModel.MasterInfoHomeEntity entity, int position) {
        // The width is set on this inner frame, not on itemView, so it must exist in every layout
        // passed to this adapter.
        View frameLayout = holder.findView(R.id.item_private_education_nearby_fl_parent);
        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        /*Item宽度为半个屏幕宽度减去36dp的间距 */

        layoutParams.width=(DisplayUtil.getScreenWidth(context) / 2)-DisplayUtil.dp2px(context, 36 );
        // For example, on a 1080 px wide screen where 36 dp is 108 px, the width is 1080 / 2 - 108
        // = 432 px. The height is left as the layout defines it.
        frameLayout.setLayoutParams(layoutParams);

        String head = entity.getPhoto();
        String full_name = entity.getFull_name();
        final CircleImageView circleImageView = holder.findView(R.id.item_private_education_nearby_iv_head);
        TextView nickName = holder.findView(R.id.item_private_education_nearby_tv_nickname);
        ImageLoader.display(context, head, circleImageView);
        nickName.setText(full_name);

        // The listener is rebuilt on each bind so it always refers to the entity now shown.
        holder.itemView.setOnClickListener(new PrivateEducationNearbyClickListener(this,entity));
        String teach_language = entity.getTeach_language();

        // Segments are translated only when the text is non-empty, the app is in Chinese and the
        // text has no Chinese; for example, "English/Korean" becomes two translated names joined
        // by "/".
        if (!TextUtils.isEmpty(teach_language) &&AppSettings.getInstance().isChinese()&&!JsonUtils.containsChinese(teach_language )){//选择中文且当前语言不包含中文
            String[] split = teach_language.split("/");
            if (split != null) {
                for (int i = 0; i < split.length; i++) {
                    split[i] = JsonUtils.translateLanguageName(context, split[i]);
                }
                teach_language = StringUtils.join(context, split, "/");
            }
        }
        // When latitude is empty, the distance text is not set on this bind.
        if (!TextUtils.isEmpty(UserManager.latitude)) { // no distance before a location fix (or without one)
        double distance = LocationUtils.calculateDistance(Double.valueOf(UserManager.longitude), Double.valueOf(UserManager.latitude), Double.valueOf(entity.getLongitude()), Double.valueOf(entity.getLatitude()))/1000;
        float roundedDistance = JsonUtils.roundDistance(distance);
        holder.setText2(R.id.item_private_education_nearby_tv_distance, String.format(context.getResources().getString(R.string.distance_params), String.valueOf(roundedDistance)));
        }
        holder.setText2(R.id.item_private_education_nearby_tv_language, teach_language);

        // The service type "1" maps to Online_service and "2" to Door_to_door_service. Anything
        // else, including null, shows both joined with "/".
        String mechanism_type = entity.getService_type();
        if ("1".equals(mechanism_type)){
            holder.setText2(R.id.item_private_education_nearby_tv_service_type, context.getResources().getString(R.string.Online_service));
        }else if ("2".equals(mechanism_type)){
            holder.setText2(R.id.item_private_education_nearby_tv_service_type, context.getResources().getString(R.string.Door_to_door_service));
        }else {
            holder.setText2(R.id.item_private_education_nearby_tv_service_type,
                    context.getResources().getString(R.string.Online_service)+"/"+context.getResources().getString(R.string.Door_to_door_service));
        }

    }
}
