/*
 * Binds each mechanism entry to a teacher card: a head image sized so four fit across the screen,
 * the first teacher's name and photo, and a role label looked up in AgeGradeDictionary. Only
 * entries whose map holds at least one MasterinfoBean get a click listener, a
 * MasterRoleClickListener that uses the same role string to choose a detail screen.
 */
package app.master.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapter.BaseViewHolder;
import app.classroom.ui.AgeGradeDictionary;
import app.base.util.image.ImageLoader;
import app.base.adapter.BaseRecyclerAdapter2;

import ui.display.DisplayUtil;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.MasterinfoBean;
import com.pelvelin.base_lib.model.personal.MechanismMastersModel;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MechanismTeacherAdapter extends BaseRecyclerAdapter2<MechanismMastersModel.MechanismMastersEntity> {

    public MechanismTeacherAdapter(int resLayout, Context context, int emptyViewResId) {
        super(resLayout, context, emptyViewResId);
    }

    @Override
    public void convert(BaseViewHolder viewHolder, MechanismMastersModel.MechanismMastersEntity teacher) {
        //重置 头像宽高比例
        RoundedImageView iv_head = (RoundedImageView) viewHolder.findView(R.id.item_mechanism_teacher_iv_head);
        //设置滚动列表中每个item及滚动列表中卡片之间的间隙
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) iv_head.getLayoutParams();

        int screenWidth = DisplayUtil.getScreenWidth(context);
        int itemSpace = DisplayUtil.dp2px(context, 8.0F);//item间隔

        //减去间隔数
        int itemWidth = (screenWidth - itemSpace * 4) / 4;//有四个item
        layoutParams.width = itemWidth;
        layoutParams.height = itemWidth * 100 / 80;
        iv_head.setLayoutParams(layoutParams);
        viewHolder.itemView.requestLayout();

        TextView tv_type = (TextView) viewHolder.findView(R.id.item_mechanism_teacher_tv_type);
        TextView tv_nickName = (TextView) viewHolder.findView(R.id.item_mechanism_teacher_tv_nickName);

        MechanismMastersModel.MechanismMastersEntity.MapBean map = teacher.getMap();
        // Clearing the listener first keeps a reused row without teacher data from opening the
        // teacher of the row it last showed.
        viewHolder.itemView.setOnClickListener(null);
        if (map != null) {
            List<MasterinfoBean> masterInfoEntities = map.getMasterInfoEntities1();

            if (masterInfoEntities != null && masterInfoEntities.size() > 0) {
                // Only the first teacher in the list is shown and made clickable.
                final MasterinfoBean masterInfo = masterInfoEntities.get(0);

                String photo = masterInfo.getPhoto();
                String full_name = masterInfo.getFull_name();
                tv_nickName.setText(full_name);

                ImageLoader.loadImage(context, photo, iv_head);

                String masterRole = masterInfo.getType();//大师角色
                String[] array = AgeGradeDictionary.getInstance().getTypeNames();
                String[] roles = AgeGradeDictionary.getInstance().types;
                // The loop has no break, so the last matching entry of types wins, and a role not
                // found there falls back to index 0; the label array is read at the same position,
                // so the two arrays must line up.
                int roleIndex = 0;
                if (!TextUtils.isEmpty(masterRole)) {//拿到数据后为数据赋值
                    for (int i = 0; i < roles.length; i++) {
                        String role = roles[i];
                        if (masterRole.equals(role)) {
                            roleIndex = i;
                        }
                    }
                    tv_type.setText(array[roleIndex]);
                } else {
                    tv_type.setText("");
                }

                viewHolder.itemView.setOnClickListener(new MasterRoleClickListener(this, masterRole, masterInfo));
            }
        }
    }
}
