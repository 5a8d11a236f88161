package com.pelvelin.base_lib.ui.activity;

import com.pelvelin.base_lib.model.ExtraEntity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import app.base.util.PermissionRequester;
import app.base.util.activity.ActivityHolder;
import app.ui.BaseView;
import app.ui.animation.dialog.LoadingDialogHelper;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.pelvelin.base_lib.R;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;

/**
 * Base of the app's screens: sets the layout a subclass names, binds its views, registers it on
 * the event bus if it asks to, then runs initView and initData. It shows and closes the loading
 * dialog for the requests it starts, and starts other screens with extras that it writes as JSON
 * and reads back with {@link #getIntentData}.
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView, View.OnClickListener {

    public static final Gson GSON = new Gson();

    public LoadingDialogHelper loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHolder.INSTANCE.register(this);
        initWindow();
        setContentView(getLayoutId());
        if (useButterKnife()) {
            ButterKnife.inject(this);
        }
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initView();
        initData();
    }

    /** Full screen lays the content under a see-through status bar; else the bar takes its colour. */
    public void initWindow() {
        if (isKeepScreenOn()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (isFullScreen()) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, getStatusBarColor()));
        }
    }

    public abstract int getLayoutId();

    public void initView() {
    }

    public abstract void initData();

    public int getStatusBarColor() {
        return R.color.colorPrimaryDark;
    }

    public boolean isFullScreen() {
        return false;
    }

    public boolean isKeepScreenOn() {
        return false;
    }

    public boolean useEventBus() {
        return false;
    }

    public boolean useButterKnife() {
        return true;
    }

    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        showLoading(getResources().getString(R.string.Loading));
    }

    public void showUploading() {
        showLoading(getResources().getString(R.string.Uploading));
    }

    public void showLoading(String message) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialogHelper(this);
        }
        loadingDialog.message = message;
        loadingDialog.showLoading(this);
    }

    @Override
    public void closeLoading() {
        if (loadingDialog != null) {
            loadingDialog.hideLoading();
        }
    }

    public void hideLoading() {
        closeLoading();
    }

    /**
     * Reads an extra that {@link #startActivity(Class, String, Object)} wrote (a string, or an
     * object as JSON) or that was put on the intent as it is. Null when absent.
     */
    public <T> T getIntentData(String key, Class<T> cls) {
        return getIntentData(getIntent(), key, cls);
    }

    public <T> T getIntentData(String key, Type type) {
        return getIntentData(getIntent(), key, type);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getIntentData(Intent intent, String key, Type type) {
        Bundle extras = intent == null ? null : intent.getExtras();
        Object value = extras == null ? null : extras.get(key);
        if (value == null) {
            return null;
        }
        if (type instanceof Class && ((Class<?>) type).isInstance(value)) {
            return (T) value;
        }
        String json = value instanceof String ? (String) value : GSON.toJson(value);
        if (type == String.class) {
            return (T) json;
        }
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return GSON.fromJson(json, type);
    }

    /**
     * Puts the value as a string: a string as it is, anything else as JSON; an int or a boolean
     * as itself, so that screens reading it with getIntExtra / getBooleanExtra find it too.
     */
    public static Intent putExtra(Intent intent, String key, Object value) {
        if (value instanceof Integer) {
            intent.putExtra(key, (int) (Integer) value);
        } else if (value instanceof Boolean) {
            intent.putExtra(key, (boolean) (Boolean) value);
        } else if (value != null) {
            intent.putExtra(key, value instanceof String ? (String) value : GSON.toJson(value));
        }
        return intent;
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivity(Class<?> cls, String key, Object value) {
        startActivity(putExtra(new Intent(this, cls), key, value));
    }

    public void startActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }

    public void startActivityForResult(Class<?> cls, String key, Object value, int requestCode) {
        startActivityForResult(putExtra(new Intent(this, cls), key, value), requestCode);
    }

    public static Intent putExtras(Intent intent, ExtraEntity... extras) {
        for (ExtraEntity extra : extras) {
            putExtra(intent, extra.getKey(), extra.getValue());
        }
        return intent;
    }

    public void startActivity(Class<?> cls, ExtraEntity... extras) {
        startActivity(putExtras(new Intent(this, cls), extras));
    }

    public void startActivityForResult(Class<?> cls, ExtraEntity extra, int requestCode) {
        startActivityForResult(putExtras(new Intent(this, cls), extra), requestCode);
    }

    /** Answers to the permission requests that PermissionRequester made for this screen. */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionRequester.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        closeLoading();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ActivityHolder.INSTANCE.unregister(this);
        super.onDestroy();
    }

    /** Views a screen listens to itself: a click that comes too soon after the last one is dropped. */
    @Override
    public void onClick(View view) {
        if (!app.base.lib.util.ClickUtils.isFastClick(view)) {
            onNoFastClick(view);
        }
    }

    public void onNoFastClick(View view) {
    }
}
