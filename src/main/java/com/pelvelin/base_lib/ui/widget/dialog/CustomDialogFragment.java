/*
 * Shows a dialog whose layout and window come from a DialogParams set with setDialogParams before
 * the fragment is shown. onCreate takes the params back from the saved Bundle when the fragment is
 * recreated and applies cancelable. onCreateView inflates the layout and passes a BaseViewHolder
 * to the bind listener, and onStart sizes and places the window. onSaveInstanceState writes the
 * params and then lets the save listener store the views' state. A recreated fragment gets its
 * params from the parcel, so its onBindView is null and its views are inflated but not bound.
 */
package com.pelvelin.base_lib.ui.widget.dialog;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import app.adapter.BaseViewHolder;
import app.ui.animation.dialog.DialogParamsCreator;

/**
 * A dialog fragment built from DialogParams: the layout, its width as a share of the screen,
 * gravity, padding, animation, dim and whether it can be cancelled. The layout's views are bound
 * by the params' OnBindViewListener.
 */
public class CustomDialogFragment extends DialogFragment {

    /** The dialog last shown through this class. */
    public static CustomDialogFragment mDialog;

    /**
     * Must be non-null by onCreateView: that method, onStart and onSaveInstanceState read it
     * without a check.
     */
    public DialogParams params;
    public BaseViewHolder holder;

    /**
     * Call before the fragment is shown so that onCreate can apply cancelable.
     */
    public static void setDialogParams(CustomDialogFragment fragment, DialogParams params) {
        fragment.params = params;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved params are used only when none were set on this instance.
        if (savedInstanceState != null && params == null) {
            params = savedInstanceState.getParcelable("dialog_params");
        }
        if (params != null) {
            // Applied before the dialog is built, so the back key and taps outside follow it.
            setCancelable(params.cancelable);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false; the fragment itself puts the view into the dialog.
        View view = inflater.inflate(params.layoutRes, container, false);
        // Kept in a field so that onSaveInstanceState can hand the same holder to the save
        // listener.
        holder = new BaseViewHolder(getContext(), view);
        if (params.onBindView != null) {
            params.onBindView.onBindView(this, holder);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // With no dialog or window, for example when the fragment is not shown as a dialog, no
        // window settings are applied.
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        Window window = getDialog().getWindow();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // padding is in dp: 16 at density 2.75 gives (int) 44.0 = 44 px on each side of the decor
        // view.
        int padding = (int) (params.padding * metrics.density);
        window.getDecorView().setPadding(padding, padding, padding, padding);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // A widthRatio of 0 or less keeps the theme's width; 0.8 on a 1080 px screen gives 864 px.
        if (params.widthRatio > 0) {
            attributes.width = (int) (metrics.widthPixels * params.widthRatio);
        }
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        attributes.gravity = params.gravity;
        attributes.dimAmount = params.dimAmount;
        // 0 keeps the theme's window animations.
        if (params.animStyle != 0) {
            attributes.windowAnimations = params.animStyle;
        }
        window.setAttributes(attributes);
        // The dim flag makes dimAmount take effect: 0 gives no dim, 1 a fully dark background.
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one onCreate reads.
        outState.putParcelable("dialog_params", params);
        if (params.onSaveStateListener != null) {
            // This method always passes true as the third argument.
            params.onSaveStateListener.onSaveInstanceState(outState, holder, true);
        }
    }

    public interface OnBindViewListener {
        void onBindView(DialogFragment dialog, BaseViewHolder holder);
    }

    public interface OnSaveStateListener {
        void onSaveInstanceState(Bundle outState, BaseViewHolder holder, boolean savedInstanceState);
    }

    /**
     * How the dialog looks. The listeners are not kept across a saved state.
     */
    public static class DialogParams implements Parcelable {
        public static final Parcelable.Creator<DialogParams> CREATOR = new DialogParamsCreator(null);

        public int layoutRes;
        /**
         * Share of the screen width, for example 0.8; 0 keeps the theme's width.
         */
        public float widthRatio;
        public int gravity;
        /**
         * In dp; onStart converts it with the screen density.
         */
        public int padding;
        public int animStyle;
        public float dimAmount = 0.5f;
        public boolean cancelable = true;
        public OnBindViewListener onBindView;
        public OnSaveStateListener onSaveStateListener;

        public DialogParams() {
        }

        /**
         * Fields are read in the order writeToParcel writes them (int, float, int, int, int,
         * float, byte), so a change to one must be made in the other too.
         */
        public DialogParams(Parcel in) {
            layoutRes = in.readInt();
            widthRatio = in.readFloat();
            gravity = in.readInt();
            padding = in.readInt();
            animStyle = in.readInt();
            dimAmount = in.readFloat();
            // The boolean travels as a byte, 1 for true and 0 for false.
            cancelable = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(layoutRes);
            dest.writeFloat(widthRatio);
            dest.writeInt(gravity);
            dest.writeInt(padding);
            dest.writeInt(animStyle);
            dest.writeFloat(dimAmount);
            dest.writeByte((byte) (cancelable ? 1 : 0));
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static int getLayoutRes(DialogParams params) {
            return params.layoutRes;
        }

        public static void setLayoutRes(DialogParams params, int layoutRes) {
            params.layoutRes = layoutRes;
        }

        public static void setWidthRatio(DialogParams params, float widthRatio) {
            params.widthRatio = widthRatio;
        }

        public static void setGravity(DialogParams params, int gravity) {
            params.gravity = gravity;
        }

        public static void setPadding(DialogParams params, int padding) {
            params.padding = padding;
        }

        public static void setAnimStyle(DialogParams params, int animStyle) {
            params.animStyle = animStyle;
        }

        public static void setDimAmount(DialogParams params, float dimAmount) {
            params.dimAmount = dimAmount;
        }

        public static void setCancelable(DialogParams params, boolean cancelable) {
            params.cancelable = cancelable;
        }

        public static void setOnBindView(DialogParams params, OnBindViewListener listener) {
            params.onBindView = listener;
        }

        public static void setOnSaveStateListener(DialogParams params, OnSaveStateListener listener) {
            params.onSaveStateListener = listener;
        }
    }
}
