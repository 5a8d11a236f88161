/*
 * Dialog for choosing between a time card and a secondary card. initViews wires each card frame to
 * its own check listener with that card's image, gives the close icon and the cancel text separate
 * dismiss listeners, and sends the ok button to CardTypeClickListener. initData shows the minutes
 * and courses left, then starts a countdown timer.
 */
package app.classroom.ui;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.personal.UserClassCardModel;

import java.util.List;

import app.ui.animation.dialog.CustomDialog;
import app.net.ApiClient;

public final class SelectStudyCardDialog extends CustomDialog {
	public ImageView timeCardIcon;
	/**
	 * Raw list of class cards; initData picks the minute and curriculum entries from it through
	 * ApiClient.getClassCard.
	 */
	public final List cards;
	public final Context resourceContext;

	public SelectStudyCardDialog(Context context, List cards, Context resourceContext) {
		super(context);
		this.cards = cards;
		this.resourceContext = resourceContext;
	}

	@Override
	public void initViews() {
		final ImageView timeCardView = (ImageView) findViewById(R.id.dialig_select_study_card_iv_timecard);
		final ImageView secondaryCardView = (ImageView) findViewById(R.id.dialig_select_study_card_iv_secondarycard);
		// timeCardIcon starts out as the time-card image.
		timeCardIcon = timeCardView;

		findViewById(R.id.dialig_select_study_card_fl_timecard).setOnClickListener(new CardCheckListener(this,timeCardView));
		findViewById(R.id.dialig_select_study_card_iv_close).setOnClickListener(new DismissClickListener(this));
		findViewById(R.id.dialig_select_study_card_fl_secondarycard).setOnClickListener(new CardCheckListener2(this,secondaryCardView));
		findViewById(R.id.dialig_select_study_card_tv_cancel).setOnClickListener(new DismissClickListener2(this));
		findViewById(R.id.dialig_select_study_card_tv_ok).setOnClickListener(new CardTypeClickListener(this));
	}

	@Override
	public void initData() {
		TextView minuteTextView = (TextView) findViewById(R.id.dialig_select_study_card_tv_minutes);
		TextView numTextView = (TextView) findViewById(R.id.dialig_select_study_card_tv_secondaries);

		// A null result means no card of that type, and the label then shows "0" in the same
		// format.
		UserClassCardModel.UserClassCardEntity minuteClassCard = ApiClient.getClassCard(cards, "minute");
		UserClassCardModel.UserClassCardEntity classClassCard = ApiClient.getClassCard(cards, "curriculum");

		if (minuteClassCard != null){
			// For a minute card with minute_num 30, the label is minutes_left with "30" inserted.
			minuteTextView.setText(String.format(resourceContext.getResources().getString(R.string.minutes_left),String.valueOf(minuteClassCard.getMinute_num())));
		} else {
			minuteTextView.setText(String.format(resourceContext.getResources().getString(R.string.minutes_left),"0"));
		}

		if (classClassCard != null){
			numTextView.setText(String.format(resourceContext.getResources().getString(R.string.remaining_curriculum),String.valueOf(classClassCard.getCurriculum_num())));
		} else {
			numTextView.setText(String.format(resourceContext.getResources().getString(R.string.remaining_curriculum),"0"));
		}

		TextView tvTime = (TextView) findViewById(R.id.dialig_select_study_card_tv_downtime);
		// Built from the dialog, a 15000 ms span, a 1000 ms step and the tvTime label, and started
		// only after both counts are written.
		CountdownDismissTimer countDownTimer = new CountdownDismissTimer(this, 15000, 1000, tvTime);
		countDownTimer.start();
	}

	@Override
	public int getLayoutId() { return R.layout.dialog_select_study_card; }
}
