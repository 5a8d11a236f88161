/*
 * Drives the master home page through one shared model. Each load method checks that a view is
 * attached, casts the model to InteractionModelImpl, starts one request with a callback holding
 * this presenter, and adds that callback to subscriptions. Callbacks reach the view through
 * presenter.view, so the view must implement MasterListView. loadHomePage fires the banner,
 * offline-mechanism, exclusive-course, recording, open-class and master-info requests back to back
 * without waiting for any replies.
 */
package app.master.home.presenter;

import app.base.mvp.BaseModel;
import app.base.mvp.BasePresenter;
import app.userinteraction.contract.InteractionMarker;
import app.userinteraction.contract.MasterListView;
import app.userinteraction.impl.InteractionModelImpl;
import app.base.util.user.UserManager;

public class MasterHomePresenter extends BasePresenter implements InteractionMarker {

    @Override
    public BaseModel createModel() {
        return new InteractionModelImpl();
    }

    // 加载首页数据：轮播图、机构、课程、公开课等
    public void loadHomePage() {
        if (isViewAttached()) {
            InteractionModelImpl masterInteractionModelImpl = (InteractionModelImpl) model;
            // A null view goes to HttpCallback; the callback reaches the view through this
            // presenter instead.
            BannerCallback masterBannerCallback = new BannerCallback(this, null);
            masterInteractionModelImpl.loadStatus("study_bannder", masterBannerCallback);
            subscriptions.add(masterBannerCallback);
        }

        loadMechanismOffline(); // 线下机构
        loadExclusiveCourses(); // 专属课程
        loadRecordings();// 录播

        if (isViewAttached()) {
            InteractionModelImpl masterTimelyModel = (InteractionModelImpl) model;
            OpenClassCallback openClassCallback = new OpenClassCallback(this, null);
            // Always asks for page 1 with four items, whatever page the view is on.
            masterTimelyModel.loadPagedList(1, 4, true, "open_class", openClassCallback);

            subscriptions.add(openClassCallback);
        }

        if (isViewAttached()) {
            InteractionModelImpl model = (InteractionModelImpl) this.model;
            MasterInfoHomeCallback callback = new MasterInfoHomeCallback(this, null);
            model.loadByRange("1", null, callback);

            subscriptions.add(callback);
        }
    }

    public void loadPrivateEducation() {
        if (isViewAttached()) {
            // the place of the location fix, for the nearest first (none before a fix)
            String latitude = UserManager.latitude;
            String longitude = UserManager.longitude;

            InteractionModelImpl masterInfoModelImpl = (InteractionModelImpl) model;
            PrivateEducationCallback privateEducationCallback = new PrivateEducationCallback(this, null);
            // The fixed string arguments are sent as written; only the coordinates change between
            // calls.
            masterInfoModelImpl.loadWithFilters(
                    latitude,
                    longitude,
                    "2",
                    "private_education",
                    "1",
                    "10",
                    privateEducationCallback);
            subscriptions.add(privateEducationCallback);
        }
    }

    public void loadMechanismOffline() {
        if (isViewAttached()) {
            InteractionModelImpl masterMechanismModelImpl = (InteractionModelImpl) model;
            MechanismOfflineCallback offlineCallback = new MechanismOfflineCallback(this, null);
            // The view's current page is turned into a string here; the other arguments are
            // constants, so only that page changes between calls.
            masterMechanismModelImpl.loadByKeyword("10", String.valueOf(((MasterListView) view).getCurrentPage()), "mechanism_offline", offlineCallback);
            subscriptions.add(offlineCallback);
        }
    }

    public void loadOfflineMechanisms() {
        if (isViewAttached()) {
            String latitude = UserManager.latitude;
            String longitude = UserManager.longitude;

            InteractionModelImpl model = (InteractionModelImpl) this.model;
            MechanismListCallback callback = new MechanismListCallback(this, null);
            // Unlike the keyword loads, both the page and the page size come from the view as
            // numbers. MechanismListCallback handles the reply and may add a POI search.
            model.loadByPage(latitude, longitude, 2, ((MasterListView) view).getCurrentPage(), ((MasterListView) view).getPageSize(), "offline_mechanism", callback);
            subscriptions.add(callback);
        }
    }

    /**
     * Same request shape as loadMechanismOffline; only the type key and the callback that renders
     * the reply differ.
     */
    public void loadExclusiveCourses() {
        if (isViewAttached()) {
            InteractionModelImpl masterExclusiveCoursesModelImpl = (InteractionModelImpl) model;
            ExclusiveCoursesCallback exclusiveCoursesCallback = new ExclusiveCoursesCallback(this, null);
            masterExclusiveCoursesModelImpl.loadByKeyword("10", String.valueOf(((MasterListView) view).getCurrentPage()), "exclusive_courses", exclusiveCoursesCallback);
            subscriptions.add(exclusiveCoursesCallback);
        }
    }

    public void loadRecordings() {
        if (isViewAttached()) {
            InteractionModelImpl masterRecordingModelImpl = (InteractionModelImpl) model;
            RecordingCallback recordingCallback = new RecordingCallback(this, null);
            masterRecordingModelImpl.loadByKeyword("10", String.valueOf(((MasterListView) view).getCurrentPage()), "recording", recordingCallback);
            subscriptions.add(recordingCallback);
        }
    }
}
