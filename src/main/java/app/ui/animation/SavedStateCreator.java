/*
 * Parcelable creator that rebuilds SlideDetailsLayout.SavedState objects from a Parcel and
 * allocates typed arrays of them for the Parcelable framework.
 */
package app.ui.animation;

import android.os.Parcel;
import android.os.Parcelable;

import com.pelvelin.base_lib.ui.widget.SlideDetailsLayout;

public final class SavedStateCreator implements Parcelable.Creator<SlideDetailsLayout.SavedState> {
    @Override
    public SlideDetailsLayout.SavedState createFromParcel(Parcel in) {
        return new SlideDetailsLayout.SavedState(in);
    }

    @Override
    public SlideDetailsLayout.SavedState[] newArray(int size) {
        // Returns an array of the requested length filled with nulls.
        return new SlideDetailsLayout.SavedState[size];
    }
}
