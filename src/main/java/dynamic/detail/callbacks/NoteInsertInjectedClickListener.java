/*
 * Routes debounced clicks from the note editor's injected views to
 * NoteInfoInsertActivity.onViewClicked; ButterKnife's base class filters rapid repeat clicks
 * before doClick runs.
 */
package dynamic.detail.callbacks;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.dynamic.activity.NoteInfoInsertActivity;
import com.jaltelin.qmore.module.dynamic.activity.NoteInfoInsertActivity$$ViewInjector;

public class NoteInsertInjectedClickListener extends DebouncingOnClickListener {
        public final NoteInfoInsertActivity activity;

        public NoteInsertInjectedClickListener(NoteInfoInsertActivity$$ViewInjector viewInjector, NoteInfoInsertActivity activity){
        this.activity=activity;
        }

        @Override
public void doClick(View view){
        // The activity receives the clicked view and chooses the action from it.
        activity.onViewClicked(view);
        }
        }
