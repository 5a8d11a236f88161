/*
 * Hands each debounced click to TeacherMechanismFragment.onViewClicked with the clicked view. The
 * constructor keeps only the fragment, not the injector.
 */
package app.me.mechanism.schedule;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.jaltelin.qmore.module.me.fragment.mechanism.TeacherMechanismFragment;
import com.jaltelin.qmore.module.me.fragment.mechanism.TeacherMechanismFragment$$ViewInjector;

public class TeacherMechanismThirdClickListener extends DebouncingOnClickListener {

	public final TeacherMechanismFragment fragment;

	public TeacherMechanismThirdClickListener(TeacherMechanismFragment$$ViewInjector injector, TeacherMechanismFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void doClick(View v) {
		fragment.onViewClicked(v);
	}
}
