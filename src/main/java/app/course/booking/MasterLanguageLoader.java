/*
 * Turns a successful master-info response into one MutiLanguageEntity per kept master and delivers
 * the list to the LanguageCallback, each entity tagged with that master's type.
 */
package app.course.booking;

import android.text.TextUtils;

import com.pelvelin.base_lib.model.MasterinfoBean;
import com.pelvelin.base_lib.model.MutiLanguageEntity;
import com.pelvelin.base_lib.model.study.MasterInfoModel;

import java.util.ArrayList;
import java.util.List;

import app.api.HttpCallback;
import app.ui.BaseView;

/**
 *
 * 语种加载回调：按讲师类型整理去重后的教学语种，跳过直播讲师和私教类型。
 *
 */
public final class MasterLanguageLoader
        extends HttpCallback {

    public final LanguageCallback callback;


    public MasterLanguageLoader(
            BaseView view,
            LanguageCallback callback) {
        super(view);
        this.callback = callback;
    }


    @Override
    public void onSuccess(Object result) {
        // The result must be a MasterInfoModel; any other type throws ClassCastException here.
        List<MasterinfoBean> masterinfoBeans =
                ((MasterInfoModel) result).getData();
        List<MutiLanguageEntity> mutiLanguageEntities = new ArrayList<>();
        // With null data the loop is skipped and an empty list still reaches the callback.
        if (masterinfoBeans != null) {
            for (int i = 0; i < masterinfoBeans.size(); i++) {
                MasterinfoBean bean = masterinfoBeans.get(i);
                String type = bean.getType();
                if ("live_lecturer".equals(type)
                        || "private_education".equals(type)) {
                    continue;
                }
                String teach_language = bean.getTeach_language();
                List<String> mutiLanguages = new ArrayList<>();
                if (!TextUtils.isEmpty(teach_language)) {
                    // Example: "English/Chinese/English" yields [English, Chinese]; duplicates are
                    // removed only within one master, so two masters sharing a language each keep
                    // it.
                    String[] languages = teach_language.split("/");
                    if (languages != null) {
                        for (int j = 0; j < languages.length; j++) {
                            if (!mutiLanguages.contains(languages[j])) {
                                mutiLanguages.add(languages[j]);
                            }
                        }
                    }
                }
                // An entity is added even when teach_language is empty, carrying an empty list;
                // entities keep input order and are never merged by type.
                MutiLanguageEntity mutiLanguageEntity = new MutiLanguageEntity(mutiLanguages, type);
                mutiLanguageEntities.add(mutiLanguageEntity);
            }
        }
        // Without a callback the built list is simply discarded.
        if (callback != null) {
            callback.onLanguagesLoaded(mutiLanguageEntities);
        }
    }


}
