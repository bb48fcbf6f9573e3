package com.melvanix.comrade.base;

/**
 * Base of the screens that page through fragments (StudyActivity, OnlineExamQuestionActivity):
 * the same life cycle and title bar as BaseActivity, whose FragmentActivity gives them
 * getSupportFragmentManager.
 */
public abstract class BaseFragmentActivity extends BaseActivity {
}
