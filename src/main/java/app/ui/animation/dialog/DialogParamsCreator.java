package app.ui.animation.dialog;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvelin.base_lib.ui.widget.dialog.CustomDialogFragment;

/**
 * Parcelable creator that rebuilds CustomDialogFragment.DialogParams from a Parcel; the
 * constructor argument is not stored or used.
 */
public class DialogParamsCreator implements Parcelable.Creator<CustomDialogFragment.DialogParams> {
    public DialogParamsCreator(CustomDialogFragment.DialogParams params) {
    }

    @Override
    public CustomDialogFragment.DialogParams createFromParcel(Parcel in) {
        return new CustomDialogFragment.DialogParams(in);
    }

    @Override
    public CustomDialogFragment.DialogParams[] newArray(int size) {
        // Returns an array of the requested length filled with nulls.
        return new CustomDialogFragment.DialogParams[size];
    }
}
