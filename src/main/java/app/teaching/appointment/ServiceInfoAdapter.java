/*
 * Renders a fixed sequence of service fields, where the row position chooses the title string.
 * Rows 0 to 8 each map to one string resource. Positions 2 and 7 hold slash-separated codes
 * translated through AgeGradeDictionary. The other rows show the raw string. Any later position
 * shows an empty title and empty content.
 */
package app.teaching.appointment;

import android.content.Context;

import com.jaltelin.qmore.R;

import java.util.Arrays;
import java.util.List;

import app.adapter.BaseViewHolder;
import app.base.adapter.BaseRecyclerAdapter;
import app.base.util.AppSettings;
import app.classroom.ui.AgeGradeDictionary;

public class ServiceInfoAdapter extends BaseRecyclerAdapter<String> {
    public ServiceInfoAdapter(int layoutId, Context context, List<String> datas) {
        super(layoutId, context, datas);
    }

    @Override
    public void covert(BaseViewHolder holder, String bean, int position) {
        String title;
        // Starts empty so the default branch shows no content.
        String content = "";

        switch (position) {
            case 0:
                title = context.getResources().getString(R.string.Service_type);
                content = bean;
                break;
            case 1:
                title = context.getResources().getString(R.string.Service_Area);
                content = bean;
                break;
            case 2:
                title = context.getResources().getString(R.string.Service_group);
                // bean must be non-null here. For example, bean "a/b/x" with values [a, b] gives
                // "a/b" outside Chinese mode, or the labels at indexes 0 and 1 in Chinese mode.
                // The unknown code x is dropped.
                String[] split = bean.split("/");
                List<String> list = Arrays.asList(split);
                String[] ageGrage_values = AgeGradeDictionary.getInstance().ageGroupValues;
                String[] ageGradeLabels = AgeGradeDictionary.getInstance().ageGroupLabels;

                StringBuilder sb = new StringBuilder();
                if (list != null && list.size() > 0) {
                    for (int i = 0; i < list.size(); i++) {
                        String temp = list.get(i);
                        int groupIndex = -1;// 组别名的下标(和组别值的下标对应)
                        // A null values array leaves every code unmatched, so the content ends
                        // empty.
                        if (ageGrage_values != null) {
                            for (int j = 0; j < ageGrage_values.length; j++) {
                                // Only the first matching index is used. Entries in the values
                                // array must be non-null, since equals is called on them.
                                if (ageGrage_values[j].equals(temp)) {
                                    groupIndex = j;
                                    break;
                                }
                            }
                        }
                        // Unmatched codes are skipped and add no separator.
                        if (groupIndex == -1) {

                        } else {
                            // The separator goes before a value when the output already holds one.
                            if (sb.length() > 0) {
                                sb.append("/");
                            }
                            // Labels and values share indexes, so the labels array must be at
                            // least as long as the values array.
                            if (AppSettings.getInstance().isChinese()) {
                                sb.append(ageGradeLabels[groupIndex]);
                            } else {
                                sb.append(ageGrage_values[groupIndex]);
                            }
                        }
                    }
                }
                content = sb.toString();
                break;
            case 3:
                title = context.getResources().getString(R.string.Online_charging_standard);
                content = bean;
                break;
            case 4:
                title = context.getResources().getString(R.string.Offline_charging_standard);
                content = bean;
                break;
            case 5:
                title = context.getResources().getString(R.string.Initial_sales);
                content = bean;
                break;
            case 6:
                title = context.getResources().getString(R.string.Service_duration);
                content = bean;
                break;
            case 7:
                title = context.getResources().getString(R.string.Language_level);

                // Same scheme as the age groups, using the language level values and labels. bean
                // must be non-null here as well.
                String[] levelParts = bean.split("/");
                List<String> levelList = Arrays.asList(levelParts);
                String[] levelValues = AgeGradeDictionary.getInstance().languageLevelValues;
                String[] levelLabels = AgeGradeDictionary.getInstance().getLanguageLabels();

                StringBuilder levelText = new StringBuilder();
                if (levelList != null && levelList.size() > 0) {
                    for (int i = 0; i < levelList.size(); i++) {
                        String temp = levelList.get(i);
                        int levelIndex = -1;// 等级名的下标(和等级值的下标对应)
                        if (levelValues != null) {
                            for (int j = 0; j < levelValues.length; j++) {
                                if (levelValues[j].equals(temp)) {
                                    levelIndex = j;
                                    break;
                                }
                            }
                        }
                        if (levelIndex == -1) {

                        } else {
                            // The separator goes only between matched levels, never first.
                            if (levelText.length() > 0) {
                                levelText.append("/");
                            }
                            if (AppSettings.getInstance().isChinese()) {
                                levelText.append(levelLabels[levelIndex]);
                            } else {
                                levelText.append(levelValues[levelIndex]);
                            }
                        }
                    }
                }
                content = levelText.toString();
                break;
            case 8:
                title = context.getResources().getString(R.string.Maximum_number_of_students);
                content = bean;
                break;
            // Positions past 8 keep the initial empty content.
            default:
                title = "";
                break;
        }
        holder.setText2(R.id.item_private_education_basicinfo_tv_title, title);
        holder.setText2(R.id.item_private_education_basicinfo_tv_content, content);
    }
}
