/*
 * The study-center screen shows one swipeable card page for each learning entity and a detail
 * fragment below that follows the visible card. loadData asks the presenter's model to fetch
 * entities through a CytaLiaCallback. showCytaLia builds the pages from a list of entities and
 * showEmpty builds a single placeholder page. showCytaLia keeps the list in entities, so
 * onPageChanged can map a page index back to its entity. It then picks the start page from the
 * "type" intent extra that initPages reads. showFragmentFor chooses a fragment by the entity's
 * type string and passes it the entity as JSON under "data".
 */
package com.jaltelin.qmore.module.me.activity.cytaLia;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.base.mvp.BaseModel;
import app.base.util.DateUtils;
import app.base.util.JsonUtils;
import app.income.CytaLiaCallback;
import app.income.CytaLiaModel2;
import app.income.CytaLiaPresenter;
import app.income.CytaLiaView;
import app.cytalia.callbacks.StudyCardBuyClickListener;
import app.cytalia.callbacks.StudyCardGetClickListener;

import app.common.CommonUtils;
import app.classroom.ui.title.TitleSplitter;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.module.me.activity.fennenex.BaseFenneNexActivity;
import com.jaltelin.qmore.module.me.fragment.cytaLia.ExclusivecourseStudyFragment;
import com.jaltelin.qmore.module.me.fragment.cytaLia.LiveStudyFragment;
import com.jaltelin.qmore.module.me.fragment.cytaLia.PrivateStudyFragment;
import com.jaltelin.qmore.module.me.fragment.cytaLia.ReccordingCourseStudyFragment;
import com.jaltelin.qmore.module.me.fragment.cytaLia.TutorStudyFragment;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.pelvelin.base_lib.model.MyCytaLiaModel;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 学习中心
 * CytaLiaActivity
 */
public class CytaLiaActivity extends BaseFenneNexActivity<CytaLiaPresenter>
        implements CytaLiaView {

    /**
     * Puts the study_center string on the supplied title view through CommonUtils.setTextTitle.
     */
    @Override
    public void applyTitleStyle(TextView titleView) {
        CommonUtils.setTextTitle(this, R.string.study_center, titleView);
    }

    /**
     * 选择的类型（如：跳转之后选择一个页面）
     */
    public String typeFilter;
    /**
     * 当前页面所有的Entity类
     */
    public List<MyCytaLiaModel.MyCytaLiaEntity> entities;

    /**
     * which is used as an index into entities. This works because showCytaLia adds exactly one
     * page per entity, in list order.
     */
    @Override
    public void onPageChanged(int which) {
        // entities stays null until showCytaLia runs, so a page change before data arrives does
        // nothing. An empty list also does nothing.
        if (entities != null && entities.size() > 0) {
            showFragmentFor(entities.get(which));
        }
    }

    @Override
    public void openMessages() {
        // 选中第一个
        CytaLiaMsgActivity.initialTab = 0;
        // initialTab is a static field that CytaLiaMsgActivity.initData reads when it builds its
        // pager, so it must be set before the start. Index 0 is the Notice tab, which is the first
        // tab that activity adds.
        startActivity(CytaLiaMsgActivity.class);
    }

    @Override
    public void initPages() {
        // The filter is only stored here. showCytaLia uses it after data arrives to choose the
        // first visible page, and a null or empty value means page 0.
        typeFilter = getIntent().getStringExtra("type");
    }

    @Override
    public void loadData() {
        CytaLiaPresenter presenter = getPresenter();
        // The current time is captured before the attach check and passed to the model along with
        // the callback.
        String time = CommonUtils.currentTime();
        // The load is skipped when the presenter has no attached view, so the screen then gets no
        // pages.
        if (presenter.isViewAttached()) {
            BaseModel model = presenter.model;
            // The cast of the model to CytaLiaModel2 throws ClassCastException if the presenter
            // holds any other BaseModel type.
            CytaLiaCallback callback = new CytaLiaCallback(presenter, presenter.view);
            ((CytaLiaModel2) model).loadCytaLia(time, callback);
        }
    }

    @Override
    public void showCytaLia(List<MyCytaLiaModel.MyCytaLiaEntity> myCytaLiaEntities) {
        // The list is stored before the pages are built, because onPageChanged indexes into it.
        this.entities = myCytaLiaEntities;
        List<View> pageViews = new ArrayList<>();
        // Each entity becomes exactly one page, and its list index i is passed to addPageView as
        // the page position.
        for (int i = 0; i < myCytaLiaEntities.size(); i++) {
            MyCytaLiaModel.MyCytaLiaEntity myCytaLiaEntity = myCytaLiaEntities.get(i);
            // live_card entities use their own layout that shows remaining courses and minutes.
            // Their renewal link gets StudyCardGetClickListener, while every other type gets
            // StudyCardBuyClickListener bound to its entity.
            if ("live_card".equals(myCytaLiaEntity.getType())) {
                View view = View.inflate(CytaLiaActivity.this, R.layout.layout_teacher_live_member_type, null);
                CardView cardView = (CardView) view.findViewById(R.id.layout_teacher_menber_live_tv_cardview);
                TextView tvCardType = (TextView) view.findViewById(R.id.layout_teacher_menber_live_tv_card_type);
                TextView tvImmediate_renewal = (TextView) view.findViewById(R.id.teacher_center_live_tv_Immediate_renewal);
                TextView tvSurplusCoursecount = (TextView) view.findViewById(R.id.layout_teacher_menber_live_tv_SurplusCoursecount);
                tvImmediate_renewal.setOnClickListener(new StudyCardGetClickListener(CytaLiaActivity.this));
                tvCardType.setText(getResources().getString(R.string.lice_card));
                MyCytaLiaModel.MyCytaLiaEntity.MapBean map = myCytaLiaEntity.getMap();
                if (map != null) {
                    String minute_count = map.getMinute_count();
                    String curriculum_count = map.getCurriculum_count();
                    // setRichText joins two formatted lines with "\n": the remaining course count
                    // from curriculum_count and the remaining time from minute_count.
                    CommonUtils.setRichText(String.format(getResources().getString(R.string.Number_of_courses_remaining),
                            String.valueOf(curriculum_count)), "\n",
                            String.format(getResources().getString(R.string.Remaining_course_time_params), String.valueOf(minute_count)),
                            tvSurplusCoursecount);
                }
                // The view goes both to addPageView at position i and into pageViews, which
                // setPageViews receives once the loop ends.
                addPageView(view, i);
                pageViews.add(view);
            } else {
                View view = View.inflate(CytaLiaActivity.this, R.layout.layout_teacher_member_type, null);
                CardView cardView = (CardView) view.findViewById(R.id.layout_teacher_menber_tv_cardview);
                TextView tvCardType = (TextView) view.findViewById(R.id.layout_teacher_menber_tv_card_type);
                TextView tvMonth = (TextView) view.findViewById(R.id.layout_teacher_menber_tv_monthMoney);
                TextView tvRecentlyCourse = (TextView) view.findViewById(R.id.layout_teacher_menber_tv_lately_course);
                TextView tvRecentlyCourseTime = (TextView) view.findViewById(R.id.layout_teacher_menber_tv_lately_course_time);
                TextView tvRecentlyCourseTitle = (TextView) view.findViewById(R.id.layout_teacher_menber_tv_lately_course_title);
                TextView tvMonthCourseNo = (TextView) view.findViewById(R.id.layout_teacher_menber_tv_month_course_nocount);

                // The type decides the card label and whether the remaining-course line shows.
                // private_education and recording hide it, while single_class and unknown types
                // show it. exclusive_courses and recording get their label further down, and only
                // when the map is present.
                if ("private_education".equals(myCytaLiaEntity.getType())) {
                    tvMonthCourseNo.setVisibility(View.GONE);
                    tvCardType.setText(getResources().getString(R.string.private_education));
                } else if ("single_class".equals(myCytaLiaEntity.getType())) {
                    tvMonthCourseNo.setVisibility(View.VISIBLE);
                    tvCardType.setText(getResources().getString(R.string.Student_assistant));
                } else if ("recording".equals(myCytaLiaEntity.getType())) {
                    tvMonthCourseNo.setVisibility(View.GONE);
                } else {
                    tvMonthCourseNo.setVisibility(View.VISIBLE);
                }
                //剩余课程
                String course_num = myCytaLiaEntity.getCourse_num();
                // The text is filled in even when the line is hidden, with course_num put into the
                // Residual_Curriculum_Params format.
                tvMonthCourseNo.setText(String.format(getResources().getString(R.string.Residual_Curriculum_Params), course_num));
                MyCytaLiaModel.MyCytaLiaEntity.MapBean map = myCytaLiaEntity.getMap();
                if (map != null) {
                    AppointmentinfoBean userAppointmentEntity = map.getUserAppointmentEntity();
                    // An appointment counts only when it exists and has a non-empty id. Otherwise
                    // the time and title rows are hidden and the heading reads Recent_course
                    // followed by "(No_courses)".
                    if (userAppointmentEntity != null && !TextUtils.isEmpty(userAppointmentEntity.getId())) {
                        tvRecentlyCourseTime.setVisibility(View.VISIBLE);
                        tvRecentlyCourseTitle.setVisibility(View.VISIBLE);
                        String start_time = userAppointmentEntity.getStart_time();
                        String end_time = userAppointmentEntity.getEnd_time();
                        // Start and end are converted with the appointment's offset into
                        // "yyyy-MM-dd HH:mm:ss" strings and then reparsed. For example, a start
                        // ending 09:00:00 and an end ending 09:45:00 give "09:00-09:45" in the
                        // time row.
                        String appointmentStartTime = CommonUtils.formatTime(start_time, userAppointmentEntity.getOffset(),
                                "yyyy-MM-dd HH:mm:ss");
                        String appointmentEndTime = CommonUtils.formatTime(end_time, userAppointmentEntity.getOffset(),
                                "yyyy-MM-dd HH:mm:ss");
                        tvRecentlyCourse.setText(getResources().getString(R.string.Recent_course) + " " +
                                DateUtils.formatDate(appointmentStartTime, "yyyy-MM-dd HH:mm:ss"));
                        tvRecentlyCourseTime.setText(DateUtils.convertFormat(appointmentStartTime, "yyyy-MM-dd HH:mm:ss", "HH:mm") + "-" +
                                DateUtils.convertFormat(appointmentEndTime, "yyyy-MM-dd HH:mm:ss", "HH:mm"));

                        // 标题按/拆分
                        String appointmentTitle = userAppointmentEntity.getTitle();
                        if (!TextUtils.isEmpty(appointmentTitle)) {
                            // The title is rewritten only when it splits into exactly two parts on
                            // "/". For example, "A/B" becomes splitTitle's first + "/" + second,
                            // while "A/B/C" or "A" is shown unchanged.
                            String[] split = appointmentTitle.split("/");
                            if (split != null && split.length == 2) {
                                TitleSplitter splited = CommonUtils.splitTitle(CytaLiaActivity.this, split);
                                appointmentTitle = splited.first + "/" + splited.second;
                            }
                        }
                        tvRecentlyCourseTitle.setText(appointmentTitle);
                    } else {
                        tvRecentlyCourseTime.setVisibility(View.GONE);
                        tvRecentlyCourseTitle.setVisibility(View.GONE);
                        tvRecentlyCourse.setText(getResources().getString(R.string.Recent_course) + "(" +
                                getResources().getString(R.string.No_courses) + ")");
                    }
                    // exclusive_courses cards are labelled with the price entity's title joined by
                    // "-" to the Interactive_course string. mechanism_id starts at "0" and title
                    // starts empty when there is no price entity.
                    if ("exclusive_courses".equals(myCytaLiaEntity.getType())) {//特色专属
                        String title = "";
                        String mechanism_id = "0";
                        MasterSetPriceEntity masterSetPriceEntity = map.getMasterSetPriceEntity();
                        if (masterSetPriceEntity != null) {
                            title = masterSetPriceEntity.getTitle();
                            mechanism_id = masterSetPriceEntity.getMechanism_id();
                        }
                        // 是否机构
                        if (mechanism_id != null && !"0".equals(mechanism_id)) {
                            tvCardType.setText(CommonUtils.joinWith(title, "-").
                                    append(getResources().getString(R.string.Interactive_course)).toString());
                        } else {
                            tvCardType.setText(CommonUtils.joinWith(title, "-").
                                    append(getResources().getString(R.string.Interactive_course)).toString());
                        }
                    } else if ("recording".equals(myCytaLiaEntity.getType())) {//录播课程
                        // recording cards are labelled with the Classical_course string through
                        // setTextTitle. mechanism_id falls back to "0" when there is no price
                        // entity.
                        MasterSetPriceEntity masterSetPriceEntity = map.getMasterSetPriceEntity();
                        String mechanism_id = "0";
                        if (masterSetPriceEntity != null) {
                            // 是否机构
                            mechanism_id = masterSetPriceEntity.getMechanism_id();
                        }
                        if (mechanism_id != null && !"0".equals(mechanism_id)) {
                            CommonUtils.setTextTitle(this, R.string.Classical_course, tvCardType);
                        } else {
                            CommonUtils.setTextTitle(this, R.string.Classical_course, tvCardType);
                        }
                    }
                }

                // The buy listener is built per card with its own entity.
                view.findViewById(R.id.teacher_center_tv_Immediate_renewal).setOnClickListener(new StudyCardBuyClickListener(CytaLiaActivity.this, myCytaLiaEntity));
                addPageView(view, i);
                pageViews.add(view);
            }
        }
        // The pages are handed over only after every entity has been added.
        setPageViews(pageViews);

        // 显示当前的fragment
        showFragmentFor(myCytaLiaEntities.get(0));

        // 当类型过滤器不为null，则找到选中的类型的下标
        List<MyCytaLiaModel.MyCytaLiaEntity> list = entities;
        String type = typeFilter;
        int selected = 0;
        // The start page is the first entity whose type equals typeFilter. For example, the filter
        // "recording" over [live_card, recording] selects 1, and an empty filter or no match
        // leaves 0.
        if (list != null && !TextUtils.isEmpty(type)) {
            for (int i = 0; i < list.size(); i++) {
                if (type.equals(list.get(i).getType())) {
                    selected = i;
                    break;
                }
            }
        }
        selectPage(selected);
    }

    @Override
    public CytaLiaPresenter createPresenter() {
        return new CytaLiaPresenter();
    }

    @Override
    public void showEmpty() {
        // The empty state is a single no-study-card page at position 0, with the tutor fragment
        // given a null entity.
        List<View> pageViews = new ArrayList<>();
        View view = View.inflate(CytaLiaActivity.this, R.layout.layout_tab_teacher_center_nostudycard, null);
        addPageView(view, 0);
        pageViews.add(view);
        setPageViews(pageViews);
        showFragmentFor(null);
    }

    /**
     * 这里根据不同的项，显示不同的fragment
     */
    public final void showFragmentFor(MyCytaLiaModel.MyCytaLiaEntity entity) {
        // 默认为空（空中心）
        if (entity == null) {
            // A null entity, as passed by showEmpty, falls back to the tutor fragment.
            showTutorFragment(entity);
            return;
        }

        // Four type strings map to dedicated fragments. Any other type, single_class included,
        // falls through to the tutor fragment. Each fragment receives the entity as JSON under the
        // "data" argument.
        if ("live_card".equals(entity.getType())) {
            // 直播
            LiveStudyFragment fragment = new LiveStudyFragment();
            Bundle bundle = new Bundle();
            bundle.putString("data", JsonUtils.toJson(entity));
            fragment.setArguments(bundle);
            showFragment(fragment);
        } else if ("private_education".equals(entity.getType())) {
            // 家教
            PrivateStudyFragment fragment = new PrivateStudyFragment();
            Bundle bundle = new Bundle();
            bundle.putString("data", JsonUtils.toJson(entity));
            fragment.setArguments(bundle);
            showFragment(fragment);
        } else if ("recording".equals(entity.getType())) {
            // 录播
            ReccordingCourseStudyFragment fragment = new ReccordingCourseStudyFragment();
            Bundle bundle = new Bundle();
            bundle.putString("data", JsonUtils.toJson(entity));
            fragment.setArguments(bundle);
            showFragment(fragment);
        } else if ("exclusive_courses".equals(entity.getType())) {
            // 独家
            ExclusivecourseStudyFragment fragment = new ExclusivecourseStudyFragment();
            Bundle bundle = new Bundle();
            bundle.putString("data", JsonUtils.toJson(entity));
            fragment.setArguments(bundle);
            showFragment(fragment);
        } else {
            showTutorFragment(entity);
        }
    }

    public final void showTutorFragment(MyCytaLiaModel.MyCytaLiaEntity entity) {
        // Builds the tutor fragment with the same "data" JSON argument as the other branches and
        // shows it.
        TutorStudyFragment fragment = new TutorStudyFragment();
        Bundle bundle = new Bundle();
        bundle.putString("data", JsonUtils.toJson(entity));
        fragment.setArguments(bundle);
        showFragment(fragment);
    }

}
