/*
 * Shows a month calendar of the user's daily questions, with each day marked by its answer status,
 * and opens the right screen when a day is tapped. Each month load goes through getData, which
 * remembers the month and posts a request with flag 1. onSuccess rebuilds three date lists, one
 * per status "0", "1" and "2", and replaces all calendar decorators with one EventDecorator per
 * non-empty list. onDateSelected looks the tapped date up in the last response `bean`. It opens
 * QuestionActivity for an unanswered day and QuestionDetailsActivity otherwise. onRestart reloads
 * the remembered month, so the marks change after the user answers.
 */
package com.melvanix.comrade.page.main.activity;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.icu.util.Calendar;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.melvanix.comrade.R;
import com.melvanix.comrade.base.BaseActivity;
import com.melvanix.comrade.databinding.ActivityQuestionCalendarBinding;
import com.melvanix.comrade.http.OkHttpUtils;
import com.melvanix.comrade.http.RequestParams;
import com.melvanix.comrade.http.ResultCallBack;
import com.melvanix.comrade.page.main.bean.QuestionCalendarBean;
import com.melvanix.comrade.utils.AppManager;
import com.melvanix.comrade.utils.HttpUtils;
import com.melvanix.comrade.utils.ToastUtils;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;
import com.prolificinteractive.materialcalendarview.spans.EventDecorator;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import okhttp3.Request;

public class QuestionCalendarActivity extends BaseActivity implements OnDateSelectedListener,
        OnMonthChangedListener, ResultCallBack {

    private ActivityQuestionCalendarBinding binding;

    public static void startActivity(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, QuestionCalendarActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void intiLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_question_calendar);

        binding.setClick(this);

        setTitleName("我的答题");
        back(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppManager.getInstance().killActivity(QuestionCalendarActivity.this);
            }
        });
    }

    @Override
    public void initView() {
        // Seeds `date` with the current month in yyyy-MM form, which is the same form
        // onMonthChanged produces.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        date = sdf.format(new java.util.Date());
        getData(date);
    }
    /**
     * Last parsed month response; it stays null until the first success, and onDateSelected relies
     * on it.
     */
    private QuestionCalendarBean bean;
    private String date;
    /*
    * 0 灰色-- 未做题
1 绿色-- 答对
2 红色--答错
    * */

    Collection<CalendarDay> data0 = new ArrayList<>(); //0
    /**
     * Each list holds the days of one status and is cleared at the start of every onSuccess.
     */
    Collection<CalendarDay> data1 = new ArrayList<>(); //1
    Collection<CalendarDay> data2 = new ArrayList<>(); //2
    public static final int PROBLEM_GRD = 0;
    //问题绿色
    public static final int PROBLEM_GREEN = 1;
    //问题灰色
    public static final int PROBLEM_GRAD = 2;

    public static final String TAG = "EverydayProblemAct";

    /**
     * Calendar here is android.icu.util.Calendar, which needs API level N. The valid date range is
     * built from the current year and month.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initData(boolean isVisibleToUser) {
        binding.mcv.setShowOtherDates(4);
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        binding.mcv.state().edit()
                .setFirstDayOfWeek(Calendar.MONDAY)
                .setMinimumDate(CalendarDay.from(year - 1, 12, 1))
                .setMaximumDate(CalendarDay.from(year, month - 1, 31))
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
        binding.mcv.setSelectionColor(getResources().getColor(R.color.calender_bg_color));
        binding.mcv.setDateSelected(new Date(), true);
        binding.mcv.setOnMonthChangedListener(this);
        binding.mcv.setOnDateChangedListener(this);
        binding.mcv.setOnDateChangedListener(this);
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        // The widget's month is zero-based, so 1 is added before formatting.
        int month = date.getMonth() + 1;
        int day = date.getDay();
        String mDay ;
        String mDateMonthDay;
        //给日前面补0
        if (day < 10) {
            mDay = "0" + day;
        }else {
            mDay = day + "";
        }
        //给月前面补0
        if (month < 10) {
            // Builds the same zero-padded yyyy-MM-dd string the server uses. For example, month 3
            // and day 5 give "-03-05", and month 11 and day 20 give "-11-20". Without the padding
            // the equals check below would never match single-digit months or days.
            mDateMonthDay = date.getYear() + "-0" + month + "-" + mDay;
        } else {
            mDateMonthDay = date.getYear() + "-" + month + "-" + mDay;
        }
        // the month data may not have arrived yet
        if (bean == null || bean.getBody() == null) {
            return;
        }
        // Every body entry whose date matches starts an activity; the loop does not stop after the
        // first match.
        for (int i = 0; i < bean.getBody().size(); i++) {
             String time = bean.getBody().get(i).getDate();
            String questionId = String.valueOf(bean.getBody().get(i).getQuestionId());
            if (mDateMonthDay.equals(time)) {
                // Status "0" is an unanswered day, so the question screen opens. Any other status
                // opens the read-only details with that entry's question id.
                if (bean.getBody().get(i).getStatus().equals("0")) {
                    QuestionActivity.startActivity(this,time);
                }else {
                    QuestionDetailsActivity.startActivity(this,time,questionId);
                }
            }
        }
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        if (date != null) {
            String year = date.getYear() + "";
            int month = date.getMonth() + 1;
            // Pads single-digit months to two digits, so March becomes "yyyy-03" and November
            // stays "yyyy-11".
            if (month == 10 || month == 11 || month == 12) {
                getData(year + "-" + month);
            }else {
                getData(year + "-0" + month);
            }
        }
    }

    public void getData(String date) {
        // Stored before the request so that onRestart reloads whichever month was last shown.
        this.date = date;
        OkHttpUtils.postJsonAsync(this,"http://server.example:8016/comrade/question/userMonthQuestions",
                new RequestParams(this).getQuestionUserMonthParams(date),this,false,1);

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        getData(date);
    }

    @Override
    public void onSuccess(String json, int flag) {
        // Decorators and lists are reset on every response, including a non-"0" code, so marks
        // from a previously shown month never remain.
        bean = JSON.parseObject(json, QuestionCalendarBean.class);
        data0.clear();
        data1.clear();
        data2.clear();
        binding.mcv.removeDecorators();
        if (bean.getCode().equals("0")) {
            if (bean.getBody() != null) {
                for (int i = 0; i < bean.getBody().size(); i++) {
                    String time = bean.getBody().get(i).getDate();
                    if (bean.getBody().get(i).getStatus().equals("0")) {
                        // Turns the server's yyyy-MM-dd string into a timestamp and then into a
                        // CalendarDay the decorators can match. Statuses other than "0", "1" and
                        // "2" are left undecorated.
                        data0.add(new CalendarDay(new java.util.Date(HttpUtils.getTimeStamp(time,"yyyy-MM-dd"))));
                    }else if (bean.getBody().get(i).getStatus().equals("1")) {
                        data1.add(new CalendarDay(new java.util.Date(HttpUtils.getTimeStamp(time,"yyyy-MM-dd"))));
                    }else if (bean.getBody().get(i).getStatus().equals("2")) {
                        data2.add(new CalendarDay(new java.util.Date(HttpUtils.getTimeStamp(time,"yyyy-MM-dd"))));
                    }

                }
            }
        }else {
            ToastUtils.showToast(this,"服务器没有数据啦！");
        }
        // Only non-empty lists get a decorator. Each list is paired with its own int constant:
        // status 0 with PROBLEM_GRAD, status 1 with PROBLEM_GREEN, and status 2 with PROBLEM_GRD.
        if (data0.size() != 0) 
            binding.mcv.addDecorators(new EventDecorator(PROBLEM_GRAD, data0));
        if (data1.size() != 0) 
            binding.mcv.addDecorators(new EventDecorator(PROBLEM_GREEN, data1));
        if (data2.size() != 0) 
            binding.mcv.addDecorators(new EventDecorator(PROBLEM_GRD, data2));

    }

    @Override
    public void onFailure(Request request, IOException e, int flag) {

    }
}
