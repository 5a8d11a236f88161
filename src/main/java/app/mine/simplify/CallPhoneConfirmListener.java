/*
 * Dials the given number once the user confirms the call dialog, using the context of the fragment
 * held by the originating PrivateEducationClickListener; cancelling does nothing.
 */
package app.mine.simplify;

import app.base.util.ConfirmActionListener;
import app.base.util.JsonUtils;

public class CallPhoneConfirmListener implements ConfirmActionListener {
    public final PrivateEducationClickListener parent;
    public final String phone;

    public CallPhoneConfirmListener(PrivateEducationClickListener parent, String phone) {
        this.parent = parent;
        this.phone = phone;
    }

    @Override
    public void okClicked() {
        JsonUtils.callPhone(parent.fragment.getContext(), phone);
    }

    @Override
    public void cancelClicked() {
    }
}
