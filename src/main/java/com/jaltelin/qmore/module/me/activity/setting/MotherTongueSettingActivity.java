/*
 * Shows the user's current mother tongue and lists all the app's languages. A tap on a row only
 * marks that language in selected. Save sends its code to the server as the user's mother_tongue,
 * with the user id and token, and MotherTongueSaveCallback is handed the selected entity. Nothing
 * is sent until save is tapped.
 */
package com.jaltelin.qmore.module.me.activity.setting;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.util.JsonUtils;
import app.base.util.user.UserManager;
import app.common.CommonUtils;
import app.me.settings.callbacks.MotherTongueSaveCallback;
import app.net.ApiClient;

import butterknife.InjectView;
import butterknife.OnClick;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.db.LanguageEntity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;

import java.util.List;

/**
 * The user's mother tongue, picked from the app's languages and saved to the user.
 */
public class MotherTongueSettingActivity extends BaseTitleActivity {

    @InjectView(R.id.mother_tongue_tv_current)
    public TextView tvCurrent;
    @InjectView(R.id.mother_tongue_rv_list)
    public RecyclerView rvLanguages;

    /** The language picked in the list, not saved yet. */
    public LanguageEntity selected;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_mother_tongue_setting;
    }

    @Override
    public void initTitle(CustomerTitle customerTitle) {
        customerTitle.setTitle(getString(R.string.mother_tongue));
    }

    /** Shows the mother tongue the user has now, and the languages to pick from. */
    @Override
    public void initData() {
        // A null code shows not_set. Any other code, "" included, is looked up as a name.
        String code = UserManager.getLoginResult().getUserInfoEntity().getMother_tongue();
        tvCurrent.setText(code == null ? getString(R.string.not_set) : JsonUtils.getLanguageName(this, code));
        // Cleared on every load, so save gives the please_select toast until a row is tapped.
        selected = null;
        rvLanguages.setLayoutManager(new LinearLayoutManager(this));
        // The list is read anew here, and rows are marked by object identity, so selected must
        // come from this adapter's list.
        rvLanguages.setAdapter(new LanguageAdapter(this, JsonUtils.getLanguageList(this)));
    }

    @OnClick(R.id.mother_tongue_tv_save)
    public void onViewClicked(View view) {
        // With nothing picked, a toast is shown and no request goes out.
        if (selected == null) {
            CommonUtils.showToast(this, R.string.please_select_mother_tongue, this);
            return;
        }
        LoginResultEntity login = UserManager.getLoginResult();
        // The picked code goes under "mother_tongue", beside "user_id" and "token".
        ApiClient.updateUserInfo(new MotherTongueSaveCallback(this, this, selected), "user_id",
                login.getUserInfoEntity().getUser_id(), "token", login.getUserToken(), "mother_tongue", selected.getCode());
    }

    /** The languages; a tap picks one and marks it. */
    public class LanguageAdapter extends BaseRecyclerAdapter<LanguageEntity> {
        public LanguageAdapter(Context context, List<LanguageEntity> languages) {
            super(R.layout.item_language, context, languages);
        }

        @Override
        public void covert(BaseViewHolder holder, final LanguageEntity item, int position) {
            TextView name = (TextView) holder.getView(R.id.item_language_tv_name);
            name.setText(item.getValue());
            // Compared by reference, not by code.
            name.setSelected(item == selected);
            // The tap stores the item, and notifyDataSetChanged rebinds every row so the old mark
            // clears. Example: row 1 is marked and row 3 is tapped; both rows are rebound, and
            // only row 3 shows as selected.
            holder.itemView.setOnClickListener(v -> {
                selected = item;
                notifyDataSetChanged();
            });
        }
    }
}
