/*
 * Keeps app-wide state in one lazily created shared instance: login, the answer-page flag, exam
 * text size, question and volunteer ids, and day or night mode. Screens call getInstance and read
 * or write fields through plain getters and setters, and the values live only in memory. clear
 * resets just the answer flag.
 */
package com.melvanix.comrade;

public class AppCache {

    public static AppCache appCache = null;

    public static AppCache getInstance() {
        // The instance is built on the first call and reused after that, until setAppCache swaps
        // it or sets it to null.
        if (appCache == null) {
            appCache = new AppCache();
        }
        return appCache;
    }

    /**
     * 是否登陆
     */
    private boolean isLogin = false;

    /**
     * 答题页面返回监听标记
     */
    private boolean isAnswer = false;

    private int mainSearchF;

    private int isFragment = 0;

    /**
     * 题目选项字体大小
     */
    private int examTextSize = 14;

    /**
     * 题目ID
     */
    private int questionId = 0;

    /**
     * 志愿者服务类表ID
     */
    private int volunteerType = 0;

    /**
     * 志愿者服务时间段ID
     */
    private int volunteerTime = 0;

    /**
     * 白天或黑夜模式 true 为白天，false为黑夜
     */
    private boolean nightOrDay = true;

    public int getVolunteerType() {
        return volunteerType;
    }

    public void setVolunteerType(int volunteerType) {
        this.volunteerType = volunteerType;
    }

    public int getVolunteerTime() {
        return volunteerTime;
    }

    public void setVolunteerTime(int volunteerTime) {
        this.volunteerTime = volunteerTime;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public int getExamTextSize() {
        return examTextSize;
    }

    public void setExamTextSize(int examTextSize) {
        this.examTextSize = examTextSize;
    }

    /**
     * Unlike getInstance, this never creates an instance, so it returns null before the first
     * getInstance call.
     */
    public static AppCache getAppCache() {
        return appCache;
    }

    /**
     * Passing null makes the next getInstance build a fresh instance with all defaults restored.
     */
    public static void setAppCache(AppCache appCache) {
        AppCache.appCache = appCache;
    }


    /**
     * 设置答题页面监听标记
     */
    public void setAnswer(boolean answer) {
        isAnswer = answer;
    }

    public int getIsFragment() {
        return isFragment;
    }

    public void setIsFragment(int isFragment) {
        this.isFragment = isFragment;
    }

    public int getMainSearchF() {
        return mainSearchF;
    }

    public void setMainSearchF(int mainSearchF) {
        this.mainSearchF = mainSearchF;
    }

    public boolean isNightOrDay() {
        return nightOrDay;
    }

    public void setNightOrDay(boolean nightOrDay) {
        this.nightOrDay = nightOrDay;
    }

    /**
     * 获取答题页面监听标记
     */
    public boolean isAnswer() {
        return isAnswer;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }

    /**
     * 清除数据
     */
    public void clear() {
        // Only the answer flag is reset; login state, day or night mode, text size and ids keep
        // their values.
        isAnswer = false;
    }


}
