/*
 * Screen for writing a note: a text box, a single-choice type tag grid, an image grid and a
 * visibility switch, with the title bar's right text wired to SubmitNoteClickListener. initData
 * builds the grids and writes default state into public fields. Each listener it creates receives
 * this activity and reaches that state through the paired instance and static accessors at the
 * bottom. The views must be injected before initData runs, because it calls methods on them
 * straight away.
 */
package com.jaltelin.qmore.module.dynamic.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.InjectView;
import butterknife.OnClick;

import dynamic.detail.callbacks.SubmitNoteClickListener;
import dynamic.detail.callbacks.NoteTagAdapter;
import dynamic.detail.callbacks.NoteImageAdapter;
import dynamic.detail.callbacks.VisibilityCheckedListener;
import dynamic.detail.callbacks.TagClickListener;
import app.base.util.user.UserManager;
import app.base.util.JsonUtils;
import app.classroom.ui.AgeGradeDictionary;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.Cooperation.H5TitleActivity;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class NoteInfoInsertActivity extends BaseTitleActivity {

    @InjectView(R.id.noteinfo_insert_et_content)
    public EditText etContent;
    @InjectView(R.id.noteinfo_insert_rv_imgs)
    public RecyclerViewFixed rvImgs;
    @InjectView(R.id.tag_flow_layout_types)
    public TagFlowLayout tagFlowLayout;
    @InjectView(R.id.noteinfo_insert_switch)
    public Switch aSwitch;
    public List<String> imageList;

    public List<String> typeList;
    /**
     * Set to 2 in initData and otherwise changed only through the public field or setVisibility.
     */
    public int visibility;
    public boolean switchChecked;
    /**
     * Six fixed labels, the same count as the tag strings initData adds.
     */
    public String[] typeNames = new String[]{"Scenery", "Custom", "Funny", "Delicacy",
            "Education", "Other"};
    public String selectedTag;
    public LoginResultEntity loginUser;

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_noteinfo_insert;
    }

    @Override
    public void initData() {
        // Read once per initData call, so getLoginUser does not see a later login change until
        // initData runs again.
        loginUser = UserManager.getLoginResult();

        // Visibility gets its default before the switch listener is set; that listener receives
        // the whole activity, which lets it reach visibility and switchChecked through the
        // accessors.
        visibility = 2;
        aSwitch.setOnCheckedChangeListener(new VisibilityCheckedListener(NoteInfoInsertActivity.this));

        // 单选 初始情况下为null
        selectedTag = null;
        // The click listener is set before the adapter, so it is in place as soon as the six tags
        // exist.
        tagFlowLayout.setOnTagClickListener(new TagClickListener(NoteInfoInsertActivity.this));
        List<String> mVals = new ArrayList<>();
        mVals.add(getResources().getString(R.string.note_insert_type_fengjing));
        mVals.add(getResources().getString(R.string.note_insert_type_xisu));
        mVals.add(getResources().getString(R.string.note_insert_type_gaoxiao));
        mVals.add(getResources().getString(R.string.note_insert_type_delicacy));
        mVals.add(getResources().getString(R.string.note_insert_type_education));
        mVals.add(getResources().getString(R.string.note_insert_type_other));
        tagFlowLayout.setMaxSelectCount(1); //最大可选数,单选
        switchChecked = false;
        // The adapter receives the six labels in the order added, read from string resources so
        // they follow the device locale.
        tagFlowLayout.setAdapter(new NoteTagAdapter(NoteInfoInsertActivity.this, mVals));

        // The image list starts with the single entry "upload" instead of empty. This same list
        // object is handed to the adapter and returned by getImageList, so callers of that
        // accessor work on the list the adapter was given.
        imageList = new ArrayList<>();
        imageList.add("upload");
        rvImgs.setColumns(3);
        rvImgs.addColumnSpacing(3, 24, 0);
        rvImgs.setAdapter(new NoteImageAdapter(NoteInfoInsertActivity.this,
                R.layout.item_note_img, NoteInfoInsertActivity.this, imageList));
    }

    @Override
    public void initTitle(CustomerTitle title) {
        // SubmitNoteClickListener receives this activity and can read the entered state through
        // the accessors below.
        title.setTitle(getResources().getString(R.string.fabu_diqiuquan));
        title.setRightText(getResources().getString(R.string.fabu));
        title.setRightTextColor(getResources().getColor(R.color.color_46CECF));
        title.setRightTextListener(new SubmitNoteClickListener(NoteInfoInsertActivity.this));
    }

    /**
     * Bound by the injector's NoteInsertInjectedClickListener rather than a listener set here; any
     * id other than the agreement text does nothing.
     */
    @OnClick({R.id.noteinfo_insert_tv_share_xieyi})
    public void onViewClicked(View v) {
        // 跳转到用户协议的 H5界面
        switch (v.getId()) {
            case R.id.noteinfo_insert_tv_share_xieyi:
                Intent intent = new Intent(NoteInfoInsertActivity.this, H5TitleActivity.class);
                // Both arguments to getUrl are the same address: the web_base_url resource with
                // app/#/Buystudycard appended.
                String url = AgeGradeDictionary.getInstance()
                        .getUrl(getString(R.string.web_base_url) + "app/#/Buystudycard",
                                getString(R.string.web_base_url) + "app/#/Buystudycard");
                // The address travels under the extra key url, which the receiving screen has to
                // read by that key.
                intent.putExtra("url", url);
                startActivity(intent);
                break;
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        JsonUtils.handleActivityResult(requestCode, resultCode, data);
    }


    //----------------------------提供方法让类外对属性进行修改
    public List getImageList() {
        return imageList;
    }

    /**
     * initData never sets typeList, so this returns null until setTypeList or a direct field write
     * supplies one.
     */
    public List getTypeList() {
        return typeList;
    }

    public void setTypeList(List typeList) {
        this.typeList = typeList;
    }

    public boolean isSwitchChecked() {
        return switchChecked;
    }

    public void setSwitchChecked(boolean switchChecked) {
        this.switchChecked = switchChecked;
    }

    public LoginResultEntity getLoginUser() {
        return loginUser;
    }

    /**
     * Null after initData until something stores a tag through setSelectedTag or the field.
     */
    public String getSelectedTag() {
        return selectedTag;
    }

    public void setSelectedTag(String selectedTag) {
        this.selectedTag = selectedTag;
    }

    public int getVisibility() {
        return visibility;
    }

    public void setVisibility(int visibility) {
        this.visibility = visibility;
    }

    // The same accessors, called on the activity the listeners hold.
    public static List getImageList(NoteInfoInsertActivity activity) {
        return activity.getImageList();
    }

    public static List getTypeList(NoteInfoInsertActivity activity) {
        return activity.getTypeList();
    }

    public static void setTypeList(NoteInfoInsertActivity activity, List typeList) {
        activity.setTypeList(typeList);
    }

    public static boolean isSwitchChecked(NoteInfoInsertActivity activity) {
        return activity.isSwitchChecked();
    }

    public static void setSwitchChecked(NoteInfoInsertActivity activity, boolean switchChecked) {
        activity.setSwitchChecked(switchChecked);
    }

    public static LoginResultEntity getLoginUser(NoteInfoInsertActivity activity) {
        return activity.getLoginUser();
    }

    public static String getSelectedTag(NoteInfoInsertActivity activity) {
        return activity.getSelectedTag();
    }

    public static void setSelectedTag(NoteInfoInsertActivity activity, String selectedTag) {
        activity.setSelectedTag(selectedTag);
    }

    public static int getVisibility(NoteInfoInsertActivity activity) {
        return activity.getVisibility();
    }

    public static void setVisibility(NoteInfoInsertActivity activity, int visibility) {
        activity.setVisibility(visibility);
    }
}
