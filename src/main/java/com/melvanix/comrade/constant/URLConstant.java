/*
 * Collects the backend addresses as string constants: one base URL, and every other field built by
 * appending either a relative API path or an HTML page name ending in "?" to that base. There are
 * no methods and no mutable state; other code only reads these fields when it builds requests or
 * share links. Each field is a compile-time constant, so the Java compiler copies its value into
 * every class that reads it, and an edit here reaches only code recompiled with this class.
 * Several names resolve to the same path: MAIN_STUDY_SEARCH and MAIN_SEARCH_STUDY,
 * MAIN_STUDY_OPERATE and CONCENTRIC_HANDLER_ACTION, MAIN_STUDY_SAVE_COMMENT and
 * CONCENTRIC_SAVE_COMMENT, and MAIN_MORE_USEAPPMENU and INDEX_USEAPPMENU. Editing the path of one
 * of these leaves its twin unchanged.
 */
package com.melvanix.comrade.constant;

/**
 * 访问网络 URL 基本常量
 */
public class URLConstant {
    /**
     * Base for every other constant in this class. It ends with "/" and the appended paths start
     * without one, so joining them gives exactly one separator: appending "communist/login" yields
     * the base followed directly by communist/login. If the trailing slash were dropped, each
     * derived address would fuse the last base segment with the first path segment. Because the
     * concatenations are constant expressions, a change here alters all of them at compile time.
     */
    public static final String SERVICE_URL = "http://api.example:8016/comrade/";
    //分享用
    public static final String SHARE_CONTENT = SERVICE_URL + "default.html?";
    /**
     * Like SHARE_CONTENT above, this names an HTML page under the base rather than an API path. It
     * ends with "?", so the caller appends only the query pairs, joined with "&". Appending
     * "a=1&b=2" gives star.html?a=1&b=2. Adding a second "?" would make it part of the first
     * parameter's value instead of a separator.
     */
    public static final String SHARE_STAR = SERVICE_URL + "star.html?";
    /**
     * Shares the ACTIVE_JOIN prefix with the organizeActivity endpoints further down, but it
     * points to a standalone page, not to a path under organizeActivity/. Like the other share
     * pages it ends with "?", and the query string is appended by the caller.
     */
    public static final String SHARE_ACTIVE_JOIN = SERVICE_URL + "activity.html?";
    /**
     * The fourth share page. Its name starts with VOLUNTEER_ rather than SHARE_, so a search for
     * the SHARE_ prefix does not find it. Like the others, it ends with "?" and expects the caller
     * to append the query pairs. The page sits beside the volunteer/ API paths in the same base
     * but is not under that path.
     */
    public static final String VOLUNTEER_SHARE = SERVICE_URL + "volunteer.html?";
    //登录
    public static final String LOGIN = SERVICE_URL + "communist/login";
    //重置密码
    public static final String RESET_PASSWORD = SERVICE_URL + "communist/resetPassword";
    //获取验证码
    public static final String GET_AUTH_CODE = SERVICE_URL + "sms/sendCode";
    //验证验证码
    public static final String CHECK_AUTH_CODE = SERVICE_URL + "sms/checkCode";

    //主页接口
    /**
     * 主页内容
     */
    public static final String MAIN_CONTENT = SERVICE_URL + "index/home";
    /**
     * 点击消息提示
     */
    public static final String MAIN_HINT_READ = SERVICE_URL + "index/tipsRead";
    /**
     * 查看全部菜单
     */
    public static final String MAIN_MORE = SERVICE_URL + "index/moreMenu";
    /**
     * 轮播图详情
     */
    public static final String MAIN_BANNER = SERVICE_URL + "index/bannerDetail";
    /**
     * 消息中心列表
     */
    public static final String MAIN_MSG_LIST = SERVICE_URL + "msgCentre/msgList";
    /**
     * 删除消息
     */
    public static final String MAIN_MSG_DELETE = SERVICE_URL + "msgCentre/deleteMsgCentres";
    /**
     * 消息详情
     */
    public static final String MAIN_MSG_CONTENT = SERVICE_URL + "msgCentre/msgCentresDetail";
    /**
     * 首页数据统计
     */
    public static final String MAIN_DATA = SERVICE_URL + "homeData/homeDataCount";

    /**
     * 上传志愿服务记录
     */
    public static final String VOLUNTEER_UPLOAD_RECORD = SERVICE_URL + "volunteer/uploadRecord";

    //学习接口
    /**
     * 获取学习列表
     */
    public static final String MAIN_STUDY_LIST = SERVICE_URL + "study/index";
    /**
     * 学习列表大分类
     */
    public static final String MAIN_STUDY_MENU = SERVICE_URL + "study/studyMenu";
    /**
     * 搜索学习列表
     */
    public static final String MAIN_STUDY_SEARCH = SERVICE_URL + "study/seachStudy";
    /**
     * 点击热点关键字
     */
    public static final String MAIN_STUDY_SEARCH_HOTSPOT = SERVICE_URL + "study/hotspot";
    /**
     * 学习详情
     */
    public static final String MAIN_STUDY_CONTENT = SERVICE_URL + "study/studyDetail";
    /**
     * 进入学习的时候记录学习的时间
     */
    public static final String MAIN_STUDY_OPERATE_TIME = SERVICE_URL + "study/operateStudyTime";
    /**
     * 我的学习进度
     */
    public static final String MAIN_STUDY_SHOW_TIME = SERVICE_URL + "study/showStudyTime";
    /**
     * 文章评论接口
     */
    public static final String MAIN_STUDY_SAVE_COMMENT = SERVICE_URL + "comment/saveComment";
    /**
     * 评论的子节点集合
     */
    public static final String MAIN_STUDY_CHILD_COMMENTS = SERVICE_URL + "comment/childComments";
    /**
     * 评论的父节点集合
     */
    public static final String MAIN_STUDY_PARENT_COMMENTS = SERVICE_URL + "comment/parentComments";
    /**
     * 学习模块进行点赞/收藏/转发操作
     */
    public static final String MAIN_STUDY_OPERATE = SERVICE_URL + "operate/handleAction";
    /**
     * 文章报错
     */
    public static final String MAIN_STUDY_CONETNT_ERROR = SERVICE_URL + "study/communistStudyError";

    //我的接口
    /**
     * 会议扫码
     */
    public static final String MAIN_METTING_SYS = SERVICE_URL + "plife/sweepMeeting";

    /**
     * 我的资料接口
     */
    public static final String MY_PARTY_MAIN = SERVICE_URL + "askZheng/communistBasic";
    /**
     * 我的贺卡接口
     */
    public static final String MY_PARTY_CARD = SERVICE_URL + "communist/greetCard";
    //支付记录接口
    public static final String MY_PAY_RECORD_LIST = SERVICE_URL + "payRecord/paymentRecordList";
    //组织生活接口
    public static final String MY_PARTY_LIST = SERVICE_URL + "askZheng/askZhengList";
    /**
     * 更多的党员列表
     */
    public static final String MY_PARTY_MEMBER_LIST = SERVICE_URL + "askZheng/askCommunist";
    /**
     * Although this constant is grouped with the askZheng member entries, its path is under
     * communist/, the same segment used by LOGIN, RESET_PASSWORD and MY_PARTY_CARD. The MY_PARTY_
     * prefix therefore does not tell which server path a constant uses; only the appended path
     * does.
     */
    public static final String MY_PARTY_MEMBER_MODIFY = SERVICE_URL + "communist/modifyCommunist";
    //党员奖惩预警接口
    public static final String MY_PARTY_MEMBER_REWARD = SERVICE_URL + "membersMaster/membersRewardList";
    /**
     * One of four parallel list endpoints under membersMaster/ that differ only in the last
     * segment, each of the form members<Kind>List. REWARD maps to membersRewardList and PUNISH to
     * membersPunishList. Renaming one segment breaks that pattern for just that field.
     */
    public static final String MY_PARTY_MEMBER_PUNISH = SERVICE_URL + "membersMaster/membersPunishList";
    /**
     * The warning variant of the membersMaster/ group. Its last segment is membersWarningList, and
     * it shares the base and the membersMaster/ prefix with the reward, punish and disposal
     * entries around it.
     */
    public static final String MY_PARTY_MEMBER_WARNING = SERVICE_URL + "membersMaster/membersWarningList";
    /**
     * The disposal variant, which gives membersMaster/membersDisposalList. Together with the three
     * lines above it, this covers the four member lists named in the comment above the group.
     */
    public static final String MY_PARTY_MEMBER_DISPOSAL = SERVICE_URL + "membersMaster/membersDisposalList";
    //我的收藏夹列表接口
    public static final String MY_COLLECTION = SERVICE_URL + "operate/myCollects";
    //清空我的收藏夹
    public static final String MY_COLLECTION_CLEAR = SERVICE_URL + "operate/deleteMyCollect";
    /**
     * 发布隐患代办
     */
    public static final String SNAPSHOT_PUBLISH = SERVICE_URL + "snapshot/publishSnapShot";
    /**
     * 未处理的隐患代办列表
     */
    public static final String SNAPSHOT_UNDEAL_LIST = SERVICE_URL + "snapshot/snapshotUndealList";
    /**
     * 隐患代办详情
     */
    public static final String SNAPSHOT_CONTENT = SERVICE_URL + "snapshot/snapshotDetail";
    /**
     * 提醒处理隐患代办
     */
    public static final String SNAPSHOT_DISPOSE = SERVICE_URL + "snapshot/snapShotPrompt";
    /**
     * 备案和删除卡片
     */
    public static final String SNAPSHOT_DISPOSE_RESULT = SERVICE_URL + "snapshot/dealSnapShot";
    /**
     * 隐患代办列表
     */
    public static final String SNAPSHOT_LIST = SERVICE_URL + "snapshot/snapshotList";

    /**
     * 档案资料列表
     */
    public static final String RECORDS_CENTER_LIST = SERVICE_URL + "filecenter/filePapersList";
    /**
     * 档案资料详情
     */
    public static final String RECORDS_CENTER_DETAIL = SERVICE_URL + "filecenter/filePapersDetail";
    /**
     * 档案资料列表（支委手册，党员档案）
     */
    public static final String RECORDS_CENTER_FILE_LIST = SERVICE_URL + "filecenter/fileCenterList";


    //答题接口
    /**
     * 每日一题
     */
    public static final String QUESTION_DAILY = SERVICE_URL + "question/dailyQuestion";
    /**
     * 参与每日一题
     */
    public static final String QUESTION_ANSWER = SERVICE_URL + "question/answerQuestion";
    /**
     * 测试题
     */
    public static final String ONLINE_TEST_QUESTION = SERVICE_URL + "onlineTest/testQuestions";
    /**
     * 考题预览
     */
    public static final String ONLINE_TEST_PREPARED = SERVICE_URL + "onlineTest/onlineTestPrepared";
    /**
     * 每周自选题
     */
    public static final String ONLINE_EXAM_EXERCISE_QUESTION = SERVICE_URL + "onlineTest/exerciseQuestions";
    /**
     * 查看个人答题排行
     */
    public static final String ONLINE_EXAM_COMMUNIST_RANK_INFO = SERVICE_URL + "onlineTest/communistRankInfo";
    /**
     * 查看个人答题排行列表
     */
    public static final String ONLINE_EXAM_COMMUNIST_RANK_LIST = SERVICE_URL + "onlineTest/communistRankList";
    /**
     * 个人答题结果
     */
    public static final String ONLINE_EXAM_RESULT = SERVICE_URL + "onlineTest/communistTestResult";
    /**
     * 我的考题
     */
    public static final String ONLINE_EXAM_MY_TEST_LIST = SERVICE_URL + "onlineTest/myTestList";
    /**
     * 每周自选考题预览
     */
    public static final String ONLINE_EXAM_EXERCISE_TEXT_PREPARED = SERVICE_URL + "onlineTest/exerciseTestPrepared";
    /**
     * 每周自选答错题目
     */
    public static final String ONLINE_EXAM_ERROR = SERVICE_URL + "onlineTest/communistTestError";
    /**
     * 回顾答题
     */
    public static final String ONLINE_EXAM_LOOK_BACK = SERVICE_URL + "onlineTest/communistTestLookBack";
    /**
     * 答题
     */
    public static final String ONLINE_ANSWER_QUESTION = SERVICE_URL + "onlineTest/answerQuestion";
    /**
     * 考试成绩页面
     */
    public static final String ONLINE_EXAM_GRADE = SERVICE_URL + "exam.html?";
    /**
     * 考试排名页面
     */
    public static final String ONLINE_EXAM_GRADE_RANKING = SERVICE_URL + "examRank.html?";
    /**
     * 答题排名列表
     */
    public static final String QUESTION_DAILY_RANK_LIST = SERVICE_URL + "question/dailyRanklist";
    /**
     * 党组织答题排名列表
     */
    public static final String QUESTION_DAILY_RANK_PARTY_LIST = SERVICE_URL + "question/dailyRankPartylist";
    /**
     * 用户月度答题列表
     */
    public static final String QUESTION_USER_MONTH = SERVICE_URL + "question/userMonthQuestions";
    /**
     * 答题题目是否存在
     */
    public static final String QUESTION_EXIST = SERVICE_URL + "question/existQuestion";
    /**
     * 指定日期的答题结果
     */
    public static final String QUESTION_DETAIL = SERVICE_URL + "question/questionDetail";
    /**
     * 周答题结果
     */
    public static final String QUESTION_WEEK_ANSWER_PEPORT = SERVICE_URL + "question/weekAnswerReport";

    //提交反馈信息
    public static final String MY_FEEDBACK = SERVICE_URL + "feedBack/saveFeedBack";
    //投稿接口
    public static final String MY_CONTRIBUTE = SERVICE_URL + "contribute/saveContribute";
    //帮助中心
    public static final String MY_HELP_LIST = SERVICE_URL + "help/helpList";
    /**
     * Pairs with MY_HELP_LIST above: both are under help/, one for the list and one for the
     * detail. The feedback, contribute and help entries in this block are all grouped under MY_,
     * but each uses its own path segment (feedBack/, contribute/, help/). Case matters here,
     * because feedBack is written with a capital B in the path.
     */
    public static final String MY_HELP_CONTENT = SERVICE_URL + "help/helpDetail";


    //首页更多
    /**
     * 首页更多
     */
    public static final String MAIN_MORE_USEAPPMENU = SERVICE_URL + "index/useAppMenu";
    /**
     * 首页更多个性设置
     */
    public static final String MAIN_MORE_CUSTOM = SERVICE_URL + "index/editMyAppMenu";
    /**
     * 更多中党组织提示
     */
    public static final String MAIN_MORE_ORG = SERVICE_URL + "index/moreOrgTips";
    /**
     * 首页更多中党员提示
     */
    public static final String MAIN_MORE_COMMUNIST = SERVICE_URL + "index/moreCommunistTips";
    /**
     * 首页常用菜单
     */
    public static final String INDEX_USEAPPMENU = SERVICE_URL + "index/useAppMenu";
    //首页搜索
    /**
     * 搜索内容列表
     */
    public static final String MAIN_SEARCH_LIST = SERVICE_URL + "index/seachMenu";
    /**
     * 开放课题搜索
     */
    public static final String MAIN_SEARCH_OPENCOLUMN = SERVICE_URL + "openColumn/seachOpenList";
    //搜索党建
    /**
     * 搜索党支部、堡垒
     */
    public static final String MAIN_SEARCH_ORG_FORTRESS = SERVICE_URL + "index/seachOrgFortress";
    /**
     * 搜索学习
     */
    public static final String MAIN_SEARCH_STUDY = SERVICE_URL + "study/seachStudy";
    /**
     * 搜索党员风采
     */
    public static final String MAIN_SEARCH_PIONEER = SERVICE_URL + "pioneer/seachMonthStar";

    /**
     * 社区活动主页
     */
    public static final String MAIN_GO_COMMUNITY = SERVICE_URL + "community/communityIndex";
    /**
     * 社区活动列表
     */
    public static final String MAIN_GO_COMMUNITY_LIST = SERVICE_URL + "community/communityActivitys";
    /**
     * 社区活动详情
     */
    public static final String MAIN_GO_COMMUNITY_DETAIL = SERVICE_URL + "community/communityDetail";
    /**
     * 签到登记
     */
    public static final String MAIN_GO_COMMUNITY_RECORD = SERVICE_URL + "community/appRecord";
    /**
     * community/scanCommunityQr
     */
    public static final String MAIN_GO_COMMUNITY_QR = SERVICE_URL + "community/scanCommunityQr";
    /**
     * community/otherAppRecord
     */
    public static final String MAIN_GO_COMMUNITY_OTHER_RECORD = SERVICE_URL + "community/otherAppRecord";
    /**
     * community/CommunityShuftys
     */
    public static final String MAIN_GO_COMMUNITY_MAP_RECORD = SERVICE_URL + "community/CommunityShuftys";
    /**
     * community/myAppRecord
     */
    public static final String MAIN_GO_COMMUNITY_MY_RECORD = SERVICE_URL + "community/myAppRecord";
    /**
     * community/deleteMyRecord
     */
    public static final String MAIN_GO_COMMUNITY_DELETE_RECORD = SERVICE_URL + "community/deleteMyRecord";

    /**
     * 学习轮播链接
     */
    public static final String STUDY_LINK_LIST = SERVICE_URL + "study/link";
    /**
     * jpush别名集
     */
    public static final String JPUSH_OPERATE_USER = SERVICE_URL + "jpush/operateJpushUser";

    //在线测试
    /**
     * 在线问卷列表
     */
    public static final String ON_LINE_QUESTION_LIST = SERVICE_URL + "online/questionnaireList";
    /**
     * 在线问卷详情
     */
    public static final String ON_LINE_QUESTION_DETAIL = SERVICE_URL + "online/questionnaireDetail";
    /**
     * 在线问卷答题提交
     */
    public static final String ON_LINE_ANSWER_QUESTION = SERVICE_URL + "online/answerQuestionnaire";

    public static final String ON_LINE_EXAM_TEXT = SERVICE_URL + "online/testDetail";
    /**
     * Detail path in the online/ family, resolving to online/testProblemsDetail. It sits next to
     * ON_LINE_EXAM_TEXT, whose path is online/testDetail; the two differ only by the Problems
     * segment, so the field names matter when choosing between them.
     */
    public static final String ON_LINE_EXAM_TEXT_DETAIL = SERVICE_URL + "online/testProblemsDetail";
    /**
     * Results path in the online/ family, resolving to online/getTestResults. It is distinct from
     * ONLINE_EXAM_RESULT, which resolves to onlineTest/communistTestResult under the other path
     * family.
     */
    public static final String ON_LINE_EXAM_RESULTS = SERVICE_URL + "online/getTestResults";
    /**
     * The document holds three separate answer paths, picked by prefix and name. This one is
     * online/communistAnswerTest. ON_LINE_ANSWER_QUESTION is online/answerQuestionnaire, and
     * ONLINE_ANSWER_QUESTION is onlineTest/answerQuestion. Using the wrong one sends the request
     * to a different server path.
     */
    public static final String ON_LINE_EXAM_FIRST = SERVICE_URL + "online/communistAnswerTest";

    //投票
    /**
     * 投票主页
     */
    public static final String ON_LINE_VOTE_TOP = SERVICE_URL + "online/voteTop";
    /**
     * 投票详情
     */
    public static final String ON_LINE_VOTE_DETAIL = SERVICE_URL + "online/voteDetail";
    /**
     * 投票提交
     */
    public static final String ON_LINE_VOTE_HANDLE = SERVICE_URL + "online/voteHandle";
    /**
     * 在线测试主界面
     */
    public static final String ONLINE_TEST_INDEX = SERVICE_URL + "onlineTest/onlineTestIndex";

    //党员风采列表
    /**
     * 党员风采列表
     */
    public static final String PARTY_PIONEER_LIST = SERVICE_URL + "pioneer/pioneerIndex";
    /**
     * 月风采详情
     */
    public static final String PARTY_PIONEER_DETAIL = SERVICE_URL + "pioneer/pioneerDetail";
    /**
     * 明星风采详情
     */
    public static final String PARTY_PIONEER_STAR_DETAIL = SERVICE_URL + "pioneer/starDetail";

    //开放课题列表
    /**
     * 开放课题列表
     */
    public static final String OPEN_COLUMN_LIST = SERVICE_URL + "openColumn/openList";
    /**
     * Menu path for the openColumn/ group, resolving to openColumn/getOpenMenu. It shares the
     * openColumn/ prefix with OPEN_COLUMN_LIST above, and with MAIN_SEARCH_OPENCOLUMN, which is
     * defined in the home-search block.
     */
    public static final String OPEN_COLUMN_MENU = SERVICE_URL + "openColumn/getOpenMenu";
    /**
     * Detail path in the openColumn/ group, resolving to openColumn/openDetail, and the
     * counterpart of the list path OPEN_COLUMN_LIST.
     */
    public static final String OPEN_COLUMN_CONTENT = SERVICE_URL + "openColumn/openDetail";
    /**
     * Resolves to the same path as MAIN_SEARCH_OPENCOLUMN, openColumn/seachOpenList, so the two
     * fields hold equal strings. Changing the path in one place leaves the other pointing at the
     * old endpoint. The seach spelling is part of the path itself and must match exactly.
     */
    public static final String OPEN_COLUMN_SEACH_LIST = SERVICE_URL + "openColumn/seachOpenList";

    /**
     * 组织动态列表
     */
    public static final String ORG_DYNAMIC_LIST = SERVICE_URL + "orgDynamic/orgDynamicIndex";
    /**
     * 组织动态菜单接口
     */
    public static final String ORG_DYNAMIC_MENU = SERVICE_URL + "orgDynamic/orgDynamicMenu";
    /**
     * 党建工作评论父列表
     */
    public static final String PARTY_WORK_COMMENT_QUESTION_PARENT = SERVICE_URL + "comment/questionParentComments";
    /**
     * 党建工作子评论列表
     */
    public static final String PARTY_WORK_COMMENT_QUESTION_CHILD = SERVICE_URL + "comment/questionChildComments";
    /**
     * 党建工作草稿箱跳转鉴定
     */
    public static final String PARTY_WORK_IS_SAVE = SERVICE_URL + "workQuestion/judgementSnapInfo";
    /*
    党建工作主页
     */
    public static final String PARTY_WORK_MAIN = SERVICE_URL + "workQuestion/index";
    /**
     * 搜索党建问题列表
     */
    public static final String PARTY_WORK_QUESTION_LIST = SERVICE_URL + "workQuestion/searchList";
    /**
     * 发布党建工作问题
     */
    public static final String PARTY_WORK_PUBLISH = SERVICE_URL + "workQuestion/publishQuestion";
    /**
     * 问题搜索主页
     */
    public static final String PARTY_WORK_SEARCH = SERVICE_URL + "workQuestion/searchPage";
    /**
     * 清空搜索记录
     */
    public static final String PARTY_WORK_SEARCH_DELETE = SERVICE_URL + "workQuestion/deleteSearchRecord";
    /**
     * 我的问题列表
     */
    public static final String PARTY_WORK_MY_QUESTION_LIST = SERVICE_URL + "workQuestion/myQuestionList";

    /**
     * 去指定的问题详情
     */
    public static final String PARTY_WORK_QUESTION_DETAIL = SERVICE_URL + "workQuestion/questionDetail";

    /**
     * 问题举报
     */
    public static final String PARTY_WORK_QUESTION_REPORT = SERVICE_URL + "workQuestion/questionReport";

    /**
     * 小项目列表
     */
    public static final String MANAGER_REPORT_LIST = SERVICE_URL + "smallProject/smallProjectList";
    /**
     * 小项目详情
     */
    public static final String MANAGER_REPORT_LIST_CONTENT = SERVICE_URL + "smallProject/smallProjectDetail";
    /**
     * 我的小项目
     */
    public static final String MANAGER_REPORT_LIST_MY = SERVICE_URL + "smallProject/mySmallProject";
    /**
     * 小项目填写详情
     */
    public static final String MANAGER_REPORT_IS_WRITE = SERVICE_URL + "smallProject/smallProjectWriteDetail";
    /**
     * 提交小项目
     */
    public static final String MANAGER_REPORT_SUBMIT = SERVICE_URL + "smallProject/saveSmallProject";
    /**
     * 小项目评价
     */
    public static final String MANAGER_REPORT_APPREAISE = SERVICE_URL + "smallProject/projectAppraisal";
    /**
     * 我的小项目评价
     */
    public static final String MANAGER_REPORT_APPREAISE_MY = SERVICE_URL + "smallProject/myProjectAppraisal";
    /**
     * 提交小项目评价
     */
    public static final String MANAGER_REPORT_APPREAISE_SUBMIT = SERVICE_URL + "smallProject/saveProjectAppraisal";

    /**
     * 转接主页
     */
    public static final String TRANSFER_MAIN = SERVICE_URL + "change/index";
    /**
     * 转接列表搜索
     */
    public static final String TRANSFER_SEARCH = SERVICE_URL + "channel/search";
    /**
     * 转接申请提交
     */
    public static final String TRANSFER_APPLY_SAVE = SERVICE_URL + "/change/applySave";


    /**
     * 服务推荐列表
     */
    public static final String VOLUNTEER_RECOMMEND_LIST = SERVICE_URL + "volunteer/recommendList";

    /**
     * 获取服务类型列表
     */
    public static final String VOLUNTEER_SERVER_TYPE_LIST = SERVICE_URL + "volunteer/serverTypeList";

    /**
     * 服务搜索列表
     */
    public static final String VOLUNTEER_SEARCH_LIST = SERVICE_URL + "volunteer/serverList";

    /**
     * 服务搜索
     */
    public static final String VOLUNTEER_SEARCH_ALL = SERVICE_URL + "volunteer/searchAll";

    /**
     * 服务详情
     */
    public static final String VOLUNTEER_SERVER_DETAIL = SERVICE_URL + "volunteer/volunteerServerDetail";

    /**
     * 申请服务
     */
    public static final String VOLUNTEER_APPLY_SERVER = SERVICE_URL + "volunteer/applyServer";

    /**
     * 服务申请列表
     */
    public static final String VOLUNTEER_SERVER_PERSON_LIST = SERVICE_URL + "volunteer/volunteerServerPersonList";

    /**
     * 是否选择过志愿服务类型
     */
    public static final String VOLUNTEER_IS_SELECT_SERVER_TYPE = SERVICE_URL + "volunteer/isSelectServerType";

    /**
     * 选择志愿服务类型
     */
    public static final String VOLUNTEER_SERVER_SERVER_TYPE = SERVICE_URL + "volunteer/selectServerType";

    /**
     * 组织活动主页
     */
    public static final String ACTIVE_JOIN_MAIN = SERVICE_URL + "organizeActivity/activityIndex";

    /**
     * 组织活动列表
     */
    public static final String ACTIVE_JOIN_LIST = SERVICE_URL + "organizeActivity/applyActivityIndex";

    /**
     * 组织活动详情
     */
    public static final String ACTIVE_JOIN_DETAIL = SERVICE_URL + "organizeActivity/applyActivityIndexDetail";

    /**
     * 组织活动提交报名
     */
    public static final String ACTIVE_JOIN_APPLY = SERVICE_URL + "organizeActivity/applyActivity";

    /**
     * 组织活动报名进度
     */
    public static final String ACTIVE_JOIN_STATUE = SERVICE_URL + "organizeActivity/applyActivityState";

    /**
     * 组织活动一键签到
     */
    public static final String ACTIVE_JOIN_SWEEP = SERVICE_URL + "organizeActivity/sweepCode";

    /**
     * 组织活动签到记录
     */
    public static final String ACTIVE_JOIN_APPRECORD = SERVICE_URL + "organizeActivity/appRecord";
    /**
     * 我的报名记录
     */
    public static final String ACTIVE_JOIN_MY_APPRECORD = SERVICE_URL + "organizeActivity/myAppRecord";

    /**
     * 删除我的报名记录
     */
    public static final String ACTIVE_JOIN_DELETE_MY_RECORD = SERVICE_URL + "organizeActivity/deleteMyRecord";

    /**
     * 组织活动历史列表
     */
    public static final String ACTIVE_JOIN_HISTORY_LIST = SERVICE_URL + "organizeActivity/organizeActivityHistory";

    /**
     * 组织活动历史详情
     */
    public static final String ACTIVE_JOIN_HISTORY_DETAIL = SERVICE_URL + "organizeActivity/organizeActivityHistoryDetail";

    /**
     * 更多活动报名信息
     */
    public static final String ACTIVE_JOIN_HISTORY_INFOS = SERVICE_URL + "organizeActivity/moreActivityAppInfos";

    /**
     * 我的服务记录（志愿者服务）
     */
    public static final String VOLUNTEER_MY_SIGN_UP_LIST = SERVICE_URL + "volunteer/mySignUpList";

    /**
     * 服务签到记录（志愿者服务）
     */
    public static final String VOLUNTEER_MY_SIGN_IN_LIST = SERVICE_URL + "volunteer/mySignInList";

    /**
     * 志愿者排行榜
     */
    public static final String VOLUNTEER_LEADERBOARD = SERVICE_URL + "volunteer/leaderboard";

    /**
     * 关注的志愿服务
     */
    public static final String VOLUNTEER_MY_ATTENTION_LIST = SERVICE_URL + "volunteer/myAttentionList";

    /**
     * 获取志愿者时长信息
     */
    public static final String VOLUNTEER_MY_DURATION_INFO = SERVICE_URL + "volunteer/myDurationInfo";

    /**
     * 获取当前登录人志愿服务信息
     */
    public static final String VOLUNTEER_MYVOLUNTEER_SERVER_INFO = SERVICE_URL + "volunteer/myVolunteerServerInfo";

    /**
     * 删除服务申请记录
     */
    public static final String VOLUNTEER_DEL_MY_RECORD = SERVICE_URL + "volunteer/delMyRecord";

    /**
     * 获取服务申请历史列表
     */
    public static final String VOLUNTEER_HISTORY_SERVER_LIST = SERVICE_URL + "volunteer/historyServerList";

    /**
     * 志愿者点击更多
     */
    public static final String VOLUNTEER_SHOW_MORE_RECORD = SERVICE_URL + "volunteer/showMoreRecord";


    /**
     * 同心圆首页列表
     */
    public static final String CONCENTRIC_LIST = SERVICE_URL + "roundheart/roundHeartList";

    /**
     * 同心圆详情
     */
    public static final String CONCENTRIC_DETAIL = SERVICE_URL + "roundheart/roundHeartDetail";
    /**
     * 同心圆点赞、收藏
     */
    public static final String CONCENTRIC_HANDLER_ACTION = SERVICE_URL + "operate/handleAction";
    /**
     * 我的同心圆列表
     */
    public static final String CONCENTRIC_MY_LIST = SERVICE_URL + "roundheart/myRoundHeartList";
    /**
     * 发布同心圆
     */
    public static final String CONCENTRIC_PUBLISH = SERVICE_URL + "roundheart/operateRoundHeart";

    /**
     * 同心圆发布，文件上传
     */
    public static final String CONCENTRIC_PUBLISH_FILE_UPLOAD = SERVICE_URL + "file/upload";

    /*
    保存心愿数据
     */
    public static final String WISH_PUBLISH = SERVICE_URL + "smallwish/saveSmallWish";


    /*
    新版本检查
     */
    public static final String VERSION_CLICK = SERVICE_URL + "app/version";

    /*
    添加评论
      */
    public static final String CONCENTRIC_SAVE_COMMENT = SERVICE_URL + "comment/saveComment";

    /*
     *删除同心圆
     * */
    public static final String CONCENTRIC_DELETE = SERVICE_URL + "roundheart/deleteRoundHeart";

    /*
    小小心愿主页列表接口
     */
    public static final String WISH_INDEX = SERVICE_URL + "smallwish/smallWishIndex";

    /*组织平台成员列表
    *
    * */
    public static final String IM_COMMUNIST = SERVICE_URL + "im/orgBookCommunist";

    /*小小心愿详情
    *
    * */
    public static final String WISH_INDEX_DETAIL = SERVICE_URL + "smallwish/smallWishIndexDetail";

    /*
    认领心愿
     */
    public static final String WISH_CLAIM = SERVICE_URL + "smallwish/claimSmallWish";

    /*
    关注心愿
     */
    public static final String WISH_FOLLOW = SERVICE_URL + "smallwish/smallFocusHandle";

    /*
    我的小小心愿列表
     */
    public static final String WISH_MORE_LIST = SERVICE_URL + "smallwish/moreSmallWish";

    /*
    我的心愿详情
     */
    public static final String WISH_MORE_DETAIL = SERVICE_URL + "smallwish/mySmallWishDetail";

    /*
    党组织生活里面的支部亮点的列表
     */
    public static final String BRANCH_PARTY_BUILDING_LIST = SERVICE_URL + "partybuildlight/lightsList";
    /*
    党组织生活里面的支部亮点的详情
     */
    public static final String BRANCH_PARTY_BUILDING_CONTENT = SERVICE_URL + "partybuildlight/lightDetail";
    /*
    党组织生活里面的政治生活的列表
     */
    public static final String BRANCH_PARTY_POLITICAL_LIST = SERVICE_URL + "plife/politicsLifeList";
    /*
    党组织生活里面的政治生活的详情
     */
    public static final String BRANCH_PARTY_POLITICAL_CONTENT = SERVICE_URL + "plife/politicsLifeDetail";

    /*
    * 创建群
    * */
    public static final String IM_CREATE_GROUP = SERVICE_URL + "im/createGroup";

    /*
    查询群信息
     */
    public static final String IM_GROUP_INFO = SERVICE_URL + "im/groupInfo";

    /*
    查询用户信息
     */
    public static final String IM_USER_INFO = SERVICE_URL + "im/findImUserInfo";

    /*
    查询群成员
    */
    public static final String IM_GROUP_PERSONS = SERVICE_URL + "im/groupPersons";

    /*
    查询与我有关的群组
     */
    public static final String IM_GROUP = SERVICE_URL + "im/communistGroup";

    /*
    修改群头像与名称
     */
    public static final String IM_MODIFY_GROUP_PHOTO = SERVICE_URL + "im/modifyGroupPhoto";

    /*
    退群
     */
    public static final String IM_QUIT_DISMISS_GROUP = SERVICE_URL + "im/quitDismissGroup";

    /*
    申请入群
     */
    public static final String IM_JOIN_GROUP = SERVICE_URL + "im/joinGroup";

    /*
    返回通知列表
     */
    public static final String IM_FRIEND_NOTICES_LIST = SERVICE_URL + "im/friendNoticeList";

    /*
    处理好友通知
     */
    public static final String IM_FRIEND_NOTICES = SERVICE_URL + "im/friendNotices";

    /*
    想加为对方好友
     */
    public static final String IM_JOIN_FRIEND = SERVICE_URL + "im/joinFriend";

    /*
    IM用户登录
     */
    public static final String IM_LOGIN = SERVICE_URL + "im/operateImUser";

    /*
    搜索群组或好友
     */
    public static final String IM_SEACH_IM_USER = SERVICE_URL + "im/seachImUser";

    /*
    同心圆新消息列表
     */
    public static final String CONCENTRIC_MESSAGE_LIST = SERVICE_URL + "roundheart/newMessageList";
    /*
    清除同心圆的信息
     */
    public static final String CONCENTRIC_MESSAGE_LIST_CLEAN = SERVICE_URL + "roundheart/cleanHeartMsg";

}
