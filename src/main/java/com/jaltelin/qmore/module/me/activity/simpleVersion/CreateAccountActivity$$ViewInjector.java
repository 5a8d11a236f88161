/*
 * Binds the create-account screen's views to the fields of a CreateAccountActivity and attaches
 * click handling to its two buttons. inject looks up each view by resource id from the given
 * source, casts it to the field's type and stores it on the target, while reset later sets those
 * same fields back to null. inject has to run before any code that reads the target's view fields,
 * because they are only filled here.
 */
package com.jaltelin.qmore.module.me.activity.simpleVersion;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.ui.account.callback.CreateAccountFirstClickListener;
import app.ui.account.callback.CreateAccountSecondClickListener;

import com.jaltelin.qmore.R;

/**
 * 自动生成
 */
public class CreateAccountActivity$$ViewInjector<T extends CreateAccountActivity> implements ButterKnife.Injector<T> {
  /**
   * Each findRequiredView call throws, naming the field, when the layout lacks that id, and
   * castView throws the same way for a view of the wrong type, so a layout change fails here and
   * not later as a null field.
   */
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    target.etNumber = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.code_login_et_number, "field 'etNumber'"), R.id.code_login_et_number, "field 'etNumber'");
    target.ivNumberDelete = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.create_account_iv_number_delete, "field 'ivNumberDelete'"), R.id.create_account_iv_number_delete, "field 'ivNumberDelete'");
    target.etCode = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.create_account_et_code, "field 'etCode'"), R.id.create_account_et_code, "field 'etCode'");
    // The get-code view is looked up once into the shared local so that it can both fill tvGetCode
    // and receive its click listener.
    view = (View) finder.findRequiredView(source, R.id.create_account_tv_code_get, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = (TextView) finder.castView(view, R.id.create_account_tv_code_get, "field 'tvGetCode'");
    view.setOnClickListener(new CreateAccountFirstClickListener(this, target));
    // This delete icon is only checked to exist and cast; the result stays in a local and is not
    // stored on the target.
    ImageView ivCodeDelete = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.create_account_iv_code_delete, "field 'ivCodeDelete'"), R.id.create_account_iv_code_delete, "field 'ivCodeDelete'");
    target.etPw = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.create_account_et_pw, "field 'etPw'"), R.id.create_account_et_pw, "field 'etPw'");
    target.ivPwDelete = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.create_account_iv_pw_delete, "field 'ivPwDelete'"), R.id.create_account_iv_pw_delete, "field 'ivPwDelete'");
    target.etTwicePw = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.create_account_et_twice_pw, "field 'etTwicePw'"), R.id.create_account_et_twice_pw, "field 'etTwicePw'");
    target.ivTwicePwDelete = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.create_account_iv_twice_pw_delete, "field 'ivTwicePwDelete'"), R.id.create_account_iv_twice_pw_delete, "field 'ivTwicePwDelete'");
    // The create button has no field, so it is looked up only to attach a listener, which is again
    // built from this injector and the target.
    view = (View) finder.findRequiredView(source, R.id.create_account_tv_create, "method 'onViewClicked'");
    view.setOnClickListener(new CreateAccountSecondClickListener(this, target));
  }

  /**
   * Nulls the eight view fields that inject filled; the click listeners already set on the views
   * stay attached.
   */
  @Override public void reset(T target) {
    target.etNumber = null;
    target.ivNumberDelete = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etPw = null;
    target.ivPwDelete = null;
    target.etTwicePw = null;
    target.ivTwicePwDelete = null;
  }
}
