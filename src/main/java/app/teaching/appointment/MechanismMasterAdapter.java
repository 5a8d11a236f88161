/*
 * Binds one row per institution teacher entry. The first teacher in the entry's list supplies the
 * review badge, name, photo, login name and the click handlers. The entry's score and class and
 * student counts are shown whether or not that list is empty. Up to five type tags are inflated
 * into a horizontal layout, one per teacher in the list. finishWithResult returns a chosen entry
 * to the calling Activity as JSON.
 */
package app.teaching.appointment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.MasterinfoBean;
import com.pelvelin.base_lib.model.personal.MechanismMastersModel;
import com.pelvelin.base_lib.ui.widget.CircleImageView;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter2;
import app.classroom.ui.AgeGradeDictionary;
import app.base.util.JsonUtils;
import app.base.util.image.ImageLoader;
import app.net.ApiClient;
import app.common.CommonUtils;

import java.util.List;

/**
 * 机构老师列表的ui
 */
public class MechanismMasterAdapter extends BaseRecyclerAdapter2<MechanismMastersModel.MechanismMastersEntity> {
    /**
     * Set through setIndex. Inside convert, the parameter named index shadows this field, so there
     * it means the row position.
     */
    public int index;


    public void setIndex(int index) {
        this.index = index;
    }

    public MechanismMasterAdapter(int layoutResId, Context context) {
        super(layoutResId, context);
    }

    @Override
    public void convert(BaseViewHolder holder, MechanismMastersModel.MechanismMastersEntity item, int index) {
        MechanismMastersModel.MechanismMastersEntity.MapBean map = item.getMap();
        float score = item.getScore();
        if (map != null) {
            int classCount = map.getClassCount();
            int studentCount = map.getStudentCount();
            List<MasterinfoBean> masterInfoEntity = map.getMasterInfoEntities1();
            if (masterInfoEntity != null && masterInfoEntity.size() > 0) {
                //暂时只取第一个老师
                MasterinfoBean masterinfoBean = masterInfoEntity.get(0);
                String full_name = masterinfoBean.getFull_name();//老师真实名
                String photo = masterinfoBean.getPhoto();//老师头像
                String login_name = masterinfoBean.getLogin_name();
                int status = masterinfoBean.getStatus();
                // The badge uses a colour and text per review state: status 1 gets color_ea9919
                // with Under_review, and status 3 gets color_red with Audit_rejected.
                if (status == 1) {//待审核
                    holder.setVisible(R.id.item_mechanism_master_tv_status, true);
                    int color = context.getResources().getColor(R.color.color_ea9919);
                    holder.findView(R.id.item_mechanism_master_tv_status).setBackgroundColor(color);
                    CommonUtils.setStatusText(context,R.string.Under_review,holder,R.id.item_mechanism_master_tv_status);
                } else if (status == 3) {//审核未通过
                    holder.setVisible(R.id.item_mechanism_master_tv_status, true);
                    int color = context.getResources().getColor(R.color.color_red);
                    holder.findView(R.id.item_mechanism_master_tv_status).setBackgroundColor(color);
                    CommonUtils.setStatusText(context,R.string.Audit_rejected,holder,R.id.item_mechanism_master_tv_status);
                } else {
                    // Any other status hides the badge, which also clears a badge left on a reused
                    // row.
                    holder.setVisible(R.id.item_mechanism_master_tv_status, false);
                }
                holder.setText2(R.id.item_mechanism_master_tv_nickName, full_name);
                ImageLoader.loadAvatar(context, photo, (CircleImageView) holder.findView(R.id.item_mechanism_master_iv_head));
                // Both listeners receive the status, so what a click does can depend on the review
                // state.
                holder.itemView.setOnClickListener(new TeacherClickListener(this,item,status));
                holder.setOnClickListener2(R.id.item_mechanism_master_ll_login_account,
                        new TeacherEditClickListener(this,status,item,masterinfoBean));
                holder.setText2(R.id.item_mechanism_master_tv_login_name, login_name);
            }
            // Each label and value are joined with four spaces, for example the pingfen text, four
            // spaces, then the float score.
            holder.setText2(R.id.item_mechanism_master_tv_score, context.getResources().getString(R.string.pingfen) + "    " + score);
            holder.setText2(R.id.item_mechanism_master_tv_course_num, context.getResources().getString(R.string.Course_num) + "    " + classCount);
            holder.setText2(R.id.item_mechanism_master_tv_student_num, context.getResources().getString(R.string.Student_num) + "    " + studentCount);
            //栏目类型 - flow
            LinearLayout ll_types = (LinearLayout) holder.findView(R.id.item_mechanism_master_ll_type);
            // The tag container is emptied first because holders are reused; without this, tags
            // would pile up across binds.
            ll_types.removeAllViews();
            List<MasterinfoBean> masterInfoEntities = map.getMasterInfoEntities1();
            if (masterInfoEntities != null && masterInfoEntities.size() > 0) {
                for (int i = 0; i < masterInfoEntities.size(); i++) {
                    // The return ends convert entirely. Because the tag loop is the last step, the
                    // only effect is that at most five tags (i = 0..4) are added.
                    if (i >= 5) {
                        return;
                    }
                    MasterinfoBean masterinfoBean = masterInfoEntities.get(i);
                    View view_item = View.inflate(context, R.layout.layout_type, null);
                    TextView tv_name = view_item.findViewById(R.id.layout_type_tv_name);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    params.rightMargin = ApiClient.dpToPx(context, 5);
                    String type = masterinfoBean.getType();
                    String[] typeKeys = AgeGradeDictionary.getInstance().typeKeys;
                    String[] strTypes = AgeGradeDictionary.getInstance().getTypeNames();
                    // If the teacher's type matches no key, position stays 0 and the tag shows the
                    // first type name.
                    int position = 0;
                    for (int m = 0; m < typeKeys.length; m++) {
                        if (typeKeys[m].equals(type)) {
                            position = m;
                            break;
                        }
                    }
                    tv_name.setText(strTypes[position]);
                    ll_types.addView(view_item, params);
                }
            }
        }
    }
    /**
     * context must be an Activity, or the cast throws. The entry is serialised to JSON under
     * "item_data", and the activity finishes with RESULT_OK.
     */
    public final void finishWithResult(Context context, MechanismMastersModel.MechanismMastersEntity masterinfoBean) {
        Intent intent=new Intent();
        Activity activity= (Activity) context;
        activity.setResult(Activity.RESULT_OK,intent);
        intent.putExtra("item_data", JsonUtils.toJson(masterinfoBean));
        activity.finish();
    }

}
