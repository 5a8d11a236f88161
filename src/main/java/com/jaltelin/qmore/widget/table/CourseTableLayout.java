/*
 * Builds a weekly timetable out of nested LinearLayouts. A header row holds the month, a week
 * selector and a label, then one row per day holds the day's date, an optional arrangement cell
 * and a grid of course cells. Each buildTable call first recomputes dateMap from the base date
 * (dateText or today) and weekIndex, then removes every child view and recreates the whole table,
 * so a changed field shows only after a rebuild. Cell content comes from cellData, one list per
 * day index, drawn by the CellRenderer. Header and arrangement clicks pass this layout to listener
 * classes, which reach its state through the public static helpers.
 */
package com.jaltelin.qmore.widget.table;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import ui.display.DisplayUtil;

import app.ui.coursetable.CellClickListener;
import app.ui.coursetable.PickerClickListener;
import app.ui.coursetable.YearPickClickListener;
import app.base.util.DateUtils;
import app.base.util.AppSettings;

import com.jaltelin.qmore.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Describe：课程表自定义控件。
 */
public class CourseTableLayout<T> extends LinearLayout {
    /**
     * Course items per day, keyed by the same 0-based day index as the table rows and dateMap; a
     * null map or a missing or empty list leaves that day's grid one blank sub-row high.
     */
    public Map<Integer, List<T>> cellData;
    public Context context;
    /**
     * Both counts are read from the styled attributes with -1 as the default; buildTable throws
     * IllegalArgumentException unless both are positive.
     */
    public int rowCount;
    public int columnCount;

    public CellRenderer renderer;
    /**
     * Only stored and handed out through getSelectListener and getListener; nothing in this class
     * calls it.
     */
    public SelectListener listener;

    /**
     * When null or empty, the arrangement column is left out: rows get two columns instead of
     * three, and one more column goes to course cells.
     */
    public String arrangeName;//排班名称
    /**
     * Base date in yyyy-MM-dd; when empty, getDateStr falls back to today, and setYearMonth fills
     * it with the first day of a picked month.
     */
    public String dateText;
    public int cellHeight; //cell高度
    public int cellWidth; //cell宽度
    public TextView headerView;
    public TextView weekSelectorView;
    public TextView curriculumView;
    /**
     * Scratch value for buildTable: while cellData is non-empty it is set per day row to that
     * day's list, possibly null, and read while filling that row's grid.
     */
    public List<T> currentCells = new ArrayList<>();
    /**
     * Last date written by getDateMap; its fill loops chain on it to step one day at a time.
     */
    public String currentDate;
    /**
     * Keys 0 to 6, filled by getDateMap; the map is only cleared and never replaced, so the dates
     * alias further down always sees the same contents.
     */
    public Map<Integer, String> dateMap = new HashMap<>();//存储一日一日的日期
    public String[] dayNames = {"", "", "", "", "", "", ""};
    public String[] dayNames_en = {"", "", "", "", "", "", ""};
    public String[] periodNames = {"", "", "", "", ""};
    public String[] periodNames_en = {"The First Week","Second weeks","","The Fourth Week","The Fifth Week"};
    /**
     * Selected week; the constructor clamps it to 0..6, and buildTable narrows it to the
     * periodNames range 0..4 and writes that value back.
     */
    public int weekIndex = 0;

    public Map<Integer, String> getDates() {
        return dateMap;
    }

    /**
     * The base date's weekday becomes a slot (getWeek's 0 goes to 6, other values drop by 1), and
     * the base date is shifted by (weekIndex minus its own week index) times 7 days. Two loops
     * then walk from that slot forward to 6 and backward to 0. Example: base day a Wednesday
     * (getWeek 3, slot 2), weekIndex 3, base week index 1: slot 2 gets base + 14 days, slots 3 to
     * 6 the next four days, slots 1 and 0 the two days before.
     */
    private void getDateMap(){
        dateMap.clear();//清空
        int towWeek = getWeek();
        if(towWeek == 0){
            towWeek = 6;
        }else {
            towWeek = towWeek -1;
        }
        int juli = DateUtils.getWeekIndex(getDateStr(), "yyyy-MM-dd");
        int mm = weekIndex - juli;
        mm = mm * dayNames.length;
        //今天在后面
        if (towWeek < dayNames.length -1){
            // Runs unless the base is slot 6; when both loops run, the base slot is written twice
            // with the same date.
            for (int i = towWeek; i< dayNames.length; i++){
                if(i == towWeek){
                    currentDate = DateUtils.addDays(getDateStr(), "yyyy-MM-dd", mm);
                    dateMap.put(i,currentDate);
                }else {
                    currentDate = DateUtils.addDays(currentDate, "yyyy-MM-dd", 1);
                    dateMap.put(i,currentDate);
                }
            }
        }
        //今天在前面
        if (towWeek >= 1){
            // Restarts from the shifted base date because the forward loop has moved currentDate;
            // skipped when the base is slot 0.
            for (int i = towWeek; i>=0; i--){
                if(i == towWeek){
                    currentDate = DateUtils.addDays(getDateStr(), "yyyy-MM-dd", mm);
                    dateMap.put(i,currentDate);
                }else {
                    currentDate = DateUtils.minusDays(currentDate, "yyyy-MM-dd", 1);
                    dateMap.put(i,currentDate);
                }
            }
        }
    }

    // 供外部点击监听器访问的辅助方法
    public static SelectListener getSelectListener(CourseTableLayout layout) {
        // These static wrappers give listener classes holding this layout access to its fields and
        // private methods; setting weekIndex or dateText through them does not redraw, so
        // rebuildTable must follow.
        return layout.listener;
    }

    public static Context getLayoutContext(CourseTableLayout layout) {
        return layout.context;
    }

    public static void refreshDateMap(CourseTableLayout layout) {
        layout.getDateMap();
    }

    public static void rebuildTable(CourseTableLayout layout) {
        layout.buildTable();
    }

    public static int setWeekIndex(CourseTableLayout layout, int weekIndex) {
        layout.weekIndex = weekIndex;
        return weekIndex;
    }

    public static String setDateText(CourseTableLayout layout, String dateText) {
        layout.dateText = dateText;
        return dateText;
    }

    public CourseTableLayout(Context context) {
        this(context, null);
    }

    public CourseTableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CourseTableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Styleable indexes 2, 0 and 1 give rows, columns and arrangement name; recycle comes only
        // after all reads.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CourseTableLayoutStyle);
        rowCount = array.getInt(2, -1);
        columnCount = array.getInt(0, -1);
        arrangeName = array.getString(1);
        array.recycle();
        cellHeight = DisplayUtil.dp2px(context, 80);
        int phoneWidth = DisplayUtil.getScreenWidth(context);
        int margin = DisplayUtil.dp2px(context, 1);
        // Screen width split over columnCount cells after reserving a 1dp margin per column, e.g.
        // 1080px wide, 3px margin, 8 columns: (1080 - 24 + 0.5) / 8 = 132.06, truncated to 132.
        cellWidth = (int) ((phoneWidth - margin * columnCount + 0.5f) / columnCount);
        this.setOrientation(VERTICAL);
        this.setBackgroundColor(color(R.color.color_46CECF));
        // Clamped to 0..6 here, by the length of dayNames.
        weekIndex = DateUtils.getCurrentWeekIndex();//第几周
        if(weekIndex < 0){
            weekIndex = 0;
        }
        if(weekIndex >= dayNames.length){
            weekIndex = dayNames.length -1 ;
        }
        dateText = null;
        if (dateMap != null) {
            dateMap.clear();
        }
        // Builds immediately, so a construction without positive row and column attributes throws.
        buildTable();
    }

    private LayoutParams getParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * The 1dp gaps let the accent background of this layout show as grid lines between white
     * cells; applyBottomMargin closes the last row and rightMargin closes the last column.
     */
    public final void applyMargins(LayoutParams params) {
        params.leftMargin = DisplayUtil.dp2px(context, 1);
        params.topMargin = DisplayUtil.dp2px(context, 1);
    }

    public final void applyBottomMargin(LayoutParams params) {
        params.bottomMargin = DisplayUtil.dp2px(context, 1);
    }

    /**
     * Recomputes dateMap, removes all children, adds the header row, then adds one row per day.
     * Views and click listeners from the previous build are dropped, and headerView and the other
     * view fields point at the new instances afterwards.
     */
    public final void buildTable() {
        getDateMap();
        this.removeAllViews();
        LinearLayout mLinearLayout = new LinearLayout(context);
        mLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams headerLinearLayoutParams = getParams();
        headerLinearLayoutParams.height = cellHeight;//设置高度固定高度定好后星期才能对齐
        headerLinearLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        addView(mLinearLayout, headerLinearLayoutParams);
        headerView = new TextView(getContext());
        setHeaderLeftTvStyle(headerView);
        LayoutParams headerParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        headerParams.width = cellWidth;
        headerParams.height = cellHeight;
        applyMargins(headerParams);
        headerParams.height = cellHeight;
        headerParams.width = cellWidth;
        mLinearLayout.addView(headerView, headerParams);
        headerView.setGravity(Gravity.CENTER);
        headerView.setBackgroundColor(color(R.color.white));
        // Replaces the current-month text from setHeaderLeftTvStyle with the month of the base
        // date, so a picked month shows here.
        headerView.setText(DateUtils.convertFormat(getDateStr(),"yyyy-MM-dd","yyyy-MM"));
        headerView.setOnClickListener(new YearPickClickListener(this));
        LinearLayout timeLayout = new LinearLayout(context);
        timeLayout.setOrientation(VERTICAL);
        LayoutParams timeParams = getParams();
        timeParams.height = cellHeight;
        timeParams.width = LayoutParams.MATCH_PARENT;
        mLinearLayout.addView(timeLayout, timeParams);
        LayoutParams timeTvParams = getParams();
        // Height 0 with weight 1 on both header texts splits the header height evenly between the
        // week selector and the label.
        timeTvParams.height = 0;
        timeTvParams.weight = 1;
        timeTvParams.width = LayoutParams.MATCH_PARENT;
        weekSelectorView = new TextView(context);
        // Writes back into the field, so a week set to 6 by a picker ends up as 4 here and in
        // later getDateMap calls.
        if(weekIndex < 0){
            weekIndex = 0;
        }
        if(weekIndex >= periodNames.length){
            weekIndex = periodNames.length -1 ;
        }
        int i = weekIndex;
        if(i < 0){
            i = 0;
        }
        if(i >= periodNames.length){
            i = periodNames.length -1 ;
        }
        String strText;
        if (AppSettings.getInstance().isLocalLanguage()){
            strText = periodNames[i];
        }else {
            strText = periodNames_en[i];
        }
        weekSelectorView.setText(strText);
        weekSelectorView.setTextSize(16);
        weekSelectorView.setGravity(Gravity.CENTER);
        weekSelectorView.setTextColor(color(R.color.color_46CECF));
        weekSelectorView.setBackgroundColor(color(R.color.white));
        applyMargins(timeTvParams);
        //第一天列右间距
        timeTvParams.rightMargin = DisplayUtil.dp2px(context, 1);
        timeLayout.addView(weekSelectorView, timeTvParams);
        weekSelectorView.setOnClickListener(new PickerClickListener(this));
        LayoutParams timeTvParams1 = getParams();
        timeTvParams1.height = 0;
        timeTvParams1.weight = 1;
        timeTvParams1.width = LayoutParams.MATCH_PARENT;
        curriculumView = new TextView(context);
        curriculumView.setText(R.string.Curriculum);
        curriculumView.setTextSize(14);
        curriculumView.setGravity(Gravity.CENTER);
        curriculumView.setTextColor(color(R.color.color_333333));
        curriculumView.setBackgroundColor(color(R.color.white));
        applyMargins(timeTvParams1);
        //星期列右间距
        timeTvParams1.rightMargin = DisplayUtil.dp2px(context, 1);
        timeLayout.addView(curriculumView, timeTvParams1);
        // Checked only after the header views are added; both counts must be positive.
        if (rowCount <= 0 || columnCount <= 0) {
            throw new IllegalArgumentException("please set rowNumber and columnNumber");
        }
        // The course cells take the columns left after the day's and, when named, the arrangement's.
        int cellColumns = columnCount - ((TextUtils.isEmpty(arrangeName)) ? 1 : 2);
        // Each iteration adds one horizontal day row, sized later from how many grid sub-rows that
        // day needs.
        for (int day = 0; day < rowCount; day++) {
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            LayoutParams linearLayoutParams = getParams();
            linearLayoutParams.gravity = Gravity.CENTER_VERTICAL;
            linearLayoutParams.width = LayoutParams.MATCH_PARENT;
            addView(linearLayout, linearLayoutParams);
            //判断一日的数据动态决定行数
            int createRow = 1;
            if (cellData != null && cellData.size() > 0){
                // The day's list is also kept in currentCells for the grid fill below; a null list
                // keeps createRow at 1 and leaves the grid empty.
                currentCells =  cellData.get(day);
                if (currentCells !=null && currentCells.size()>0){
                    // Sub-rows needed are items over cellColumns rounded up: with 4 course
                    // columns, 8 items give 2 and 9 give 3.
                    if (currentCells.size() % cellColumns ==0){
                        createRow = currentCells.size() / cellColumns;
                    }else {
                        createRow = currentCells.size() / cellColumns + 1;
                    }
                }
            }
            // Two columns (day, grid) without an arrangement name and three (day, arrangement,
            // grid) with one; the last index is the course grid.
            for (int column = 0; column < ((TextUtils.isEmpty(arrangeName)) ? 2 : 3); column++) {
                if (column <= ((TextUtils.isEmpty(arrangeName)) ? 0 : 1)) {
                    TextView textView = new TextView(context);
                    if (column == 0) {//星期
                        String dateTemp = dateMap.get(day);
                        String dateLabel = DateUtils.convertFormat(dateTemp,"yyyy-MM-dd","");
                        String dayName;
                        if (AppSettings.getInstance().isLocalLanguage()){
                            dayName = dayNames[day];
                        }else {
                            dayName = dayNames_en[day];
                        }
                        textView.setText(dayName + "" +dateLabel);
                    }
                    else if (column == 1) {//排班
                        if(!TextUtils.isEmpty(arrangeName)){
                            // Compares the row's date with today; a result below 0 marks a past
                            // day, whose cell is disabled and greyed, and a disabled view does not
                            // deliver the click set below.
                            boolean isPast = DateUtils.compareDate(dateMap.get(day), DateUtils.getCurrentDate("yyyy-MM-dd"), "yyyy-MM-dd") < 0;
                            if (isPast){ //以前的日期不可选择
                                textView.setEnabled(false);
                                textView.setTextColor(context.getResources().getColor(R.color.color_999999));
                            }else {
                                textView.setTextColor(color(R.color.color_46CECF));
                            }
                            textView.setText(TextUtils.isEmpty(arrangeName)? "" : arrangeName);
                            textView.setTextSize(14);
                            // The listener gets this layout plus the row and column, so it can
                            // look up the chosen day in dateMap.
                            textView.setOnClickListener(new CellClickListener(this, day, column));
                        }
                    }
                    LayoutParams headerCellLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                    if (column == 0){//星期列
                        headerCellLayoutParams.width = cellWidth;
                    }else if (column == 1){//排班名称列
                        if(!TextUtils.isEmpty(arrangeName)){
                            headerCellLayoutParams.width = cellWidth;
                        }
                    }
                    // Sets the day row's height on the params object it was added with: each
                    // sub-row costs cellHeight plus 1dp, e.g. 2 sub-rows at 80dp give 162dp.
                    linearLayoutParams.height = createRow * cellHeight + createRow * DisplayUtil.dp2px(context, 1);
                    textView.setGravity(Gravity.CENTER);
                    textView.setBackgroundColor(color(R.color.white));
                    applyMargins(headerCellLayoutParams);
                    // Only the last day row gets a bottom margin, closing the table's lower edge.
                    if (day == rowCount - 1) {
                        applyBottomMargin(headerCellLayoutParams);
                    }
                    linearLayout.addView(textView, headerCellLayoutParams);
                } else {
                    LinearLayout linearLayout1 = new LinearLayout(context);//第一排目标 行垂直
                    linearLayout1.setOrientation(LinearLayout.VERTICAL);
                    LayoutParams linearLayout1Params = getParams();
                    linearLayout1Params.gravity = Gravity.CENTER_HORIZONTAL;
                    linearLayout1Params.width = LayoutParams.MATCH_PARENT;
                    // 创建多少行
                    linearLayout1Params.height = createRow * cellHeight + createRow * DisplayUtil.dp2px(context, 1);
                    // 调试日志
                    String dayLog = "" + day;
                    String columnLog = "" + column;
                    String createRowLog = "createRow = " + createRow;
                    for (int g = 0; g < createRow; g++){
                        LinearLayout linearLayout2 = new LinearLayout(context);
                        linearLayout2.setOrientation(LinearLayout.HORIZONTAL);
                        LayoutParams linearLayout2Params = getParams();
                        linearLayout2Params.gravity = Gravity.CENTER_VERTICAL;
                        linearLayout2Params.width = LayoutParams.MATCH_PARENT;
                        linearLayout2Params.height = cellHeight + DisplayUtil.dp2px(context, 2);
                        // Always creates cellColumns cells per sub-row, filled or not, so a partly
                        // used last sub-row is padded with blank white cells.
                        for (int j = 0; j < cellColumns; j++) {
                            LinearLayout detailLayout = new LinearLayout(context);//第一行目标
                            detailLayout.setBackgroundColor(color(R.color.white));
                            if (renderer != null && cellData!=null && cellData.size() > 0) {
                                if(currentCells != null && currentCells.size() > 0){
                                    int arraySize;
                                    if (g == 0){
                                        arraySize = j;
                                    }else {
                                        // Row-major flat index into the day's list: with 4
                                        // columns, sub-row 1, column 2 is item 6; the g == 0
                                        // branch gives the same value j.
                                        arraySize = g * cellColumns + j;
                                    }
                                    // Indexes past the list end stay empty, e.g. 7 items in a 2 by
                                    // 4 grid leave the last cell blank.
                                    if (!(arraySize >= currentCells.size())){
                                        T cellData1 = currentCells.get(arraySize);
                                        // The renderer gets the day as week and the flat index as
                                        // section, and fills detailLayout itself.
                                        renderer.render(day, arraySize, cellData1, detailLayout);
                                    }
                                }
                            }
                            LayoutParams cellItemLayoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                            cellItemLayoutParams.width = cellWidth;
                            detailLayout.setBackgroundColor(getResources().getColor(R.color.white));
                            cellItemLayoutParams.height = LayoutParams.MATCH_PARENT;
                            detailLayout.setGravity(Gravity.CENTER);
                            applyMargins(cellItemLayoutParams);
                            if (g == createRow - 1) {
                                applyBottomMargin(cellItemLayoutParams);
                            }
                            if (j == cellColumns - 1) {
                                //只设置每行最后一个tv的marginRight
                                cellItemLayoutParams.rightMargin = DisplayUtil.dp2px(context, 1);
                            }
                            linearLayout2.addView(detailLayout, cellItemLayoutParams);
                        }
                        linearLayout1.addView(linearLayout2,linearLayout2Params);
                    }
                    linearLayout.addView(linearLayout1, linearLayout1Params);
                }
            }
        }
    }

    public void setSelectListener(SelectListener listener) {
        this.listener = listener;
    }

    /**
     * 设置排班名称
     */
    public void setCourseArrangeName(String name) {
        // A name switching between empty and non-empty changes the column layout, so the full
        // table is rebuilt.
        this.arrangeName = name;
        buildTable();
    }

    /**
     * 设置数据
     */
    public void setData(Map<Integer, List<T>> data, CellRenderer renderer) {
        // Drops the previous day list before the rebuild assigns each day's list again.
        if (currentCells != null){
            currentCells = new ArrayList<>();
        }
        // The map and renderer are held as given; later changes to the map show only after another
        // buildTable.
        cellData = data;
        this.renderer = renderer;
        buildTable();
    }

    public final int color(int id) {
        return context.getResources().getColor(id);
    }


    /**
     * 单元格渲染器，用来定制课程表的显示内容
     */
    public interface CellRenderer<T> {
        /**
         * week is the row's day index and section the item's flat position in that day's list.
         */
        void render(int week, int section, T item, LinearLayout layout);
    }

    /**
     * Declares no methods; the layout only stores an instance for listeners to fetch.
     */
    public interface SelectListener {

    }

    /**
     * The text set here is replaced later in buildTable; the text appearance is applied only on
     * API 23 and above.
     */
    private void setHeaderLeftTvStyle(TextView headerLeftTv) {
        headerLeftTv.setText(DateUtils.getCurrentDate("yyyy-MM"));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            headerLeftTv.setTextAppearance(R.style.course_table_header_style);
        }
    }

    /**
     * Base date for getDateMap, the header month and getWeek; a null or empty dateText means
     * today.
     */
    private String getDateStr() {
        String date;
        if (TextUtils.isEmpty(dateText)) {
            date = DateUtils.getCurrentDate("yyyy-MM-dd");
        } else {
            date = dateText;
        }
        String strDate = date + "";
        return strDate;
    }

    //返回0代表周日，1代表周一
    private int getWeek() {
        // The weekday of the base date decides which slot of dateMap the base date lands in.
        int iweek = DateUtils.getDayOfWeek(getDateStr(), "yyyy-MM-dd");
        return iweek;

    }

    // The names the header's pickers (app.ui.coursetable) use for the members above.
    public Map<Integer, String> dates = dateMap;
    /**
     * Field initializers run in declaration order, so dates captures the already created dateMap;
     * these lists are fixed-size views over the name arrays, so setting an element writes the
     * array the header reads.
     */
    public List<String> optionsPrimary = java.util.Arrays.asList(periodNames);
    public List<String> optionsSecondary = java.util.Arrays.asList(periodNames_en);

    public static SelectListener getListener(CourseTableLayout layout) {
        return getSelectListener(layout);
    }

    public static Context getActivity(CourseTableLayout layout) {
        return getLayoutContext(layout);
    }

    /**
     * Shows the month picked as "yyyy-MM": the table reads its date as yyyy-MM-dd, from the
     * month's first day.
     */
    public static void setYearMonth(CourseTableLayout layout, String yearMonth) {
        // Appends day 01 so getDateStr yields a yyyy-MM-dd value; nothing is redrawn until
        // updateDisplay is called.
        setDateText(layout, yearMonth + "-01");
    }

    public static void updateDisplay(CourseTableLayout layout) {
        rebuildTable(layout);
    }

    public static void setSelectedIndex(CourseTableLayout layout, int index) {
        setWeekIndex(layout, index);
    }

    /**
     * Recomputes only dateMap; the views keep showing the old dates until updateDisplay.
     */
    public static void reset(CourseTableLayout layout) {
        refreshDateMap(layout);
    }

    /**
     * Adds nothing to SelectListener, so any implementation can be passed to setSelectListener.
     */
    public interface OnSelectListener extends SelectListener {
    }
}
