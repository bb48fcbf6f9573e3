/*
 * Resolves layout tag strings to layout resource ids, and layout resource ids to binding objects,
 * using fixed switch tables. getLayoutId hashes a tag such as "layout/activity_main_0", confirms
 * the exact string with equals, and returns the matching R.layout constant, or 0 when the tag is
 * null or not listed. getDataBinder takes such an id, a root View and a DataBindingComponent, and
 * passes the view and component to the static bind method of the one binding class listed for that
 * id; otherwise it returns null. The View[] overload returns null for every input, and
 * convertBrIdToString reads a name by index from a three-entry static table, the only shared
 * state.
 */
package android.databinding;

import android.view.View;

/**
 * The class is package-private, so only code in the android.databinding package can name or
 * construct it. It has no instance fields, so every instance gives the same answers, and which
 * instance a caller holds makes no difference to any result.
 */
class DataBinderMapper {
  /**
   * A static final int with a constant initializer is a compile-time constant. Java copies the
   * value 19 into every class that reads it, so a class that reads this field sees a changed value
   * only after it is itself recompiled.
   */
  final static int TARGET_MIN_SDK = 19;
  /**
   * The constructor sets nothing, because every method below works only from its arguments and
   * from the static table in InnerBrLookup.
   */
  public DataBinderMapper() {
  }
  /**
   * Selects one binding class for the given layoutId and calls its bind method with view and
   * bindingComponent, unchanged and in that order. The result is returned as is. An id that
   * matches no case gives null, and so does 0, which getLayoutId returns for an unknown tag, so
   * callers must check for null before use. Example: getLayoutId("layout/activity_main_0") gives
   * R.layout.activity_main, and that id here selects ActivityMainBinding.bind.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Starting at null means a layoutId that matches no case leaves the switch untouched and the
    // method returns null, never a binding left over from an earlier step.
    ViewDataBinding binding = null;
    // Java requires every case label to be a constant expression and rejects duplicate labels.
    // Every R.layout value named below must therefore be a distinct static final int. If two
    // layouts shared an id, the class would fail to compile; it could not send one of them to the
    // wrong binder at run time.
    switch(layoutId) {
      // 128 activity layouts come first, one case each. Each case pairs a layout id with the
      // binding class whose name is the layout name in camel case plus Binding, so
      // activity_active_join becomes ActivityActiveJoinBinding.
      case com.melvanix.comrade.R.layout.activity_active_join:
        binding = com.melvanix.comrade.databinding.ActivityActiveJoinBinding.bind(view, bindingComponent);
        // Every case ends in break. Without it, control would fall into the next case, call a
        // second, unrelated bind on the same view, and overwrite binding with that result, so the
        // caller would get a binding for the wrong layout.
        break;
      // Matching is by exact id, never by name prefix. activity_active_join_history_detail and
      // activity_active_join_history_detail_more are separate resources, and each has its own case
      // and its own binding class.
      case com.melvanix.comrade.R.layout.activity_active_join_history_detail:
        binding = com.melvanix.comrade.databinding.ActivityActiveJoinHistoryDetailBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_active_join_history_detail_more:
        binding = com.melvanix.comrade.databinding.ActivityActiveJoinHistoryDetailMoreBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_active_join_history_list:
        binding = com.melvanix.comrade.databinding.ActivityActiveJoinHistoryListBinding.bind(view, bindingComponent);
        break;
      // activity_active_join_history_more_list and activity_active_join_history_list are different
      // ids. Adding words to a layout name gives a new resource, which needs its own case here and
      // its own tag case in getLayoutId.
      case com.melvanix.comrade.R.layout.activity_active_join_history_more_list:
        binding = com.melvanix.comrade.databinding.ActivityActiveJoinHistoryMoreListBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_active_join_list:
        binding = com.melvanix.comrade.databinding.ActivityActiveJoinListBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_active_join_list_detail:
        binding = com.melvanix.comrade.databinding.ActivityActiveJoinListDetailBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_active_join_my_list:
        binding = com.melvanix.comrade.databinding.ActivityActiveJoinMyListBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_active_join_org_list:
        binding = com.melvanix.comrade.databinding.ActivityActiveJoinOrgListBinding.bind(view, bindingComponent);
        break;
      // activity_ask_rewards and fragment_ask_rewards have separate ids. This case yields
      // ActivityAskRewardsBinding, while the fragment id, further down, yields
      // FragmentAskRewardsBinding. The two ids never reach each other's case.
      case com.melvanix.comrade.R.layout.activity_ask_rewards:
        binding = com.melvanix.comrade.databinding.ActivityAskRewardsBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_ask_study_time:
        binding = com.melvanix.comrade.databinding.ActivityAskStudyTimeBinding.bind(view, bindingComponent);
        break;
      // activity_banner and item_banner share a stem but not an id. Passing R.layout.item_banner
      // lands in the item group near the end and returns ItemBannerBinding, not the class built
      // here.
      case com.melvanix.comrade.R.layout.activity_banner:
        binding = com.melvanix.comrade.databinding.ActivityBannerBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_branch:
        binding = com.melvanix.comrade.databinding.ActivityBranchBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_branch_building_content:
        binding = com.melvanix.comrade.databinding.ActivityBranchBuildingContentBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_branch_political_content:
        binding = com.melvanix.comrade.databinding.ActivityBranchPoliticalContentBinding.bind(view, bindingComponent);
        break;
      // The tag "layout/activity_concentric_amap_0" resolves in getLayoutId to this id. A tag
      // lookup followed by this call therefore ends in ActivityConcentricAmapBinding.bind.
      case com.melvanix.comrade.R.layout.activity_concentric_amap:
        binding = com.melvanix.comrade.databinding.ActivityConcentricAmapBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_concentric_message:
        binding = com.melvanix.comrade.databinding.ActivityConcentricMessageBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_concentric_message_detail:
        binding = com.melvanix.comrade.databinding.ActivityConcentricMessageDetailBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_concentric_my:
        binding = com.melvanix.comrade.databinding.ActivityConcentricMyBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_concentric_publish:
        binding = com.melvanix.comrade.databinding.ActivityConcentricPublishBinding.bind(view, bindingComponent);
        break;
      // Digits in a layout name carry over into the class name, so activity_concentric_share_h5
      // maps to ActivityConcentricShareH5Binding. Keep both in step if the layout is renamed.
      case com.melvanix.comrade.R.layout.activity_concentric_share_h5:
        binding = com.melvanix.comrade.databinding.ActivityConcentricShareH5Binding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_cost:
        binding = com.melvanix.comrade.databinding.ActivityCostBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_dispose_snapshot:
        binding = com.melvanix.comrade.databinding.ActivityDisposeSnapshotBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_dynamics:
        binding = com.melvanix.comrade.databinding.ActivityDynamicsBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_every_day_problems:
        binding = com.melvanix.comrade.databinding.ActivityEveryDayProblemsBinding.bind(view, bindingComponent);
        break;
      // activity_exam_answer and item_exam_answer are separate ids with separate binding classes.
      // The item version is handled in the item group.
      case com.melvanix.comrade.R.layout.activity_exam_answer:
        binding = com.melvanix.comrade.databinding.ActivityExamAnswerBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_exam_first:
        binding = com.melvanix.comrade.databinding.ActivityExamFirstBinding.bind(view, bindingComponent);
        break;
      // activity_find_password and activity_reset_password are unrelated cases here. Each layout
      // needs its own line, even where two screens look alike.
      case com.melvanix.comrade.R.layout.activity_find_password:
        binding = com.melvanix.comrade.databinding.ActivityFindPasswordBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_go_community:
        binding = com.melvanix.comrade.databinding.ActivityGoCommunityBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_go_community_content:
        binding = com.melvanix.comrade.databinding.ActivityGoCommunityContentBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_go_community_my_list:
        binding = com.melvanix.comrade.databinding.ActivityGoCommunityMyListBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_go_community_my_list_content:
        binding = com.melvanix.comrade.databinding.ActivityGoCommunityMyListContentBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_go_community_my_map:
        binding = com.melvanix.comrade.databinding.ActivityGoCommunityMyMapBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_go_community_other_list:
        binding = com.melvanix.comrade.databinding.ActivityGoCommunityOtherListBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_go_community_other_map:
        binding = com.melvanix.comrade.databinding.ActivityGoCommunityOtherMapBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_he_member:
        binding = com.melvanix.comrade.databinding.ActivityHeMemberBinding.bind(view, bindingComponent);
        break;
      // A short name follows the same rule: activity_im becomes ActivityImBinding. The tag
      // "layout/activity_im_0" is what getLayoutId resolves to this id.
      case com.melvanix.comrade.R.layout.activity_im:
        binding = com.melvanix.comrade.databinding.ActivityImBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_link:
        binding = com.melvanix.comrade.databinding.ActivityLinkBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_live_list:
        binding = com.melvanix.comrade.databinding.ActivityLiveListBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_live_recommend:
        binding = com.melvanix.comrade.databinding.ActivityLiveRecommendBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_live_room:
        binding = com.melvanix.comrade.databinding.ActivityLiveRoomBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_live_search:
        binding = com.melvanix.comrade.databinding.ActivityLiveSearchBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_live_set:
        binding = com.melvanix.comrade.databinding.ActivityLiveSetBinding.bind(view, bindingComponent);
        break;
      // Worked path: getLayoutId("layout/activity_login_0") returns R.layout.activity_login. That
      // id matches here, and this method returns what ActivityLoginBinding.bind(view,
      // bindingComponent) produced.
      case com.melvanix.comrade.R.layout.activity_login:
        binding = com.melvanix.comrade.databinding.ActivityLoginBinding.bind(view, bindingComponent);
        break;
      // activity_main is matched by its own id only. activity_main_hint_more, activity_main_news
      // and activity_main_search, just below, each reach their own binding classes.
      case com.melvanix.comrade.R.layout.activity_main:
        binding = com.melvanix.comrade.databinding.ActivityMainBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_main_hint_more:
        binding = com.melvanix.comrade.databinding.ActivityMainHintMoreBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_main_news:
        binding = com.melvanix.comrade.databinding.ActivityMainNewsBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_main_search:
        binding = com.melvanix.comrade.databinding.ActivityMainSearchBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_menu_more:
        binding = com.melvanix.comrade.databinding.ActivityMenuMoreBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_my_card:
        binding = com.melvanix.comrade.databinding.ActivityMyCardBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_my_collection:
        binding = com.melvanix.comrade.databinding.ActivityMyCollectionBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_my_feedback:
        binding = com.melvanix.comrade.databinding.ActivityMyFeedbackBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_my_help:
        binding = com.melvanix.comrade.databinding.ActivityMyHelpBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_my_help_content:
        binding = com.melvanix.comrade.databinding.ActivityMyHelpContentBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_my_news:
        binding = com.melvanix.comrade.databinding.ActivityMyNewsBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_my_news_content:
        binding = com.melvanix.comrade.databinding.ActivityMyNewsContentBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_my_party_member:
        binding = com.melvanix.comrade.databinding.ActivityMyPartyMemberBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_no_success:
        binding = com.melvanix.comrade.databinding.ActivityNoSuccessBinding.bind(view, bindingComponent);
        break;
      // The next five cases cover the online exam screens: the base layout plus detail, question,
      // ranking and record. Each returns a different binding class, so the layoutId must name the
      // exact screen.
      case com.melvanix.comrade.R.layout.activity_online_exam:
        binding = com.melvanix.comrade.databinding.ActivityOnlineExamBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_online_exam_detail:
        binding = com.melvanix.comrade.databinding.ActivityOnlineExamDetailBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_online_exam_question:
        binding = com.melvanix.comrade.databinding.ActivityOnlineExamQuestionBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_online_exam_ranking:
        binding = com.melvanix.comrade.databinding.ActivityOnlineExamRankingBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_online_exam_record:
        binding = com.melvanix.comrade.databinding.ActivityOnlineExamRecordBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_open_column:
        binding = com.melvanix.comrade.databinding.ActivityOpenColumnBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_open_column_content:
        binding = com.melvanix.comrade.databinding.ActivityOpenColumnContentBinding.bind(view, bindingComponent);
        break;
      // activity_party_pioneer and activity_party_pioneer_content are distinct ids. The
      // item_party_pioneer layouts in the item group map to Item… classes, not to these.
      case com.melvanix.comrade.R.layout.activity_party_pioneer:
        binding = com.melvanix.comrade.databinding.ActivityPartyPioneerBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_party_pioneer_content:
        binding = com.melvanix.comrade.databinding.ActivityPartyPioneerContentBinding.bind(view, bindingComponent);
        break;
      // Seven party work layouts follow: base, detail, publish_text, question, report and search.
      // A new party work screen needs a case of its own here; a nearby case will not pick it up.
      case com.melvanix.comrade.R.layout.activity_party_work:
        binding = com.melvanix.comrade.databinding.ActivityPartyWorkBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_party_work_detail:
        binding = com.melvanix.comrade.databinding.ActivityPartyWorkDetailBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_party_work_publish_text:
        binding = com.melvanix.comrade.databinding.ActivityPartyWorkPublishTextBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_party_work_question:
        binding = com.melvanix.comrade.databinding.ActivityPartyWorkQuestionBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_party_work_report:
        binding = com.melvanix.comrade.databinding.ActivityPartyWorkReportBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_party_work_search:
        binding = com.melvanix.comrade.databinding.ActivityPartyWorkSearchBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_player_room:
        binding = com.melvanix.comrade.databinding.ActivityPlayerRoomBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_question:
        binding = com.melvanix.comrade.databinding.ActivityQuestionBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_question_answer:
        binding = com.melvanix.comrade.databinding.ActivityQuestionAnswerBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_question_calendar:
        binding = com.melvanix.comrade.databinding.ActivityQuestionCalendarBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_question_details:
        binding = com.melvanix.comrade.databinding.ActivityQuestionDetailsBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_question_ranking:
        binding = com.melvanix.comrade.databinding.ActivityQuestionRankingBinding.bind(view, bindingComponent);
        break;
      // The three records_center layouts (base, content and list) sit next to
      // activity_records_read. All four are distinct ids with distinct binding classes.
      case com.melvanix.comrade.R.layout.activity_records_center:
        binding = com.melvanix.comrade.databinding.ActivityRecordsCenterBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_records_center_content:
        binding = com.melvanix.comrade.databinding.ActivityRecordsCenterContentBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_records_center_list:
        binding = com.melvanix.comrade.databinding.ActivityRecordsCenterListBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_records_read:
        binding = com.melvanix.comrade.databinding.ActivityRecordsReadBinding.bind(view, bindingComponent);
        break;
      // The report group has seven cases. activity_report_appraise and activity_report_appraise_my
      // differ only by a suffix, yet each resolves to its own binding class.
      case com.melvanix.comrade.R.layout.activity_report:
        binding = com.melvanix.comrade.databinding.ActivityReportBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_report_appraise:
        binding = com.melvanix.comrade.databinding.ActivityReportAppraiseBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_report_appraise_my:
        binding = com.melvanix.comrade.databinding.ActivityReportAppraiseMyBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_report_content:
        binding = com.melvanix.comrade.databinding.ActivityReportContentBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_report_live:
        binding = com.melvanix.comrade.databinding.ActivityReportLiveBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_report_my:
        binding = com.melvanix.comrade.databinding.ActivityReportMyBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_report_write_appraise:
        binding = com.melvanix.comrade.databinding.ActivityReportWriteAppraiseBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_reset_password:
        binding = com.melvanix.comrade.databinding.ActivityResetPasswordBinding.bind(view, bindingComponent);
        break;
      // activity_search is separate from activity_main_search, activity_live_search,
      // activity_party_work_search and activity_transfer_search. Each search layout is matched by
      // its own id.
      case com.melvanix.comrade.R.layout.activity_search:
        binding = com.melvanix.comrade.databinding.ActivitySearchBinding.bind(view, bindingComponent);
        break;
      // Four snapshot activity layouts follow: base, admin, content and publish.
      // activity_dispose_snapshot, earlier in the list, is a separate case.
      case com.melvanix.comrade.R.layout.activity_snapshot:
        binding = com.melvanix.comrade.databinding.ActivitySnapshotBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_snapshot_admin:
        binding = com.melvanix.comrade.databinding.ActivitySnapshotAdminBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_snapshot_content:
        binding = com.melvanix.comrade.databinding.ActivitySnapshotContentBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_snapshot_publish:
        binding = com.melvanix.comrade.databinding.ActivitySnapshotPublishBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_study:
        binding = com.melvanix.comrade.databinding.ActivityStudyBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_study_comment:
        binding = com.melvanix.comrade.databinding.ActivityStudyCommentBinding.bind(view, bindingComponent);
        break;
      // The layout name activity_study_conetnt_error, its class ActivityStudyConetntErrorBinding
      // and the tag "layout/activity_study_conetnt_error_0" in getLayoutId all use the same
      // spelling. Renaming the layout means changing all three together.
      case com.melvanix.comrade.R.layout.activity_study_conetnt_error:
        binding = com.melvanix.comrade.databinding.ActivityStudyConetntErrorBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_study_content:
        binding = com.melvanix.comrade.databinding.ActivityStudyContentBinding.bind(view, bindingComponent);
        break;
      // activity_survey and activity_survey_or_exam_question are distinct ids. The
      // item_survey_or_exam_question layouts in the item group resolve to Item… classes.
      case com.melvanix.comrade.R.layout.activity_survey:
        binding = com.melvanix.comrade.databinding.ActivitySurveyBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_survey_or_exam_question:
        binding = com.melvanix.comrade.databinding.ActivitySurveyOrExamQuestionBinding.bind(view, bindingComponent);
        break;
      // The three transfer activity layouts are base, apply and search. The five item_transfer
      // layouts later resolve separately.
      case com.melvanix.comrade.R.layout.activity_transfer:
        binding = com.melvanix.comrade.databinding.ActivityTransferBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_transfer_apply:
        binding = com.melvanix.comrade.databinding.ActivityTransferApplyBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_transfer_search:
        binding = com.melvanix.comrade.databinding.ActivityTransferSearchBinding.bind(view, bindingComponent);
        break;
      // The volunteer group has 14 cases, from activity_volunteer to activity_volunteer_ranking.
      // The content, content_look_more and content_publish variants are three separate ids, not
      // one layout with options.
      case com.melvanix.comrade.R.layout.activity_volunteer:
        binding = com.melvanix.comrade.databinding.ActivityVolunteerBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_volunteer_content:
        binding = com.melvanix.comrade.databinding.ActivityVolunteerContentBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_volunteer_content_look_more:
        binding = com.melvanix.comrade.databinding.ActivityVolunteerContentLookMoreBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_volunteer_content_publish:
        binding = com.melvanix.comrade.databinding.ActivityVolunteerContentPublishBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_volunteer_had_apply:
        binding = com.melvanix.comrade.databinding.ActivityVolunteerHadApplyBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_volunteer_had_sign:
        binding = com.melvanix.comrade.databinding.ActivityVolunteerHadSignBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_volunteer_history:
        binding = com.melvanix.comrade.databinding.ActivityVolunteerHistoryBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_volunteer_list:
        binding = com.melvanix.comrade.databinding.ActivityVolunteerListBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_volunteer_my_duration:
        binding = com.melvanix.comrade.databinding.ActivityVolunteerMyDurationBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_volunteer_my_follow:
        binding = com.melvanix.comrade.databinding.ActivityVolunteerMyFollowBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_volunteer_my_server:
        binding = com.melvanix.comrade.databinding.ActivityVolunteerMyServerBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_volunteer_party:
        binding = com.melvanix.comrade.databinding.ActivityVolunteerPartyBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_volunteer_project:
        binding = com.melvanix.comrade.databinding.ActivityVolunteerProjectBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_volunteer_ranking:
        binding = com.melvanix.comrade.databinding.ActivityVolunteerRankingBinding.bind(view, bindingComponent);
        break;
      // activity_vote and activity_vote_result map to two classes. The five item_vote layouts are
      // handled in the item group.
      case com.melvanix.comrade.R.layout.activity_vote:
        binding = com.melvanix.comrade.databinding.ActivityVoteBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_vote_result:
        binding = com.melvanix.comrade.databinding.ActivityVoteResultBinding.bind(view, bindingComponent);
        break;
      // activity_welcome is the last non-wish activity case. Because matching is by id, the
      // alphabetical order of these labels only helps reading and has no effect on results.
      case com.melvanix.comrade.R.layout.activity_welcome:
        binding = com.melvanix.comrade.databinding.ActivityWelcomeBinding.bind(view, bindingComponent);
        break;
      // Six wish activity layouts follow: claim_realize, detail, more, more_detail,
      // more_realize_detail and publish. The longer names are not sub-cases of the shorter ones.
      case com.melvanix.comrade.R.layout.activity_wish_claim_realize:
        binding = com.melvanix.comrade.databinding.ActivityWishClaimRealizeBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_wish_detail:
        binding = com.melvanix.comrade.databinding.ActivityWishDetailBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_wish_more:
        binding = com.melvanix.comrade.databinding.ActivityWishMoreBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_wish_more_detail:
        binding = com.melvanix.comrade.databinding.ActivityWishMoreDetailBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_wish_more_realize_detail:
        binding = com.melvanix.comrade.databinding.ActivityWishMoreRealizeDetailBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.activity_wish_publish:
        binding = com.melvanix.comrade.databinding.ActivityWishPublishBinding.bind(view, bindingComponent);
        break;
      // 22 dialog layouts follow. The switch does not treat them apart from activities; the
      // dialog_ prefix shapes only the binding class name, as in DialogActiveMoreBinding.
      case com.melvanix.comrade.R.layout.dialog_active_more:
        binding = com.melvanix.comrade.databinding.DialogActiveMoreBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.dialog_audience_chat:
        binding = com.melvanix.comrade.databinding.DialogAudienceChatBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.dialog_exam_finish:
        binding = com.melvanix.comrade.databinding.DialogExamFinishBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.dialog_exam_no_finish:
        binding = com.melvanix.comrade.databinding.DialogExamNoFinishBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.dialog_exam_no_time:
        binding = com.melvanix.comrade.databinding.DialogExamNoTimeBinding.bind(view, bindingComponent);
        break;
      // dialog_exam_topic is distinct from item_exam_topic and item_exam_topic_select. A dialog id
      // reaches only a Dialog… class.
      case com.melvanix.comrade.R.layout.dialog_exam_topic:
        binding = com.melvanix.comrade.databinding.DialogExamTopicBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.dialog_host_chat:
        binding = com.melvanix.comrade.databinding.DialogHostChatBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.dialog_live_finish:
        binding = com.melvanix.comrade.databinding.DialogLiveFinishBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.dialog_my_custom:
        binding = com.melvanix.comrade.databinding.DialogMyCustomBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.dialog_photo:
        binding = com.melvanix.comrade.databinding.DialogPhotoBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.dialog_snapshot:
        binding = com.melvanix.comrade.databinding.DialogSnapshotBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.dialog_time_choose:
        binding = com.melvanix.comrade.databinding.DialogTimeChooseBinding.bind(view, bindingComponent);
        break;
      // dialog_title and dialog_title_nocancle are two layouts, each with its own id and class.
      // The tag "layout/dialog_title_0" resolves only to the first.
      case com.melvanix.comrade.R.layout.dialog_title:
        binding = com.melvanix.comrade.databinding.DialogTitleBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.dialog_title_nocancle:
        binding = com.melvanix.comrade.databinding.DialogTitleNocancleBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.dialog_volunteer_my_server_type:
        binding = com.melvanix.comrade.databinding.DialogVolunteerMyServerTypeBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.dialog_volunteer_sign:
        binding = com.melvanix.comrade.databinding.DialogVolunteerSignBinding.bind(view, bindingComponent);
        break;
      // dialog_volunteer_type and dialog_volunteer_type_one are separate ids. The "_one" name is a
      // different layout, not an index into dialog_volunteer_type.
      case com.melvanix.comrade.R.layout.dialog_volunteer_type:
        binding = com.melvanix.comrade.databinding.DialogVolunteerTypeBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.dialog_volunteer_type_one:
        binding = com.melvanix.comrade.databinding.DialogVolunteerTypeOneBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.dialog_wheel_view:
        binding = com.melvanix.comrade.databinding.DialogWheelViewBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.dialog_wish_claim:
        binding = com.melvanix.comrade.databinding.DialogWishClaimBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.dialog_wish_more:
        binding = com.melvanix.comrade.databinding.DialogWishMoreBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.dialog_year_select:
        binding = com.melvanix.comrade.databinding.DialogYearSelectBinding.bind(view, bindingComponent);
        break;
      // 19 fragment layouts follow, each mapped to a Fragment…Binding class. fragment_main,
      // fragment_main_search and fragment_main_study are three distinct cases.
      case com.melvanix.comrade.R.layout.fragment_ask_rewards:
        binding = com.melvanix.comrade.databinding.FragmentAskRewardsBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.fragment_branch_building:
        binding = com.melvanix.comrade.databinding.FragmentBranchBuildingBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.fragment_branch_political:
        binding = com.melvanix.comrade.databinding.FragmentBranchPoliticalBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.fragment_concentric:
        binding = com.melvanix.comrade.databinding.FragmentConcentricBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.fragment_go_community:
        binding = com.melvanix.comrade.databinding.FragmentGoCommunityBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.fragment_go_community_underway:
        binding = com.melvanix.comrade.databinding.FragmentGoCommunityUnderwayBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.fragment_main:
        binding = com.melvanix.comrade.databinding.FragmentMainBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.fragment_main_search:
        binding = com.melvanix.comrade.databinding.FragmentMainSearchBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.fragment_main_study:
        binding = com.melvanix.comrade.databinding.FragmentMainStudyBinding.bind(view, bindingComponent);
        break;
      // fragment_me follows the same rule as longer names: the tag "layout/fragment_me_0" gives
      // this id in getLayoutId, and the id gives FragmentMeBinding here.
      case com.melvanix.comrade.R.layout.fragment_me:
        binding = com.melvanix.comrade.databinding.FragmentMeBinding.bind(view, bindingComponent);
        break;
      // fragment_online_exam_question and fragment_online_exam_ranking share stems with activity
      // and item layouts, but their ids differ, so each reaches only its Fragment… class.
      case com.melvanix.comrade.R.layout.fragment_online_exam_question:
        binding = com.melvanix.comrade.databinding.FragmentOnlineExamQuestionBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.fragment_online_exam_ranking:
        binding = com.melvanix.comrade.databinding.FragmentOnlineExamRankingBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.fragment_open_column:
        binding = com.melvanix.comrade.databinding.FragmentOpenColumnBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.fragment_org_dynamics_list:
        binding = com.melvanix.comrade.databinding.FragmentOrgDynamicsListBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.fragment_party_work:
        binding = com.melvanix.comrade.databinding.FragmentPartyWorkBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.fragment_question_ranking:
        binding = com.melvanix.comrade.databinding.FragmentQuestionRankingBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.fragment_volunteer_had_apply:
        binding = com.melvanix.comrade.databinding.FragmentVolunteerHadApplyBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.fragment_volunteer_ranking:
        binding = com.melvanix.comrade.databinding.FragmentVolunteerRankingBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.fragment_wish:
        binding = com.melvanix.comrade.databinding.FragmentWishBinding.bind(view, bindingComponent);
        break;
      // The item group is the largest, with 159 cases through item_wish_more_detail_img. Each item
      // layout id maps to an Item…Binding class by the same camel case rule.
      case com.melvanix.comrade.R.layout.item_active_history_detail:
        binding = com.melvanix.comrade.databinding.ItemActiveHistoryDetailBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_active_join_history_detail_more:
        binding = com.melvanix.comrade.databinding.ItemActiveJoinHistoryDetailMoreBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_active_join_history_list:
        binding = com.melvanix.comrade.databinding.ItemActiveJoinHistoryListBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_active_join_list:
        binding = com.melvanix.comrade.databinding.ItemActiveJoinListBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_active_join_list_detail:
        binding = com.melvanix.comrade.databinding.ItemActiveJoinListDetailBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_active_join_my_list:
        binding = com.melvanix.comrade.databinding.ItemActiveJoinMyListBinding.bind(view, bindingComponent);
        break;
      // item_av_chat_frame and item_av_chat_warn are separate ids. The case labels alone decide
      // which one a caller gets.
      case com.melvanix.comrade.R.layout.item_av_chat_frame:
        binding = com.melvanix.comrade.databinding.ItemAvChatFrameBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_av_chat_warn:
        binding = com.melvanix.comrade.databinding.ItemAvChatWarnBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_banner:
        binding = com.melvanix.comrade.databinding.ItemBannerBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_branch_building:
        binding = com.melvanix.comrade.databinding.ItemBranchBuildingBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_branch_building_content:
        binding = com.melvanix.comrade.databinding.ItemBranchBuildingContentBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_branch_political:
        binding = com.melvanix.comrade.databinding.ItemBranchPoliticalBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_branch_political_appraise:
        binding = com.melvanix.comrade.databinding.ItemBranchPoliticalAppraiseBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_branch_political_content:
        binding = com.melvanix.comrade.databinding.ItemBranchPoliticalContentBinding.bind(view, bindingComponent);
        break;
      // item_concentric_amap_one and item_concentric_amap_two are two layouts, each with its own
      // id. The words one and two in the names are not parameters the switch reads.
      case com.melvanix.comrade.R.layout.item_concentric_amap_one:
        binding = com.melvanix.comrade.databinding.ItemConcentricAmapOneBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_concentric_amap_two:
        binding = com.melvanix.comrade.databinding.ItemConcentricAmapTwoBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_concentric_comments:
        binding = com.melvanix.comrade.databinding.ItemConcentricCommentsBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_concentric_message:
        binding = com.melvanix.comrade.databinding.ItemConcentricMessageBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_concentric_my:
        binding = com.melvanix.comrade.databinding.ItemConcentricMyBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_concentric_my_two:
        binding = com.melvanix.comrade.databinding.ItemConcentricMyTwoBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_concentric_one:
        binding = com.melvanix.comrade.databinding.ItemConcentricOneBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_concentric_two:
        binding = com.melvanix.comrade.databinding.ItemConcentricTwoBinding.bind(view, bindingComponent);
        break;
      // The four exam items (answer, first, topic and topic_select) each map to their own class,
      // separate from the activity_exam and dialog_exam layouts.
      case com.melvanix.comrade.R.layout.item_exam_answer:
        binding = com.melvanix.comrade.databinding.ItemExamAnswerBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_exam_first:
        binding = com.melvanix.comrade.databinding.ItemExamFirstBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_exam_topic:
        binding = com.melvanix.comrade.databinding.ItemExamTopicBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_exam_topic_select:
        binding = com.melvanix.comrade.databinding.ItemExamTopicSelectBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_function:
        binding = com.melvanix.comrade.databinding.ItemFunctionBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_go_community:
        binding = com.melvanix.comrade.databinding.ItemGoCommunityBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_go_community_all_people:
        binding = com.melvanix.comrade.databinding.ItemGoCommunityAllPeopleBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_go_community_content:
        binding = com.melvanix.comrade.databinding.ItemGoCommunityContentBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_go_community_my_list:
        binding = com.melvanix.comrade.databinding.ItemGoCommunityMyListBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_go_community_my_list_content:
        binding = com.melvanix.comrade.databinding.ItemGoCommunityMyListContentBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_go_community_other_list:
        binding = com.melvanix.comrade.databinding.ItemGoCommunityOtherListBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_go_community_other_list_top:
        binding = com.melvanix.comrade.databinding.ItemGoCommunityOtherListTopBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_he_member:
        binding = com.melvanix.comrade.databinding.ItemHeMemberBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_hint:
        binding = com.melvanix.comrade.databinding.ItemHintBinding.bind(view, bindingComponent);
        break;
      // The layout item_im_seach_friend, its class ItemImSeachFriendBinding and the tag
      // "layout/item_im_seach_friend_0" all use the same spelling, and all three must change
      // together.
      case com.melvanix.comrade.R.layout.item_im_seach_friend:
        binding = com.melvanix.comrade.databinding.ItemImSeachFriendBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_link:
        binding = com.melvanix.comrade.databinding.ItemLinkBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_live_history:
        binding = com.melvanix.comrade.databinding.ItemLiveHistoryBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_live_list_chat:
        binding = com.melvanix.comrade.databinding.ItemLiveListChatBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_live_list_video:
        binding = com.melvanix.comrade.databinding.ItemLiveListVideoBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_live_list_video_content:
        binding = com.melvanix.comrade.databinding.ItemLiveListVideoContentBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_live_recommend:
        binding = com.melvanix.comrade.databinding.ItemLiveRecommendBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_live_recommend_one:
        binding = com.melvanix.comrade.databinding.ItemLiveRecommendOneBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_live_recommend_two:
        binding = com.melvanix.comrade.databinding.ItemLiveRecommendTwoBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_login_everyday_problem:
        binding = com.melvanix.comrade.databinding.ItemLoginEverydayProblemBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_main:
        binding = com.melvanix.comrade.databinding.ItemMainBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_main_hint_more:
        binding = com.melvanix.comrade.databinding.ItemMainHintMoreBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_main_orgdynamics:
        binding = com.melvanix.comrade.databinding.ItemMainOrgdynamicsBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_main_search_live:
        binding = com.melvanix.comrade.databinding.ItemMainSearchLiveBinding.bind(view, bindingComponent);
        break;
      // item_main_study_five_img and item_main_study_list_five are unrelated ids despite both
      // containing five. Each picks a different binding class.
      case com.melvanix.comrade.R.layout.item_main_study_five_img:
        binding = com.melvanix.comrade.databinding.ItemMainStudyFiveImgBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_main_study_list_five:
        binding = com.melvanix.comrade.databinding.ItemMainStudyListFiveBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_main_study_list_four:
        binding = com.melvanix.comrade.databinding.ItemMainStudyListFourBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_main_study_list_one:
        binding = com.melvanix.comrade.databinding.ItemMainStudyListOneBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_main_study_list_three:
        binding = com.melvanix.comrade.databinding.ItemMainStudyListThreeBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_main_study_list_two:
        binding = com.melvanix.comrade.databinding.ItemMainStudyListTwoBinding.bind(view, bindingComponent);
        break;
      // item_main_study_tob keeps its layout spelling in ItemMainStudyTobBinding, and getLayoutId
      // expects "layout/item_main_study_tob_0".
      case com.melvanix.comrade.R.layout.item_main_study_tob:
        binding = com.melvanix.comrade.databinding.ItemMainStudyTobBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_manager_report:
        binding = com.melvanix.comrade.databinding.ItemManagerReportBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_manager_report_content:
        binding = com.melvanix.comrade.databinding.ItemManagerReportContentBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_manager_report_my:
        binding = com.melvanix.comrade.databinding.ItemManagerReportMyBinding.bind(view, bindingComponent);
        break;
      // item_me_cost and activity_cost are separate ids. Passing the activity id never returns
      // ItemMeCostBinding.
      case com.melvanix.comrade.R.layout.item_me_cost:
        binding = com.melvanix.comrade.databinding.ItemMeCostBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_menu:
        binding = com.melvanix.comrade.databinding.ItemMenuBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_menu_more:
        binding = com.melvanix.comrade.databinding.ItemMenuMoreBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_my:
        binding = com.melvanix.comrade.databinding.ItemMyBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_my_card:
        binding = com.melvanix.comrade.databinding.ItemMyCardBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_my_collection_list:
        binding = com.melvanix.comrade.databinding.ItemMyCollectionListBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_my_contribute:
        binding = com.melvanix.comrade.databinding.ItemMyContributeBinding.bind(view, bindingComponent);
        break;
      // item_my_dr_popup maps to ItemMyDrPopupBinding. The name is used exactly as given in the
      // id, the class and the tag.
      case com.melvanix.comrade.R.layout.item_my_dr_popup:
        binding = com.melvanix.comrade.databinding.ItemMyDrPopupBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_my_feedback:
        binding = com.melvanix.comrade.databinding.ItemMyFeedbackBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_my_help_content:
        binding = com.melvanix.comrade.databinding.ItemMyHelpContentBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_my_help_list:
        binding = com.melvanix.comrade.databinding.ItemMyHelpListBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_my_list:
        binding = com.melvanix.comrade.databinding.ItemMyListBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_my_news:
        binding = com.melvanix.comrade.databinding.ItemMyNewsBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_my_news_content:
        binding = com.melvanix.comrade.databinding.ItemMyNewsContentBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_my_party_member:
        binding = com.melvanix.comrade.databinding.ItemMyPartyMemberBinding.bind(view, bindingComponent);
        break;
      // The online exam item group runs to item_online_exam_select, 16 cases in all. detail and
      // detail_text, grade and its one and two variants, and list_one and list_two are all
      // separate ids.
      case com.melvanix.comrade.R.layout.item_online_exam_detail:
        binding = com.melvanix.comrade.databinding.ItemOnlineExamDetailBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_online_exam_detail_text:
        binding = com.melvanix.comrade.databinding.ItemOnlineExamDetailTextBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_online_exam_grade:
        binding = com.melvanix.comrade.databinding.ItemOnlineExamGradeBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_online_exam_grade_one:
        binding = com.melvanix.comrade.databinding.ItemOnlineExamGradeOneBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_online_exam_grade_two:
        binding = com.melvanix.comrade.databinding.ItemOnlineExamGradeTwoBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_online_exam_list_one:
        binding = com.melvanix.comrade.databinding.ItemOnlineExamListOneBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_online_exam_list_two:
        binding = com.melvanix.comrade.databinding.ItemOnlineExamListTwoBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_online_exam_question:
        binding = com.melvanix.comrade.databinding.ItemOnlineExamQuestionBinding.bind(view, bindingComponent);
        break;
      // item_online_exam_question_completion and item_online_exam_question_completion_answer are
      // distinct layouts. The longer name has its own case two labels below.
      case com.melvanix.comrade.R.layout.item_online_exam_question_completion:
        binding = com.melvanix.comrade.databinding.ItemOnlineExamQuestionCompletionBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_online_exam_question_completion_answer:
        binding = com.melvanix.comrade.databinding.ItemOnlineExamQuestionCompletionAnswerBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_online_exam_question_essayquestion:
        binding = com.melvanix.comrade.databinding.ItemOnlineExamQuestionEssayquestionBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_online_exam_question_judgement:
        binding = com.melvanix.comrade.databinding.ItemOnlineExamQuestionJudgementBinding.bind(view, bindingComponent);
        break;
      // The question items come in several forms: completion, completion_answer, essayquestion,
      // judgement and radio. Each form is a separate layout id with its own binding class.
      case com.melvanix.comrade.R.layout.item_online_exam_question_radio:
        binding = com.melvanix.comrade.databinding.ItemOnlineExamQuestionRadioBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_online_exam_ranking:
        binding = com.melvanix.comrade.databinding.ItemOnlineExamRankingBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_online_exam_record:
        binding = com.melvanix.comrade.databinding.ItemOnlineExamRecordBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_online_exam_select:
        binding = com.melvanix.comrade.databinding.ItemOnlineExamSelectBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_open_column:
        binding = com.melvanix.comrade.databinding.ItemOpenColumnBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_open_column_content:
        binding = com.melvanix.comrade.databinding.ItemOpenColumnContentBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_open_column_list:
        binding = com.melvanix.comrade.databinding.ItemOpenColumnListBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_party_pioneer:
        binding = com.melvanix.comrade.databinding.ItemPartyPioneerBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_party_pioneer_content:
        binding = com.melvanix.comrade.databinding.ItemPartyPioneerContentBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_party_pioneer_content_img:
        binding = com.melvanix.comrade.databinding.ItemPartyPioneerContentImgBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_party_work:
        binding = com.melvanix.comrade.databinding.ItemPartyWorkBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_party_work_detail:
        binding = com.melvanix.comrade.databinding.ItemPartyWorkDetailBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_party_work_detail_comment:
        binding = com.melvanix.comrade.databinding.ItemPartyWorkDetailCommentBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_party_work_publish_text:
        binding = com.melvanix.comrade.databinding.ItemPartyWorkPublishTextBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_party_work_publish_voice:
        binding = com.melvanix.comrade.databinding.ItemPartyWorkPublishVoiceBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_party_work_search_list:
        binding = com.melvanix.comrade.databinding.ItemPartyWorkSearchListBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_party_work_search_new:
        binding = com.melvanix.comrade.databinding.ItemPartyWorkSearchNewBinding.bind(view, bindingComponent);
        break;
      // The five question items (question, answer, details, details_select and ranking) each
      // resolve to their own Item… class.
      case com.melvanix.comrade.R.layout.item_question:
        binding = com.melvanix.comrade.databinding.ItemQuestionBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_question_answer:
        binding = com.melvanix.comrade.databinding.ItemQuestionAnswerBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_question_details:
        binding = com.melvanix.comrade.databinding.ItemQuestionDetailsBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_question_details_select:
        binding = com.melvanix.comrade.databinding.ItemQuestionDetailsSelectBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_question_ranking:
        binding = com.melvanix.comrade.databinding.ItemQuestionRankingBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_record:
        binding = com.melvanix.comrade.databinding.ItemRecordBinding.bind(view, bindingComponent);
        break;
      // The three records_center items are content, file and list. The file layout appears only in
      // the item group, with no activity counterpart.
      case com.melvanix.comrade.R.layout.item_records_center_content:
        binding = com.melvanix.comrade.databinding.ItemRecordsCenterContentBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_records_center_file:
        binding = com.melvanix.comrade.databinding.ItemRecordsCenterFileBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_records_center_list:
        binding = com.melvanix.comrade.databinding.ItemRecordsCenterListBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_report:
        binding = com.melvanix.comrade.databinding.ItemReportBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_report_appraise:
        binding = com.melvanix.comrade.databinding.ItemReportAppraiseBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_report_appraise_my:
        binding = com.melvanix.comrade.databinding.ItemReportAppraiseMyBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_report_write_appraise:
        binding = com.melvanix.comrade.databinding.ItemReportWriteAppraiseBinding.bind(view, bindingComponent);
        break;
      // The five snapshot items (base, content, content_img, dispose and img) are separate ids.
      // item_snapshot_content_img and item_snapshot_img are different layouts.
      case com.melvanix.comrade.R.layout.item_snapshot:
        binding = com.melvanix.comrade.databinding.ItemSnapshotBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_snapshot_content:
        binding = com.melvanix.comrade.databinding.ItemSnapshotContentBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_snapshot_content_img:
        binding = com.melvanix.comrade.databinding.ItemSnapshotContentImgBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_snapshot_dispose:
        binding = com.melvanix.comrade.databinding.ItemSnapshotDisposeBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_snapshot_img:
        binding = com.melvanix.comrade.databinding.ItemSnapshotImgBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_study_content:
        binding = com.melvanix.comrade.databinding.ItemStudyContentBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_study_content_commend:
        binding = com.melvanix.comrade.databinding.ItemStudyContentCommendBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_study_content_error:
        binding = com.melvanix.comrade.databinding.ItemStudyContentErrorBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_study_search_result:
        binding = com.melvanix.comrade.databinding.ItemStudySearchResultBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_study_two_comment:
        binding = com.melvanix.comrade.databinding.ItemStudyTwoCommentBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_survey_list:
        binding = com.melvanix.comrade.databinding.ItemSurveyListBinding.bind(view, bindingComponent);
        break;
      // item_survey_or_exam_question and its four, one, three and two variants are five separate
      // ids. The labels run in alphabetical order, so four comes before one, which has no effect
      // on matching.
      case com.melvanix.comrade.R.layout.item_survey_or_exam_question:
        binding = com.melvanix.comrade.databinding.ItemSurveyOrExamQuestionBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_survey_or_exam_question_four:
        binding = com.melvanix.comrade.databinding.ItemSurveyOrExamQuestionFourBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_survey_or_exam_question_one:
        binding = com.melvanix.comrade.databinding.ItemSurveyOrExamQuestionOneBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_survey_or_exam_question_three:
        binding = com.melvanix.comrade.databinding.ItemSurveyOrExamQuestionThreeBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_survey_or_exam_question_two:
        binding = com.melvanix.comrade.databinding.ItemSurveyOrExamQuestionTwoBinding.bind(view, bindingComponent);
        break;
      // item_test is listed like any other item layout, and the tag "layout/item_test_0" resolves
      // to it in getLayoutId.
      case com.melvanix.comrade.R.layout.item_test:
        binding = com.melvanix.comrade.databinding.ItemTestBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_transfer:
        binding = com.melvanix.comrade.databinding.ItemTransferBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_transfer_apply:
        binding = com.melvanix.comrade.databinding.ItemTransferApplyBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_transfer_four:
        binding = com.melvanix.comrade.databinding.ItemTransferFourBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_transfer_result:
        binding = com.melvanix.comrade.databinding.ItemTransferResultBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_transfer_search:
        binding = com.melvanix.comrade.databinding.ItemTransferSearchBinding.bind(view, bindingComponent);
        break;
      // The volunteer items run from item_volunteer_content to item_volunteer_type_textview, 12
      // cases. item_volunteer_party and item_volunteer_party_more are separate ids.
      case com.melvanix.comrade.R.layout.item_volunteer_content:
        binding = com.melvanix.comrade.databinding.ItemVolunteerContentBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_volunteer_content_look_more:
        binding = com.melvanix.comrade.databinding.ItemVolunteerContentLookMoreBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_volunteer_content_look_more_img:
        binding = com.melvanix.comrade.databinding.ItemVolunteerContentLookMoreImgBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_volunteer_content_publish:
        binding = com.melvanix.comrade.databinding.ItemVolunteerContentPublishBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_volunteer_had_sign:
        binding = com.melvanix.comrade.databinding.ItemVolunteerHadSignBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_volunteer_list:
        binding = com.melvanix.comrade.databinding.ItemVolunteerListBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_volunteer_my_duration:
        binding = com.melvanix.comrade.databinding.ItemVolunteerMyDurationBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_volunteer_party:
        binding = com.melvanix.comrade.databinding.ItemVolunteerPartyBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_volunteer_party_more:
        binding = com.melvanix.comrade.databinding.ItemVolunteerPartyMoreBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_volunteer_ranking:
        binding = com.melvanix.comrade.databinding.ItemVolunteerRankingBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_volunteer_select:
        binding = com.melvanix.comrade.databinding.ItemVolunteerSelectBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_volunteer_type_textview:
        binding = com.melvanix.comrade.databinding.ItemVolunteerTypeTextviewBinding.bind(view, bindingComponent);
        break;
      // The five vote items are base, ranking, ranking_img, result and two. item_vote_two is its
      // own layout, not a second instance of item_vote.
      case com.melvanix.comrade.R.layout.item_vote:
        binding = com.melvanix.comrade.databinding.ItemVoteBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_vote_ranking:
        binding = com.melvanix.comrade.databinding.ItemVoteRankingBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_vote_ranking_img:
        binding = com.melvanix.comrade.databinding.ItemVoteRankingImgBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_vote_result:
        binding = com.melvanix.comrade.databinding.ItemVoteResultBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_vote_two:
        binding = com.melvanix.comrade.databinding.ItemVoteTwoBinding.bind(view, bindingComponent);
        break;
      // The last three item cases are the wish items: comments, more and more_detail_img.
      case com.melvanix.comrade.R.layout.item_wish_comments:
        binding = com.melvanix.comrade.databinding.ItemWishCommentsBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_wish_more:
        binding = com.melvanix.comrade.databinding.ItemWishMoreBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.item_wish_more_detail_img:
        binding = com.melvanix.comrade.databinding.ItemWishMoreDetailImgBinding.bind(view, bindingComponent);
        break;
      // popupwindow_beauty is the only layout with that prefix. The 14 ppwindows layouts after it
      // map to Ppwindows…Binding classes by the same rule.
      case com.melvanix.comrade.R.layout.popupwindow_beauty:
        binding = com.melvanix.comrade.databinding.PopupwindowBeautyBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.ppwindows_change_image:
        binding = com.melvanix.comrade.databinding.PpwindowsChangeImageBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.ppwindows_content_log_img:
        binding = com.melvanix.comrade.databinding.PpwindowsContentLogImgBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.ppwindows_main_go_community_all_people:
        binding = com.melvanix.comrade.databinding.PpwindowsMainGoCommunityAllPeopleBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.ppwindows_main_go_community_publish:
        binding = com.melvanix.comrade.databinding.PpwindowsMainGoCommunityPublishBinding.bind(view, bindingComponent);
        break;
      // The layout ppwindows_main_party_wark_publish, its class
      // PpwindowsMainPartyWarkPublishBinding and the tag
      // "layout/ppwindows_main_party_wark_publish_0" share one spelling, and all three must stay
      // in step.
      case com.melvanix.comrade.R.layout.ppwindows_main_party_wark_publish:
        binding = com.melvanix.comrade.databinding.PpwindowsMainPartyWarkPublishBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.ppwindows_maplogo:
        binding = com.melvanix.comrade.databinding.PpwindowsMaplogoBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.ppwindows_my_card:
        binding = com.melvanix.comrade.databinding.PpwindowsMyCardBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.ppwindows_my_dynamic_recording:
        binding = com.melvanix.comrade.databinding.PpwindowsMyDynamicRecordingBinding.bind(view, bindingComponent);
        break;
      // ppwindows_my_erweima maps to PpwindowsMyErweimaBinding, with the name used exactly as
      // given.
      case com.melvanix.comrade.R.layout.ppwindows_my_erweima:
        binding = com.melvanix.comrade.databinding.PpwindowsMyErweimaBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.ppwindows_question_everyday:
        binding = com.melvanix.comrade.databinding.PpwindowsQuestionEverydayBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.ppwindows_share:
        binding = com.melvanix.comrade.databinding.PpwindowsShareBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.ppwindows_study_content_more:
        binding = com.melvanix.comrade.databinding.PpwindowsStudyContentMoreBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.ppwindows_study_content_size:
        binding = com.melvanix.comrade.databinding.PpwindowsStudyContentSizeBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.ppwindows_study_time:
        binding = com.melvanix.comrade.databinding.PpwindowsStudyTimeBinding.bind(view, bindingComponent);
        break;
      // public_search_one, rs_ada_user_ships and web_link_content are the last three cases. Each
      // is the only layout with its prefix.
      case com.melvanix.comrade.R.layout.public_search_one:
        binding = com.melvanix.comrade.databinding.PublicSearchOneBinding.bind(view, bindingComponent);
        break;
      case com.melvanix.comrade.R.layout.rs_ada_user_ships:
        binding = com.melvanix.comrade.databinding.RsAdaUserShipsBinding.bind(view, bindingComponent);
        break;
      // This is the last case. After its break, control reaches the return statement, as it does
      // for any layoutId that matched nothing.
      case com.melvanix.comrade.R.layout.web_link_content:
        binding = com.melvanix.comrade.databinding.WebLinkContentBinding.bind(view, bindingComponent);
        break;
    }
    // The value returned is either the result of exactly one bind call or the null set before the
    // switch.
    return binding;
  }
  /**
   * The overload for several root views ignores its arguments and returns null for every layoutId,
   * so any caller must handle a null result.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }
  /**
   * Maps a layout tag to its R.layout id in two steps. The tag's hashCode selects a case label,
   * then equals confirms the whole string. Example: "layout/item_main_0" hashes to -1488722319,
   * passes the equals check in that case and returns R.layout.item_main. A null tag, a tag whose
   * hash has no label, or a tag that fails the equals check all return 0. The returned id is the
   * kind of value getDataBinder's layoutId expects.
   */
  int getLayoutId(String tag) {
    // Calling hashCode on a null tag would throw NullPointerException, so null is turned into 0
    // here, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // String.hashCode is defined over the characters with int overflow, so the same tag gives the
    // same value on every JVM. Values can be negative, which is why about half of the case labels
    // below are negative.
    final int code = tag.hashCode();
    // Matching is by exact int equality, so the order and closeness of labels do not matter. Java
    // rejects duplicate labels, so if a new tag ever hashed to an existing label, both equals
    // checks would have to go in that one case body.
    switch(code) {
      // Each case has the same shape: an equals check that returns the id on success, then break.
      // This first label is the smallest value in the table.
      case -2144456255: {
        // Different strings can share a hashCode, so the hash only narrows the search. Without
        // this equals check, any tag that collided with this hash would be reported as
        // item_my_help_list.
        if(tag.equals("layout/item_my_help_list_0")) {
          return com.melvanix.comrade.R.layout.item_my_help_list;
        }
        // A tag that reaches this break matched the hash but not the string. It cannot equal any
        // later label's string, whose hash differs, so leaving the switch here sends it straight
        // to return 0.
        break;
      }
      // The trailing _0 is part of the key. "layout/activity_transfer", without it, does not equal
      // this string, so it returns 0 whatever its hash.
      case -2139241049: {
        if(tag.equals("layout/activity_transfer_0")) {
          return com.melvanix.comrade.R.layout.activity_transfer;
        }
        break;
      }
      // "layout/fragment_volunteer_ranking_0" and "layout/item_volunteer_ranking_0" share most of
      // this text but sit under other labels (-84714424 and -1064689653). Editing one
      // volunteer_ranking entry leaves the others unchanged.
      case -2121033849: {
        if(tag.equals("layout/activity_volunteer_ranking_0")) {
          return com.melvanix.comrade.R.layout.activity_volunteer_ranking;
        }
        break;
      }
      case -2097883343: {
        if(tag.equals("layout/activity_open_column_0")) {
          return com.melvanix.comrade.R.layout.activity_open_column;
        }
        break;
      }
      // Related names are scattered because labels follow hash values, not the alphabet.
      // "layout/item_my_news_content_0" is far away, under 252006602.
      case -2093864176: {
        if(tag.equals("layout/item_my_news_0")) {
          return com.melvanix.comrade.R.layout.item_my_news;
        }
        break;
      }
      case -2086070661: {
        if(tag.equals("layout/item_branch_building_0")) {
          return com.melvanix.comrade.R.layout.item_branch_building;
        }
        break;
      }
      case -2052072900: {
        if(tag.equals("layout/activity_go_community_other_map_0")) {
          return com.melvanix.comrade.R.layout.activity_go_community_other_map;
        }
        break;
      }
      case -2046495218: {
        if(tag.equals("layout/dialog_host_chat_0")) {
          return com.melvanix.comrade.R.layout.dialog_host_chat;
        }
        break;
      }
      case -2020957845: {
        if(tag.equals("layout/fragment_go_community_underway_0")) {
          return com.melvanix.comrade.R.layout.fragment_go_community_underway;
        }
        break;
      }
      // This _one_0 tag pairs with the _two_0 tag at -1960945530, a few labels below, in a numeric
      // pattern described at that label.
      case -1965840864: {
        if(tag.equals("layout/item_survey_or_exam_question_one_0")) {
          return com.melvanix.comrade.R.layout.item_survey_or_exam_question_one;
        }
        break;
      }
      case -1964824444: {
        if(tag.equals("layout/item_go_community_content_0")) {
          return com.melvanix.comrade.R.layout.item_go_community_content;
        }
        break;
      }
      // The whole tag is the key. "layout/public_search_one_0" matches only here; no prefix,
      // suffix or case variant of it does, because equals compares every character.
      case -1964610831: {
        if(tag.equals("layout/public_search_one_0")) {
          return com.melvanix.comrade.R.layout.public_search_one;
        }
        break;
      }
      case -1963813309: {
        if(tag.equals("layout/item_main_study_tob_0")) {
          return com.melvanix.comrade.R.layout.item_main_study_tob;
        }
        break;
      }
      // -1965840864 plus 4895334 gives -1960945530, this label. The two tags differ only in "one"
      // versus "two" at the same distance from the end, and String.hashCode weights characters by
      // powers of 31 counted from the end, so (111-116)*31^4 + (110-119)*31^3 + (101-111)*31^2 =
      // -4895334 for every _one_0/_two_0 pair of the same length.
      case -1960945530: {
        if(tag.equals("layout/item_survey_or_exam_question_two_0")) {
          return com.melvanix.comrade.R.layout.item_survey_or_exam_question_two;
        }
        break;
      }
      case -1954660836: {
        if(tag.equals("layout/item_snapshot_dispose_0")) {
          return com.melvanix.comrade.R.layout.item_snapshot_dispose;
        }
        break;
      }
      case -1909207616: {
        if(tag.equals("layout/activity_volunteer_content_look_more_0")) {
          return com.melvanix.comrade.R.layout.activity_volunteer_content_look_more;
        }
        break;
      }
      case -1904679876: {
        if(tag.equals("layout/item_snapshot_0")) {
          return com.melvanix.comrade.R.layout.item_snapshot;
        }
        break;
      }
      case -1897204585: {
        if(tag.equals("layout/activity_my_collection_0")) {
          return com.melvanix.comrade.R.layout.activity_my_collection;
        }
        break;
      }
      case -1895498998: {
        if(tag.equals("layout/activity_volunteer_content_0")) {
          return com.melvanix.comrade.R.layout.activity_volunteer_content;
        }
        break;
      }
      case -1888970833: {
        if(tag.equals("layout/activity_wish_detail_0")) {
          return com.melvanix.comrade.R.layout.activity_wish_detail;
        }
        break;
      }
      // Short tags work the same way. "layout/activity_im_0" has its own label and equals check,
      // and "layout/activity_im" without the suffix returns 0.
      case -1854413600: {
        if(tag.equals("layout/activity_im_0")) {
          return com.melvanix.comrade.R.layout.activity_im;
        }
        break;
      }
      case -1809446762: {
        if(tag.equals("layout/activity_online_exam_question_0")) {
          return com.melvanix.comrade.R.layout.activity_online_exam_question;
        }
        break;
      }
      case -1794692095: {
        if(tag.equals("layout/activity_no_success_0")) {
          return com.melvanix.comrade.R.layout.activity_no_success;
        }
        break;
      }
      case -1794502523: {
        if(tag.equals("layout/dialog_live_finish_0")) {
          return com.melvanix.comrade.R.layout.dialog_live_finish;
        }
        break;
      }
      case -1788987611: {
        if(tag.equals("layout/activity_live_recommend_0")) {
          return com.melvanix.comrade.R.layout.activity_live_recommend;
        }
        break;
      }
      case -1778131555: {
        if(tag.equals("layout/item_vote_ranking_img_0")) {
          return com.melvanix.comrade.R.layout.item_vote_ranking_img;
        }
        break;
      }
      case -1735465475: {
        if(tag.equals("layout/item_online_exam_record_0")) {
          return com.melvanix.comrade.R.layout.item_online_exam_record;
        }
        break;
      }
      case -1722863327: {
        if(tag.equals("layout/item_question_details_0")) {
          return com.melvanix.comrade.R.layout.item_question_details;
        }
        break;
      }
      case -1715570874: {
        if(tag.equals("layout/activity_my_news_content_0")) {
          return com.melvanix.comrade.R.layout.activity_my_news_content;
        }
        break;
      }
      case -1684494377: {
        if(tag.equals("layout/ppwindows_maplogo_0")) {
          return com.melvanix.comrade.R.layout.ppwindows_maplogo;
        }
        break;
      }
      // "layout/fragment_me_0" returns R.layout.fragment_me, which getDataBinder then maps to
      // FragmentMeBinding.
      case -1676998221: {
        if(tag.equals("layout/fragment_me_0")) {
          return com.melvanix.comrade.R.layout.fragment_me;
        }
        break;
      }
      case -1658461274: {
        if(tag.equals("layout/activity_concentric_message_0")) {
          return com.melvanix.comrade.R.layout.activity_concentric_message;
        }
        break;
      }
      case -1657602915: {
        if(tag.equals("layout/item_study_content_commend_0")) {
          return com.melvanix.comrade.R.layout.item_study_content_commend;
        }
        break;
      }
      case -1653405592: {
        if(tag.equals("layout/activity_records_center_content_0")) {
          return com.melvanix.comrade.R.layout.activity_records_center_content;
        }
        break;
      }
      case -1634276987: {
        if(tag.equals("layout/item_party_work_publish_voice_0")) {
          return com.melvanix.comrade.R.layout.item_party_work_publish_voice;
        }
        break;
      }
      case -1624325185: {
        if(tag.equals("layout/item_hint_0")) {
          return com.melvanix.comrade.R.layout.item_hint;
        }
        break;
      }
      case -1623498224: {
        if(tag.equals("layout/activity_snapshot_publish_0")) {
          return com.melvanix.comrade.R.layout.activity_snapshot_publish;
        }
        break;
      }
      case -1621155597: {
        if(tag.equals("layout/activity_wish_more_0")) {
          return com.melvanix.comrade.R.layout.activity_wish_more;
        }
        break;
      }
      case -1616592017: {
        if(tag.equals("layout/item_open_column_content_0")) {
          return com.melvanix.comrade.R.layout.item_open_column_content;
        }
        break;
      }
      case -1615574844: {
        if(tag.equals("layout/item_my_collection_list_0")) {
          return com.melvanix.comrade.R.layout.item_my_collection_list;
        }
        break;
      }
      case -1597757896: {
        if(tag.equals("layout/fragment_question_ranking_0")) {
          return com.melvanix.comrade.R.layout.fragment_question_ranking;
        }
        break;
      }
      case -1575171649: {
        if(tag.equals("layout/item_menu_more_0")) {
          return com.melvanix.comrade.R.layout.item_menu_more;
        }
        break;
      }
      case -1572693943: {
        if(tag.equals("layout/item_concentric_amap_one_0")) {
          return com.melvanix.comrade.R.layout.item_concentric_amap_one;
        }
        break;
      }
      // Another _one_0/_two_0 pair: -1572693943 + 4895334 = -1567798609, the same gap as the
      // survey pair above.
      case -1567798609: {
        if(tag.equals("layout/item_concentric_amap_two_0")) {
          return com.melvanix.comrade.R.layout.item_concentric_amap_two;
        }
        break;
      }
      case -1537935482: {
        if(tag.equals("layout/item_transfer_search_0")) {
          return com.melvanix.comrade.R.layout.item_transfer_search;
        }
        break;
      }
      case -1536851301: {
        if(tag.equals("layout/activity_active_join_my_list_0")) {
          return com.melvanix.comrade.R.layout.activity_active_join_my_list;
        }
        break;
      }
      case -1525690048: {
        if(tag.equals("layout/activity_snapshot_0")) {
          return com.melvanix.comrade.R.layout.activity_snapshot;
        }
        break;
      }
      case -1509817230: {
        if(tag.equals("layout/item_link_0")) {
          return com.melvanix.comrade.R.layout.item_link;
        }
        break;
      }
      case -1501497299: {
        if(tag.equals("layout/dialog_active_more_0")) {
          return com.melvanix.comrade.R.layout.dialog_active_more;
        }
        break;
      }
      case -1488722319: {
        if(tag.equals("layout/item_main_0")) {
          return com.melvanix.comrade.R.layout.item_main;
        }
        break;
      }
      // -1484881518 here and -1484872553 for item_menu, just below, are close in value but still
      // separate labels. Only identical hashes would have to share a case body.
      case -1484881518: {
        if(tag.equals("layout/item_online_exam_question_0")) {
          return com.melvanix.comrade.R.layout.item_online_exam_question;
        }
        break;
      }
      case -1484872553: {
        if(tag.equals("layout/item_menu_0")) {
          return com.melvanix.comrade.R.layout.item_menu;
        }
        break;
      }
      case -1461427971: {
        if(tag.equals("layout/activity_question_calendar_0")) {
          return com.melvanix.comrade.R.layout.activity_question_calendar;
        }
        break;
      }
      case -1419285806: {
        if(tag.equals("layout/item_branch_political_content_0")) {
          return com.melvanix.comrade.R.layout.item_branch_political_content;
        }
        break;
      }
      case -1417414393: {
        if(tag.equals("layout/activity_reset_password_0")) {
          return com.melvanix.comrade.R.layout.activity_reset_password;
        }
        break;
      }
      case -1406705249: {
        if(tag.equals("layout/activity_wish_more_detail_0")) {
          return com.melvanix.comrade.R.layout.activity_wish_more_detail;
        }
        break;
      }
      case -1391907921: {
        if(tag.equals("layout/activity_volunteer_list_0")) {
          return com.melvanix.comrade.R.layout.activity_volunteer_list;
        }
        break;
      }
      case -1390458095: {
        if(tag.equals("layout/activity_records_center_list_0")) {
          return com.melvanix.comrade.R.layout.activity_records_center_list;
        }
        break;
      }
      case -1389058750: {
        if(tag.equals("layout/activity_volunteer_had_sign_0")) {
          return com.melvanix.comrade.R.layout.activity_volunteer_had_sign;
        }
        break;
      }
      case -1375447834: {
        if(tag.equals("layout/item_active_join_history_detail_more_0")) {
          return com.melvanix.comrade.R.layout.item_active_join_history_detail_more;
        }
        break;
      }
      case -1366850471: {
        if(tag.equals("layout/dialog_volunteer_type_one_0")) {
          return com.melvanix.comrade.R.layout.dialog_volunteer_type_one;
        }
        break;
      }
      case -1366361807: {
        if(tag.equals("layout/item_online_exam_list_one_0")) {
          return com.melvanix.comrade.R.layout.item_online_exam_list_one;
        }
        break;
      }
      // The list_one label -1366361807 plus 4895334 gives -1361466473, this list_two label, by the
      // same end-weighted arithmetic.
      case -1361466473: {
        if(tag.equals("layout/item_online_exam_list_two_0")) {
          return com.melvanix.comrade.R.layout.item_online_exam_list_two;
        }
        break;
      }
      case -1333632072: {
        if(tag.equals("layout/item_my_help_content_0")) {
          return com.melvanix.comrade.R.layout.item_my_help_content;
        }
        break;
      }
      case -1321690338: {
        if(tag.equals("layout/fragment_main_study_0")) {
          return com.melvanix.comrade.R.layout.fragment_main_study;
        }
        break;
      }
      case -1284320502: {
        if(tag.equals("layout/item_test_0")) {
          return com.melvanix.comrade.R.layout.item_test;
        }
        break;
      }
      // "layout/dialog_title_0" resolves here, while "layout/dialog_title_nocancle_0" has its own
      // label, 89691959, far away in the table.
      case -1277730409: {
        if(tag.equals("layout/dialog_title_0")) {
          return com.melvanix.comrade.R.layout.dialog_title;
        }
        break;
      }
      case -1265882031: {
        if(tag.equals("layout/item_live_list_video_content_0")) {
          return com.melvanix.comrade.R.layout.item_live_list_video_content;
        }
        break;
      }
      case -1265600462: {
        if(tag.equals("layout/dialog_exam_topic_0")) {
          return com.melvanix.comrade.R.layout.dialog_exam_topic;
        }
        break;
      }
      case -1247803623: {
        if(tag.equals("layout/activity_question_ranking_0")) {
          return com.melvanix.comrade.R.layout.activity_question_ranking;
        }
        break;
      }
      case -1229106871: {
        if(tag.equals("layout/item_record_0")) {
          return com.melvanix.comrade.R.layout.item_record;
        }
        break;
      }
      case -1224848993: {
        if(tag.equals("layout/item_wish_more_detail_img_0")) {
          return com.melvanix.comrade.R.layout.item_wish_more_detail_img;
        }
        break;
      }
      case -1223160756: {
        if(tag.equals("layout/activity_exam_first_0")) {
          return com.melvanix.comrade.R.layout.activity_exam_first;
        }
        break;
      }
      case -1217811614: {
        if(tag.equals("layout/item_vote_0")) {
          return com.melvanix.comrade.R.layout.item_vote;
        }
        break;
      }
      case -1214059664: {
        if(tag.equals("layout/activity_report_0")) {
          return com.melvanix.comrade.R.layout.activity_report;
        }
        break;
      }
      case -1208540710: {
        if(tag.equals("layout/activity_volunteer_content_publish_0")) {
          return com.melvanix.comrade.R.layout.activity_volunteer_content_publish;
        }
        break;
      }
      case -1208229020: {
        if(tag.equals("layout/item_my_0")) {
          return com.melvanix.comrade.R.layout.item_my;
        }
        break;
      }
      case -1197520148: {
        if(tag.equals("layout/dialog_wish_more_0")) {
          return com.melvanix.comrade.R.layout.dialog_wish_more;
        }
        break;
      }
      case -1193493000: {
        if(tag.equals("layout/item_my_dr_popup_0")) {
          return com.melvanix.comrade.R.layout.item_my_dr_popup;
        }
        break;
      }
      case -1192303307: {
        if(tag.equals("layout/ppwindows_study_time_0")) {
          return com.melvanix.comrade.R.layout.ppwindows_study_time;
        }
        break;
      }
      case -1177669751: {
        if(tag.equals("layout/item_volunteer_select_0")) {
          return com.melvanix.comrade.R.layout.item_volunteer_select;
        }
        break;
      }
      case -1175021919: {
        if(tag.equals("layout/activity_active_join_history_list_0")) {
          return com.melvanix.comrade.R.layout.activity_active_join_history_list;
        }
        break;
      }
      case -1174355401: {
        if(tag.equals("layout/activity_volunteer_party_0")) {
          return com.melvanix.comrade.R.layout.activity_volunteer_party;
        }
        break;
      }
      case -1149518058: {
        if(tag.equals("layout/item_go_community_my_list_content_0")) {
          return com.melvanix.comrade.R.layout.item_go_community_my_list_content;
        }
        break;
      }
      case -1148591662: {
        if(tag.equals("layout/item_transfer_apply_0")) {
          return com.melvanix.comrade.R.layout.item_transfer_apply;
        }
        break;
      }
      case -1142123029: {
        if(tag.equals("layout/item_online_exam_question_completion_0")) {
          return com.melvanix.comrade.R.layout.item_online_exam_question_completion;
        }
        break;
      }
      case -1129545705: {
        if(tag.equals("layout/activity_live_list_0")) {
          return com.melvanix.comrade.R.layout.activity_live_list;
        }
        break;
      }
      case -1127258690: {
        if(tag.equals("layout/activity_my_feedback_0")) {
          return com.melvanix.comrade.R.layout.activity_my_feedback;
        }
        break;
      }
      case -1125534712: {
        if(tag.equals("layout/activity_online_exam_ranking_0")) {
          return com.melvanix.comrade.R.layout.activity_online_exam_ranking;
        }
        break;
      }
      case -1114828107: {
        if(tag.equals("layout/item_open_column_0")) {
          return com.melvanix.comrade.R.layout.item_open_column;
        }
        break;
      }
      case -1084978255: {
        if(tag.equals("layout/activity_branch_building_content_0")) {
          return com.melvanix.comrade.R.layout.activity_branch_building_content;
        }
        break;
      }
      case -1067767058: {
        if(tag.equals("layout/item_survey_or_exam_question_four_0")) {
          return com.melvanix.comrade.R.layout.item_survey_or_exam_question_four;
        }
        break;
      }
      case -1067470550: {
        if(tag.equals("layout/activity_report_content_0")) {
          return com.melvanix.comrade.R.layout.activity_report_content;
        }
        break;
      }
      case -1066294314: {
        if(tag.equals("layout/item_wish_comments_0")) {
          return com.melvanix.comrade.R.layout.item_wish_comments;
        }
        break;
      }
      case -1064689653: {
        if(tag.equals("layout/item_volunteer_ranking_0")) {
          return com.melvanix.comrade.R.layout.item_volunteer_ranking;
        }
        break;
      }
      case -1062993006: {
        if(tag.equals("layout/ppwindows_content_log_img_0")) {
          return com.melvanix.comrade.R.layout.ppwindows_content_log_img;
        }
        break;
      }
      case -1060277688: {
        if(tag.equals("layout/item_online_exam_question_judgement_0")) {
          return com.melvanix.comrade.R.layout.item_online_exam_question_judgement;
        }
        break;
      }
      case -1058215992: {
        if(tag.equals("layout/activity_wish_more_realize_detail_0")) {
          return com.melvanix.comrade.R.layout.activity_wish_more_realize_detail;
        }
        break;
      }
      case -1055098180: {
        if(tag.equals("layout/item_main_study_five_img_0")) {
          return com.melvanix.comrade.R.layout.item_main_study_five_img;
        }
        break;
      }
      case -1014460062: {
        if(tag.equals("layout/activity_he_member_0")) {
          return com.melvanix.comrade.R.layout.activity_he_member;
        }
        break;
      }
      case -1003029607: {
        if(tag.equals("layout/item_vote_ranking_0")) {
          return com.melvanix.comrade.R.layout.item_vote_ranking;
        }
        break;
      }
      case -992699667: {
        if(tag.equals("layout/item_report_appraise_my_0")) {
          return com.melvanix.comrade.R.layout.item_report_appraise_my;
        }
        break;
      }
      // "layout/fragment_main_0" resolves only to fragment_main. The main_search and main_study
      // fragment tags each have their own labels.
      case -985887980: {
        if(tag.equals("layout/fragment_main_0")) {
          return com.melvanix.comrade.R.layout.fragment_main;
        }
        break;
      }
      case -984687213: {
        if(tag.equals("layout/ppwindows_my_card_0")) {
          return com.melvanix.comrade.R.layout.ppwindows_my_card;
        }
        break;
      }
      case -961426011: {
        if(tag.equals("layout/item_party_pioneer_content_0")) {
          return com.melvanix.comrade.R.layout.item_party_pioneer_content;
        }
        break;
      }
      case -952355564: {
        if(tag.equals("layout/activity_live_room_0")) {
          return com.melvanix.comrade.R.layout.activity_live_room;
        }
        break;
      }
      case -912765889: {
        if(tag.equals("layout/activity_player_room_0")) {
          return com.melvanix.comrade.R.layout.activity_player_room;
        }
        break;
      }
      case -882209376: {
        if(tag.equals("layout/item_report_appraise_0")) {
          return com.melvanix.comrade.R.layout.item_report_appraise;
        }
        break;
      }
      case -871157900: {
        if(tag.equals("layout/item_branch_political_appraise_0")) {
          return com.melvanix.comrade.R.layout.item_branch_political_appraise;
        }
        break;
      }
      case -856912532: {
        if(tag.equals("layout/item_report_0")) {
          return com.melvanix.comrade.R.layout.item_report;
        }
        break;
      }
      case -853652144: {
        if(tag.equals("layout/item_function_0")) {
          return com.melvanix.comrade.R.layout.item_function;
        }
        break;
      }
      case -839154802: {
        if(tag.equals("layout/item_volunteer_content_0")) {
          return com.melvanix.comrade.R.layout.item_volunteer_content;
        }
        break;
      }
      case -836067697: {
        if(tag.equals("layout/item_login_everyday_problem_0")) {
          return com.melvanix.comrade.R.layout.item_login_everyday_problem;
        }
        break;
      }
      case -832071809: {
        if(tag.equals("layout/item_main_hint_more_0")) {
          return com.melvanix.comrade.R.layout.item_main_hint_more;
        }
        break;
      }
      // "layout/activity_branch_0" is a separate key from the building and political content tags
      // of the same branch family.
      case -812427170: {
        if(tag.equals("layout/activity_branch_0")) {
          return com.melvanix.comrade.R.layout.activity_branch;
        }
        break;
      }
      case -799062080: {
        if(tag.equals("layout/item_concentric_my_two_0")) {
          return com.melvanix.comrade.R.layout.item_concentric_my_two;
        }
        break;
      }
      case -791941782: {
        if(tag.equals("layout/item_main_orgdynamics_0")) {
          return com.melvanix.comrade.R.layout.item_main_orgdynamics;
        }
        break;
      }
      case -773211233: {
        if(tag.equals("layout/activity_main_news_0")) {
          return com.melvanix.comrade.R.layout.activity_main_news;
        }
        break;
      }
      case -751934655: {
        if(tag.equals("layout/item_concentric_one_0")) {
          return com.melvanix.comrade.R.layout.item_concentric_one;
        }
        break;
      }
      // The concentric pair repeats the pattern: -751934655 + 4895334 = -747039321.
      case -747039321: {
        if(tag.equals("layout/item_concentric_two_0")) {
          return com.melvanix.comrade.R.layout.item_concentric_two;
        }
        break;
      }
      case -697282672: {
        if(tag.equals("layout/activity_dynamics_0")) {
          return com.melvanix.comrade.R.layout.activity_dynamics;
        }
        break;
      }
      case -691916158: {
        if(tag.equals("layout/fragment_wish_0")) {
          return com.melvanix.comrade.R.layout.fragment_wish;
        }
        break;
      }
      case -679417591: {
        if(tag.equals("layout/activity_active_join_0")) {
          return com.melvanix.comrade.R.layout.activity_active_join;
        }
        break;
      }
      case -666670900: {
        if(tag.equals("layout/activity_my_party_member_0")) {
          return com.melvanix.comrade.R.layout.activity_my_party_member;
        }
        break;
      }
      case -650402041: {
        if(tag.equals("layout/item_exam_topic_0")) {
          return com.melvanix.comrade.R.layout.item_exam_topic;
        }
        break;
      }
      case -630035839: {
        if(tag.equals("layout/item_question_answer_0")) {
          return com.melvanix.comrade.R.layout.item_question_answer;
        }
        break;
      }
      case -599301495: {
        if(tag.equals("layout/activity_my_card_0")) {
          return com.melvanix.comrade.R.layout.activity_my_card;
        }
        break;
      }
      case -575438670: {
        if(tag.equals("layout/fragment_open_column_0")) {
          return com.melvanix.comrade.R.layout.fragment_open_column;
        }
        break;
      }
      case -565776655: {
        if(tag.equals("layout/dialog_photo_0")) {
          return com.melvanix.comrade.R.layout.dialog_photo;
        }
        break;
      }
      case -562104497: {
        if(tag.equals("layout/activity_party_work_report_0")) {
          return com.melvanix.comrade.R.layout.activity_party_work_report;
        }
        break;
      }
      case -533124492: {
        if(tag.equals("layout/activity_main_search_0")) {
          return com.melvanix.comrade.R.layout.activity_main_search;
        }
        break;
      }
      case -518138184: {
        if(tag.equals("layout/ppwindows_main_go_community_publish_0")) {
          return com.melvanix.comrade.R.layout.ppwindows_main_go_community_publish;
        }
        break;
      }
      case -505416752: {
        if(tag.equals("layout/ppwindows_my_dynamic_recording_0")) {
          return com.melvanix.comrade.R.layout.ppwindows_my_dynamic_recording;
        }
        break;
      }
      // This key keeps the layout's own spelling, "conetnt". A tag written as "content" would fail
      // the equals check and return 0.
      case -494134640: {
        if(tag.equals("layout/activity_study_conetnt_error_0")) {
          return com.melvanix.comrade.R.layout.activity_study_conetnt_error;
        }
        break;
      }
      case -484938377: {
        if(tag.equals("layout/item_wish_more_0")) {
          return com.melvanix.comrade.R.layout.item_wish_more;
        }
        break;
      }
      case -456463270: {
        if(tag.equals("layout/item_av_chat_frame_0")) {
          return com.melvanix.comrade.R.layout.item_av_chat_frame;
        }
        break;
      }
      case -452628870: {
        if(tag.equals("layout/activity_my_help_0")) {
          return com.melvanix.comrade.R.layout.activity_my_help;
        }
        break;
      }
      case -448864572: {
        if(tag.equals("layout/item_transfer_four_0")) {
          return com.melvanix.comrade.R.layout.item_transfer_four;
        }
        break;
      }
      case -444905942: {
        if(tag.equals("layout/ppwindows_question_everyday_0")) {
          return com.melvanix.comrade.R.layout.ppwindows_question_everyday;
        }
        break;
      }
      case -436780335: {
        if(tag.equals("layout/activity_online_exam_0")) {
          return com.melvanix.comrade.R.layout.activity_online_exam;
        }
        break;
      }
      case -425706762: {
        if(tag.equals("layout/item_exam_topic_select_0")) {
          return com.melvanix.comrade.R.layout.item_exam_topic_select;
        }
        break;
      }
      case -423455429: {
        if(tag.equals("layout/fragment_branch_political_0")) {
          return com.melvanix.comrade.R.layout.fragment_branch_political;
        }
        break;
      }
      case -404456403: {
        if(tag.equals("layout/item_survey_list_0")) {
          return com.melvanix.comrade.R.layout.item_survey_list;
        }
        break;
      }
      case -393234930: {
        if(tag.equals("layout/dialog_exam_no_time_0")) {
          return com.melvanix.comrade.R.layout.dialog_exam_no_time;
        }
        break;
      }
      case -382444011: {
        if(tag.equals("layout/item_question_ranking_0")) {
          return com.melvanix.comrade.R.layout.item_question_ranking;
        }
        break;
      }
      case -362887423: {
        if(tag.equals("layout/activity_party_work_question_0")) {
          return com.melvanix.comrade.R.layout.activity_party_work_question;
        }
        break;
      }
      case -360165304: {
        if(tag.equals("layout/item_exam_first_0")) {
          return com.melvanix.comrade.R.layout.item_exam_first;
        }
        break;
      }
      case -358898882: {
        if(tag.equals("layout/ppwindows_change_image_0")) {
          return com.melvanix.comrade.R.layout.ppwindows_change_image;
        }
        break;
      }
      case -336048547: {
        if(tag.equals("layout/activity_report_live_0")) {
          return com.melvanix.comrade.R.layout.activity_report_live;
        }
        break;
      }
      case -329707147: {
        if(tag.equals("layout/activity_volunteer_my_follow_0")) {
          return com.melvanix.comrade.R.layout.activity_volunteer_my_follow;
        }
        break;
      }
      case -312163434: {
        if(tag.equals("layout/activity_active_join_list_0")) {
          return com.melvanix.comrade.R.layout.activity_active_join_list;
        }
        break;
      }
      case -302632187: {
        if(tag.equals("layout/activity_ask_study_time_0")) {
          return com.melvanix.comrade.R.layout.activity_ask_study_time;
        }
        break;
      }
      case -299782260: {
        if(tag.equals("layout/fragment_volunteer_had_apply_0")) {
          return com.melvanix.comrade.R.layout.fragment_volunteer_had_apply;
        }
        break;
      }
      case -295275854: {
        if(tag.equals("layout/dialog_exam_finish_0")) {
          return com.melvanix.comrade.R.layout.dialog_exam_finish;
        }
        break;
      }
      case -280523380: {
        if(tag.equals("layout/activity_my_news_0")) {
          return com.melvanix.comrade.R.layout.activity_my_news;
        }
        break;
      }
      case -268893342: {
        if(tag.equals("layout/activity_active_join_history_detail_more_0")) {
          return com.melvanix.comrade.R.layout.activity_active_join_history_detail_more;
        }
        break;
      }
      case -251681728: {
        if(tag.equals("layout/item_study_two_comment_0")) {
          return com.melvanix.comrade.R.layout.item_study_two_comment;
        }
        break;
      }
      // Worked path: "layout/activity_login_0" returns R.layout.activity_login, and getDataBinder
      // with that id calls ActivityLoginBinding.bind.
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return com.melvanix.comrade.R.layout.activity_login;
        }
        break;
      }
      case -235207499: {
        if(tag.equals("layout/activity_survey_or_exam_question_0")) {
          return com.melvanix.comrade.R.layout.activity_survey_or_exam_question;
        }
        break;
      }
      case -213349698: {
        if(tag.equals("layout/item_manager_report_0")) {
          return com.melvanix.comrade.R.layout.item_manager_report;
        }
        break;
      }
      case -205567522: {
        if(tag.equals("layout/item_question_0")) {
          return com.melvanix.comrade.R.layout.item_question;
        }
        break;
      }
      case -162171208: {
        if(tag.equals("layout/activity_party_work_publish_text_0")) {
          return com.melvanix.comrade.R.layout.activity_party_work_publish_text;
        }
        break;
      }
      case -160647175: {
        if(tag.equals("layout/item_live_history_0")) {
          return com.melvanix.comrade.R.layout.item_live_history;
        }
        break;
      }
      case -144203454: {
        if(tag.equals("layout/item_my_feedback_0")) {
          return com.melvanix.comrade.R.layout.item_my_feedback;
        }
        break;
      }
      case -133904042: {
        if(tag.equals("layout/item_study_content_error_0")) {
          return com.melvanix.comrade.R.layout.item_study_content_error;
        }
        break;
      }
      case -129914083: {
        if(tag.equals("layout/activity_report_my_0")) {
          return com.melvanix.comrade.R.layout.activity_report_my;
        }
        break;
      }
      case -122397183: {
        if(tag.equals("layout/activity_online_exam_record_0")) {
          return com.melvanix.comrade.R.layout.activity_online_exam_record;
        }
        break;
      }
      case -121149570: {
        if(tag.equals("layout/item_live_list_chat_0")) {
          return com.melvanix.comrade.R.layout.item_live_list_chat;
        }
        break;
      }
      case -93822802: {
        if(tag.equals("layout/activity_records_center_0")) {
          return com.melvanix.comrade.R.layout.activity_records_center;
        }
        break;
      }
      case -84714424: {
        if(tag.equals("layout/fragment_volunteer_ranking_0")) {
          return com.melvanix.comrade.R.layout.fragment_volunteer_ranking;
        }
        break;
      }
      case -57676328: {
        if(tag.equals("layout/activity_volunteer_my_duration_0")) {
          return com.melvanix.comrade.R.layout.activity_volunteer_my_duration;
        }
        break;
      }
      case -43275205: {
        if(tag.equals("layout/item_concentric_comments_0")) {
          return com.melvanix.comrade.R.layout.item_concentric_comments;
        }
        break;
      }
      case -27965453: {
        if(tag.equals("layout/item_records_center_file_0")) {
          return com.melvanix.comrade.R.layout.item_records_center_file;
        }
        break;
      }
      case -2360801: {
        if(tag.equals("layout/item_active_join_my_list_0")) {
          return com.melvanix.comrade.R.layout.item_active_join_my_list;
        }
        break;
      }
      case 29658544: {
        if(tag.equals("layout/activity_concentric_share_h5_0")) {
          return com.melvanix.comrade.R.layout.activity_concentric_share_h5;
        }
        break;
      }
      case 34864086: {
        if(tag.equals("layout/activity_transfer_apply_0")) {
          return com.melvanix.comrade.R.layout.activity_transfer_apply;
        }
        break;
      }
      case 64454709: {
        if(tag.equals("layout/fragment_online_exam_question_0")) {
          return com.melvanix.comrade.R.layout.fragment_online_exam_question;
        }
        break;
      }
      case 66822453: {
        if(tag.equals("layout/item_branch_building_content_0")) {
          return com.melvanix.comrade.R.layout.item_branch_building_content;
        }
        break;
      }
      case 69615601: {
        if(tag.equals("layout/item_online_exam_detail_text_0")) {
          return com.melvanix.comrade.R.layout.item_online_exam_detail_text;
        }
        break;
      }
      case 79147284: {
        if(tag.equals("layout/activity_active_join_history_detail_0")) {
          return com.melvanix.comrade.R.layout.activity_active_join_history_detail;
        }
        break;
      }
      case 89691959: {
        if(tag.equals("layout/dialog_title_nocancle_0")) {
          return com.melvanix.comrade.R.layout.dialog_title_nocancle;
        }
        break;
      }
      case 90419038: {
        if(tag.equals("layout/activity_concentric_amap_0")) {
          return com.melvanix.comrade.R.layout.activity_concentric_amap;
        }
        break;
      }
      case 101625572: {
        if(tag.equals("layout/activity_search_0")) {
          return com.melvanix.comrade.R.layout.activity_search;
        }
        break;
      }
      case 103860309: {
        if(tag.equals("layout/fragment_org_dynamics_list_0")) {
          return com.melvanix.comrade.R.layout.fragment_org_dynamics_list;
        }
        break;
      }
      case 108499453: {
        if(tag.equals("layout/item_online_exam_detail_0")) {
          return com.melvanix.comrade.R.layout.item_online_exam_detail;
        }
        break;
      }
      case 121757158: {
        if(tag.equals("layout/item_he_member_0")) {
          return com.melvanix.comrade.R.layout.item_he_member;
        }
        break;
      }
      case 122533557: {
        if(tag.equals("layout/dialog_volunteer_sign_0")) {
          return com.melvanix.comrade.R.layout.dialog_volunteer_sign;
        }
        break;
      }
      case 144032405: {
        if(tag.equals("layout/item_records_center_list_0")) {
          return com.melvanix.comrade.R.layout.item_records_center_list;
        }
        break;
      }
      case 146092564: {
        if(tag.equals("layout/item_online_exam_grade_one_0")) {
          return com.melvanix.comrade.R.layout.item_online_exam_grade_one;
        }
        break;
      }
      case 150694537: {
        if(tag.equals("layout/activity_cost_0")) {
          return com.melvanix.comrade.R.layout.activity_cost;
        }
        break;
      }
      // The grade pair again: 146092564 + 4895334 = 150987898. The unrelated activity_cost label,
      // 150694537, falls between them, showing that numeric order ignores names.
      case 150987898: {
        if(tag.equals("layout/item_online_exam_grade_two_0")) {
          return com.melvanix.comrade.R.layout.item_online_exam_grade_two;
        }
        break;
      }
      case 157862295: {
        if(tag.equals("layout/activity_every_day_problems_0")) {
          return com.melvanix.comrade.R.layout.activity_every_day_problems;
        }
        break;
      }
      case 166198514: {
        if(tag.equals("layout/dialog_volunteer_type_0")) {
          return com.melvanix.comrade.R.layout.dialog_volunteer_type;
        }
        break;
      }
      case 169131916: {
        if(tag.equals("layout/activity_concentric_message_detail_0")) {
          return com.melvanix.comrade.R.layout.activity_concentric_message_detail;
        }
        break;
      }
      case 171061661: {
        if(tag.equals("layout/item_active_join_history_list_0")) {
          return com.melvanix.comrade.R.layout.item_active_join_history_list;
        }
        break;
      }
      case 173422306: {
        if(tag.equals("layout/activity_question_0")) {
          return com.melvanix.comrade.R.layout.activity_question;
        }
        break;
      }
      // The key "layout/item_im_seach_friend_0" keeps the layout's spelling. A tag using any other
      // spelling returns 0.
      case 179899534: {
        if(tag.equals("layout/item_im_seach_friend_0")) {
          return com.melvanix.comrade.R.layout.item_im_seach_friend;
        }
        break;
      }
      case 185320810: {
        if(tag.equals("layout/item_open_column_list_0")) {
          return com.melvanix.comrade.R.layout.item_open_column_list;
        }
        break;
      }
      case 235261121: {
        if(tag.equals("layout/ppwindows_my_erweima_0")) {
          return com.melvanix.comrade.R.layout.ppwindows_my_erweima;
        }
        break;
      }
      case 236615023: {
        if(tag.equals("layout/activity_study_comment_0")) {
          return com.melvanix.comrade.R.layout.activity_study_comment;
        }
        break;
      }
      case 237113445: {
        if(tag.equals("layout/activity_volunteer_history_0")) {
          return com.melvanix.comrade.R.layout.activity_volunteer_history;
        }
        break;
      }
      case 247168206: {
        if(tag.equals("layout/item_online_exam_question_radio_0")) {
          return com.melvanix.comrade.R.layout.item_online_exam_question_radio;
        }
        break;
      }
      case 252006602: {
        if(tag.equals("layout/item_my_news_content_0")) {
          return com.melvanix.comrade.R.layout.item_my_news_content;
        }
        break;
      }
      case 253001111: {
        if(tag.equals("layout/item_live_list_video_0")) {
          return com.melvanix.comrade.R.layout.item_live_list_video;
        }
        break;
      }
      case 255340520: {
        if(tag.equals("layout/item_online_exam_select_0")) {
          return com.melvanix.comrade.R.layout.item_online_exam_select;
        }
        break;
      }
      case 258847052: {
        if(tag.equals("layout/item_volunteer_type_textview_0")) {
          return com.melvanix.comrade.R.layout.item_volunteer_type_textview;
        }
        break;
      }
      case 318316568: {
        if(tag.equals("layout/item_party_work_search_list_0")) {
          return com.melvanix.comrade.R.layout.item_party_work_search_list;
        }
        break;
      }
      case 334187984: {
        if(tag.equals("layout/item_party_work_detail_comment_0")) {
          return com.melvanix.comrade.R.layout.item_party_work_detail_comment;
        }
        break;
      }
      case 351383939: {
        if(tag.equals("layout/activity_main_hint_more_0")) {
          return com.melvanix.comrade.R.layout.activity_main_hint_more;
        }
        break;
      }
      case 358731900: {
        if(tag.equals("layout/activity_report_write_appraise_0")) {
          return com.melvanix.comrade.R.layout.activity_report_write_appraise;
        }
        break;
      }
      case 359065044: {
        if(tag.equals("layout/item_online_exam_question_completion_answer_0")) {
          return com.melvanix.comrade.R.layout.item_online_exam_question_completion_answer;
        }
        break;
      }
      case 402658166: {
        if(tag.equals("layout/activity_link_0")) {
          return com.melvanix.comrade.R.layout.activity_link;
        }
        break;
      }
      case 408955788: {
        if(tag.equals("layout/item_online_exam_ranking_0")) {
          return com.melvanix.comrade.R.layout.item_online_exam_ranking;
        }
        break;
      }
      // "layout/activity_main_0" returns R.layout.activity_main, the id that getDataBinder maps to
      // ActivityMainBinding.
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return com.melvanix.comrade.R.layout.activity_main;
        }
        break;
      }
      // This key must match the layout name ppwindows_main_party_wark_publish exactly; a tag with
      // different letters falls through to 0.
      case 433875554: {
        if(tag.equals("layout/ppwindows_main_party_wark_publish_0")) {
          return com.melvanix.comrade.R.layout.ppwindows_main_party_wark_publish;
        }
        break;
      }
      case 450848172: {
        if(tag.equals("layout/dialog_wheel_view_0")) {
          return com.melvanix.comrade.R.layout.dialog_wheel_view;
        }
        break;
      }
      case 553196178: {
        if(tag.equals("layout/item_active_join_list_0")) {
          return com.melvanix.comrade.R.layout.item_active_join_list;
        }
        break;
      }
      case 553833188: {
        if(tag.equals("layout/activity_ask_rewards_0")) {
          return com.melvanix.comrade.R.layout.activity_ask_rewards;
        }
        break;
      }
      case 558305692: {
        if(tag.equals("layout/activity_active_join_list_detail_0")) {
          return com.melvanix.comrade.R.layout.activity_active_join_list_detail;
        }
        break;
      }
      case 564139344: {
        if(tag.equals("layout/activity_volunteer_0")) {
          return com.melvanix.comrade.R.layout.activity_volunteer;
        }
        break;
      }
      case 595554584: {
        if(tag.equals("layout/item_survey_or_exam_question_three_0")) {
          return com.melvanix.comrade.R.layout.item_survey_or_exam_question_three;
        }
        break;
      }
      case 595575783: {
        if(tag.equals("layout/activity_find_password_0")) {
          return com.melvanix.comrade.R.layout.activity_find_password;
        }
        break;
      }
      case 607752198: {
        if(tag.equals("layout/activity_party_work_0")) {
          return com.melvanix.comrade.R.layout.activity_party_work;
        }
        break;
      }
      case 620368625: {
        if(tag.equals("layout/activity_report_appraise_my_0")) {
          return com.melvanix.comrade.R.layout.activity_report_appraise_my;
        }
        break;
      }
      case 634664611: {
        if(tag.equals("layout/dialog_my_custom_0")) {
          return com.melvanix.comrade.R.layout.dialog_my_custom;
        }
        break;
      }
      case 635495478: {
        if(tag.equals("layout/item_online_exam_question_essayquestion_0")) {
          return com.melvanix.comrade.R.layout.item_online_exam_question_essayquestion;
        }
        break;
      }
      case 638237888: {
        if(tag.equals("layout/item_snapshot_img_0")) {
          return com.melvanix.comrade.R.layout.item_snapshot_img;
        }
        break;
      }
      case 652681487: {
        if(tag.equals("layout/item_manager_report_my_0")) {
          return com.melvanix.comrade.R.layout.item_manager_report_my;
        }
        break;
      }
      case 676030625: {
        if(tag.equals("layout/activity_live_search_0")) {
          return com.melvanix.comrade.R.layout.activity_live_search;
        }
        break;
      }
      case 694663782: {
        if(tag.equals("layout/activity_vote_0")) {
          return com.melvanix.comrade.R.layout.activity_vote;
        }
        break;
      }
      case 696965811: {
        if(tag.equals("layout/activity_wish_publish_0")) {
          return com.melvanix.comrade.R.layout.activity_wish_publish;
        }
        break;
      }
      case 704323175: {
        if(tag.equals("layout/activity_active_join_history_more_list_0")) {
          return com.melvanix.comrade.R.layout.activity_active_join_history_more_list;
        }
        break;
      }
      case 706292832: {
        if(tag.equals("layout/activity_go_community_my_list_0")) {
          return com.melvanix.comrade.R.layout.activity_go_community_my_list;
        }
        break;
      }
      case 724806083: {
        if(tag.equals("layout/item_main_study_list_three_0")) {
          return com.melvanix.comrade.R.layout.item_main_study_list_three;
        }
        break;
      }
      case 729772676: {
        if(tag.equals("layout/item_go_community_all_people_0")) {
          return com.melvanix.comrade.R.layout.item_go_community_all_people;
        }
        break;
      }
      case 747595911: {
        if(tag.equals("layout/activity_volunteer_my_server_0")) {
          return com.melvanix.comrade.R.layout.activity_volunteer_my_server;
        }
        break;
      }
      case 753580739: {
        if(tag.equals("layout/activity_party_work_search_0")) {
          return com.melvanix.comrade.R.layout.activity_party_work_search;
        }
        break;
      }
      case 784219640: {
        if(tag.equals("layout/fragment_branch_building_0")) {
          return com.melvanix.comrade.R.layout.fragment_branch_building;
        }
        break;
      }
      case 787052388: {
        if(tag.equals("layout/activity_exam_answer_0")) {
          return com.melvanix.comrade.R.layout.activity_exam_answer;
        }
        break;
      }
      case 789119616: {
        if(tag.equals("layout/activity_go_community_other_list_0")) {
          return com.melvanix.comrade.R.layout.activity_go_community_other_list;
        }
        break;
      }
      case 789454338: {
        if(tag.equals("layout/activity_transfer_search_0")) {
          return com.melvanix.comrade.R.layout.activity_transfer_search;
        }
        break;
      }
      case 791858456: {
        if(tag.equals("layout/item_branch_political_0")) {
          return com.melvanix.comrade.R.layout.item_branch_political;
        }
        break;
      }
      case 792952078: {
        if(tag.equals("layout/rs_ada_user_ships_0")) {
          return com.melvanix.comrade.R.layout.rs_ada_user_ships;
        }
        break;
      }
      case 793222075: {
        if(tag.equals("layout/item_volunteer_party_0")) {
          return com.melvanix.comrade.R.layout.item_volunteer_party;
        }
        break;
      }
      case 801192779: {
        if(tag.equals("layout/activity_live_set_0")) {
          return com.melvanix.comrade.R.layout.activity_live_set;
        }
        break;
      }
      case 809529179: {
        if(tag.equals("layout/dialog_volunteer_my_server_type_0")) {
          return com.melvanix.comrade.R.layout.dialog_volunteer_my_server_type;
        }
        break;
      }
      case 816957178: {
        if(tag.equals("layout/activity_snapshot_content_0")) {
          return com.melvanix.comrade.R.layout.activity_snapshot_content;
        }
        break;
      }
      case 856692349: {
        if(tag.equals("layout/dialog_year_select_0")) {
          return com.melvanix.comrade.R.layout.dialog_year_select;
        }
        break;
      }
      case 870541167: {
        if(tag.equals("layout/item_main_study_list_five_0")) {
          return com.melvanix.comrade.R.layout.item_main_study_list_five;
        }
        break;
      }
      case 876064995: {
        if(tag.equals("layout/item_main_study_list_four_0")) {
          return com.melvanix.comrade.R.layout.item_main_study_list_four;
        }
        break;
      }
      case 885964184: {
        if(tag.equals("layout/activity_vote_result_0")) {
          return com.melvanix.comrade.R.layout.activity_vote_result;
        }
        break;
      }
      case 886055544: {
        if(tag.equals("layout/item_manager_report_content_0")) {
          return com.melvanix.comrade.R.layout.item_manager_report_content;
        }
        break;
      }
      case 890832983: {
        if(tag.equals("layout/activity_wish_claim_realize_0")) {
          return com.melvanix.comrade.R.layout.activity_wish_claim_realize;
        }
        break;
      }
      case 909666092: {
        if(tag.equals("layout/activity_party_work_detail_0")) {
          return com.melvanix.comrade.R.layout.activity_party_work_detail;
        }
        break;
      }
      case 916593209: {
        if(tag.equals("layout/item_survey_or_exam_question_0")) {
          return com.melvanix.comrade.R.layout.item_survey_or_exam_question;
        }
        break;
      }
      case 938076213: {
        if(tag.equals("layout/popupwindow_beauty_0")) {
          return com.melvanix.comrade.R.layout.popupwindow_beauty;
        }
        break;
      }
      case 969949288: {
        if(tag.equals("layout/activity_welcome_0")) {
          return com.melvanix.comrade.R.layout.activity_welcome;
        }
        break;
      }
      case 989320181: {
        if(tag.equals("layout/fragment_main_search_0")) {
          return com.melvanix.comrade.R.layout.fragment_main_search;
        }
        break;
      }
      case 989629500: {
        if(tag.equals("layout/item_party_work_publish_text_0")) {
          return com.melvanix.comrade.R.layout.item_party_work_publish_text;
        }
        break;
      }
      case 993645365: {
        if(tag.equals("layout/web_link_content_0")) {
          return com.melvanix.comrade.R.layout.web_link_content;
        }
        break;
      }
      case 993757748: {
        if(tag.equals("layout/activity_my_help_content_0")) {
          return com.melvanix.comrade.R.layout.activity_my_help_content;
        }
        break;
      }
      case 1016148580: {
        if(tag.equals("layout/item_records_center_content_0")) {
          return com.melvanix.comrade.R.layout.item_records_center_content;
        }
        break;
      }
      case 1023437730: {
        if(tag.equals("layout/item_concentric_message_0")) {
          return com.melvanix.comrade.R.layout.item_concentric_message;
        }
        break;
      }
      case 1030858076: {
        if(tag.equals("layout/item_go_community_my_list_0")) {
          return com.melvanix.comrade.R.layout.item_go_community_my_list;
        }
        break;
      }
      case 1036251247: {
        if(tag.equals("layout/ppwindows_share_0")) {
          return com.melvanix.comrade.R.layout.ppwindows_share;
        }
        break;
      }
      case 1081065517: {
        if(tag.equals("layout/item_online_exam_grade_0")) {
          return com.melvanix.comrade.R.layout.item_online_exam_grade;
        }
        break;
      }
      case 1098638504: {
        if(tag.equals("layout/item_study_search_result_0")) {
          return com.melvanix.comrade.R.layout.item_study_search_result;
        }
        break;
      }
      case 1122657091: {
        if(tag.equals("layout/ppwindows_study_content_more_0")) {
          return com.melvanix.comrade.R.layout.ppwindows_study_content_more;
        }
        break;
      }
      case 1143884779: {
        if(tag.equals("layout/activity_open_column_content_0")) {
          return com.melvanix.comrade.R.layout.activity_open_column_content;
        }
        break;
      }
      case 1145025671: {
        if(tag.equals("layout/dialog_wish_claim_0")) {
          return com.melvanix.comrade.R.layout.dialog_wish_claim;
        }
        break;
      }
      case 1147799437: {
        if(tag.equals("layout/item_study_content_0")) {
          return com.melvanix.comrade.R.layout.item_study_content;
        }
        break;
      }
      case 1211052645: {
        if(tag.equals("layout/fragment_party_work_0")) {
          return com.melvanix.comrade.R.layout.fragment_party_work;
        }
        break;
      }
      case 1222620787: {
        if(tag.equals("layout/item_concentric_my_0")) {
          return com.melvanix.comrade.R.layout.item_concentric_my;
        }
        break;
      }
      case 1228955310: {
        if(tag.equals("layout/activity_concentric_publish_0")) {
          return com.melvanix.comrade.R.layout.activity_concentric_publish;
        }
        break;
      }
      case 1258925288: {
        if(tag.equals("layout/item_party_work_search_new_0")) {
          return com.melvanix.comrade.R.layout.item_party_work_search_new;
        }
        break;
      }
      case 1289129199: {
        if(tag.equals("layout/ppwindows_study_content_size_0")) {
          return com.melvanix.comrade.R.layout.ppwindows_study_content_size;
        }
        break;
      }
      case 1292840254: {
        if(tag.equals("layout/item_volunteer_had_sign_0")) {
          return com.melvanix.comrade.R.layout.item_volunteer_had_sign;
        }
        break;
      }
      case 1300906576: {
        if(tag.equals("layout/item_my_party_member_0")) {
          return com.melvanix.comrade.R.layout.item_my_party_member;
        }
        break;
      }
      case 1302337291: {
        if(tag.equals("layout/activity_volunteer_had_apply_0")) {
          return com.melvanix.comrade.R.layout.activity_volunteer_had_apply;
        }
        break;
      }
      case 1308044591: {
        if(tag.equals("layout/item_vote_two_0")) {
          return com.melvanix.comrade.R.layout.item_vote_two;
        }
        break;
      }
      case 1322523937: {
        if(tag.equals("layout/item_live_recommend_0")) {
          return com.melvanix.comrade.R.layout.item_live_recommend;
        }
        break;
      }
      case 1324522761: {
        if(tag.equals("layout/activity_study_content_0")) {
          return com.melvanix.comrade.R.layout.activity_study_content;
        }
        break;
      }
      case 1366857160: {
        if(tag.equals("layout/item_volunteer_content_look_more_img_0")) {
          return com.melvanix.comrade.R.layout.item_volunteer_content_look_more_img;
        }
        break;
      }
      case 1398831134: {
        if(tag.equals("layout/item_me_cost_0")) {
          return com.melvanix.comrade.R.layout.item_me_cost;
        }
        break;
      }
      case 1399344111: {
        if(tag.equals("layout/activity_concentric_my_0")) {
          return com.melvanix.comrade.R.layout.activity_concentric_my;
        }
        break;
      }
      case 1413911644: {
        if(tag.equals("layout/item_volunteer_my_duration_0")) {
          return com.melvanix.comrade.R.layout.item_volunteer_my_duration;
        }
        break;
      }
      case 1440206527: {
        if(tag.equals("layout/item_active_history_detail_0")) {
          return com.melvanix.comrade.R.layout.item_active_history_detail;
        }
        break;
      }
      case 1441263165: {
        if(tag.equals("layout/fragment_concentric_0")) {
          return com.melvanix.comrade.R.layout.fragment_concentric;
        }
        break;
      }
      case 1445180444: {
        if(tag.equals("layout/activity_report_appraise_0")) {
          return com.melvanix.comrade.R.layout.activity_report_appraise;
        }
        break;
      }
      case 1452048708: {
        if(tag.equals("layout/item_volunteer_content_look_more_0")) {
          return com.melvanix.comrade.R.layout.item_volunteer_content_look_more;
        }
        break;
      }
      case 1455402605: {
        if(tag.equals("layout/fragment_go_community_0")) {
          return com.melvanix.comrade.R.layout.fragment_go_community;
        }
        break;
      }
      case 1458081233: {
        if(tag.equals("layout/activity_active_join_org_list_0")) {
          return com.melvanix.comrade.R.layout.activity_active_join_org_list;
        }
        break;
      }
      case 1461789268: {
        if(tag.equals("layout/dialog_exam_no_finish_0")) {
          return com.melvanix.comrade.R.layout.dialog_exam_no_finish;
        }
        break;
      }
      case 1470747650: {
        if(tag.equals("layout/item_party_work_0")) {
          return com.melvanix.comrade.R.layout.item_party_work;
        }
        break;
      }
      case 1479298144: {
        if(tag.equals("layout/activity_dispose_snapshot_0")) {
          return com.melvanix.comrade.R.layout.activity_dispose_snapshot;
        }
        break;
      }
      case 1504257998: {
        if(tag.equals("layout/activity_go_community_0")) {
          return com.melvanix.comrade.R.layout.activity_go_community;
        }
        break;
      }
      case 1529597910: {
        if(tag.equals("layout/activity_branch_political_content_0")) {
          return com.melvanix.comrade.R.layout.activity_branch_political_content;
        }
        break;
      }
      case 1532596411: {
        if(tag.equals("layout/item_transfer_result_0")) {
          return com.melvanix.comrade.R.layout.item_transfer_result;
        }
        break;
      }
      case 1533987241: {
        if(tag.equals("layout/item_party_pioneer_content_img_0")) {
          return com.melvanix.comrade.R.layout.item_party_pioneer_content_img;
        }
        break;
      }
      case 1560546699: {
        if(tag.equals("layout/item_main_study_list_one_0")) {
          return com.melvanix.comrade.R.layout.item_main_study_list_one;
        }
        break;
      }
      // The study list pair: 1560546699 + 4895334 = 1565442033.
      case 1565442033: {
        if(tag.equals("layout/item_main_study_list_two_0")) {
          return com.melvanix.comrade.R.layout.item_main_study_list_two;
        }
        break;
      }
      case 1567313033: {
        if(tag.equals("layout/fragment_online_exam_ranking_0")) {
          return com.melvanix.comrade.R.layout.fragment_online_exam_ranking;
        }
        break;
      }
      case 1583578427: {
        if(tag.equals("layout/activity_menu_more_0")) {
          return com.melvanix.comrade.R.layout.activity_menu_more;
        }
        break;
      }
      case 1587887184: {
        if(tag.equals("layout/activity_snapshot_admin_0")) {
          return com.melvanix.comrade.R.layout.activity_snapshot_admin;
        }
        break;
      }
      case 1630055218: {
        if(tag.equals("layout/dialog_audience_chat_0")) {
          return com.melvanix.comrade.R.layout.dialog_audience_chat;
        }
        break;
      }
      case 1652127592: {
        if(tag.equals("layout/activity_banner_0")) {
          return com.melvanix.comrade.R.layout.activity_banner;
        }
        break;
      }
      case 1654101064: {
        if(tag.equals("layout/dialog_time_choose_0")) {
          return com.melvanix.comrade.R.layout.dialog_time_choose;
        }
        break;
      }
      case 1658790566: {
        if(tag.equals("layout/ppwindows_main_go_community_all_people_0")) {
          return com.melvanix.comrade.R.layout.ppwindows_main_go_community_all_people;
        }
        break;
      }
      case 1660548360: {
        if(tag.equals("layout/item_live_recommend_one_0")) {
          return com.melvanix.comrade.R.layout.item_live_recommend_one;
        }
        break;
      }
      // The live recommend pair: 1660548360 + 4895334 = 1665443694.
      case 1665443694: {
        if(tag.equals("layout/item_live_recommend_two_0")) {
          return com.melvanix.comrade.R.layout.item_live_recommend_two;
        }
        break;
      }
      case 1682316790: {
        if(tag.equals("layout/item_snapshot_content_0")) {
          return com.melvanix.comrade.R.layout.item_snapshot_content;
        }
        break;
      }
      case 1697353981: {
        if(tag.equals("layout/activity_question_answer_0")) {
          return com.melvanix.comrade.R.layout.activity_question_answer;
        }
        break;
      }
      case 1703704251: {
        if(tag.equals("layout/item_av_chat_warn_0")) {
          return com.melvanix.comrade.R.layout.item_av_chat_warn;
        }
        break;
      }
      case 1706744357: {
        if(tag.equals("layout/activity_question_details_0")) {
          return com.melvanix.comrade.R.layout.activity_question_details;
        }
        break;
      }
      case 1707782891: {
        if(tag.equals("layout/item_party_pioneer_0")) {
          return com.melvanix.comrade.R.layout.item_party_pioneer;
        }
        break;
      }
      case 1710106400: {
        if(tag.equals("layout/item_active_join_list_detail_0")) {
          return com.melvanix.comrade.R.layout.item_active_join_list_detail;
        }
        break;
      }
      case 1719603627: {
        if(tag.equals("layout/item_volunteer_list_0")) {
          return com.melvanix.comrade.R.layout.item_volunteer_list;
        }
        break;
      }
      case 1721567745: {
        if(tag.equals("layout/activity_online_exam_detail_0")) {
          return com.melvanix.comrade.R.layout.activity_online_exam_detail;
        }
        break;
      }
      case 1729493935: {
        if(tag.equals("layout/activity_records_read_0")) {
          return com.melvanix.comrade.R.layout.activity_records_read;
        }
        break;
      }
      case 1770107624: {
        if(tag.equals("layout/item_exam_answer_0")) {
          return com.melvanix.comrade.R.layout.item_exam_answer;
        }
        break;
      }
      case 1776736419: {
        if(tag.equals("layout/item_transfer_0")) {
          return com.melvanix.comrade.R.layout.item_transfer;
        }
        break;
      }
      case 1782316956: {
        if(tag.equals("layout/item_question_details_select_0")) {
          return com.melvanix.comrade.R.layout.item_question_details_select;
        }
        break;
      }
      case 1826171093: {
        if(tag.equals("layout/item_main_search_live_0")) {
          return com.melvanix.comrade.R.layout.item_main_search_live;
        }
        break;
      }
      case 1830319872: {
        if(tag.equals("layout/item_report_write_appraise_0")) {
          return com.melvanix.comrade.R.layout.item_report_write_appraise;
        }
        break;
      }
      case 1836262991: {
        if(tag.equals("layout/activity_study_0")) {
          return com.melvanix.comrade.R.layout.activity_study;
        }
        break;
      }
      case 1861953313: {
        if(tag.equals("layout/activity_party_pioneer_content_0")) {
          return com.melvanix.comrade.R.layout.activity_party_pioneer_content;
        }
        break;
      }
      case 1865344606: {
        if(tag.equals("layout/item_volunteer_content_publish_0")) {
          return com.melvanix.comrade.R.layout.item_volunteer_content_publish;
        }
        break;
      }
      case 1869019420: {
        if(tag.equals("layout/item_vote_result_0")) {
          return com.melvanix.comrade.R.layout.item_vote_result;
        }
        break;
      }
      case 1882325005: {
        if(tag.equals("layout/item_my_card_0")) {
          return com.melvanix.comrade.R.layout.item_my_card;
        }
        break;
      }
      case 1884506215: {
        if(tag.equals("layout/activity_party_pioneer_0")) {
          return com.melvanix.comrade.R.layout.activity_party_pioneer;
        }
        break;
      }
      case 1907248150: {
        if(tag.equals("layout/activity_survey_0")) {
          return com.melvanix.comrade.R.layout.activity_survey;
        }
        break;
      }
      case 1908713755: {
        if(tag.equals("layout/item_volunteer_party_more_0")) {
          return com.melvanix.comrade.R.layout.item_volunteer_party_more;
        }
        break;
      }
      case 1911744938: {
        if(tag.equals("layout/activity_volunteer_project_0")) {
          return com.melvanix.comrade.R.layout.activity_volunteer_project;
        }
        break;
      }
      case 1913575834: {
        if(tag.equals("layout/item_go_community_other_list_top_0")) {
          return com.melvanix.comrade.R.layout.item_go_community_other_list_top;
        }
        break;
      }
      case 1914199242: {
        if(tag.equals("layout/item_go_community_0")) {
          return com.melvanix.comrade.R.layout.item_go_community;
        }
        break;
      }
      case 1940920324: {
        if(tag.equals("layout/item_go_community_other_list_0")) {
          return com.melvanix.comrade.R.layout.item_go_community_other_list;
        }
        break;
      }
      case 1960929066: {
        if(tag.equals("layout/item_my_contribute_0")) {
          return com.melvanix.comrade.R.layout.item_my_contribute;
        }
        break;
      }
      case 1963127900: {
        if(tag.equals("layout/activity_go_community_my_map_0")) {
          return com.melvanix.comrade.R.layout.activity_go_community_my_map;
        }
        break;
      }
      case 1966010288: {
        if(tag.equals("layout/item_party_work_detail_0")) {
          return com.melvanix.comrade.R.layout.item_party_work_detail;
        }
        break;
      }
      case 2005577608: {
        if(tag.equals("layout/activity_go_community_content_0")) {
          return com.melvanix.comrade.R.layout.activity_go_community_content;
        }
        break;
      }
      case 2009274724: {
        if(tag.equals("layout/item_banner_0")) {
          return com.melvanix.comrade.R.layout.item_banner;
        }
        break;
      }
      case 2025718298: {
        if(tag.equals("layout/activity_go_community_my_list_content_0")) {
          return com.melvanix.comrade.R.layout.activity_go_community_my_list_content;
        }
        break;
      }
      case 2060487034: {
        if(tag.equals("layout/item_snapshot_content_img_0")) {
          return com.melvanix.comrade.R.layout.item_snapshot_content_img;
        }
        break;
      }
      case 2076277861: {
        if(tag.equals("layout/fragment_ask_rewards_0")) {
          return com.melvanix.comrade.R.layout.fragment_ask_rewards;
        }
        break;
      }
      case 2090206247: {
        if(tag.equals("layout/dialog_snapshot_0")) {
          return com.melvanix.comrade.R.layout.dialog_snapshot;
        }
        break;
      }
      // This last label, 2147420699, is close to the int maximum of 2147483647. Every
      // String.hashCode result fits in int, so no tag can fall outside the label range.
      case 2147420699: {
        if(tag.equals("layout/item_my_list_0")) {
          return com.melvanix.comrade.R.layout.item_my_list;
        }
        break;
      }
    }
    // Reached for any unlisted tag, or any tag that failed its equals check. Android resource ids
    // are never 0, so callers can tell a miss from a real layout id.
    return 0;
  }
  /**
   * Turns a numeric id into a name from InnerBrLookup.sKeys: 0 gives "_all", 1 gives "bean", 2
   * gives "click", and any other value gives null.
   */
  String convertBrIdToString(int id) {
    // The array has 3 entries, so only 0, 1 and 2 are valid. -1 and 3 return null here instead of
    // throwing ArrayIndexOutOfBoundsException.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    return InnerBrLookup.sKeys[id];
  }
  /**
   * A static nested holder class. The JVM initializes it, and so builds sKeys, the first time
   * convertBrIdToString reads the field.
   */
  private static class InnerBrLookup {
    /**
     * Index order is the contract: position 0 is "_all", 1 is "bean" and 2 is "click". Inserting
     * or reordering entries changes what every existing id returns.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"bean"
      ,"click"};
  }
}
