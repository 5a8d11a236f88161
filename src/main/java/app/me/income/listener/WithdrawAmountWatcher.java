/*
 * Checks the withdrawal amount as it is typed: the confirm button tvSure is dimmed while the field
 * is blank, and tvStatus is shown when the entered amount exceeds the income entity's earnTotal.
 */
package app.me.income.listener;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.jaltelin.qmore.module.me.activity.income.WithdrawActivity;

import java.math.BigDecimal;

public class WithdrawAmountWatcher implements TextWatcher {

  public final WithdrawActivity activity;

  public WithdrawAmountWatcher(WithdrawActivity activity) {
    this.activity = activity;
  }

  @Override
  public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Trimming makes a field holding only spaces count as empty, which dims tvSure to half opacity
    // and leaves tvStatus unchanged.
    if (TextUtils.isEmpty(s.toString().trim())) {
      activity.tvSure.setAlpha(0.5f);
    } else {
      activity.tvSure.setAlpha(1.0f);
      // The trimmed text is read as a decimal such as "12.50"; a lone "." is no amount yet and
      // leaves tvStatus as it was.
      BigDecimal amount;
      try {
        amount = new BigDecimal(s.toString().trim());
      } catch (NumberFormatException e) {
        return;
      }
      // compareTo ignores scale, so with earnTotal 100, "100.00" hides tvStatus and "100.01" shows
      // it.
      if (amount.compareTo(WithdrawActivity.getIncomeEntity(activity).earnTotal) > 0) {
        activity.tvStatus.setVisibility(View.VISIBLE);
      } else {
        activity.tvStatus.setVisibility(View.GONE);
      }
    }
  }

  @Override
  public void afterTextChanged(Editable s) {

  }
}
