package app.classroom.ui.title;

import android.content.Context;

import com.jaltelin.qmore.R;

/**
 * Turns a stored class title "Topic/&lt;key&gt;" or "Scene/&lt;key&gt;" (the label path the topic
 * picker writes) into its two display parts: the category name and the topic. The parts are ready
 * once constructed; callers read them under several field names.
 */
public class TitleSplitter {
    public final Context context;
    public final String[] parts;

    /** The category name ("Topic" or "Scene" in the app's language). */
    public String first;
    public String firstPart;
    public String firstTitle;
    public String left;
    public String category;
    public String type;
    public String typeName;

    /** The topic. */
    public String second;
    public String secondPart;
    public String secondTitle;
    public String lastPart;
    public String right;
    public String title;
    public String label;
    public String topicName;
    public String content;

    public TitleSplitter(Context context, String[] parts) {
        this.context = context;
        this.parts = parts;
        String category = parts != null && parts.length > 0 ? parts[0] : "";
        String topic = parts != null && parts.length > 1 ? parts[1] : "";
        if ("Topic".equalsIgnoreCase(category) || "topic_exchange".equals(category)) {
            category = context.getResources().getString(R.string.topic_exchange);
        } else if ("Scene".equalsIgnoreCase(category)) {
            category = context.getResources().getString(R.string.scene);
        }
        this.first = this.firstPart = this.firstTitle = this.left = this.category = this.type = this.typeName = category;
        this.second = this.secondPart = this.secondTitle = this.lastPart = this.right = this.title = this.label
                = this.topicName = this.content = topic;
    }

    /** The parts are worked out by the constructor; kept for the callers that ask again. */
    public TitleSplitter split() {
        return this;
    }

    public TitleSplitter parse() {
        return this;
    }

    public TitleSplitter resolve() {
        return this;
    }
}
