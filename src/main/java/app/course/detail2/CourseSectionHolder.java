/*
 * Caches the widgets of one titled section in a RecyclerView list: a title row with its main and
 * right-hand text, plus a nested RecyclerViewFixed. All four are looked up once from the item
 * view, so binding code can reuse them without searching again.
 */
package app.course.detail2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;

public class CourseSectionHolder extends RecyclerView.ViewHolder {
    public LinearLayout titleLayout;
    public RecyclerViewFixed recyclerView;
    public TextView titleText;
    public TextView titleRightText;

    public CourseSectionHolder(View itemView) {
        super(itemView);
        titleLayout = itemView.findViewById(R.id.layout_ll_title);
        recyclerView = itemView.findViewById(R.id.layout_recyclerview);
        titleText = itemView.findViewById(R.id.layout_tv_title);
        // findViewById gives null for an id the inflated layout lacks, so this holder should only
        // wrap layouts that contain all four ids.
        titleRightText = itemView.findViewById(R.id.layout_tv_title_right_clicked);
    }
}
