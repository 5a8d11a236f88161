/*
 * Routes incoming call and class signalling messages to screens and event listeners, and draws
 * status text for chat rows. Call-state messages of version 2 from the other party open or close
 * the call screens, or post room enter/exit events to the single-class screen; class messages of
 * version 3 first fetch appointment data through ApiClient, then post EventBus events or toast
 * when no appointment comes back. The methods share no fields; each reads the foreground activity
 * from ActivityHolder when it acts. The class-row renderer tags its row so that an answer arriving
 * after the row was rebound is not drawn.
 */
package com.tencent.qcloud.tim.uikit.modules.message.customHandler;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.net.ApiClient;

import app.common.CommonUtils;
import app.api.HttpCallback;
import app.base.util.JsonUtils;
import app.base.util.ToastUtils;
import app.classroom.ui.title.TitleSplitter;
import app.base.util.DateUtils;
import app.base.util.activity.ActivityHolder;

import com.pelvelin.base_lib.model.TutorClassMessageData;
import com.pelvelin.base_lib.model.event.OneOnFourVideoChatEvent;
import com.pelvelin.base_lib.model.event.OneOnFourVideoChatInviteEvent;
import com.pelvelin.base_lib.model.event.SingleClassEnterRoomEvent;
import com.pelvelin.base_lib.model.event.SingleClassExitRoomEvent;
import com.pelvelin.base_lib.model.home.SingleClassModel;
import com.pelvelin.base_lib.model.personal.AppointmentinfoBean;
import com.pelvelin.base_lib.model.personal.MasterAppointmentEntity;
import com.pelvelin.base_lib.model.personal.MasterAppointmentModel;
import com.pelvelin.base_lib.model.personal.MechanismAppointmentModel;
import com.tencent.imsdk.TIMMessage;
import com.tencent.qcloud.tim.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ui.SingleClassActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.ui.VideoChatInviteActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.ui.VideoChatReceiveActivity;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.TrtcCallState;
import com.tencent.qcloud.tim.uikit.modules.message.VideoCallMessageData;
import com.tencent.qcloud.tim.uikit.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoCallMsgHandler {

    /**
     * Acts only on version 2 messages that were not sent by the local user, since isSelf ones are
     * echoes of this side's own actions. A request opens the receive screen with the whole message
     * as JSON under "SENDER". Every other state acts only if the matching call screen is in front,
     * so a state message that arrives while the user is elsewhere is ignored.
     */
    public static void videoCallMsgHandle(VideoCallMessageData msg, TIMMessage message) {
        if (msg.getVersion() == 2) {
            int videoState = msg.getVideoState();
            if (!message.isSelf()) {
                if (videoState == TrtcCallState.VIDEOCALL_REQUESTING) {

                    // With no foreground activity there is nothing to start the receive screen
                    // from, so the request is dropped rather than queued.
                    if (ActivityHolder.INSTANCE.getCurrentActivity() != null) {
                        Intent intent = new Intent(ActivityHolder.INSTANCE.getCurrentActivity(), VideoChatReceiveActivity.class);
                        intent.putExtra("SENDER", JsonUtils.toJson(msg));
                        ActivityHolder.INSTANCE.getCurrentActivity().startActivity(intent);
                    }
                } else if (videoState == TrtcCallState.VIDEOCALL_USER_CONNECTTING) {
                    // Connecting makes only the inviting side's screen enter the room; the receive
                    // screen does not react to it here.
                    if (ActivityHolder.INSTANCE.getCurrentActivity() instanceof VideoChatInviteActivity) {
                        ((VideoChatInviteActivity) ActivityHolder.INSTANCE.getCurrentActivity()).enterRoom();
                    }
                } else if (videoState == TrtcCallState.VIDEOCALL_USER_REJECT) {
                    // Reject closes only the invite screen, while cancel below closes only the
                    // receive screen; hang-up closes either.
                    if (ActivityHolder.INSTANCE.getCurrentActivity() instanceof VideoChatInviteActivity) {
                        ActivityHolder.INSTANCE.getCurrentActivity().finish();
                    }
                } else if (videoState == TrtcCallState.VIDEOCALL_USER_HANUGUP) {
                    if (ActivityHolder.INSTANCE.getCurrentActivity() instanceof VideoChatInviteActivity
                            || ActivityHolder.INSTANCE.getCurrentActivity() instanceof VideoChatReceiveActivity) {
                        ActivityHolder.INSTANCE.getCurrentActivity().finish();
                    }
                } else if (videoState == TrtcCallState.VIDEOCALL_USER_CANCEL) {
                    if (ActivityHolder.INSTANCE.getCurrentActivity() instanceof VideoChatReceiveActivity) {
                        ActivityHolder.INSTANCE.getCurrentActivity().finish();
                    }

                }
            }
        }
    }

    /**
     * 视频通话界面显示消息
     */
    public static void videoCallMsgShow(TextView tvBottom, VideoCallMessageData msg, MessageInfo msgInfo) {
        // The state is read before the version check, but any message whose version is not 2
        // leaves tvBottom untouched. Every branch reads strings through the current activity, so
        // one must be in front when a row is drawn.
        int videoState = msg.getVideoState();
        if (msg.getVersion() == 2) {
            // Cancel and reject give the same pair of texts: the sender's own row reads
            // Did_not_answer, the other party's row reads The_other_party_has_refused.
            if (videoState == TrtcCallState.VIDEOCALL_USER_CANCEL) {
                if (msgInfo.isSelf()) {
                    tvBottom.setText(ActivityHolder.INSTANCE.getCurrentActivity().getResources().getString(R.string.Did_not_answer));
                } else {
                    tvBottom.setText(ActivityHolder.INSTANCE.getCurrentActivity().getResources().getString(R.string.The_other_party_has_refused));
                }
            } else if (videoState == TrtcCallState.VIDEOCALL_USER_REJECT) {
                if (msgInfo.isSelf()) {
                    tvBottom.setText(ActivityHolder.INSTANCE.getCurrentActivity().getResources().getString(R.string.Did_not_answer));
                } else {
                    tvBottom.setText(ActivityHolder.INSTANCE.getCurrentActivity().getResources().getString(R.string.The_other_party_has_refused));

                }
            } else if (videoState == TrtcCallState.VIDEOCALL_USER_NO_RESP) {
                // No response differs from cancel only on the other party's row, which reads
                // No_reply.
                if (msgInfo.isSelf()) {
                    tvBottom.setText(ActivityHolder.INSTANCE.getCurrentActivity().getResources().getString(R.string.Did_not_answer));
                } else {
                    tvBottom.setText(ActivityHolder.INSTANCE.getCurrentActivity().getResources().getString(R.string.No_reply));
                }
            } else if (videoState == TrtcCallState.VIDEOCALL_USER_HANUGUP) {
                // Both sides show the same text, the over label, one space, then the duration
                // formatted by DateUtils; isSelf does not change the result here.
                String duation = DateUtils.formatDuration(msg.getDuration());
                if (msgInfo.isSelf()) {
                    tvBottom.setText(ActivityHolder.INSTANCE.getCurrentActivity().getResources().getString(R.string.over) + " " + duation);
                } else {
                    tvBottom.setText(ActivityHolder.INSTANCE.getCurrentActivity().getResources().getString(R.string.over) + " " + duation);
                }
            } else if (videoState == TrtcCallState.VIDEOCALL_USER_ONCALLING) { //对方通话中
                if (msgInfo.isSelf()) {
                    // The local user's row again falls back to Did_not_answer, as in the cancel,
                    // reject and no-response cases.
                    tvBottom.setText(ActivityHolder.INSTANCE.getCurrentActivity().getResources().getString(R.string.Did_not_answer));
                } else {
                    tvBottom.setText(ActivityHolder.INSTANCE.getCurrentActivity().getResources().getString(R.string.On_the_other_end_of_the_line));
                }
            }
        }

    }

    /**
     * Same gating as the call handler, but for the single-class screen: a request fetches the
     * appointment and opens SingleClassActivity, connecting posts an enter-room event, and reject,
     * hang-up and cancel all post the same exit-room event. Events are posted only while
     * SingleClassActivity is in front.
     */
    public static void videoClassMsgHandle(VideoCallMessageData msg, TIMMessage message) {

        if (msg.getVersion() == 2) {
            int videoState = msg.getVideoState();
            if (!message.isSelf()) {
                if (videoState == TrtcCallState.VIDEOCALL_REQUESTING) {

                    if (ActivityHolder.INSTANCE.getCurrentActivity() != null) {
                        // Without an appointment id there is nothing to fetch, so the request is
                        // dropped before any network call.
                        if (TextUtils.isEmpty(msg.getAppointment_id())) {
                            return;
                        }
                        ApiClient.getMechanismAppointment(msg.getAppointment_id(), new HttpCallback<SingleClassModel>(null) {
                            @Override
                            public void onSuccess(SingleClassModel model) {
                                // Only the first appointment in the answer is used; an empty or
                                // missing list opens nothing and shows nothing.
                                List<AppointmentinfoBean> list = model.getData();
                                if (list != null && list.size() > 0) {
                                    AppointmentinfoBean entity = list.get(0);
                                    // The foreground activity is read again when the answer
                                    // arrives, so the class screen starts from whatever screen is
                                    // in front at that moment, not the one in front when the
                                    // message came in.
                                    Intent intent = new Intent(ActivityHolder.INSTANCE.getCurrentActivity(), SingleClassActivity.class);
                                    intent.putExtra(SingleClassActivity.KEY_SingleClassEntity, JsonUtils.toJson(entity));
                                    // The screen receives both the appointment, under its own key,
                                    // and the triggering message under "SENDER", matching the
                                    // extra the call receive screen gets.
                                    intent.putExtra("SENDER", JsonUtils.toJson(msg));
                                    ActivityHolder.INSTANCE.getCurrentActivity().startActivity(intent);
                                }
                            }
                        });
                    }
                } else if (videoState == TrtcCallState.VIDEOCALL_USER_CONNECTTING) {
                    if (ActivityHolder.INSTANCE.getCurrentActivity() instanceof SingleClassActivity) {
                        EventBus.getDefault().post(new SingleClassEnterRoomEvent());
                    }
                } else if (videoState == TrtcCallState.VIDEOCALL_USER_REJECT) {
                    if (ActivityHolder.INSTANCE.getCurrentActivity() instanceof SingleClassActivity) {
                        EventBus.getDefault().post(new SingleClassExitRoomEvent());
                    }

                } else if (videoState == TrtcCallState.VIDEOCALL_USER_HANUGUP) {
                    if (ActivityHolder.INSTANCE.getCurrentActivity() instanceof SingleClassActivity) {
                        EventBus.getDefault().post(new SingleClassExitRoomEvent());
                    }

                } else if (videoState == TrtcCallState.VIDEOCALL_USER_CANCEL) {
                    if (ActivityHolder.INSTANCE.getCurrentActivity() instanceof SingleClassActivity) {
                        EventBus.getDefault().post(new SingleClassExitRoomEvent());
                    }

                }
            }
        }
    }

    /**
     * Handles only the request state; every other state of a version 2 message is ignored here.
     * The invitation is not shown directly but posted as an event carrying the first master
     * appointment, for whichever listener is registered.
     */
    public static void videoClassForOneOnOneMsgHandle(VideoCallMessageData msg, TIMMessage message) {
        if (msg.getVersion() == 2) {
            int videoState = msg.getVideoState();
            if (!message.isSelf()) {
                //被邀请
                if (videoState == TrtcCallState.VIDEOCALL_REQUESTING) {
                    if (ActivityHolder.INSTANCE.getCurrentActivity() != null) {
                        // An empty appointment id ends handling before the network call, as in the
                        // single-class handler.
                        if (TextUtils.isEmpty(msg.getAppointment_id())) {
                            return;
                        }
                        ApiClient.getMasterAppointment(msg.getAppointment_id(), new HttpCallback<MasterAppointmentModel>(null) {
                            @Override
                            public void onSuccess(MasterAppointmentModel model) {
                                List<MasterAppointmentEntity> list = model.getData();
                                if (list != null && list.size() > 0) {
                                    MasterAppointmentEntity bean = list.get(0);
                                    EventBus.getDefault().post(new OneOnFourVideoChatInviteEvent(bean));
                                }
                            }
                        });

                    }
                }
            }
        }
    }

    /*************************************************1对4视频课程********************/
    /**
     * 1对4视频课程消息处理
     */
    public static void oneOnFourClassMsgHandle(Context context, TutorClassMessageData msg) {
        // Version 3 messages only, and unlike the version 2 handlers there is no empty-id check or
        // isSelf gating before the request. The invite event carries the first appointment found;
        // an empty answer means the course is over.
        if (msg.getVersion() == 3) {
            String id = msg.getAppointment_id();
            ApiClient.getMasterAppointment(id, new HttpCallback<MasterAppointmentModel>(null) {
                @Override
                public void onSuccess(MasterAppointmentModel model) {
                    List<MasterAppointmentEntity> list = model.getData();
                    if (list != null && list.size() > 0) {
                        MasterAppointmentEntity bean = list.get(0);
                        EventBus.getDefault().post(new OneOnFourVideoChatInviteEvent(bean));
                    } else {
                        // A null context skips the toast, so the ended case then passes silently.
                        if (context != null) ToastUtils.showToast(context, context.getResources().getString(R.string.The_current_course_has_ended));
                    }

                }
            });

        }
    }
    /**
     * 进入视频课程
     */
    public static void oneOnFourClassEnter(Context context, TutorClassMessageData msg) {
        // Same lookup as the version 3 handler but with no version check, and it posts the enter
        // event instead of the invite event. The row click listener below calls it for courses
        // that have not ended.
        String id = msg.getAppointment_id();
        ApiClient.getMasterAppointment(id, new HttpCallback<MasterAppointmentModel>(null) {
            @Override
            public void onSuccess(MasterAppointmentModel model) {
                List<MasterAppointmentEntity> list = model.getData();
                if (list != null && list.size() > 0) {
                    MasterAppointmentEntity bean = list.get(0);
                    EventBus.getDefault().post(new OneOnFourVideoChatEvent(bean));
                } else {
                    if (context != null) ToastUtils.showToast(context, context.getResources().getString(R.string.The_current_course_has_ended));
                }

            }
        });

    }

    //发送消息后界面显示
    public static void oneOnFourClassMsgShow(View itemView, final TutorClassMessageData msg, final MessageInfo msgInfo) {
        int version = msg.getVersion();
        TextView tvTeacher = itemView.findViewById(R.id.msg_body_small_class_tv_teacher);
        TextView tvTheme = itemView.findViewById(R.id.msg_body_small_class_tv_theme);
        LinearLayout reSmallClass = itemView.findViewById(R.id.msg_body_ll_small_class);
        LinearLayout llClass = itemView.findViewById(R.id.msg_body_small_class_ll_class);
        TextView tvOver = itemView.findViewById(R.id.msg_body_small_class_tv_over);
        TextView tvInclass = itemView.findViewById(R.id.msg_body_small_class_tv_in_class);
        TextView tvClick = itemView.findViewById(R.id.msg_body_small_class_tv_Click_enter);
        // The click label is built from the string resource with ">>" appended, and is set on
        // every bind whatever the version.
        tvClick.setText(itemView.getResources().getString(R.string.Click_enter) + ">>");
        // the row may show another message when the answer comes: only its last message's answer is drawn
        itemView.setTag(R.id.msg_body_ll_small_class, msg);
        // Only version 3 rows fetch data; other versions keep the views as they were, apart from
        // the click label and the tag set above.
        if (version == 3) {
            String id = msg.getAppointment_id();
            // The row is filled from getMechanismAppointmentById, a different endpoint from the
            // getMasterAppointment used when entering the class.
            ApiClient.getMechanismAppointmentById(id, new HttpCallback<MechanismAppointmentModel>(null) {
                @Override
                public void onSuccess(MechanismAppointmentModel model) {
                    List<MechanismAppointmentModel.MechanismAppointmentEntity> list = model.getData();
                    // The tag is compared by identity, so an answer is drawn only if the row is
                    // still bound to this exact message object; an equal but different message
                    // object drops it.
                    if (list != null && list.size() > 0 && itemView.getTag(R.id.msg_body_ll_small_class) == msg) {
                        MechanismAppointmentModel.MechanismAppointmentEntity bean = list.get(0);
                        MechanismAppointmentModel.MechanismAppointmentEntity.MapBean mapBean = bean.getMap();
                        // Without the map nothing at all is drawn, including the teacher, theme
                        // and click listener.
                        if (mapBean != null) {
                            String teaName = mapBean.getUserinfo().getNick_name();//老师名
                            String title = bean.getTitle();//主题
                            if (!TextUtils.isEmpty(title)) {
                                // Only a title that splits on "/" into exactly two parts is
                                // rebuilt through TitleSplitter and joined; "A/B/C" or a title
                                // without "/" is shown as it came.
                                String[] themes = title.split("/");
                                if (themes != null && themes.length == 2) {
                                    TitleSplitter splitter = new TitleSplitter(itemView.getContext(), themes);
                                    splitter.parse();
                                    title = CommonUtils.join(splitter.firstPart, "", splitter.secondPart);
                                }
                            }

                            String beginTime = bean.getStart_time();//开始时间
                            String endTime = bean.getEnd_time();//结束时间
                            // Both differences use the same pattern and the same current time. As
                            // the branches below read them, a positive value means that moment is
                            // still ahead: with start 10:00, end 11:00 and now 10:30, the begin
                            // difference is negative and the end difference positive, so the
                            // course counts as in progress.
                            String nowTime = DateUtils.getCurrentTime("yyyy-MM-dd HH:mm:ss");
                            final float diffBeginTime = DateUtils.getTimeDiff(beginTime, nowTime, "yyyy-MM-dd HH:mm:ss");
                            final float diffEndTime = DateUtils.getTimeDiff(endTime, nowTime, "yyyy-MM-dd HH:mm:ss");

                            // This text depends only on who sent the message, not on whether the
                            // course has started or ended.
                            if (tvInclass != null) {
                                if (msgInfo.isSelf()) {
                                    tvInclass.setText(itemView.getContext().getResources().getString(R.string.Class_time_is_up_click_continue));
                                } else {
                                    tvInclass.setText(itemView.getContext().getResources().getString(R.string.In_class));
                                }
                            }

                            // A difference of exactly zero matches none of the three branches, for
                            // example when now equals the start, leaving the visibility from the
                            // previous bind.
                            if (itemView != null) {
                                //没有开课
                                if (diffBeginTime > 0) {
                                    // Not started and in progress look the same: the class block
                                    // is shown and the ended label hidden.
                                    if (llClass != null) llClass.setVisibility(View.VISIBLE);
                                    if (tvOver != null) tvOver.setVisibility(View.GONE);
                                }
                                //开课中
                                else if (diffBeginTime < 0 && diffEndTime > 0) {
                                    if (llClass != null) llClass.setVisibility(View.VISIBLE);
                                    if (tvOver != null) tvOver.setVisibility(View.GONE);
                                }
                                //已经结束
                                else if (diffEndTime < 0) {
                                    // After the end only the ended label shows.
                                    if (llClass != null) llClass.setVisibility(View.GONE);
                                    if (tvOver != null) tvOver.setVisibility(View.VISIBLE);
                                }

                                if (msgInfo != null) {
                                    // The listener keeps the differences computed at bind time, so
                                    // a click is judged by when the row was drawn, not by the
                                    // click time. A row drawn at 10:50 for a course ending at
                                    // 11:00 still calls oneOnFourClassEnter when clicked at 11:10,
                                    // and only a toast-free path if the server still returns the
                                    // appointment.
                                    reSmallClass.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            //没有开课
                                            if (diffBeginTime > 0) {
                                                oneOnFourClassEnter(itemView.getContext(), msg);
                                            }
                                            //开课中
                                            else if (diffBeginTime < 0 && diffEndTime > 0) {
                                                oneOnFourClassEnter(itemView.getContext(), msg);
                                            }
                                            //已经结束
                                            else if (diffEndTime < 0) {
                                                ToastUtil.toastShortMessage(itemView.getContext().getResources().getString(R.string.The_current_course_has_ended));
                                            }

                                        }
                                    });

                                }
                                // The teacher line fills the nick name into the lecturer_Param
                                // format string; the theme line below shows the possibly rebuilt
                                // title after the theme label and a colon.
                                if (tvTeacher != null)
                                    tvTeacher.setText(String.format(itemView.getContext().getResources().getString(R.string.lecturer_Param), teaName));
                                if (tvTheme != null)
                                    tvTheme.setText(itemView.getContext().getResources().getString(R.string.theme) + ":" + title);
                            }
                        }

                    }
                }
            });
        }

    }


}
