/*
 * Dialog that asks the user to confirm a study card. initViews wires the cancel, close and confirm
 * buttons to listeners that each hold this dialog. initData looks up the minute card and the
 * curriculum card in cards, shows the card type and its remaining count, and records the choice in
 * selectedType. It then starts a countdown that updates the downtime view.
 */
package app.classroom.ui;

import android.content.Context;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.UserClassCardModel;

import app.ui.animation.dialog.CustomDialog;
import app.common.CommonUtils;
import app.net.ApiClient;

import java.util.List;

/**
 * 确认学习卡Dialog
 */
public final class SureStudyCardDialog extends CustomDialog {
    /**
     * 卡的类型
     */
    public String selectedType = null;
    /**
     * 卡的列表
     */
    public final List cards;
    /**
     * 上下文
     */
    public final Context resourceContext;

    /**
     * context builds the dialog, while every displayed string is resolved through resourceContext.
     */
    public SureStudyCardDialog(Context context, List cards, Context resourceContext) {
        super(context);
        this.cards = cards;
        this.resourceContext = resourceContext;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_sure_study_card;
    }

    /**
     * Each listener gets this dialog, so it can dismiss it or read selectedType.
     */
    @Override
    public void initViews() {
        // 取消按钮
        findViewById(R.id.dialig_sure_study_card_tv_cancel).setOnClickListener(new
                CancelDismissListener(this));
        // 关闭按钮
        findViewById(R.id.dialig_sure_study_card_iv_close).setOnClickListener(new
                CloseDismissListener(this));
        // 确认按钮
        findViewById(R.id.dialig_sure_study_card_tv_ok).setOnClickListener(new
                ModifyInfoClickListener(this));
    }

    @Override
    public void initData() {
        // 卡的数量
        TextView dialig_sure_study_card_tv_minutes = (TextView) findViewById(R.id
                .dialig_sure_study_card_tv_minutes);
        // 卡的类型
        TextView dialig_sure_study_card_tv_card_type = (TextView) findViewById(R.id
                .dialig_sure_study_card_tv_card_type);
        // Both lookups run against the same list; either may return null when no card of that type
        // is present.
        UserClassCardModel.UserClassCardEntity minuteEntity = ApiClient.findCardByType(cards,
                "minute");
        UserClassCardModel.UserClassCardEntity curriculumEntity = ApiClient.findCardByType(cards,
                "curriculum");
        if (minuteEntity != null) {
            selectedType = "minute";

            CommonUtils.setStringRes(resourceContext, R.string.Live_course_time_card,
                    dialig_sure_study_card_tv_card_type);
            dialig_sure_study_card_tv_minutes.setText(String.format(resourceContext
                    .getResources().getString(R.string.minutes_left), String
                    .valueOf(minuteEntity.getMinute_num())));
        }
        // This block runs after the minute block, so when both cards exist the curriculum card
        // wins both the text and selectedType. When neither exists, selectedType stays null and
        // the views keep their layout text.
        if (curriculumEntity != null) {
            selectedType = "curriculum";

            CommonUtils.setStringRes(resourceContext, R.string.Second_card_of_live_class,
                    dialig_sure_study_card_tv_card_type);
            dialig_sure_study_card_tv_minutes.setText(String.format(resourceContext
                    .getResources().getString(R.string.remaining_curriculum), String
                    .valueOf(curriculumEntity.getCurriculum_num())));

        }
        // 倒计时
        TextView dialig_sure_study_card_tv_downtime = (TextView) findViewById(R.id
                .dialig_sure_study_card_tv_downtime);
        // 15 * 1000 gives 15000, with 1000 as the step; a new timer starts each time initData
        // runs.
        new DismissCountDownTimer(this, 15 * 1000, 1000, dialig_sure_study_card_tv_downtime)
                .start();

    }


}
