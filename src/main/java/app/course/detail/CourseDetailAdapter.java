/*
 * Drives a course-detail screen as five fixed rows: a header with course, teacher and playback
 * state, then description, comment, audience and gift sections. getItemViewType returns the
 * position itself, so onCreateViewHolder builds one header holder for row 0 and a shared section
 * layout for rows 1 to 4. onBindViewHolder then branches on the position to fill each row,
 * starting network requests whose callbacks receive the holder. Binding row 0 also installs a
 * HeaderScrollListener on the outer list. That listener reads the tab layout, toolbar, back button
 * and header background stored here and writes back firstVisiblePosition.
 */
package app.course.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.net.ApiClient;

import app.course.detail2.ClassListCallback;
import app.course.detail2.CourseSectionHolder;
import app.course.detail2.LiveCourseDetailHolder;
import app.course.detail2.PrepareVideoTask;
import app.course.detail2.PurchaseClickListener;
import app.course.detail2.WatchTimerTask;
import app.teaching.appointment.MasterCommentAdapter;
import app.base.util.AppSettings;
import app.base.util.DateUtils;
import app.base.util.JsonUtils;
import app.common.CommonUtils;
import app.classroom.ui.title.TitleSplitter;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.adapter.HeaderAdapter;
import app.base.util.task.TaskExecutor;
import app.base.util.task.TaskExecutorFactory;
import app.base.util.image.ImageLoader;
import app.base.util.user.UserManager;

import com.jaltelin.qmore.R;
import com.google.android.material.tabs.TabLayout;
import com.pelvelin.base_lib.model.LoginResultEntity;
import com.pelvelin.base_lib.model.RecordingInfoBean;
import com.pelvelin.base_lib.model.home.MessageGroupEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.List;

public class CourseDetailAdapter extends RecyclerView.Adapter {
    public Context context;
    public MasterAppointmentEntity appointment;
    /**
     * Login result read once at construction; the comment query in row 2 takes its token from
     * here.
     */
    public final LoginResultEntity loginInfo;
    /**
     * Row count reported by getItemCount, taken unchanged from the constructor.
     */
    public int itemCount;
    /**
     * Header holder from the latest bind of row 0, replaced each time that row is bound again.
     */
    public LiveCourseDetailHolder headHolder;
    public RecyclerViewFixed recyclerView;
    public TabLayout tabLayout;
    public FrameLayout toolbarContainer;
    public ImageView backButton;
    public View headerBackground;
    /**
     * Last first-visible position seen by HeaderScrollListener, which selects a tab only when this
     * value changes.
     */
    public int firstVisiblePosition;
    /**
     * Listener added on the latest bind of row 0, kept so the next bind can remove it before
     * adding a new one.
     */
    private RecyclerView.OnScrollListener headerScrollListener;
    /**
     * Stores references only, and no view is touched until binding. The toolbar, tab, back-button
     * and background views may be null, and the scroll listener checks each one before use.
     */
    public CourseDetailAdapter(MasterAppointmentEntity appointment, Context context, int itemCount,
                               RecyclerViewFixed recyclerView, TabLayout tabLayout, FrameLayout toolbarContainer,
                               ImageView backButton,View headerBackground) {
        this.context = context;
        this.appointment = appointment;
        this.loginInfo = UserManager.getLoginResult();
        this.itemCount = itemCount;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.toolbarContainer = toolbarContainer;
        this.backButton = backButton;
        this.headerBackground = headerBackground;

    }

    @Override
    public int getItemCount() {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Row 0 header: fills the holder from the appointment and its map, and picks the teacher
        // or student layout. It then sets up the cover or recorded video, queries the user's class
        // and attaches the fade listener.
        if (position == 0){
            LiveCourseDetailHolder headHolder = (LiveCourseDetailHolder) holder;
            this.headHolder = headHolder;
            headHolder.appointment = this.appointment;
            MasterAppointmentEntity.MapBean mapBean = appointment.getMap();
            if (mapBean != null) {
                headHolder.groupEntity = mapBean.getGroupinfo();
            }
            // 课程详情实体
            MasterAppointmentEntity masterAppointmentEntity = appointment;

            // UI设置
            MasterAppointmentEntity.MapBean appointmentMap = masterAppointmentEntity.getMap();
            // Everything in this block needs the map. Without it the header keeps its inflated
            // defaults, but the class query and scroll listener below still run.
            if (appointmentMap!=null){
                MessageGroupEntity groupinfoBean = appointmentMap.getGroupinfo();
                headHolder.userInfo = appointmentMap.getUserinfo();
                String title = masterAppointmentEntity.getTitle();
                if (!TextUtils.isEmpty(title)) {
                    // Only a title with exactly one slash is split and rebuilt. For example, "A/B"
                    // gives two parts that TitleSplitter resolves and rejoins with "/", while
                    // "A/B/C" gives three parts and is shown unchanged. String.split drops
                    // trailing empty strings, so "A/" yields one part and is also left as is.
                    String[] split = title.split("/");
                    if (split != null && split.length == 2) {
                        TitleSplitter splitter = new TitleSplitter(headHolder.itemView.getContext(), split);
                        splitter.resolve();
                        title = splitter.firstPart + "/" + splitter.secondPart;
                    }
                }
                // Missing user or group info leaves these fields as empty text and the audience
                // count at 0.
                String avatar = "";
                String nick_name = "";
                if (headHolder.userInfo != null) {
                    avatar = headHolder.userInfo.getAvatar();
                    nick_name = headHolder.userInfo.getNick_name();
                }
                String group_name = "";
                String language = "";
                String faceUrl = "";
                int user_count = 0;
                if (groupinfoBean!=null) {
                    group_name = groupinfoBean.getGroup_name();
                    language = groupinfoBean.getLanguage();
                    faceUrl = groupinfoBean.getFaceUrl();
                    user_count = groupinfoBean.getOnline_num();

                    // The group language is translated only when settings ask for it and JsonUtils
                    // does not report the value as empty.
                    if (AppSettings.getInstance().shouldTranslate() && !JsonUtils.isEmptyValue(language)) {
                        language = JsonUtils.translateLanguage(headHolder.itemView.getContext(), language);
                    }
                }
                headHolder.requestFollowStatus();
                String starTime = masterAppointmentEntity.getStart_time();
                String endTime = masterAppointmentEntity.getEnd_time();
                // Start and end are shifted by the appointment's offset first, so the date, the
                // HH:mm range and the countdown all use the same shifted times. For example,
                // shifted times of 09:00 and 10:30 on one day display as the date followed by
                // "09:00-10:30".
                String shiftedStartTime = CommonUtils.applyOffset(starTime, masterAppointmentEntity.getOffset(), "yyyy-MM-dd HH:mm:ss");
                String shiftedEndTime = CommonUtils.applyOffset(endTime, masterAppointmentEntity.getOffset(), "yyyy-MM-dd HH:mm:ss");
                String date = DateUtils.convertFormat(shiftedStartTime, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
                String start_time =  DateUtils.convertFormat(shiftedStartTime, "yyyy-MM-dd HH:mm:ss", "HH:mm");
                String end_time =  DateUtils.convertFormat(shiftedEndTime, "yyyy-MM-dd HH:mm:ss", "HH:mm");

                LoginResultEntity loginInfo = UserManager.getLoginResult();

                if (headHolder.timeText != null) {
                    // Countdown text runs from the current time to the shifted start and is placed
                    // into the Distance_begins format string.
                    String format = String.format(headHolder.timeText.getContext().getResources().getString(R.string.Distance_begins), DateUtils.formatTimeDifference(DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"), shiftedStartTime));
                    headHolder.timeText.setText(format);
                }
                // The viewer counts as the teacher when their user id equals the course's master
                // id. Only the teacher layout shows the viewer count and revenue; both layouts
                // show the time, theme, language, cover and audience line.
                if (loginInfo.getUserInfoEntity().getUser_id() == masterAppointmentEntity.getMaster_id()) {
                    headHolder.teacherTitleLayout.setVisibility(View.VISIBLE);
                    headHolder.studentTitleLayout.setVisibility(View.GONE);

                    headHolder.teacherThemeText.setText(title);
                    headHolder.teacherLanguageText.setText(language);
                    ImageLoader.loadRoundedImage(headHolder.itemView.getContext(), faceUrl, 5, headHolder.teacherCoverImage);
                    headHolder.teacherClassNameText.setText(headHolder.itemView.getResources().getString(R.string.classroom) + ": " + group_name);

                    ImageLoader.loadImage(headHolder.itemView.getContext(), avatar, headHolder.teacherHeadImage);
                    headHolder.teacherNickNameText.setText(nick_name);
                    headHolder.teacherViewersText.setText(String.valueOf(appointmentMap.getPeopleNum()));
                    headHolder.teacherRevenueText.setText(String.valueOf(appointmentMap.getProfit()));
                    headHolder.teacherStudentNumText.setText(headHolder.itemView.getResources().getString(R.string.Courses) +" "+ appointmentMap.getAppointmentCount() + "    " + headHolder.itemView.getResources().getString(R.string.Audience) + " " + user_count);
                    headHolder.teacherTimeText.setText(date + " " + start_time + "-" + end_time);
                } else {
                    headHolder.teacherTitleLayout.setVisibility(View.GONE);
                    headHolder.studentTitleLayout.setVisibility(View.VISIBLE);
                    headHolder.studentTimeText.setText(date + " " + start_time + "-" + end_time);
                    headHolder.studentThemeText.setText(title);
                    headHolder.studentLanguageText.setText(language);
                    ImageLoader.loadRoundedImage(headHolder.itemView.getContext(), faceUrl, 5, headHolder.studentCover);
                    headHolder.studentClassNameText.setText(headHolder.itemView.getResources().getString(R.string.classroom) + ": " + group_name);
                    ImageLoader.loadImage(headHolder.itemView.getContext(), avatar, headHolder.studentTeacherHead);
                    headHolder.studentTeacherNickName.setText(nick_name);
                    headHolder.studentStudentNumText.setText(headHolder.itemView.getResources().getString(R.string.Courses) +" "+ appointmentMap.getAppointmentCount() + "    " + headHolder.itemView.getResources().getString(R.string.Audience) + " " + user_count);
                }

                // A new controller is created on every bind and attached to the player below.
                TxVideoPlayerController playerController = new TxVideoPlayerController(headHolder.itemView.getContext());

                // Player setup, click wiring and the live-state layouts run only when the layout
                // provides a video player.
                if (headHolder.videoPlayer!=null){
                    headHolder.videoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE); // IjkPlayer or MediaPlayer
                    RecordingInfoBean recordInfoBean = appointmentMap.getRecording_info();
                    headHolder.courseKey = masterAppointmentEntity.getId();
                    String record_url = recordInfoBean.getRecord_url();

                    playerController.setTitle("");
                    // The holder itself handles clicks on both layouts' buttons. Purchase clicks
                    // on the time layout and playback events go to separate helper objects that
                    // share the same holder.
                    headHolder.studentCover.setOnClickListener(headHolder);
                    headHolder.studentClassLayout.setOnClickListener(headHolder);
                    headHolder.teacherClassLayout.setOnClickListener(headHolder);
                    headHolder.studentAssistantLayout.setOnClickListener(headHolder);
                    headHolder.teacherAssistantLayout.setOnClickListener(headHolder);
                    headHolder.studentSubscribeText.setOnClickListener(headHolder);
                    headHolder.studentJoinWhiteListText.setOnClickListener(headHolder);
                    headHolder.studentAttentionText.setOnClickListener(headHolder);
                    headHolder.editCourseText.setOnClickListener(headHolder);
                    headHolder.videoPlayer.setOnListener(new WatchTimerTask(headHolder));
                    headHolder.timeLayout.setOnClickListener(new PurchaseClickListener(headHolder));
                    // 开始时间与当前时间相差值
                    float differenceValue = DateUtils.getTimeDifference(shiftedStartTime, DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
                    // 结束时间与当前时间相差值
                    float end_time_of_the_difference = DateUtils.getTimeDifference(shiftedEndTime, DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
                    // The controller is attached before the branches below load the cover into its
                    // image view and prepare the recording.
                    headHolder.videoPlayer.setController(playerController);


                    if (differenceValue > 0) {
                        //直播之前  //显示编辑课程时间按钮
                        headHolder.editCourseText.setVisibility(View.VISIBLE);
                    } else {
                        //直播中和直播后  //隐藏编辑课程时间按钮
                        headHolder.editCourseText.setVisibility(View.GONE);
                    }

                    // Without a recording, the time layouts reflect three states from the two
                    // differences. A start still ahead shows only the countdown; a reached start
                    // with the end still ahead also shows the live marker; once both have passed,
                    // both layouts are hidden.
                    if (TextUtils.isEmpty(record_url)) {
                        //没有录播信息         //隐藏播放器
                        headHolder.coverImage.setVisibility(View.VISIBLE);
                        headHolder.videoPlayer.setVisibility(View.GONE);
                        if (differenceValue > 0) {
                            //直播之前  //显示时间倒计时布局  隐藏直播中标识布局
                            headHolder.timeLayout.setVisibility(View.VISIBLE);
                            headHolder.livingLayout.setVisibility(View.GONE);
                        } else {
                            // A start difference of exactly 0 counts as live while the end time
                            // is still ahead.
                            if (differenceValue <= 0 && end_time_of_the_difference > 0) {
                                //直播中             //显示直播中标识布局
                                headHolder.timeLayout.setVisibility(View.VISIBLE);
                                headHolder.livingLayout.setVisibility(View.VISIBLE);
                                ImageLoader.loadResource(headHolder.itemView.getContext(), R.mipmap.playing, headHolder.livingIcon);
                            } else {
                                //直播后 隐藏直播布局
                                headHolder.timeLayout.setVisibility(View.GONE);
                                headHolder.livingLayout.setVisibility(View.GONE);
                            }
                        }
                        // The course cover goes into the static cover image only on this path;
                        // with a recording it goes into the controller's image instead.
                        ImageLoader.loadImage(headHolder.itemView.getContext(), masterAppointmentEntity.getCover(), headHolder.coverImage);
                    } else {
                        // With a recording, the live-state layout is hidden whatever the time,
                        // because the player takes the cover's place.
                        headHolder.coverImage.setVisibility(View.GONE);
                        //隐藏直播状态布局
                        headHolder.timeLayout.setVisibility(View.GONE);
                        headHolder.videoPlayer.setVisibility(View.VISIBLE);
                        headHolder.videoPlayer.setPlayerType(NiceVideoPlayer.TYPE_NATIVE); // IjkPlayer or MediaPlayer
                        Context holderContext = headHolder.itemView.getContext();
                        String cover = masterAppointmentEntity.getCover();
                        ImageView img = playerController.imageView();
                        ImageLoader.loadImage(holderContext, cover, img);
                        // The URL is set on the player at once, and then PrepareVideoTask runs on
                        // a shared executor with the same URL and controller.
                        headHolder.videoPlayer.setUp(record_url, null);

                        TaskExecutor taskExecutor = TaskExecutorFactory.get();
                        PrepareVideoTask prepareVideoTask = new PrepareVideoTask(headHolder, record_url, playerController);
                        // ensureExecutor is called before the executor field is read, so the field
                        // is filled by the time execute runs.
                        taskExecutor.ensureExecutor();
                        taskExecutor.executor.execute(prepareVideoTask);
                    }
                }
            }
            // Runs on every bind of row 0, even without a map. It asks for the current user's
            // class in this course and hands the reply to the header holder.
            ClassListCallback callback = new ClassListCallback(headHolder, null);
            JsonUtils.enqueue(ApiClient.getService().queryUserClass(CommonUtils.getUserId(), String.valueOf(appointment.getId())), callback);
            if (recyclerView != null && headHolder.containerLayout != null) {
                // measure(0, 0) passes unspecified specs, so the result is the container's natural
                // content height. That height becomes the listener's fade distance.
                headHolder.containerLayout.measure(0, 0);
                int top = headHolder.containerLayout.getMeasuredHeight();
                // Removing the previous listener first keeps a single header listener on the list,
                // even though row 0 may be bound many times.
                if (headerScrollListener != null) {
                    recyclerView.removeOnScrollListener(headerScrollListener);
                }
                headerScrollListener = new HeaderScrollListener(this, top);
                recyclerView.addOnScrollListener(headerScrollListener);
            }

        } else if (position == 1){
            // Row 1: the course description, shown as an optional text header above a list of
            // images.
            CourseSectionHolder sectionHolder = (CourseSectionHolder) holder;
            TextView titleText = sectionHolder.titleText;

            CommonUtils.setTextRes(context,R.string.Course_Description,titleText);
            String introduction_cover = appointment.getIntroduction_cover();
            String introduction_content = appointment.getIntroduction_content();
            // 拆分后获取图片链接集
            String[] images = introduction_cover == null ? new String[0] : introduction_cover.split(",");
            final List<String> imgs = new ArrayList<>();
            // 防止图片链接中出现空字符串情况  过滤掉图片链接中的空字符串
            if (images != null) {
                for (int i = 0; i < images.length; i++) {
                    if (!TextUtils.isEmpty(images[i]))
                        imgs.add(images[i]);
                }
            }
            // The image adapter gets the item layout and the no-data layout ids. It is wrapped in
            // a HeaderAdapter so the introduction text can sit above the images in one list.
            final BaseRecyclerAdapter2<String> imageAdapter = new ImageAdapter(R.layout.item_desc_img,context,R.layout.layout_no_data);
            HeaderAdapter adapter = new HeaderAdapter(imageAdapter);
            sectionHolder.recyclerView.setOrientation(RecyclerView.VERTICAL);
            // Inner lists have scrolling disabled, so the outer course list does all the
            // scrolling.
            sectionHolder.recyclerView.setScrollEnabled(false);
            sectionHolder.recyclerView.setAdapter(adapter);
            //添加线上介绍文字头布局
            if (!TextUtils.isEmpty(introduction_content)){
                View view = View.inflate(context, R.layout.course_description_introduction_content, null);
                ((TextView)view.findViewById(R.id.course_description_introduction_content_tv_content)).setText(introduction_content);
                adapter.addHeaderView(view);
                if (imgs.size()>0){
                    imageAdapter.setData(imgs);
                }
            } else {
                imageAdapter.setData(imgs);
            }
            // Refreshes the wrapper after the header view and the data were added.
            adapter.notifyDataSetChanged();

        }
        else if (position == 2){
            // Row 2: comments. The section title gains a right-hand label, and taps on the title
            // go through CommentClickListener.
            CourseSectionHolder sectionHolder = (CourseSectionHolder) holder;
            TextView titleText = sectionHolder.titleText;
            CommonUtils.setTextRes(context,R.string.comment,titleText);
            // One-slot array, empty when created, handed to the callback along with the section
            // holder.
            MasterCommentAdapter[] adapters = new MasterCommentAdapter[1];
            sectionHolder.recyclerView.setOrientation(RecyclerView.VERTICAL);
            sectionHolder.recyclerView.setScrollEnabled(false);
            sectionHolder.titleRightText.setVisibility(View.VISIBLE);
            sectionHolder.titleLayout.setOnClickListener(new CommentClickListener(this));
            // Comment query for this course id, using the login token kept since construction.
            // CommentCallback fills the results into the section.
            ApiClient.queryComments(loginInfo.getUserToken(),1,3,null, 0,appointment.getId(),
                    null,null,null,null,new CommentCallback(this,null, adapters, sectionHolder));


        }
        else if (position == 3){
            // Row 3: audience history for this course id, requested with the numbers 3 and 1 and
            // filled in by ClassRecordCallback.
            CourseSectionHolder sectionHolder = (CourseSectionHolder) holder;
            TextView titleText = sectionHolder.titleText;
            CommonUtils.setTextRes(context,R.string.Audience,titleText);
            sectionHolder.recyclerView.setOrientation(RecyclerView.VERTICAL);
            sectionHolder.recyclerView.setScrollEnabled(false);
            sectionHolder.titleRightText.setVisibility(View.VISIBLE);
            sectionHolder.titleLayout.setOnClickListener(new AudienceClickListener(this));
            JsonUtils.enqueue(ApiClient.getService().queryClassRecordHistoryByCurriculum(String.valueOf(appointment.getId()), 3, 1),
                    new ClassRecordCallback(this,null,sectionHolder));

        } else if (position == 4) {
            // Row 4: gifts received for this course id, opened in full through
            // GiftsReceivedClickListener.
            CourseSectionHolder sectionHolder = (CourseSectionHolder) holder;
            TextView titleText = sectionHolder.titleText;
            CommonUtils.setTextRes(context, R.string.Gifts_received,titleText);
            sectionHolder.recyclerView.setOrientation(RecyclerView.VERTICAL);
            sectionHolder.recyclerView.setScrollEnabled(false);
            sectionHolder.titleRightText.setVisibility(View.VISIBLE);
            sectionHolder.titleLayout.setOnClickListener(new GiftsReceivedClickListener(this));
            // Unlike the header, this query passes the raw start and end times without the offset.
            // It reads the token from UserManager at bind time.
            ApiClient.queryGiftOrders(UserManager.getLoginResult().getUserToken(),1,3,"gift",
                    2,"class",appointment.getId(),appointment.getStart_time(),appointment.getEnd_time(),
                    new GiftOrderCallback(this,null,sectionHolder));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View types equal positions, so types 1 to 4 all inflate the same section layout and only
        // binding tells them apart. Any other type returns null.
        if (viewType == 0){
            View view = View.inflate(context, R.layout.layout_live_course_detail_head, null);
            return new LiveCourseDetailHolder(view);
        } else if (viewType == 1){
            View view = View.inflate(context, R.layout.layout_head_recyclerview, null);
            return new CourseSectionHolder(view);
        } else if (viewType == 2){
            View view = View.inflate(context, R.layout.layout_head_recyclerview, null);
            return new CourseSectionHolder(view);
        } else if (viewType == 3){
            View view = View.inflate(context, R.layout.layout_head_recyclerview, null);
            return new CourseSectionHolder(view);
        } else if (viewType == 4) {
            View view = View.inflate(context, R.layout.layout_head_recyclerview, null);
            return new CourseSectionHolder(view);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so row 0's holder is never recycled into a section
        // row, and the reverse.
        return position;
    }
}
