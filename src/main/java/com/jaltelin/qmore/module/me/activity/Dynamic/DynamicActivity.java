/*
 * Hosts a note list fragment inside the container frame, under the Dynamic title, and handles
 * results returned from a language screen. initData builds the fragment with a null user id and
 * adds it through CommonUtils, so flContainer must already be injected. onActivityResult acts on
 * request code 100 with RESULT_OK and non-null data. It parses the "key_language" JSON into a
 * LanguageEntity and stores that entity's code as the mother tongue in the saved login result.
 */
package com.jaltelin.qmore.module.me.activity.Dynamic;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentTransaction;

import butterknife.InjectView;

import app.common.CommonUtils;

import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import dynamic.note.NoteListFragment;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

public class DynamicActivity extends BaseTitleActivity {
    @InjectView(R.id.mine_dynamic_fl_container)
    public FrameLayout flContainer;

    @Override
    public void initData() {
        NoteListFragment noteListFragment = new NoteListFragment();
        // MineDynamicActivity passes the logged-in user's id here, while this activity passes
        // null.
        noteListFragment.setUserId(null);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        CommonUtils.addFragment(flContainer, transaction, noteListFragment);
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        CommonUtils.setTitle(this, R.string.Dynamic, customerTitle);
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_mine_dynamic;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //接收修改的语言
        if (data != null && resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100://语言界面
                    String strEntity = data.getStringExtra("key_language");

                    LanguageEntity languageEntity = JsonUtils.fromJson(strEntity, LanguageEntity.class);

                    // A null entity skips the update and leaves the stored login result unchanged.
                    if (languageEntity != null) {
                        LoginResultEntity resultEntity = UserManager.getLoginResult();
                        // The user info is read, changed and set back on the login result, and
                        // then saveLoginResult stores the whole result.
                        UserInfoEntity userInfoEntity = resultEntity.getUserInfoEntity();
                        userInfoEntity.setMother_tongue(languageEntity.getCode());
                        resultEntity.setUserInfoEntity(userInfoEntity);
                        UserManager.saveLoginResult(resultEntity);
                    }
                    break;
            }
        }
    }

}
