/*
 * Binds nearby-institution rows: name, phone, address, cooperative label, distance from the user's
 * stored location, logo, and a row tap. The cooperative flag drives three things: whether the
 * label is visible, whether the logo is loaded from its URL or set to a fixed placeholder, and the
 * value handed to MechanismMasterClickListener. The distance is computed from the coordinate
 * strings held in UserManager and on the entry.
 */
package app.master.adapter;

import android.content.Context;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.JsonUtils;
import app.base.util.LocationUtils;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 附近的机构
 */
public class NearbyMechanismAdapter extends BaseRecyclerAdapter2<MasterMechanismModel.MasterMechanismEntity> {

    public NearbyMechanismAdapter(int layoutResId, Context context, int itemViewType) {
        super(layoutResId, context, itemViewType);
    }

    public NearbyMechanismAdapter(int layoutResId, Context context) {
        super(layoutResId, context);
    }

    @Override
    public void convert(BaseViewHolder holder, MasterMechanismModel.MasterMechanismEntity data, int position) {
        holder.setText2(R.id.item_nearby_mechanisms_tv_mechanism_name, data.getMechanism_name());
        holder.setText2(R.id.item_nearby_mechanisms_tv_mechanism_telephone, data.getMechanism_telephone());
        holder.setText2(R.id.item_nearby_mechanisms_tv_mechanism_addr, data.getMechanism_addr());
        boolean cooperative = data.isCooperative();
        holder.setVisible(R.id.item_nearby_mechanisms_tv_LabelImageView, cooperative);
        // All four coordinates are strings parsed with Double.valueOf, and this adapter has no
        // empty-location check, so each must be parseable. The result of calculateDistance is
        // divided by 1000 and then passed to roundDistance; for example, 2345 becomes 2.345 before
        // rounding. The rounded value is formatted into distance_params.
        double distance = LocationUtils.calculateDistance(Double.valueOf(UserManager.longitude), Double.valueOf(UserManager.latitude), Double.valueOf(data.getLongitude()), Double.valueOf(data.getLatitude())) / 1000;
        holder.setText2(R.id.item_nearby_mechanisms_tv_distance, String.format(context.getResources().getString(R.string.distance_params), String.valueOf(JsonUtils.roundDistance(distance))));
        if (cooperative){//是否是合作机构
            String mechanism_logo = data.getMechanism_logo();
            RoundedImageView roundedImageView = holder.findView(R.id.item_nearby_mechanisms_iv_mechanism_logo);
            ImageLoader.display(context, mechanism_logo, roundedImageView);
        }else {
            RoundedImageView roundedImageView = holder.findView(R.id.item_nearby_mechanisms_iv_mechanism_logo);
            roundedImageView.setImageResource(R.mipmap.near_mechanism);
        }
        holder.itemView.setOnClickListener(new MechanismMasterClickListener(this, cooperative, data));
    }
}
