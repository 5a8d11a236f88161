/*
 * Parses a push notification's JSON text and walks an if/else chain from top to bottom. Most
 * branches test opera_type, but three push_type tests sit in the middle of the chain. A branch
 * either posts a PushEvent tag or posts a navigation event built from nested payload fields.
 * Several curriculum and class-notice branches also read view_type to choose between a master tag
 * and a user tag. A JSONException raised while reading is caught and printed, and the method
 * returns without posting. validateHistoryEntry inspects a history entry but changes nothing.
 */
package app.network;

import android.content.Context;

import app.base.util.JsonUtils;

import com.pelvelin.base_lib.model.event.EnterClassLiveEvent;
import com.pelvelin.base_lib.model.event.EnterLiveClassCommentEvent;
import com.pelvelin.base_lib.model.event.EnterSingleClassEvent;
import com.pelvelin.base_lib.model.event.PushEvent;
import com.pelvelin.base_lib.model.im.ClassUserInfo;
import com.pelvelin.base_lib.model.im.PushHistoryListModel;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Turns one push payload into at most one event posted through EventBus.getDefault().post(...), chosen by its
 * opera_type or push_type.
 */
public class PushNotificationHandler {
    public static final String TAG = "b";

    /**
     * Requires notification to hold both opera_type and push_type, because both are read before
     * any branch is chosen; context is used only when a live-class start posts
     * EnterClassLiveEvent.
     */
    public static void handlePushMessage(Context context, String notification) {
        try {
            JSONObject json = JsonUtils.toJsonObject(notification);
            String operaType = json.getString("opera_type");
            // Example: a payload of {"opera_type":"gift"} with no push_type throws here, so even
            // the gift branch is never reached.
            String pushType = json.getString("push_type");

            if ("note".equals(operaType) || "notecomment".equals(operaType) ||
                    "like".equals(operaType) || "share".equals(operaType) ||
                    "addNoteComment".equals(operaType) || "addNoteCommentSub".equals(operaType)) {
                // These six note-related operations share the single note tag, so the posted event
                // carries nothing that distinguishes them.
                EventBus.getDefault().post(new PushEvent("note"));
            }

            else if ("gift".equals(operaType)) {
                EventBus.getDefault().post(new PushEvent("gift"));
            }

            else if ("sign".equals(operaType) || "redenvelopes".equals(operaType) ||
                    "recharge".equals(operaType) || "task".equals(operaType) ||
                    "register".equals(operaType) || "login".equals(operaType) ||
                    "watch_recording".equals(operaType) || "chat".equals(operaType) ||
                    "live_broadcast".equals(operaType) || "live_connection".equals(operaType) ||
                    "video_connection".equals(operaType) || "video_broadcast".equals(operaType)) {
                // Twelve different opera_type values collapse into this one CatCoinDetailList tag.
                EventBus.getDefault().post(new PushEvent("CatCoinDetailList"));
            }

            else if ("account".equals(pushType)) {
                EventBus.getDefault().post(new PushEvent("account"));
            }

            else if ("study_card".equals(pushType)) {
                EventBus.getDefault().post(new PushEvent("study_card"));
            } else if ("member".equals(pushType)) {
                EventBus.getDefault().post(new PushEvent("member"));
            } else if ("realNameAuthentication".equals(operaType) || "abroadAuthentication".equals(operaType) ||
                    "mechanismAuthentication".equals(operaType) || "masterAppointmentAuthentication".equals(operaType) ||
                    "masterAuthentication".equals(operaType)) {
                    // Five authentication operations share one tag; mechanisMasterAuth is handled
                    // separately just below.
                    EventBus.getDefault().post(new PushEvent("Authentication"));

            }

            else if ("mechanisMasterAuth".equals(operaType)) {
                    EventBus.getDefault().post(new PushEvent("mechanisMasterAuth"));
            }

            else if ("curriculum_appointment".equals(operaType)) {
                    EventBus.getDefault().post(new PushEvent("curriculum_appointment"));
            }

            else if ("curriculum_Cancel_Respond".equals(operaType) || "curriculum_Cancel_Respond_agree".equals(operaType)
                    || "curriculum_Cancel_Respond_disagree".equals(operaType)) {
                // view_type is required only in the view_type branches; if it is absent, getString
                // throws and nothing is posted, and any value other than master selects the user
                // tag.
                String viewType = json.getString("view_type");
                if ("master".equals(viewType)) {
                    EventBus.getDefault().post(new PushEvent("curriculum_Cancel_Respond_master"));
                } else {
                    EventBus.getDefault().post(new PushEvent("curriculum_Cancel_Respond_user"));
                }
            }

                else if ("curriculumUpdateRespond".equals(operaType) || "curriculum_Update_Respond_agree".equals(operaType)
                        || "curriculum_Update_Respond_disagree".equals(operaType)) {
                    // Update responses reuse the cancel-response tags, so subscribers receive the
                    // same tag for both kinds.
                    String viewType = json.getString("view_type");
                    if ("master".equals(viewType)) {
                        EventBus.getDefault().post(new PushEvent("curriculum_Cancel_Respond_master"));
                    } else {
                        EventBus.getDefault().post(new PushEvent("curriculum_Cancel_Respond_user"));
                    }
                }

            else if ("applyCurriculumCancel".equals(operaType) || "apply_appointment_Cancel".equals(operaType)) {
                // Cancel applications follow the same view_type rule and map to the same
                // cancel-response tags.
                String viewType = json.getString("view_type");
                if ("master".equals(viewType)) {
                    EventBus.getDefault().post(new PushEvent("curriculum_Cancel_Respond_master"));
                } else {
                    EventBus.getDefault().post(new PushEvent("curriculum_Cancel_Respond_user"));
                }
            }

            else if ("curriculum_insert_Respond_agree".equals(operaType)) {
                // A single agreed insert response also maps to the cancel-response tags by
                // view_type.
                String viewType = json.getString("view_type");
                if ("master".equals(viewType)) {
                    EventBus.getDefault().post(new PushEvent("curriculum_Cancel_Respond_master"));
                } else {
                    EventBus.getDefault().post(new PushEvent("curriculum_Cancel_Respond_user"));
                }
            }

            else if ("teacher_class_notice".equals(operaType)) {
                // Teacher and student notices map identically: master gets curriculum_appointment
                // and any other view_type gets study_card, the same tags the push_type branches
                // post.
                String viewType = json.getString("view_type");
                if ("master".equals(viewType)) {
                    EventBus.getDefault().post(new PushEvent("curriculum_appointment"));
                } else {
                    EventBus.getDefault().post(new PushEvent("study_card"));

                }
            }

            else if ("student_class_notice".equals(operaType)) {
                String viewType = json.getString("view_type");
                if ("master".equals(viewType)) {
                    EventBus.getDefault().post(new PushEvent("curriculum_appointment"));
                } else {
                    EventBus.getDefault().post(new PushEvent("study_card"));

                }
            } else if ("live_class_statr_notice".equals(operaType) || "live_class_start".equals(operaType)) {
                // The map value is read as text and parsed again as its own JSON object, whose id
                // string is passed with context in the event.
                JSONObject omsgJSONObject = JsonUtils.toJsonObject(json.getString("map"));
                String id = omsgJSONObject.getString("id");
                EventBus.getDefault().post(new EnterClassLiveEvent(context, id));
            } else if ("class".equals(operaType)) {
                // content holds JSON text that JsonUtils.fromJson turns into a ClassUserInfo for
                // the event.
                ClassUserInfo classUserInfo = (ClassUserInfo) JsonUtils.fromJson(json.getString("content"), ClassUserInfo.class);
                EventBus.getDefault().post(new EnterSingleClassEvent(classUserInfo));
            } else if ("course_evaluation".equals(operaType) || "single_class_close".equals(operaType)) {
                // getInt throws JSONException when type_id is missing or not numeric; the int is
                // boxed into an Integer for the event.
                Integer type_id = json.getInt("type_id");
                EventBus.getDefault().post(new EnterLiveClassCommentEvent(type_id));
            }

        } catch (JSONException e) {
            // The failure is only printed; no event is posted and the caller is not told.
            e.printStackTrace();
        }
    }

    /**
     * Branches on the entry's type and then its opera_type, but every case just breaks, so the
     * method has no effect and returns nothing; types other than system, event, dynamic or auth
     * skip every switch.
     */
    public static void validateHistoryEntry(PushHistoryListModel.PushHistoryEntity e) {
        String operaType = e.getOpera_type();
        String type = e.getType();

        if ("system".equals(type)) {
            // A switch on a String throws NullPointerException when the value is null, so an entry
            // of one of these four types with a null opera_type fails here.
            switch (e.getOpera_type()) {
                case "pay":
                    break;
                case "realNameAuthentication":
                case "abroadAuthentication":
                case "mechanismAuthentication":
                case "masterAppointmentAuthentication":
                case "masterAuthentication":
                case "mechanisMasterAuth":

                    break;
            }
        } else if ("event".equals(type)) {
            switch (e.getOpera_type()) {
                case "gift":
                    break;
                case "sign":
                case "redenvelopes":
                case "recharge":
                case "task":
                case "register":
                case "login":
                case "watch_recording":
                case "chat":
                case "live_broadcast":
                case "live_connection":
                case "video_connection":
                case "video_broadcast":
                    break;
                case "class":
                    break;
            }
        } else if ("dynamic".equals(type)) {
            switch (e.getOpera_type()) {
                case "gift":
                case "addNoteComment":
                    break;
            }
        } else if ("auth".equals(type)) {
            switch (e.getOpera_type()) {
                case "curriculumAppointment":
                case "curriculumUpdateRespond":
                case "curriculumCancelRespond":
                case "classnotice":
                    break;
            }
        }
    }
}
