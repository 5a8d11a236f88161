/*
 * Handles the pay screen's title bar. The back action closes the activity, and the coin-detail
 * action opens the cat coin history list.
 */
package app.pay.ui;

import android.view.View;

import app.ui.animation.menu.MenuClickListener;

import com.jaltelin.qmore.module.me.activity.pay.CatCoinDetailListActivity;
import com.jaltelin.qmore.module.me.activity.pay.MineCatPayActivity;

public class MineCatPayTitleBarListener extends MenuClickListener {

      public final MineCatPayActivity activity;

    public MineCatPayTitleBarListener(MineCatPayActivity mineCatPayActivity) {
        this.activity = mineCatPayActivity;
    }

    @Override
    public void onBackClick(View view) {
        activity.finish();
    }

    @Override
    public void onCoinDetailClick(View view) {
        // This startActivity takes a class, so it is a helper on the activity, not the framework
        // form that takes an Intent.
        activity.startActivity(CatCoinDetailListActivity.class);
    }
}
