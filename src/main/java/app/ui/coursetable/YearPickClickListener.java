/*
 * Opens a year-and-month picker for the course table and routes the chosen value to
 * DatePickListener, which updates the table and reloads data.
 */
package app.ui.coursetable;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.base.util.DateUtils;
import app.ui.animation.picker.DatePickerDialog;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.widget.table.CourseTableLayout;

public class YearPickClickListener implements View.OnClickListener {
    public final CourseTableLayout layout;

    public YearPickClickListener(CourseTableLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        // 初始化弹出日期选择对话框
        DatePickerDialog datePicker = new DatePickerDialog((AppCompatActivity) CourseTableLayout.getActivity(layout), 1);
        // 自定义标签文本
        datePicker.setLabels(layout.getResources().getString(R.string.year),
                layout.getResources().getString(R.string.month), layout.getResources().getString(R.string.day));
        // 自定义回调
        datePicker.setOnDatePickListener(new DatePickListener(this));
        // The range runs from the current year and month to December ten years later, and the
        // current month is preselected, so months before now cannot be chosen.
        datePicker.setStartDate(DateUtils.getYear(), DateUtils.getMonth());
        // 后十年
        datePicker.setEndDate(DateUtils.getYear() + 10, 12);
        datePicker.setDefaultDate(DateUtils.getYear(), DateUtils.getMonth());
        // The day column is hidden because the callback only receives a year and a month.
        datePicker.setShowDay(false);
        datePicker.show();
    }
}
