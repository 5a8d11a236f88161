/*
 * Binds a paged feed of appointments, each shown as live, upcoming or finished, and drives video
 * for the selected page. Status comes from the teacherIsLiving flag plus the item's start and end
 * times, shifted by its offset and compared with the current time. getPlayUrl maps that status to
 * a live flv address, a recording URL or null. onPageSelected stops the outgoing player, reuses a
 * preloaded TXVodPlayer or creates one, and keeps paused preload players only for the neighbouring
 * pages. Player events show or hide the loading view, and delayed tasks on AppContext.handler run
 * the loading animation and the hide-controls step until pause, hideLoadingView, reselection or
 * releasePlayers removes them.
 */
package app.chat.member;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import app.adapter.BaseViewHolder;
import app.base.AppContext;
import app.base.adapter.BaseRecyclerAdapter2;
import app.base.util.DateUtils;
import app.base.util.JsonUtils;
import app.base.util.StringUtils;
import app.base.util.image.ImageLoader;
import app.base.widget.pager.OnPageSelectedListener;
import app.common.CommonUtils;
import app.home.group.LiveSnapFragment;
import app.classroom.ui.title.TitleSplitter;

import com.jaltelin.qmore.R;
import com.jaltelin.qmore.widget.Dialog.CommentDialogFragment;
import com.pelvelin.base_lib.model.UserInfoEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.ui.widget.CircleImageView;
import com.pelvelin.base_lib.ui.widget.MarqueeTextView;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class LiveAppointmentAdapter extends BaseRecyclerAdapter2<MasterAppointmentEntity> implements ITXVodPlayListener, OnPageSelectedListener {

    /**
     * Its resumed flag decides in onPlayEvent whether progress events pause or resume playback,
     * and its child fragment manager hosts the comment dialog.
     */
    public LiveSnapFragment parentFragment;
    /**
     * Header containers of live items, appended each time convert binds a live item.
     */
    public List<View> headViews;
    public String masterId;
    /**
     * Maps a page position to a player started with autoplay off, so it loads its URL without
     * playing; onPageSelected evicts every entry other than the previous, current and next
     * positions.
     */
    public Map<Integer, TXVodPlayer> preloadPlayers;
    /**
     * View and player of the selected page; onPageSelected replaces them, and the resume, pause
     * and release methods act on them.
     */
    public TXCloudVideoView videoView;
    public TXVodPlayer vodPlayer;
    /**
     * Set in onPageSelected: true for a non-live item whose end has passed, false for a live or
     * not-yet-started item, and unchanged in any other case.
     */
    public boolean ended = false;
    /**
     * Last playback position in milliseconds reported by a progress event.
     */
    public int playProgressMs;
    /**
     * Position of the selected page, also kept as a key when preloadPlayers is pruned.
     */
    public int currentPosition = 0;
    public View loadingView;
    public ImageView playIcon;
    /**
     * Posted 3000 ms after playback resumes or after a page with a URL is selected, and removed on
     * pause, on release and at each page selection.
     */
    public Runnable hideControlsTask = new WatchRecordingTimerTask (this);
    /**
     * Runs startLoadingAnimation, which posts this task again after 1000 ms, so once started it
     * repeats every second until hideLoadingView removes it.
     */
    public Runnable loadingAnimTask = new AnimationRunnable (this);

    public LiveAppointmentAdapter (int layoutId, Context context, LiveSnapFragment parentFragment) {
        super(layoutId, context);
        this.parentFragment = parentFragment;
        headViews = new ArrayList<> ();
        preloadPlayers = new HashMap<> ();
        // No player exists until a page with a playable URL is selected, so the methods below
        // check vodPlayer for null before using it.
        vodPlayer = null;
    }

    /**
     * Static forwarder to resumePlayback; scheduleResume at the end of the class goes through it.
     */
    public static void resumePlaybackOf (LiveAppointmentAdapter adapter) {
        adapter.resumePlayback ();
    }

    public List<View> getHeadViews () {
        return headViews;
    }

    /**
     * Pauses the player only if it is actually playing, and then shows the play icon.
     */
    public void pausePlayback () {
        // 暂停
        if (vodPlayer != null && vodPlayer.isPlaying ()) {
            vodPlayer.pause ();
            if (playIcon != null) {
                playIcon.setVisibility (View.VISIBLE);    // 显示播放按钮
            }
        }
        // The hide-controls task is removed even when nothing was playing, so it cannot fire while
        // playback is paused.
        AppContext.handler.removeCallbacks (hideControlsTask);
    }

    /**
     * Resumes the player only if it is not playing, and hides the play icon.
     */
    public final void resumePlayback () {
        // 如果没有在视频播放状态，那么开始播放
        if (vodPlayer != null && !vodPlayer.isPlaying ()) {
            vodPlayer.resume ();    // 播放
            if (playIcon != null) {
                playIcon.setVisibility (View.GONE);
            }
        }
        // Removing before posting keeps at most one pending run, so repeated resumes restart the
        // 3000 ms countdown instead of stacking runs.
        AppContext.handler.removeCallbacks (hideControlsTask);
        AppContext.handler.postDelayed (hideControlsTask, 3000);
    }

    /**
     * The animation appears only if 1000 ms pass without hideLoadingView removing the task, so a
     * brief load never shows it; removing first keeps a single pending run.
     */
    public final void postLoadingAnimation () {
        if (loadingView != null) {
            AppContext.handler.removeCallbacks (loadingAnimTask);
            AppContext.handler.postDelayed (loadingAnimTask, 1000);
        }
    }

    /**
     * Hides the view and removes the pending task, which ends the once-per-second chain started by
     * startLoadingAnimation.
     */
    public void hideLoadingView () {
        if (loadingView != null) {
            loadingView.setVisibility (View.GONE);
        }
        AppContext.handler.removeCallbacks (loadingAnimTask);
    }

    @Override
    public void onPlayEvent (TXVodPlayer txVodPlayer, int event, Bundle param) {
        CommonUtils.concat ("event = ", event);
        // A finished clip is stopped on the player that reported it; nothing in this method
        // restarts it.
        if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            if (txVodPlayer != null) {
                txVodPlayer.stopPlay (false);
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            // On each progress tick, playback is paused if the parent fragment is no longer
            // resumed. If the fragment is resumed and the loading view is still visible,
            // resumePlayback runs, which also restarts the hide-controls countdown. loadingView
            // must already be set, and onPageSelected sets it before any player gets this
            // listener.
            playProgressMs = param.getInt (TXLiveConstants.EVT_PLAY_PROGRESS_MS);
            if (parentFragment != null) {
                if (!parentFragment.resumed) {
                    pausePlayback ();
                } else if (loadingView.getVisibility () == View.VISIBLE) {
                    resumePlayback ();
                }
            }
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            // Playback starting and the first decoded keyframe both remove the loading view,
            // whichever event comes first.
            hideLoadingView ();
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_LOADING) {
            // Buffering schedules the loading animation with its 1000 ms delay instead of showing
            // it at once.
            postLoadingAnimation ();
        } else if (event == TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME) {
            hideLoadingView ();
        }
    }

    @Override
    public void onNetStatus (TXVodPlayer txVodPlayer, Bundle bundle) {
    }

    /**
     * Binds one page: cover, status layout, master info and click listeners. A set live flag
     * (non-null and non-zero) shows the living layout and badge. An unset flag with startDiff > 0
     * shows the waiting layout with a countdown to the start, and an unset flag with endDiff < 0
     * hides both layouts. In any other case these views keep what an earlier bind of this holder
     * set, and when map is null no status view is changed at all.
     */
    @Override
    public void convert (BaseViewHolder holder, MasterAppointmentEntity data, int position) {
        ImageView iv = (ImageView) holder.findView (R.id.item_live_snap_video_live_iv_cover);
        ImageLoader.loadImage (context, data.getCover (), iv);

        String start_time = data.getStart_time ();
        String end_time = data.getEnd_time ();
        Float timeZone = data.getOffset ();
        String startTime = CommonUtils.formatTime (start_time, timeZone, "yyyy-MM-dd HH:mm:ss");
        String endTime = CommonUtils.formatTime (end_time, timeZone, "yyyy-MM-dd HH:mm:ss");

        String now = DateUtils.getCurrentTime ("yyyy-MM-dd HH:mm:ss");

        float startDiff = DateUtils.getTimeDiff (startTime, now, "yyyy-MM-dd HH:mm:ss");
        float endDiff = DateUtils.getTimeDiff (endTime, now, "yyyy-MM-dd HH:mm:ss");
        MasterAppointmentEntity.MapBean map = data.getMap ();
        if (map != null) {
            Integer teacherIsLiving = map.getTeacherIsLiving ();
            if (teacherIsLiving == null || teacherIsLiving == 0) {
                if (startDiff > 0) {
                    holder.setVisible (R.id.item_live_snap_video_live_ll_living, false);
                    holder.setVisible (R.id.item_live_snap_video_live_ll_waiting_live, true);
                    // The start time is recomputed from the raw value and offset to feed the
                    // countdown that is formatted into the Distance_begins string.
                    String start_time_format = CommonUtils.formatTime (data.getStart_time (), data.getOffset (), "yyyy-MM-dd HH:mm:ss");
                    String now_format = DateUtils.getCurrentTime ("yyyy-MM-dd HH:mm:ss");
                    holder.setVisible (R.id.item_live_snap_video_liv_tv_LabelImageView, false);
                    holder.setText2 (R.id.item_live_snap_video_live_tv_waiting_live, String.format (context.getResources ().getString (R.string.Distance_begins), DateUtils.getCountdown (now_format, start_time_format)));
                    holder.setOnClickListener2 (R.id.item_live_snap_video_live_iv_head, new FriendInfoOpenListener (this, data));
                } else if (endDiff < 0) {
                    holder.setVisible (R.id.item_live_snap_video_live_ll_living, false);
                    holder.setVisible (R.id.item_live_snap_video_live_ll_waiting_live, false);
                    holder.setVisible (R.id.item_live_snap_video_liv_tv_LabelImageView, false);
                    holder.setOnClickListener2 (R.id.item_live_snap_video_live_iv_head, new FriendInfoClickListener (this, data));
                }
            } else {
                holder.setVisible (R.id.item_live_snap_video_live_ll_living, true);    //直播中
                holder.setVisible (R.id.item_live_snap_video_live_ll_waiting_live, false);    //直播未开始
                holder.setVisible (R.id.item_live_snap_video_liv_tv_LabelImageView, true);
                ImageLoader.loadResource (context, R.mipmap.playing, (ImageView) holder.findView (R.id.item_live_snap_video_live_iv_living));
                View header = holder.findView (R.id.item_live_snap_video_live_fl_head);
                // Every live bind adds its header, so rebinding the same live item adds its header
                // again.
                if (headViews != null) {
                    headViews.add (header);
                }
                header.setOnClickListener (new EnterRoomClickListener (this, data));
                holder.setOnClickListener2 (R.id.item_live_snap_video_live_ll_living, new EnterLiveClickListener (this, data));
            }
        }
        // Master info and the remaining listeners are bound for every item, whatever its status.
        bindMasterInfo (holder, data);
        holder.setOnClickListener2 (R.id.item_live_snap_video_live_iv_follow, new FollowClickListener (this, data, holder));
        holder.setOnClickListener2 (R.id.item_live_snap_video_live_ll_like, new LikeClickListener (this, data, holder));
        holder.setOnClickListener2 (R.id.item_live_snap_video_live_ll_comment, new ScaleClickListener (this, data));
        holder.setOnClickListener2 (R.id.item_live_snap_video_live_ll_share, new EmptyScaleClickListener (this));
        holder.setOnClickListener2 (R.id.item_live_snap_video_live_ll_waiting_live, new CourseDetailClickListener (this, data));
        holder.setOnClickListener2 (R.id.item_live_snap_video_live_fl_anchor_videoView, new PlayPauseClickListener (this));
        holder.setOnClickListener2 (R.id.item_live_snap_video_live_tv_introduction_content, new AppointmentClickListener (this, data));
    }

    /**
     * The entity is passed as JSON under the "data" argument; parentFragment must be non-null and
     * attached for getChildFragmentManager to succeed.
     */
    public final void showCommentDialog (MasterAppointmentEntity data) {
        CommentDialogFragment dialogFragment = new CommentDialogFragment ();
        Bundle bundle = new Bundle ();
        bundle.putString ("data", JsonUtils.toJson (data));
        dialogFragment.setArguments (bundle);
        dialogFragment.show (parentFragment.getChildFragmentManager (), "CommentDialogFragment");
    }

    /**
     * Fills in avatar, name, like and follow state, the counts, the introduction and the marquee
     * title.
     */
    public final void bindMasterInfo (BaseViewHolder holder, MasterAppointmentEntity data) {
        MasterAppointmentEntity.MapBean map = data.getMap ();
        if (map != null) {
            UserInfoEntity userinfo = map.getUserinfo ();
            if (userinfo != null) {
                String avatar = userinfo.getAvatar ();
                CircleImageView civ_head = (CircleImageView) holder.findView (R.id.item_live_snap_video_live_iv_head);
                ImageLoader.loadImage (context, avatar, civ_head);
                String userName = userinfo.getNick_name ();
                String name = StringUtils.concat (userName, "@");
                holder.setText2 (R.id.item_live_snap_video_live_tv_userName, name);
            }
            // like and follow are unboxed by the if tests below, so both must be non-null whenever
            // map is present.
            Boolean like = map.getLike ();
            Boolean follow = map.getFollow ();

            if (like) {
                holder.setImageResource (R.id.item_live_snap_video_live_iv_like, R.mipmap.love_is_friend);
            } else {
                holder.setImageResource (R.id.item_live_snap_video_live_iv_like, R.mipmap.no_love);
            }
            // The follow button is hidden when follow is true and shown otherwise.
            if (follow) {
                holder.setVisible (R.id.item_live_snap_video_live_iv_follow, false);
            } else {
                holder.setVisible (R.id.item_live_snap_video_live_iv_follow, true);
            }
        }
        // These counts are unboxed with intValue, so each one must be non-null.
        Integer like_count = data.getLike_count ();
        Integer comment_count = data.getComment_count ();
        Integer share_count = data.getShare_count ();
        String introduction_content = data.getIntroduction_content ();

        holder.setText2 (R.id.item_live_snap_video_live_tv_like_count, JsonUtils.formatCount (like_count.intValue ()));
        holder.setText2 (R.id.item_live_snap_video_live_tv_comment_count, JsonUtils.formatCount (comment_count.intValue ()));
        holder.setText2 (R.id.item_live_snap_video_live_tv_share_count, JsonUtils.formatCount (share_count.intValue ()));
        holder.setText2 (R.id.item_live_snap_video_live_tv_introduction_content, introduction_content);
        String title = data.getTitle ();
        if (!TextUtils.isEmpty (title)) {
            // Only a title that splits into exactly two parts is rebuilt from TitleSplitter's
            // first and second parts. For example, "A/B" is rebuilt, while "A/B/C" gives three
            // parts and "A/" gives one, because trailing empty parts are dropped, and both of
            // those stay as they are.
            String[] split = title.split ("/");
            if (split != null && split.length == 2) {
                TitleSplitter titleSplitter = new TitleSplitter (context, split);
                titleSplitter.parse ();
                title = CommonUtils.concat (titleSplitter.first, "/", titleSplitter.second);
            }
        }
        MarqueeTextView marqueeView = ((MarqueeTextView) holder.findView (R.id.item_live_snap_video_live_tv_marquee));
        // The marquee gets the title three times in one line, separated by runs of spaces.
        String appendTitle = CommonUtils.concat (title, "                     ", title, "                     ", title);

        marqueeView.setText (appendTitle);
    }

    /**
     * Stops the current player, hides loading, stops and drops every preloaded player, destroys
     * the video view and removes the hide-controls task; vodPlayer still refers to the stopped
     * player afterwards.
     */
    public void releasePlayers () {
        if (vodPlayer != null) {
            vodPlayer.stopPlay (false);
        }
        hideLoadingView ();
        if (preloadPlayers != null) {
            Iterator<Map.Entry<Integer, TXVodPlayer>> it = preloadPlayers.entrySet ().iterator ();
            while (it.hasNext ()) {
                Map.Entry<Integer, TXVodPlayer> entry = it.next ();
                TXVodPlayer value = entry.getValue ();
                if (value != null) {
                    value.stopPlay (false);
                }
            }
            preloadPlayers.clear ();
        }
        if (videoView != null) {
            videoView.onDestroy ();
        }
        AppContext.handler.removeCallbacks (hideControlsTask);
    }

    /**
     * Switches playback to the page at position, whose item view is itemContainer. It stops the
     * old player, looks up the page's views again, starts or reuses a player, and then reshapes
     * preloadPlayers around the new position.
     */
    @Override
    public void onPageSelected (int position, View itemContainer) {
        currentPosition = position;
        if (vodPlayer != null) {
            // The outgoing player is stopped before anything else, so an early return on empty
            // data still leaves it stopped.
            vodPlayer.stopPlay (true);
        }
        if (videoView != null) {
            videoView.onPause ();
        }
        hideLoadingView ();
        List<MasterAppointmentEntity> datas = getData ();
        // Empty data returns here, leaving playIcon, loadingView and videoView pointing at the
        // previous page.
        if (datas == null || datas.size () == 0) {
            return;
        }
        // position must be below the data size; nothing here checks it.
        MasterAppointmentEntity data = datas.get (currentPosition);
        masterId = data.getId ();
        // A short-lived holder over the page's container finds its views, and these replace the
        // fields used by pause, resume and the loading animation.
        BaseViewHolder holder = new BaseViewHolder (context, itemContainer);
        playIcon = (ImageView) holder.findView (R.id.item_live_snap_video_live_iv_play);
        loadingView = holder.findView (R.id.item_live_snap_video_live_view_loading);
        playIcon.setVisibility (View.GONE);
        videoView = (TXCloudVideoView) holder.findView (R.id.item_live_snap_video_live_fl_anchor_videoView);
        String playUrl = getPlayUrl (data);
        String start_time = data.getStart_time ();
        String end_time = data.getEnd_time ();
        Float timeZone = data.getOffset ();
        String startTime = CommonUtils.formatTime (start_time, timeZone, "yyyy-MM-dd HH:mm:ss");
        String endTime = CommonUtils.formatTime (end_time, timeZone, "yyyy-MM-dd HH:mm:ss");
        String now = DateUtils.getCurrentTime ("yyyy-MM-dd HH:mm:ss");
        float startDiff = DateUtils.getTimeDiff (startTime, now, "yyyy-MM-dd HH:mm:ss");
        float endDiff = DateUtils.getTimeDiff (endTime, now, "yyyy-MM-dd HH:mm:ss");

        MasterAppointmentEntity.MapBean map = data.getMap ();
        // ended is left unchanged when map is null, or when the item is not live, not upcoming and
        // not past its end.
        if (map != null) {
            Integer teacherIsLiving = map.getTeacherIsLiving ();
            if (teacherIsLiving != null && teacherIsLiving != 0) {
                ended = false;
            } else if (startDiff > 0) {
                ended = false;
            } else if (endDiff < 0) {
                ended = true;
            }
        }

        AppContext.handler.removeCallbacks (hideControlsTask);

        // An upcoming item gets a null URL, so no player starts and vodPlayer still refers to the
        // stopped previous player.
        if (!TextUtils.isEmpty (playUrl)) {
            postLoadingAnimation ();
            TXVodPlayer txVodPlayer = preloadPlayers.get (position);
            CommonUtils.concat ("txVodPlayer = ", txVodPlayer);
            // With no preloaded player, a new one starts with autoplay on; it is not added to
            // preloadPlayers.
            if (txVodPlayer == null) {
                vodPlayer = new TXVodPlayer (context);
                vodPlayer.setAutoPlay (true);
                vodPlayer.setPlayerView (videoView);
                vodPlayer.setVodListener (this);
                vodPlayer.startPlay (playUrl);
            } else { // 如果有缓存的视频，那么直接播放,resume
                // A preloaded player has already loaded its URL with autoplay off. Here it gets
                // the view and this listener, becomes vodPlayer, and is started by resumePlayback.
                TXVodPlayer cachedPlayer = preloadPlayers.get (position);
                if (cachedPlayer != null) {
                    cachedPlayer.setPlayerView (videoView);
                    cachedPlayer.setVodListener (this);
                    vodPlayer = cachedPlayer;

                    resumePlayback ();
                }
            }

            AppContext.handler.postDelayed (hideControlsTask, 3000);
        }
        // Neighbour positions, with -1 meaning none. With 5 items, position 0 gives next 1,
        // position 2 gives previous 1 and next 3, and position 4 gives previous 3. With a single
        // item, position 0 falls to the last branch, prePosition becomes -1, and nothing is
        // preloaded.
        int prePosition = -1;
        int nextPosition = -1;
        if (position == 0 && getItemCount () > 1) {
            nextPosition = position + 1;
        } else if (position > 0 && position < getItemCount () - 1) {
            prePosition = position - 1;
            nextPosition = position + 1;
        } else {
            prePosition = position - 1;
        }

        // Entries outside the previous, current and next positions are stopped and removed through
        // the iterator, which avoids a ConcurrentModificationException; the Integer keys are
        // unboxed for the comparisons.
        Iterator<Map.Entry<Integer, TXVodPlayer>> iterator = preloadPlayers.entrySet ().iterator ();
        while (iterator.hasNext ()) {
            Map.Entry<Integer, TXVodPlayer> next = iterator.next ();
            Integer key = next.getKey ();
            if (key != prePosition && key != nextPosition && key != currentPosition) {
                TXVodPlayer value = next.getValue ();
                if (value != null) {
                    value.stopPlay (true);
                }
                iterator.remove ();
            }
        }
        CommonUtils.concat ("prePosition = ", prePosition);
        CommonUtils.newBuilder ("currentPosition = ").append (currentPosition).toString ();
        CommonUtils.concat ("nextPosition = ", nextPosition);

        // A new paused player is created for each neighbour that has a URL, even if the map
        // already holds one for that position; put returns the displaced player, which is then
        // stopped.
        if (nextPosition != -1) {
            MasterAppointmentEntity nextData = getData ().get (nextPosition);
            String recordUrl = getPlayUrl (nextData);
            CommonUtils.concat ("nextPosition = recordUrl = ", recordUrl);
            if (!TextUtils.isEmpty (recordUrl)) {
                TXVodPlayer txVodPlayer = new TXVodPlayer (context);
                txVodPlayer.setAutoPlay (false);
                txVodPlayer.startPlay (recordUrl);
                if (preloadPlayers != null) {
                    TXVodPlayer old = preloadPlayers.put (nextPosition, txVodPlayer);
                    if (old != null) {
                        old.stopPlay (true);
                    }
                }
            }
        }
        // Same preload for the previous position.
        if (prePosition != -1) {
            MasterAppointmentEntity nextData = getData ().get (prePosition);
            String recordUrl = getPlayUrl (nextData);
            CommonUtils.concat ("prePosition = recordUrl = ", recordUrl);
            if (!TextUtils.isEmpty (recordUrl)) {
                TXVodPlayer txVodPlayer = new TXVodPlayer (context);
                txVodPlayer.setAutoPlay (false);
                txVodPlayer.startPlay (recordUrl);
                if (preloadPlayers != null) {
                    TXVodPlayer old = preloadPlayers.put (prePosition, txVodPlayer);
                    if (old != null) {
                        old.stopPlay (true);
                    }
                }
            }
        }
    }

    /**
     * 开始加载动画
     */
    public final void startLoadingAnimation (View loadingView) {
        // Shows the view and runs a 1000 ms set that restarts without end. The width scales about
        // its centre from 1x to a factor equal to the screen width in pixels, for example 1080x on
        // a 1080-pixel screen. The height stays as it is, and alpha falls from 1 to 0.5.
        if (loadingView != null) {
            loadingView.setVisibility (View.VISIBLE);
            AnimationSet animationSet = new AnimationSet (true);

            Animation translateAnim = new ScaleAnimation (1.0f, this.context.getResources ().getDisplayMetrics ().widthPixels * 1.0f, 1.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            Animation alphaAnim = new AlphaAnimation (1.0f, 0.5f);
            animationSet.addAnimation (translateAnim);
            animationSet.addAnimation (alphaAnim);

            animationSet.setDuration (1000);
            animationSet.setRepeatCount (Animation.INFINITE);
            animationSet.setStartTime (SystemClock.currentThreadTimeMillis () + 1000);
            animationSet.setRepeatMode (Animation.RESTART);
            loadingView.startAnimation (animationSet);
            // The task is posted again, so this method reruns and restarts the animation every
            // 1000 ms until hideLoadingView removes it.
            AppContext.handler.removeCallbacks (loadingAnimTask);
            AppContext.handler.postDelayed (loadingAnimTask, 1000);
        }
    }


    /**
     * 获取视频播放的URL
     */
    public final String getPlayUrl (MasterAppointmentEntity entity) {
        // Uses the same status test as convert. A set live flag gives the live flv address ending
        // in the master id. An unset flag gives null when startDiff > 0 and the recording URL when
        // endDiff < 0. A null map or any other case gives null. Callers treat a null or empty
        // result as no video for that page, skipping both the player and the preload.
        String start_time = entity.getStart_time ();
        String end_time = entity.getEnd_time ();
        Float timeZone = entity.getOffset ();
        String startTime = CommonUtils.formatTime (start_time, timeZone, "yyyy-MM-dd HH:mm:ss");
        String endTime = CommonUtils.formatTime (end_time, timeZone, "yyyy-MM-dd HH:mm:ss");
        String now = DateUtils.getCurrentTime ("yyyy-MM-dd HH:mm:ss");
        float startDiff = DateUtils.getTimeDiff (startTime, now, "yyyy-MM-dd HH:mm:ss");
        float endDiff = DateUtils.getTimeDiff (endTime, now, "yyyy-MM-dd HH:mm:ss");
        MasterAppointmentEntity.MapBean map = entity.getMap ();
        if (map != null) {
            Integer teacherIsLiving = map.getTeacherIsLiving ();
            if (teacherIsLiving == null || teacherIsLiving == 0) {
                if (startDiff > 0) {
                    return null;
                } else if (endDiff < 0) {
                    String recordingUrl = map.getRecordingUrl ();
                    return recordingUrl;
                }
            } else {
                // 直播中
                String url = CommonUtils.concat ("http://live.streaming.example/live/YOUR_APP_ID_", entity.getMaster_id (), ".flv");
                return url;
            }
        }
        return null;
    }

    /**
     * Static forwarder that reaches resumePlayback through resumePlaybackOf.
     */
    public static void scheduleResume(LiveAppointmentAdapter adapter) {
        resumePlaybackOf(adapter);
    }
}
