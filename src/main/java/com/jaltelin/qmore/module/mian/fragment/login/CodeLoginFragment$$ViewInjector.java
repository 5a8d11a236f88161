/*
 * Connects CodeLoginFragment's layout to the fragment. inject binds the two text fields, their two
 * delete icons and the get-code text, and gives each of the six clickable views its own listener
 * object (CodeLoginOnClickA to F), built from this injector and the target. reset nulls the five
 * bound fields.
 */
package com.jaltelin.qmore.module.mian.fragment.login;

import android.view.View;

import butterknife.ButterKnife;

import app.login.listener2.CodeLoginOnClickA;
import app.login.listener2.CodeLoginOnClickB;
import app.login.listener2.CodeLoginOnClickC;
import app.login.listener2.CodeLoginOnClickD;
import app.login.listener2.CodeLoginOnClickE;
import app.login.listener2.CodeLoginOnClickF;

import com.jaltelin.qmore.R;

/**
 * Binds the number and code fields, their delete icons and the get-code text, and routes the six
 * buttons and links to onViewClicked.
 */
public class CodeLoginFragment$$ViewInjector<T extends CodeLoginFragment> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // castView casts the found view to the field's type and names the field if that cast
        // fails.
        target.etNumber = finder.castView((View) finder.findRequiredView(source, R.id.code_login_et_number, "field 'etNumber'"), R.id.code_login_et_number, "field 'etNumber'");
        target.etEnterCode = finder.castView((View) finder.findRequiredView(source, R.id.code_login_et_code, "field 'etEnterCode'"), R.id.code_login_et_code, "field 'etEnterCode'");
        // The delete icons are bound here but get no listener from this class;
        // CodeLoginFragment.initView sets their listeners.
        target.ivNumberDelete = finder.castView((View) finder.findRequiredView(source, R.id.code_login_iv_number_delete, "field 'ivNumberDelete'"), R.id.code_login_iv_number_delete, "field 'ivNumberDelete'");
        target.ivcodeDelete = finder.castView((View) finder.findRequiredView(source, R.id.code_login_iv_code_delete, "field 'ivcodeDelete'"), R.id.code_login_iv_code_delete, "field 'ivcodeDelete'");
        // The get-code text is both a field and clickable, so one lookup serves both the cast and
        // the listener.
        view = finder.findRequiredView(source, R.id.code_login_tv_getCode, "field 'tvGetCode' and method 'onViewClicked'");
        target.tvGetCode = finder.castView(view, R.id.code_login_tv_getCode, "field 'tvGetCode'");
        view.setOnClickListener(new CodeLoginOnClickA(this, target));
        ((View) finder.findRequiredView(source, R.id.code_login_tv_login, "method 'onViewClicked'")).setOnClickListener(new CodeLoginOnClickB(this, target));
        ((View) finder.findRequiredView(source, R.id.code_login_tv_pw_login, "method 'onViewClicked'")).setOnClickListener(new CodeLoginOnClickC(this, target));
        ((View) finder.findRequiredView(source, R.id.code_login_tv_register, "method 'onViewClicked'")).setOnClickListener(new CodeLoginOnClickD(this, target));
        ((View) finder.findRequiredView(source, R.id.code_login_tv_forget_pw, "method 'onViewClicked'")).setOnClickListener(new CodeLoginOnClickE(this, target));
        ((View) finder.findRequiredView(source, R.id.code_login_iv_wx, "method 'onViewClicked'")).setOnClickListener(new CodeLoginOnClickF(this, target));
    }

    /**
     * Clears exactly the five fields that inject assigned; the views bound only for clicks hold no
     * field.
     */
    @Override
    public void reset(T target) {
        target.etNumber = null;
        target.etEnterCode = null;
        target.ivNumberDelete = null;
        target.ivcodeDelete = null;
        target.tvGetCode = null;
    }
}
