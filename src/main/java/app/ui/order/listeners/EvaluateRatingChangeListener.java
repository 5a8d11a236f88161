/*
 * Copies a star rating the user sets into the score text view of the evaluate screen.
 */
package app.ui.order.listeners;

import android.widget.RatingBar;

import com.jaltelin.qmore.module.me.activity.order.MechanismClassEvaluateActivity;

/**
 * <p>功能：RatingBar = 星形等级评价分数变化时</p>
 */
public class EvaluateRatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final MechanismClassEvaluateActivity activity;

    public EvaluateRatingChangeListener(MechanismClassEvaluateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // When fromUser is false the change came from code and is ignored, so the setRating below
        // cannot loop back into another text update. A rating of 4.5 shows as "4.5".
        if (fromUser) {
            ratingBar.setRating(rating);
            MechanismClassEvaluateActivity.getScoreView(activity).setText(String.valueOf(ratingBar.getRating()));
        }
    }
}
