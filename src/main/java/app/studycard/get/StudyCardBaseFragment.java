/*
 * Shared list setup for the study-card fragments: a single column with no item spacing, the
 * study-card row layout, and the line colour as the background.
 */
package app.studycard.get;

import app.base.adapter.BaseRecyclerAdapter2;
import app.base.ui.fragment.BaseAdapterFragment;

import com.jaltelin.qmore.R;

public abstract class StudyCardBaseFragment extends BaseAdapterFragment<BaseRecyclerAdapter2> {

    @Override
    public int getSpanCount() {
        return 1;
    }

    @Override
    public int getSpace() {
        return 0;
    }

    public int getItemLayout() {
        return R.layout.item_personalmine_studycard;
    }

    @Override
    public int getBackgroundColor() {
        return getResources().getColor(R.color.line);
    }

}
