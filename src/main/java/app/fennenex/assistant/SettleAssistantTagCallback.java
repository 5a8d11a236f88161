/*
 * Adds picked picture paths to the settle screen's relevant-information list, skipping duplicates,
 * and redraws the identity icons after each addition. A list of strings is handled one string at a
 * time through consumeString.
 */
package app.fennenex.assistant;

import app.photo.picker.StringOrListHandler;

import com.jaltelin.qmore.module.me.activity.fennenex.SettleAssistantTeacherActivity;

import java.util.List;

/**
 * Receives the pictures picked (the multi-picture pick answers with a list) and adds each to the
 * relevant-information list.
 */
public class SettleAssistantTagCallback extends StringOrListHandler {
    public final SettleAssistantTeacherActivity activity;

    public SettleAssistantTagCallback(SettleAssistantTeacherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void consumeStrings(List<String> strings) {
        // Each item goes through consumeString, so loading is closed once per picture.
        for (String string : strings) {
            consumeString(string);
        }
    }

    @Override
    public void consumeString(String string) {
        // Loading is closed before the checks, so a skipped or duplicate picture still ends it.
        activity.closeLoading();
        // A null list means nothing is added. The contains check keeps each path at most once, so
        // picking the same picture twice adds it once.
        if (SettleAssistantTeacherActivity.getRelevantInformationList(activity) != null
                && !SettleAssistantTeacherActivity
                .getRelevantInformationList(activity).contains(string)) {
            SettleAssistantTeacherActivity.getRelevantInformationList(activity).add(string);
            // The icons are redrawn from the whole list after every addition.
            SettleAssistantTeacherActivity
                    .showIdentifyIcons(activity,SettleAssistantTeacherActivity
                            .getRelevantInformationList(activity));
        }
    }
}
