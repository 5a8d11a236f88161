package app.classroom.ui;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.util.AppSettings;
import app.base.util.JsonUtils;
import app.classroom.ui.title.TitleSplitter;

/**
 * The app's dictionaries: the codes the backend stores (age grades, language levels, teacher
 * types, identities, educations, topics, scenes...) and, at the same index, the names shown for
 * them in the app's language. The code-to-name lookups of the screens index these parallel arrays,
 * so each pair keeps one order and one length. Screens read the arrays under several field names;
 * each name of a group holds the same array. {@link #getInstance()} answers in the language set at
 * the time of the call.
 */
public class AgeGradeDictionary {

    // Age grades (the crowd a class or a group is for).
    public static final String[] AGE_GRADE_CODES = {"Childhood", "Teenagers", "University Student", "Adult"};
    public static final String[] AGE_GRADES_ZH = {"少儿", "青少年", "大学生", "成人"};
    public static final String[] AGE_GRADES_EN = {"Childhood", "Teenagers", "University Student", "Adult"};

    // Language levels.
    public static final String[] LEVEL_CODES = {"Beginner", "Elementary", "Intermediate", "Advanced"};
    public static final String[] LEVELS_ZH = {"入门", "初级", "中级", "高级"};
    public static final String[] LEVELS_EN = {"Beginner", "Elementary", "Intermediate", "Advanced"};

    // Teacher types (master info types); 1 to 3 are the assistant types.
    public static final String[] TYPE_CODES = {"live_lecturer", "major", "cross_border", "mother_tongue", "private_education"};
    public static final String[] TYPES_ZH = {"直播讲师", "专业助教", "跨境助教", "母语助教", "私教"};
    public static final String[] TYPES_EN = {"Live lecturer", "Major assistant", "Cross-border assistant", "Mother-tongue assistant", "Private tutor"};
    public static final String[] ASSISTANT_MONTH_MONEYS = {"", "299/月", "199/月", "99/月"};

    // Identities of a person.
    public static final String[] IDENTITY_CODES = {"student", "overseas_student", "overseas_chinese", "ethnic_chinese", "overseas_staff", "overseas_merchant", "overseas_nationality"};
    public static final String[] IDENTITIES_ZH = {"学生", "留学生", "华侨", "华人", "海外职员", "海外商人", "外籍人士"};
    public static final String[] IDENTITIES_EN = {"Student", "Overseas student", "Overseas Chinese", "Ethnic Chinese", "Overseas staff", "Overseas merchant", "Foreign national"};

    // Educations.
    public static final String[] EDUCATION_CODES = {"junior_college", "undergraduate", "master", "doctor"};
    public static final String[] EDUCATIONS_ZH = {"大专", "本科", "硕士", "博士"};
    public static final String[] EDUCATIONS_EN = {"Junior college", "Undergraduate", "Master", "Doctor"};

    // Sexes, in the order of their codes 1 (male) and 0 (female) as pickers list them.
    public static final String[] SEXES_ZH = {"男", "女"};
    public static final String[] SEXES_EN = {"Male", "Female"};

    // Service types of a private tutor: code "1" online, "2" face to face.
    public static final String[] SERVICE_TYPE_CODES = {"1", "2"};
    public static final String[] SERVICE_TYPES_ZH = {"线上", "当面"};
    public static final String[] SERVICE_TYPES_EN = {"Online", "Face to face"};

    // The numbers of students a live class can link the microphone with.
    public static final String[] LINK_MIC_NUMS = {"1", "2", "3", "4", "5", "6"};

    // Topics ("Topic/<code>") and scenes ("Scene/<code>") of classes and groups.
    public static final String[] TOPIC_CODES = {"Travel", "Food", "Culture", "Sports", "Music", "Movies", "Business", "Daily life"};
    public static final String[] TOPICS_ZH = {"旅行", "美食", "文化", "运动", "音乐", "电影", "商务", "日常生活"};
    public static final String[] TOPICS_EN = {"Travel", "Food", "Culture", "Sports", "Music", "Movies", "Business", "Daily life"};
    public static final String[] SCENE_CODES = {"Airport", "Hotel", "Restaurant", "Shopping", "Hospital", "Office", "School", "Bank"};
    public static final String[] SCENES_ZH = {"机场", "酒店", "餐厅", "购物", "医院", "办公室", "学校", "银行"};
    public static final String[] SCENES_EN = {"Airport", "Hotel", "Restaurant", "Shopping", "Hospital", "Office", "School", "Bank"};

    // Categories of a chat group: page type 0 is a video class room, any other a basic room.
    public static final String[] VIDEO_ROOM_TAGS = {"live_video_classroom", "voice_live_classroom"};
    public static final String[] BASIC_ROOM_TAGS = {"ordinary_speech", "voice_chat", "realtime_video", "recreation_live", "life_live"};

    // What an assistant does, and what each assistant type needs to settle.
    public static final String[] POSITION_DETAILS_ZH = {"陪练口语", "答疑解惑", "跟踪学习进度"};
    public static final String[] POSITION_DETAILS_EN = {"Speaking practice", "Answering questions", "Following study progress"};
    public static final String[][] SETTLE_DETAILS_ZH = {{"专业相关学历", "教学经验"}, {"海外生活经历", "双语能力"}, {"母语为所教语言", "普通话交流"}};
    public static final String[][] SETTLE_DETAILS_EN = {{"A degree in the field", "Teaching experience"}, {"Life abroad", "Bilingual"}, {"Native speaker", "Speaks Chinese"}};

    public final boolean chinese;

    // Age grades: codes, then the names in the app's language.
    public final String[] ageGradeKeys = AGE_GRADE_CODES;
    public final String[] ageKeys = AGE_GRADE_CODES;
    public final String[] keys = AGE_GRADE_CODES;
    public final String[] ageGradeCodes = AGE_GRADE_CODES;
    public final String[] gradeCodes = AGE_GRADE_CODES;
    public final String[] crowdValues = AGE_GRADE_CODES;
    public final String[] ageGroupValues = AGE_GRADE_CODES;
    public final String[] ageGrades = AGE_GRADE_CODES;
    public final String[] enNames = AGE_GRADE_CODES;
    public final String[] chineseAgeGrades = AGE_GRADES_ZH;
    public final String[] englishAgeGrades = AGE_GRADES_EN;
    public final String[] defaultAgeGrades = AGE_GRADES_EN;
    public final String[] ageGradeValues;
    public final String[] ageGradeNames;
    public final String[] ageNames;
    public final String[] names;
    public final String[] crowdNames;
    public final String[] ageGroupLabels;
    public final String[] localizedAgeGrades;

    // Language levels.
    public final String[] levelKeys = LEVEL_CODES;
    public final String[] levelCodes = LEVEL_CODES;
    public final String[] levelValues = LEVEL_CODES;
    public final String[] languageLevelCodes = LEVEL_CODES;
    public final String[] languageLevelValues = LEVEL_CODES;
    public final String[] languageLevels = LEVEL_CODES;
    public final String[] languages = LEVEL_CODES;
    public final String[] levelNames;

    // Teacher types.
    public final String[] types = TYPE_CODES;
    public final String[] identityTypes = TYPE_CODES;
    public final String[] typeCodes = TYPE_CODES;
    public final String[] assistantTypes = TYPE_CODES;
    public final String[] assistantTypeCodes = TYPE_CODES;
    public final String[] chineseTypes = TYPES_ZH;
    public final String[] typeNames;
    public final String[] localizedTypes;
    public final String[] assistantMonthMoneys = ASSISTANT_MONTH_MONEYS;
    // A mechanism's new teacher form picks its teacher's identities: the kinds.
    public final String[] identityCodes = TYPE_CODES;

    // Identities.
    public final String[] identityValues = IDENTITY_CODES;
    public final String[] identities = IDENTITY_CODES;
    public final String[] localizedIdentities;

    // Educations.
    public final String[] educationValues = EDUCATION_CODES;
    public final String[] educations = EDUCATION_CODES;
    public final String[] localizedEducations;

    // Link-mic numbers.
    public final String[] linkMicNums = LINK_MIC_NUMS;
    public final String[] lianMaiNums = LINK_MIC_NUMS;
    public final String[] lianMaiNumbers = LINK_MIC_NUMS;
    public final String[] lianMaiOptions = LINK_MIC_NUMS;

    // Topics and scenes: the codes that follow "Topic/" and "Scene/".
    public final String[] topicKeys = TOPIC_CODES;
    public final String[] topicPaths = TOPIC_CODES;
    public final String[] topicIds = TOPIC_CODES;
    public final String[] topicCodes = TOPIC_CODES;
    public final String[] topics = TOPIC_CODES;
    public final String[] sceneKeys = SCENE_CODES;
    public final String[] scenePaths = SCENE_CODES;
    public final String[] sceneIds = SCENE_CODES;
    public final String[] sceneCodes = SCENE_CODES;
    public final String[] scenes = SCENE_CODES;

    // Note categories are topics.
    public final String[] classifyKeys = TOPIC_CODES;

    public AgeGradeDictionary(boolean chinese) {
        this.chinese = chinese;
        String[] ageGradeLabels = chinese ? AGE_GRADES_ZH : AGE_GRADES_EN;
        ageGradeValues = ageGradeNames = ageNames = names = crowdNames = ageGroupLabels = localizedAgeGrades = ageGradeLabels;
        levelNames = chinese ? LEVELS_ZH : LEVELS_EN;
        typeNames = localizedTypes = chinese ? TYPES_ZH : TYPES_EN;
        localizedIdentities = chinese ? IDENTITIES_ZH : IDENTITIES_EN;
        localizedEducations = chinese ? EDUCATIONS_ZH : EDUCATIONS_EN;
    }

    /** The dictionary in the app's language at the time of the call. */
    public static AgeGradeDictionary getInstance() {
        return new AgeGradeDictionary(AppSettings.getInstance().isChinese());
    }

    public String[] pick(String[] zh, String[] en) {
        return chinese ? zh : en;
    }

    /** The position of a code in a dictionary, or -1. */
    public static int indexOf(String[] codes, String code) {
        return code == null ? -1 : Arrays.asList(codes).indexOf(code);
    }

    // Language levels.
    public String[] getLevelNames() {
        return levelNames;
    }

    public String[] levelNames() {
        return levelNames;
    }

    public String[] getLanguageLevelNames() {
        return levelNames;
    }

    public String[] getLanguageLabels() {
        return levelNames;
    }

    public String[] getGradeNames() {
        return levelNames;
    }

    public String[] getValues() {
        return levelNames;
    }

    // Age grades as service groups.
    public String[] getServiceGroups() {
        return localizedAgeGrades;
    }

    public String[] getServiceGroupNames() {
        return localizedAgeGrades;
    }

    // Teacher types.
    public String[] getAssistantTitles() {
        return pick(TYPES_ZH, TYPES_EN);
    }

    public String[] getTypeNames() {
        return pick(TYPES_ZH, TYPES_EN);
    }

    public String[] getAssistantTypeLabels() {
        return pick(TYPES_ZH, TYPES_EN);
    }

    /** The kinds a mechanism's new teacher can be, at the index of identityCodes. */
    public String[] getIdentities() {
        return getTypeNames();
    }

    public List<String> getPositionDetails() {
        return Arrays.asList(pick(POSITION_DETAILS_ZH, POSITION_DETAILS_EN));
    }

    /** What the assistant type of tab {@code index} (0 to 2) needs to settle. */
    public List<String> getSettleDetails(int index) {
        String[][] details = chinese ? SETTLE_DETAILS_ZH : SETTLE_DETAILS_EN;
        return index >= 0 && index < details.length ? Arrays.asList(details[index]) : new ArrayList<>();
    }

    // Identities.
    public String[] getNames() {
        return pick(IDENTITIES_ZH, IDENTITIES_EN);
    }

    public String[] getIdentityOptions() {
        return getNames();
    }

    /** The name of an identity code; an unknown code is shown as it is. */
    public String getIdentityLabel(String code) {
        return label(IDENTITY_CODES, getNames(), code);
    }

    // Educations.
    public String[] getEducationOptions() {
        return pick(EDUCATIONS_ZH, EDUCATIONS_EN);
    }

    public String getEducationLabel(String code) {
        return label(EDUCATION_CODES, getEducationOptions(), code);
    }

    // Sexes.
    public String[] getSexes() {
        return pick(SEXES_ZH, SEXES_EN);
    }

    public String[] getSexOptions() {
        return getSexes();
    }

    public String[] getSexNames() {
        return getSexes();
    }

    // Service types.
    public String[] getServiceTypes() {
        return pick(SERVICE_TYPES_ZH, SERVICE_TYPES_EN);
    }

    // Topics.
    public String[] getTopicNames() {
        return pick(TOPICS_ZH, TOPICS_EN);
    }

    public String[] topicNames() {
        return getTopicNames();
    }

    public String[] getTopicLabels() {
        return getTopicNames();
    }

    public String[] getExchangeTopicNames() {
        return getTopicNames();
    }

    public int getTopicIndex(String code) {
        return indexOf(TOPIC_CODES, code);
    }

    public int indexOfTopic(String code) {
        return getTopicIndex(code);
    }

    public int topicIndex(String code) {
        return getTopicIndex(code);
    }

    public int getExchangeTopicIndex(String code) {
        return getTopicIndex(code);
    }

    // Scenes.
    public String[] getSceneNames() {
        return pick(SCENES_ZH, SCENES_EN);
    }

    public String[] sceneNames() {
        return getSceneNames();
    }

    public String[] getSceneLabels() {
        return getSceneNames();
    }

    public String[] getSceneTopicNames() {
        return getSceneNames();
    }

    public int getSceneIndex(String code) {
        return indexOf(SCENE_CODES, code);
    }

    public int indexOfScene(String code) {
        return getSceneIndex(code);
    }

    public int sceneIndex(String code) {
        return getSceneIndex(code);
    }

    public int getSceneTopicIndex(String code) {
        return getSceneIndex(code);
    }

    /** A "Topic/&lt;code&gt;" or "Scene/&lt;code&gt;" title split into its two parts. */
    public TitleSplitter parseTitle(Context context, String[] parts) {
        return new TitleSplitter(context, parts);
    }

    // Note categories.
    public String getClassifyName(int index) {
        return index >= 0 && index < TOPIC_CODES.length ? getTopicNames()[index] : "";
    }

    // Chat group categories.
    public String[] getTags(int pageType) {
        return pageType == 0 ? VIDEO_ROOM_TAGS : BASIC_ROOM_TAGS;
    }

    // Web pages: the Chinese page, or the other one.
    public String pickByLanguage(String chineseUrl, String otherUrl) {
        return chinese ? chineseUrl : otherUrl;
    }

    public String select(String chineseUrl, String otherUrl) {
        return pickByLanguage(chineseUrl, otherUrl);
    }

    public String selectUrl(String chineseUrl, String otherUrl) {
        return pickByLanguage(chineseUrl, otherUrl);
    }

    public String getValue(String chineseUrl, String otherUrl) {
        return pickByLanguage(chineseUrl, otherUrl);
    }

    public String getUrl(String chineseUrl, String otherUrl) {
        return pickByLanguage(chineseUrl, otherUrl);
    }

    /** The page for a scanned code: the page address with the code as its id. */
    public String buildUrl(String pageUrl, String code) {
        return pageUrl + (pageUrl.contains("?") ? "&" : "?") + "id=" + Uri.encode(code);
    }

    /** Language codes joined by {@code separator} ("en/zh") as their names, joined the same way. */
    public String getLanguageLabels(Context context, String codes, String separator) {
        if (TextUtils.isEmpty(codes)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String code : codes.split(separator)) {
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(chinese ? JsonUtils.translate(context, code) : code);
        }
        return sb.toString();
    }

    public String format(Context context, String codes, String separator) {
        return getLanguageLabels(context, codes, separator);
    }

    public static String label(String[] codes, String[] labels, String code) {
        int index = indexOf(codes, code);
        return index == -1 ? (code == null ? "" : code) : labels[index];
    }

    /** The codes of the teacher types (the same as types), in the order of getTypeNames. */
    public final String[] typeKeys = TYPE_CODES;
    // Ways of teaching: online, face to face.
    public String[] getServiceTypeNames() {
        return pick(SERVICE_TYPES_ZH, SERVICE_TYPES_EN);
    }

    // Teacher type names in each language (the study-card screen picks one by the app's language).
    public final String[] typeNamesZh = TYPES_ZH;
    public final String[] typeNamesEn = TYPES_EN;

    /** Age grade codes joined by {@code separator} ("Childhood/Adult") as their names, joined the same way. */
    public String getServiceGroupLabels(String codes, String separator) {
        return labels(ageGradeKeys, localizedAgeGrades, codes, separator);
    }

    /** Language level codes joined by {@code separator} as their names, joined the same way. */
    public String getLevelLabels(String codes, String separator) {
        return labels(levelKeys, levelNames, codes, separator);
    }

    public static String labels(String[] codes, String[] names, String joined, String separator) {
        if (TextUtils.isEmpty(joined)) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (String code : joined.split(java.util.regex.Pattern.quote(separator))) {
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(label(codes, names, code));
        }
        return sb.toString();
    }
}
