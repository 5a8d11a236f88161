/*
 * Plays a purchased recorded course. initData reads the order from the "data" intent extra and
 * parses the syllabus entries and cover image from the price entity. It picks the entry whose
 * title matches the order's title, shows the list with that row selected and plays it.
 * playSyllabus releases the shared LiveWatchManager player and sets up a fresh controller for the
 * chosen entry. It then sends the order id and entry title to the server through
 * updateRechargeRecord. Back presses and onStop also go through LiveWatchManager.
 */
package com.jaltelin.qmore.module.me.activity.cytaLia;

import android.text.TextUtils;
import androidx.recyclerview.widget.RecyclerView;

import app.net.ApiClient;

import butterknife.InjectView;

import app.common.CommonUtils;
import app.teaching.appointment.SyllabusAdapter;
import app.base.util.image.ImageLoader;
import app.player.LiveWatchManager;

import app.base.util.JsonUtils;
import app.cytalia.callbacks.RecordingCourseSaveCallback;
import app.cytalia.callbacks.SyllabusItemClickListener;

import com.jaltelin.qmore.R;
import com.pelvelin.base_lib.model.ExclusiveCourseSyllabusEntity;
import com.pelvelin.base_lib.model.MasterSetPriceEntity;
import com.pelvelin.base_lib.model.order.SaleOnCourseOrderModel;
import com.pelvelin.base_lib.ui.activity.BaseTitleActivity;
import com.pelvelin.base_lib.ui.widget.recyclerview.RecyclerViewFixed;
import com.pelvelin.base_lib.ui.widget.title.CustomerTitle;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RecordingCoursePlayerActivity extends BaseTitleActivity {

    /**
     * Static entry that forwards to playSyllabus on the given activity, so index must be valid for
     * that activity's syllabusList.
     */
    public static void startPlayback(RecordingCoursePlayerActivity activity, int index) {
        activity.playSyllabus(index);
    }

    @Override
    public int getChildLayoutId() {
        return R.layout.activity_recording_course_player;
    }

    /**
     * 视频播放器
     */
    @InjectView(R.id.activity_recording_course_player_nicevideoPlayer)
    public NiceVideoPlayer niceVideoPlayer;
    /**
     * 大纲列表
     */
    @InjectView(R.id.activity_recording_course_player_rv)
    public RecyclerViewFixed recyclerViewFixed;
    /**
     * 播放控制台
     */
    public TxVideoPlayerController playerController;
    /**
     * 封面图
     */
    public String faceUrl;
    /**
     * 大纲列表
     */
    public List<ExclusiveCourseSyllabusEntity> syllabusList;
    /**
     * 当前播放项的下标
     */
    public int currentIndex;
    /**
     * 购买数据
     */
    public SaleOnCourseOrderModel.SaleOnCourseOrderEntity orderEntity;

    @Override
    public void initData() {
        // Every later step reads orderEntity, so the extra must deserialize to a non-null entity.
        orderEntity = getIntentData("data", SaleOnCourseOrderModel.SaleOnCourseOrderEntity.class);

        // 大纲标题列表
        syllabusList = new ArrayList<>();
        // 打开时的记忆大纲标题（如果有的话，默认播放第一项）
        String title = orderEntity.getTitle();
        // 从这里解析大纲标题/地址、封面图
        SaleOnCourseOrderModel.SaleOnCourseOrderEntity.MapBean map = orderEntity.getMap();
        if (map != null) {
            MasterSetPriceEntity masterSetPriceEntity = map.getMasterSetPriceEntity();
            if (masterSetPriceEntity != null) {
                // 封面图
                faceUrl = masterSetPriceEntity.getFace_url();
                // 大纲标题列表
                String[] titleSplit = masterSetPriceEntity.getTitile_url().split("#\\$\\*");
                if (titleSplit != null) {
                    for (int i = 0; i < titleSplit.length; i++) {
                        if (!TextUtils.isEmpty(titleSplit[i])) {
                            String[] student = titleSplit[i].split("\\$\\*");
                            if (student.length == 2) {
                                ExclusiveCourseSyllabusEntity entity = new ExclusiveCourseSyllabusEntity(student[0], student[1]);
                                syllabusList.add(entity);
                            }
                        }
                    }
                }
            }
        }
        // 找到标题对应的正确下标
        List<ExclusiveCourseSyllabusEntity> list = syllabusList;
        currentIndex = 0;
        // currentIndex is the first entry whose title equals the order's title. An empty title or
        // no match leaves 0.
        if (!TextUtils.isEmpty(title)) {
            for (int i = 0; i < list.size(); i++) {
                if (title.equals(list.get(i).title)) {
                    currentIndex = i;
                    break;
                }
            }
        }

        // 大纲列表
        if (syllabusList != null && syllabusList.size() > 0) {
            recyclerViewFixed.setLinearLayout(RecyclerView.VERTICAL);
            SyllabusAdapter syllabusAdapter = new SyllabusAdapter(R.layout.item_exclusive_course_detail_syllabus, this);
            // selectedIndex is set before the data, so the highlighted row matches the entry that
            // playSyllabus starts.
            syllabusAdapter.selectedIndex = currentIndex;
            recyclerViewFixed.setAdapter(syllabusAdapter);
            syllabusAdapter.setData(syllabusList);
            syllabusAdapter.setOnClickListener2(new SyllabusItemClickListener( this, syllabusAdapter));

            // 播放
            playSyllabus(currentIndex);
        }
    }

    @Override
    public void initTitle(CustomerTitle title) {
        CommonUtils.setTitle(this, R.string.Hover_play,title);
    }

    @Override
    public void onBackPressed() {
        // The shared manager gets the back press first, and a true result consumes it.
        if (LiveWatchManager.getInstance().interceptBack()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Releasing the shared player here stops playback once the activity is no longer visible.
        LiveWatchManager.getInstance().release();
    }

    /**
     * index must be within syllabusList. The shared player is released before each new start, and
     * each call builds a new controller with the cover image from faceUrl. The entry's url is set
     * up, its title is shown and playback begins. The order id and entry title are then posted to
     * the server.
     */
    public final void playSyllabus(int index) {
        // 释放播放器
        LiveWatchManager.getInstance().release();
        // 控制台
        niceVideoPlayer.setPlayerType(12);
        playerController = new TxVideoPlayerController(this);
        ImageLoader.display(RecordingCoursePlayerActivity.this, faceUrl, playerController.imageView());
        // 当前播放项
        ExclusiveCourseSyllabusEntity item = syllabusList.get(index);
        niceVideoPlayer.setUp(item.url, null);
        playerController.setTitle(item.title);
        niceVideoPlayer.setController(playerController);
        // 开始播放
        niceVideoPlayer.start();

        // 发送记忆当前播放大纲
        String orderId = orderEntity.getId();
        // The "title" field sent is the entry title, which is the same value initData compares
        // against the order's title.
        String marketId = item.title;
        RecordingCourseSaveCallback callback = new RecordingCourseSaveCallback(this, null);
        JSONObject jsonObject = new JSONObject();
        // org.json putOpt skips a key when its value is null. The catch lets the request still be
        // sent if building the object fails.
        try {
            jsonObject.putOpt("id", orderId);
            jsonObject.putOpt("title", marketId);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The body is the JSON text with the "application/json; charset=utf-8" type passed through
        // requestMediaType. The response goes to RecordingCourseSaveCallback through
        // JsonUtils.subscribe.
        RequestBody requestBody = RequestBody.create(CommonUtils.requestMediaType(jsonObject, CommonUtils.logLabel("requestBody-json:"), "application/json; charset=utf-8"), jsonObject.toString());
        JsonUtils.subscribe(ApiClient.getInstance().updateRechargeRecord(requestBody), callback);
    }

}
