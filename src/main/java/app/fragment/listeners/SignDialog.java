/*
 * Builds the sign-in dialog on top of CustomDialog. getLayoutId supplies the layout, initViews
 * wires the receive button to SignClickListener, and initData fills a four-column grid with seven
 * day cards. Each card carries a day label, a points bonus and a flag derived from the sign
 * detail's day count. The fragment is kept so its resources can format the day labels.
 */
package app.fragment.listeners;

import android.content.Context;

import ui.display.DisplayUtil;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.mian.fragment.wholeVersion.PersonalFragmentFix2;
import com.pelvelin.base_lib.model.personal.SignDayEntity;
import com.pelvelin.base_lib.model.personal.SignDetailModel;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

import app.ui.animation.dialog.CustomDialog;
import app.ui.pager.SignDayAdapter;

import java.util.ArrayList;
import java.util.List;

// 签到对话框
public class SignDialog extends CustomDialog {
    public final PersonalFragmentFix2 personalFragment;
    public final SignDetailModel.SignDetailEntity signDetail;

    public SignDialog(PersonalFragmentFix2 personalFragment, Context context, SignDetailModel.SignDetailEntity signDetail) {
        super(context);
        this.personalFragment = personalFragment;
        this.signDetail = signDetail;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_login_sign;
    }

    @Override
    public void initViews() {
        // SignClickListener is given this dialog, so it can reach the public personalFragment and
        // signDetail fields.
        findView(R.id.dialog_login_sign_tv_receive).setOnClickListener(new SignClickListener(this));
    }


    @Override
    public void initData() {
        RecyclerViewFixed dialog_login_sign_rv = (RecyclerViewFixed)
                findView(R.id.dialog_login_sign_rv);

        // The column count passed here and to the grid decoration are both 4, so the spacing lines
        // up; seven cards lay out as a row of four and a row of three.
        dialog_login_sign_rv.setGridLayout(4);
        dialog_login_sign_rv.addGridDecoration(4, DisplayUtil.dp2px(getContext(), 5f));

        List<SignDayEntity> signDayEntities = new ArrayList<>();

        // Always seven cards, whatever the sign detail holds.
        for (int i = 0; i < 7; ++i) {
            StringBuffer jifenStringBuffer = new StringBuffer();
            jifenStringBuffer.append("+");
            // The bonus grows by 10 per card: i = 0 gives "+10" and i = 6 gives "+70".
            jifenStringBuffer.append(i * 10 + 10);

            // Cards with index below getDay() are flagged true. With getDay() equal to 3, days 1
            // to 3 are true and days 4 to 7 are false; 0 or less leaves all seven false, and 7 or
            // more marks all true.
            if (i < signDetail.getDay()) {
                // The num_day format string is filled with the 1-based day number, i + 1.
                signDayEntities.add(new SignDayEntity(String.format(personalFragment.getResources().getString(R.string.num_day),
                        String.valueOf(i + 1)), jifenStringBuffer.toString(), true));
            } else {
                signDayEntities.add(new SignDayEntity(String.format(personalFragment.getResources().getString(R.string.num_day),
                        String.valueOf(i + 1)), jifenStringBuffer.toString(), false));
            }

        }
        SignDayAdapter signDayAdapter = new SignDayAdapter(R.layout.item_sign_day, getContext(), signDayEntities);
        dialog_login_sign_rv.setAdapter(signDayAdapter);
    }
}
