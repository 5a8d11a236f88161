/*
 * Receives banners from BannerCallback and appointment lists from MasterAppointmentCallback, and
 * supplies paging for MasterAppointmentPresenter's requests.
 */
package app.classlist.request;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.banner.BannerModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;

import java.util.List;

/**
 * 课程/直播/班级列表
 */
public interface MasterAppointmentView extends BaseView {

    void showBanners(List<BannerModel.BannerEntity> list);

    void showAppointments(List<MasterAppointmentEntity> list);

    int getCurrentPage();

    int getPageSize();
}
