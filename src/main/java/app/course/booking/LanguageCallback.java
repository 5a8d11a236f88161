package app.course.booking;

import com.pelvelin.base_lib.model.MutiLanguageEntity;

import java.util.List;

/**
 * Master语种加载回调。
 */
public interface LanguageCallback {

    /**
     * 在语种获取结束时，执行此回调。
     *
     * @param languages 语种列表
     */
    void onLanguagesLoaded(List<MutiLanguageEntity> languages);

}
