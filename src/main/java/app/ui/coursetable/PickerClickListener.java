/*
 * Opens a bottom option picker filled from one of the table's two option lists, and routes the
 * pick back through PickerCallback so the table and fragment update.
 */
package app.ui.coursetable;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.base.util.AppSettings;
import app.ui.animation.picker.OptionPicker;

import com.jaltelin.qmore.widget.table.CourseTableLayout;

import java.util.List;

public class PickerClickListener implements View.OnClickListener {
    public final CourseTableLayout layout;

    public PickerClickListener(CourseTableLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        // 底部弹出选择器
        // 1.1 选择器默认文本填充
        List<String> titles;
        // The app-wide setting picks which list is shown, so the index later passed to
        // setSelectedIndex is a position in whichever list was used here.
        if (AppSettings.getInstance().usePrimaryOptions()) {
            titles = layout.optionsPrimary;
        }
        else {
            titles = layout.optionsSecondary;
        }

        // 选择器构造
        OptionPicker yearDataPicker = new OptionPicker<>((AppCompatActivity) CourseTableLayout.getActivity(layout), titles);
        // 1.3 设置点击条目以后的回调方法
        yearDataPicker.setOnItemPickListener(new PickerCallback(this));
        // 显示选择器
        yearDataPicker.show();

    }
}
