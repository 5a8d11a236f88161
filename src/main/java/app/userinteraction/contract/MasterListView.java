/*
 * A view contract for master-related screens. It exposes the current page and page size for
 * callers that build paged requests, and one display callback for each result kind: banners,
 * mechanisms, price lists and details, master infos and pages, price options and appointments.
 * Each callback receives a list.
 */
package app.userinteraction.contract;

import app.ui.BaseView;

import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.pelvelin.base_lib.model.banner.BannerModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;

import java.util.List;

public interface MasterListView extends BaseView {
    /**
     * These two values report the view's paging position to whoever builds the paged request.
     */
    public int getCurrentPage();
    public int getPageSize();
    void showBanners(List<BannerModel.BannerEntity> bannerEntities);

    void showMechanisms(List<MasterMechanismModel.MasterMechanismEntity> list);

    void showSetPriceList(List<MasterSetPriceEntity> list);

    void showSetPriceDetails(List<MasterSetPriceEntity> list);

    void showMasterInfos(List<MasterInfoHomeModel.MasterInfoHomeEntity> list);

    void showMasterInfoPage(List<MasterInfoHomeModel.MasterInfoHomeEntity> list);

    void showPriceOptions(List<MasterSetPriceEntity> list);

    void showAppointments(List<MasterAppointmentEntity> list);
}
