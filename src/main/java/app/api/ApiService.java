/*
 * Declares the app's HTTP endpoints as a Retrofit interface: Retrofit generates the
 * implementation, and each method sends one request to the relative path in its annotation. GET
 * methods put every parameter into the query string. POST methods send a prebuilt RequestBody, so
 * the caller chooses the content type and encoding. Each response is parsed into the model type
 * inside the RxJava Observable, and with the usual RxJava adapter nothing is sent until that
 * Observable is subscribed. The interface keeps no state and needs no call order, so a login token
 * travels only as the explicit token query parameter or inside the body.
 */
package app.api;

import com.pelvelin.base_lib.model.ApkVersion.VersionIterationModel;
import com.pelvelin.base_lib.model.BooleanResultModel;
import com.pelvelin.base_lib.model.CommodityModel;
import com.pelvelin.base_lib.model.InsertInfoResultObjModel;
import com.pelvelin.base_lib.model.LoginResultModel;
import com.pelvelin.base_lib.model.MasterSetPriceModel;
import com.pelvelin.base_lib.model.MeCountNumModel;
import com.pelvelin.base_lib.model.MechanismScheduleModel;
import com.pelvelin.base_lib.model.MyRecommenderInfoModel;
import com.pelvelin.base_lib.model.MyCytaLiaModel;
import com.pelvelin.base_lib.model.NonPaymentOrderModel;
import com.pelvelin.base_lib.model.OverseasIdentityModel;
import com.pelvelin.base_lib.model.SpecialLecturerModel;
import com.pelvelin.base_lib.model.UserGoldTypeModel;
import com.pelvelin.base_lib.model.UserListResultModel;
import com.pelvelin.base_lib.model.UserRecommenderIncomeListModel;
import com.pelvelin.base_lib.model.UserRecommenderIncomeLogModel;
import com.pelvelin.base_lib.model.banner.BannerModel;
import com.pelvelin.base_lib.model.dynamic.NoteCommentDetailListModel;
import com.pelvelin.base_lib.model.dynamic.NoteUserModel;
import com.pelvelin.base_lib.model.dynamic.ShareHistoryListModel;
import com.pelvelin.base_lib.model.home.ClassListModel;
import com.pelvelin.base_lib.model.home.ClasssStartModel;
import com.pelvelin.base_lib.model.home.FreeFriendsCountModel;
import com.pelvelin.base_lib.model.home.GroupRecordingModel;
import com.pelvelin.base_lib.model.home.InsertMessageGroupResultModel;
import com.pelvelin.base_lib.model.home.MessageGroupListModel;
import com.pelvelin.base_lib.model.home.MessageJoinGroupListModel;
import com.pelvelin.base_lib.model.home.NeedPaymentModel;
import com.pelvelin.base_lib.model.home.SingleClassModel;
import com.pelvelin.base_lib.model.home.TopicModel;
import com.pelvelin.base_lib.model.home.UpdateFreeFriendsModel;
import com.pelvelin.base_lib.model.home.VideoDurationInsertVideoOrderModel;
import com.pelvelin.base_lib.model.im.GiftModel;
import com.pelvelin.base_lib.model.im.MyMessageJoinGroupModel;
import com.pelvelin.base_lib.model.im.OrderDetailListModel;
import com.pelvelin.base_lib.model.im.PushHistoryIsReadModel;
import com.pelvelin.base_lib.model.im.PushHistoryListModel;
import com.pelvelin.base_lib.model.im.RedPackageOrderModel;
import com.pelvelin.base_lib.model.im.UserLikeModel;
import com.pelvelin.base_lib.model.im.UserLookModel;
import com.pelvelin.base_lib.model.im.VideoDurationInsertModel;
import com.pelvelin.base_lib.model.login.LoginGetCoinModel;
import com.pelvelin.base_lib.model.login.RegisterUserInfoModel;
import com.pelvelin.base_lib.model.login.WxLoginModel;
import com.pelvelin.base_lib.model.login.WxOpenidAppVerModel;
import com.pelvelin.base_lib.model.order.MineUserAppointmentOrderModel;
import com.pelvelin.base_lib.model.order.SaleOnCourseOrderModel;
import com.pelvelin.base_lib.model.personal.AlbumModel;
import com.pelvelin.base_lib.model.personal.AssistantCourseModel;
import com.pelvelin.base_lib.model.personal.AuthInfoModel;
import com.pelvelin.base_lib.model.personal.CatCoinModel;
import com.pelvelin.base_lib.model.personal.ClassCardModel;
import com.pelvelin.base_lib.model.personal.ClassRecordHistoryModel;
import com.pelvelin.base_lib.model.personal.FriendUserInfoModel;
import com.pelvelin.base_lib.model.personal.GetMailCodeModel;
import com.pelvelin.base_lib.model.personal.GiftCenterModel;
import com.pelvelin.base_lib.model.personal.HistoryListModel;
import com.pelvelin.base_lib.model.personal.IdentifyResultModel;
import com.pelvelin.base_lib.model.personal.IncomeCenterModel;
import com.pelvelin.base_lib.model.personal.IncomeModel;
import com.pelvelin.base_lib.model.personal.InsertInfoResultModel;
import com.pelvelin.base_lib.model.personal.InsertSignDayModel;
import com.pelvelin.base_lib.model.personal.LikeInfoModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentDetailsListModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentListModel;
import com.pelvelin.base_lib.model.personal.MasterAppointmentModel;
import com.pelvelin.base_lib.model.personal.MasterCommentModel;
import com.pelvelin.base_lib.model.personal.MasterFollowIsFollowModel;
import com.pelvelin.base_lib.model.personal.MasterMechanismModel;
import com.pelvelin.base_lib.model.personal.MechanismAppointmentModel;
import com.pelvelin.base_lib.model.personal.MechanismLiveIncomeModel;
import com.pelvelin.base_lib.model.personal.MechanismLiveIncomeStatisticsModel;
import com.pelvelin.base_lib.model.personal.MechanismMastersModel;
import com.pelvelin.base_lib.model.personal.MechanismStatisticsModel;
import com.pelvelin.base_lib.model.personal.MemberLevelListModel;
import com.pelvelin.base_lib.model.personal.MineLiveStudyAttentionModel;
import com.pelvelin.base_lib.model.personal.MineLiveStudyCourseModel;
import com.pelvelin.base_lib.model.personal.MineMemberInfoModel;
import com.pelvelin.base_lib.model.personal.PaymentRankingModel;
import com.pelvelin.base_lib.model.personal.RechargerecordListModel;
import com.pelvelin.base_lib.model.personal.SignDetailModel;
import com.pelvelin.base_lib.model.personal.StudentListModel;
import com.pelvelin.base_lib.model.personal.StudyCardDetailModel;
import com.pelvelin.base_lib.model.personal.CytaLiaModel;
import com.pelvelin.base_lib.model.personal.StudySummaryModel;
import com.pelvelin.base_lib.model.personal.TeacherCenterMasterInfoModel;
import com.pelvelin.base_lib.model.personal.TeacherListModel;
import com.pelvelin.base_lib.model.personal.TimeZoneModel;
import com.pelvelin.base_lib.model.personal.TodayUserAppointmentModel;
import com.pelvelin.base_lib.model.personal.UserAppointmentManagerModel;
import com.pelvelin.base_lib.model.personal.UserClassCardModel;
import com.pelvelin.base_lib.model.personal.UserClassListModel;
import com.pelvelin.base_lib.model.personal.UserCompanyModel;
import com.pelvelin.base_lib.model.personal.UserIdentityModel;
import com.pelvelin.base_lib.model.personal.UserInfoModel;
import com.pelvelin.base_lib.model.personal.UserOrderModel;
import com.pelvelin.base_lib.model.personal.UserRankingModel;
import com.pelvelin.base_lib.model.personal.UserScheduleModel;
import com.pelvelin.base_lib.model.personal.UserSchoolModel;
import com.pelvelin.base_lib.model.personal.WhiteListModel;
import com.pelvelin.base_lib.model.personal.WxPayModel;
import com.pelvelin.base_lib.model.push.MasterNoticeModel;
import com.pelvelin.base_lib.model.push.NoteMessageModel;
import com.pelvelin.base_lib.model.study.MasterInfoHomeModel;
import com.pelvelin.base_lib.model.study.MasterInfoModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Several methods point at the same path and differ only in their query parameters or result
 * model. For example, queryHomeClassesByGroup("a", "t", "5", 1, 10) requests
 * queryHomeListPage?type=a&token=t&group_id=5&currentPage=1&pageSize=10. Retrofit leaves out a
 * boxed parameter passed as null, so a null token drops token= from the URL. Primitive int and
 * boolean parameters are always sent. Likewise, register and registerUser both post to
 * user/user/register, but they parse the reply into different models. The same holds for
 * insertUserOrder and insertRedPackageOrder.
 */
public interface ApiService {

    /**
     * 用户端登录
     */
    @POST("user/user/login")
    Observable<LoginResultModel> loginUser(@Body RequestBody body);


    /**
     * openId登录或注册
     */
    @POST("user/user/openIdLoginOrRegist")
    Observable<WxLoginModel> loginWithOpenId(@Body RequestBody body);



    /**
     * 查询我的约课记录
     */
    @GET("user/rechargerecord/queryMyRecordList")
    Observable<SaleOnCourseOrderModel> queryMyRecordsByStudyType(@Query("user_id") String user_id,
                                                          @Query("study_type") String study_type,
                                                          @Query("currentPage") Integer currentPage,
                                                          @Query("pageSize") Integer pageSize);



    /**
     * 查询我的学习中心
     */
    @GET("user/userStudyCard/queryMyStudyCore")
    Observable<MyCytaLiaModel> queryMyStudyCore(@Query("user_id") String user_id);



    /**
     * 查询安全密码是否为空
     */
    @GET("user/user/securityPassIsNull")
    Observable<BooleanResultModel> isSecurityPassNull(@Query("user_id") Integer user_id);



    /**
     * 查询用户课程表
     */
    @GET("user/userAppointment/queryUserSchedule")
    Observable<UserScheduleModel> queryUserSchedule(@Query("user_id") String user_id, @Query("master_id") String master_id,
                                             @Query("master_type") String master_type,
                                             @Query("currentPage") Integer currentPage, @Query("pageSize") Integer pageSize,
                                             @Query("mechanism_id") String mechanism_id);


    /**
     * 查询用户的预约课程(根据type)
     */
    @GET("user/masterAppointment/queryAppointmentListPage")
    Observable<UserClassListModel> queryAppointmentsByType(@Query("token") String token, @Query("type") String type,
                                                    @Query("currentPage") Integer currentPage, @Query("pageSize") Integer pageSize,
                                                    @Query("offset") Float offset);



    /**
     * 根据老师查询约课记录
     */
    @GET("user/rechargerecord/queryMyRecordList")
    Observable<SaleOnCourseOrderModel> queryMyRecordsByMaster(@Query("master_id") String master_id,
                                                       @Query("mechanism_id") String mechanism_id,
                                                       @Query("study_type") String study_type,
                                                       @Query("currentPage") Integer currentPage,
                                                       @Query("pageSize") Integer pageSize);


    /**
     * 查询用户的学习中心
     */
    @GET("user/userStudyCard/queryStudyCore")
    Observable<CytaLiaModel> queryStudyCore(@Query("token") String token, @Query("user_id") Integer user_id,
                                         @Query("status") Integer status, @Query("currentPage") Integer currentPage,
                                         @Query("pageSize") Integer pageSize);



    /**
     * 查询我预约老师的信息
     */
    @GET("user/userAppointment/queryTeacherListPage")
    Observable<TeacherListModel> queryTeacherList(@Query("currentPage") Integer currentPage, @Query("pageSize") Integer pageSize,
                                           @Query("token") String token, @Query("master_type") String master_type,
                                           @Query("studyCard") String studyCard, @Query("user_id") String user_id,
                                           @Query("offset") Float offset);


    /**
     * 查询用户排行榜
     */
    @GET("user/userOrder/queryUserRankingListPage")
    Observable<UserRankingModel> queryUserRanking(@Query("token") String token, @Query("type") String type,
                                           @Query("status") Integer status, @Query("payment_id") String payment_id,
                                           @Query("start_time") String start_time, @Query("end_time") String end_time,
                                           @Query("currentPage") Integer currentPage, @Query("pageSize") Integer pageSize);


    /**
     * 查询用户的订单信息(根据交易类型)
     */
    @GET("user/userOrder/queryListPage")
    Observable<UserOrderModel> queryUserOrdersByTransaction(@Query("token") String token, @Query("currentPage") Integer currentPage,
                                                     @Query("pageSize") Integer pageSize, @Query("type") String type,
                                                     @Query("transaction_type") Boolean transaction_type,@Query("status") Integer status,
                                                     @Query("source") String source,@Query("pay_id") Integer pay_id);

    /**
     * 查询展示图片
     */
    @GET("user/exhibitionPic/query")
    Observable<BannerModel> queryExhibitionPics(@Query("type") String type,@Query("state") String state);


    /**
     * 查询用户的金币类型
     */
    @GET("user/userGoldType/query")
    Observable<UserGoldTypeModel>queryUserGoldType(@Query("oper_id") Integer oper_id);


    /**
     * 查询已开始的课程(根据组)
     */
    @GET("user/masterAppointment/queryBeginListPage")
    Observable<ClassListModel>queryBeginningClasses(@Query("currentPage") Integer currentPage,
                                             @Query("pageSize") Integer pageSize,
                                             @Query("token") String token, @Query("group_id") Integer group_id);



    /**
     * 查询首页课程列表
     */
    @GET("user/masterAppointment/queryHomeListPage")
    Observable<ClassListModel> queryHomeClasses(@Query("user_id") String user_id, @Query("type") String type,
                                         @Query("currentPage") int currentPage, @Query("pageSize") int pageSize,
                                         @Query("is_teenagers") Boolean is_teenagers);



    /**
     * 查询签到详情
     */
    @GET("user/signIn/querySignDetail")
    Observable<SignDetailModel> querySignDetail(@Query("user_id") Integer user_id);



    /**
     * 查询群组白名单
     */
    @GET("message/groupWhitelisted/queryListPage")
    Observable<WhiteListModel> queryGroupWhitelist(@Query("currentPage") int currentPage,
                                            @Query("pageSize") int pageSize,
                                            @Query("user_id") int user_id);
    /**
     * 根据语言查询首页课程
     */
    @GET("user/masterAppointment/queryHomeListPage")
    Observable<ClassListModel> queryHomeClassesByLanguage(@Query("type") String type,@Query("token") String token,
                                                   @Query("currentPage") Integer currentPage,
                                                   @Query("pageSize") Integer pageSize,
                                                   @Query("language") String language,
                                                   @Query("age_grade") String age_grade,
                                                   @Query("latitude") String latitude,
                                                   @Query("longitude") String longitude,
                                                   @Query("user_id") String user_id);


    /**
     * 根据组查询首页课程
     */
    @GET("user/masterAppointment/queryHomeListPage")
    Observable<ClassListModel> queryHomeClassesByGroup(@Query("type") String type,@Query("token") String token,
                                                @Query("group_id") String group_id,
                                                @Query("currentPage") Integer currentPage,
                                                   @Query("pageSize") Integer pageSize);

    /**
     * 查询场景类型
     */
    @GET("user/sceneType/query")
    Observable<TopicModel> queryScenes(@Query("type") String type, @Query("token") String token,
                                @Query("currentPage") Integer currentPage,
                                @Query("pageSize") Integer pageSize);


    /**
     * 查询版本迭代信息
     */
    @POST("message/systemVersion/versionIteration")
    Observable<VersionIterationModel> checkVersionIteration(@Body RequestBody body);


    /**
     * 用户注册
     */
    @POST("user/user/register")
    Observable<RegisterUserInfoModel> registerUser(@Body RequestBody body);

    /**
     * 新增用户的预约课程信息
     */
    @POST("user/userAppointment/insert")
    Observable<InsertInfoResultModel> insertUserAppointment(@Body RequestBody body);

    /**
     * 发送邮件验证码
     */
    @GET("user/mail/send")
    Observable<GetMailCodeModel> sendMail(@Query("mail") String mail, @Query("type") String type);


    /**
     * 校验短信验证码
     */
    @GET("user/sms/validate")
    Observable<InsertInfoResultModel> validateSmsCode(@Query("code") String code, @Query("mobile") String mobile);

    /**
     * 用户签到
     */
    @POST("user/signIn/insert")
    Observable<InsertSignDayModel> insertSignIn(@Body RequestBody body);



    /**
     * 查询历史记录
     */
    @GET("message/history/query")
    Observable<LikeInfoModel> queryHistory(@Query("token") String token, @Query("user_id") Integer userId,
                                         @Query("history_id") int historyId,
                                         @Query("operation_type") String operationType,
                                         @Query("history_type") String historyType,
                                         @Query("status") Integer status);


    /**
     * 添加群组白名单
     */
    @POST("message/groupWhitelisted/insert")
    Observable<InsertInfoResultModel> insertGroupWhitelisted(@Body RequestBody body);



    /**
     * 删除群组白名单
     */
    @GET("message/groupWhitelisted/deleteList")
    Observable<InsertInfoResultModel> deleteGroupWhitelist(@Query("user_id") int user_id,@Query("ids") String ids);


    /**
     * 新增视频时长记录
     */
    @POST("user/videoDuration/insert")
    Observable<VideoDurationInsertModel> insertVideoDuration(@Body RequestBody body);



    /**
     * 新增体验卡
     */
    @POST("user/rechargerecord/insertExperienceCard")
    Observable<InsertInfoResultModel> insertExperienceCard(@Body RequestBody body);



    /**
     * 添加系统意见
     */
    @POST("message/systemFeedBack/insert")
    Observable<InsertInfoResultModel> insertSystemFeedBack(@Body RequestBody body);

    /**
     * 新增视频时长订单
     */
    @POST("user/videoDuration/insertVideoOrder")
    Observable<VideoDurationInsertVideoOrderModel> insertVideoDurationOrder(@Body RequestBody body);

    /**
     * 新增说说评论
     */
    @POST("message/noteComment/insert")
    Observable<InsertInfoResultModel> insertNoteComment(@Body RequestBody body);

    /**
     * 修改用户默认使用的课程卡
     */
    @GET("user/userClassCard/updateDefaultUse")
    Observable<InsertInfoResultModel> updateDefaultClassCard(@Query("user_id") Integer user_id, @Query("type") String type);


    /**
     * 修改用户的信息
     */
    @POST("user/userInfo/update")
    Observable<InsertInfoResultModel> updateUserInfo(@Body RequestBody body);



    /**
     * 新增用户身份
     */
    @POST("user/userIdentity/insert")
    Observable<IdentifyResultModel> insertUserIdentity(@Body RequestBody body);



    /**
     * 查询用户身份
     */
    @GET("user/userIdentity/query")
    Observable<UserIdentityModel> queryUserIdentity(@Query("token") String token, @Query("user_id") Integer user_id);

    /**
     * 查询用户信息
     */
    @GET("user/userInfo/queryUserInfoById")
    Observable<FriendUserInfoModel> queryUserInfoById(@Query("token") String token, @Query("user_id") Integer user_id,
                                               @Query("oper_id") Integer oper_id);



    /**
     * 查询组在线人数
     */
    @GET("message/messageJoinGroup/queryOnlineCount")
    Observable<MessageJoinGroupListModel> queryOnlineMemberCount(@Query("token") String token, @Query("group_id") Integer group_id,
                                                          @Query("currentPage") Integer currentPage,
                                                          @Query("pageSize") Integer pageSize);



    /**
     * 查询推送历史
     */
    @GET("user/pushHistory/queryListPage")
    Observable<PushHistoryListModel> queryPushHistory(@Query("target_id") String target_id, @Query("type") String type,
                                               @Query("currentPage") Integer currentPage, @Query("pageSize") Integer pageSize);



    /**
     * 调起支付宝授权
     */
    @POST("user/pay/aliUserAuth")
    Observable<InsertInfoResultModel> authorizeAliUser(@Body RequestBody body);

    /**
     * 调起支付宝授权url地址
     */
    @POST("user/pay/aliUserAuthUrl")
    Observable<InsertInfoResultModel> getAliUserAuthUrl(@Body RequestBody body);




    /**
     * 查询用户的访问记录
     */
    @GET("user/userLook/queryListPage")
    Observable<UserLookModel> queryUserLooksByUser(@Query("currentPage") Integer currentPage,
                                            @Query("pageSize") Integer pageSize,
                                            @Query("token") String token,
                                            @Query("user_id") Integer user_id);


    /**
     * 查询所有的礼物
     */
    @GET("user/userGift/query")
    Observable<GiftModel>queryGifts(@Query("token") String userToken);


    /**
     * 移交开课人权限
     */
    @POST("user/masterAppointment/updateCourseMaster")
    Observable<InsertInfoResultModel>updateCourseMaster(@Body RequestBody body);


    /**
     * 查询猫币信息
     */
    @GET("user/userCommodity/query")
    Observable<CatCoinModel> queryCatCoins(@Query("token")String token);



    /**
     * 修改加入组的状态
     */
    @POST("message/messageJoinGroup/updateStatus")
    Observable<InsertInfoResultModel>updateJoinGroupStatus(@Body RequestBody body);


    /**
     * 查询用户学校列表
     */
    @GET("user/userSchool/queryListPage")
    Observable<UserSchoolModel> querySchools(@Query("token") String token, @Query("user_id") Integer user_id);


    /**
     * 查询用户公司信息
     */
    @GET("user/userCompany/query")
    Observable<UserCompanyModel> queryUserCompany(@Query("token") String token, @Query("user_id") Integer user_id);


    /**
     * 删除用户公司信息
     */
    @GET("user/userCompany/delete")
    Observable<InsertInfoResultModel> deleteUserCompany(@Query("token") String token, @Query("id") Integer id);


    /**
     * 更新用户公司信息
     */
    @POST("user/userCompany/update")
    Observable<InsertInfoResultModel>updateUserCompany(@Body RequestBody body);



    /**
     * 新增用户公司信息
     */
    @POST("user/userCompany/insert")
    Observable<InsertInfoResultModel>insertUserCompany(@Body RequestBody body);


    /**
     * 更新用户学校信息
     */
    @POST("user/userSchool/update")
    Observable<InsertInfoResultModel>updateUserSchool(@Body RequestBody body);



    /**
     * 删除用户学校信息
     */
    @GET("user/userSchool/delete")
    Observable<InsertInfoResultModel>deleteUserSchool(@Query("token") String token, @Query("id") Integer id);


    /**
     * 新增用户学校信息
     */
    @POST("user/userSchool/insert")
    Observable<InsertInfoResultModel> insertUserSchool(@Body RequestBody body);


    /**
     * 更新老师状态
     */
    @POST("user/masterInfo/upDateMasterStatus")
    Observable<InsertInfoResultObjModel>  updateMasterStatus(@Body RequestBody body);


    /**
     * 查询推送是否已读
     */
    @GET("user/pushHistory/queryIsRead")
    Observable<PushHistoryIsReadModel> queryPushHistoryRead(@Query("target_id") String target_id, @Query("type") String type);



    /**
     * 使用优惠券
     */
    @GET("user/couponList/useDiscountVolume")
    Observable<InsertInfoResultModel>useDiscountCoupon(@Query("token") String userToken, @Query("user_id") int user_id,@Query("coupon_code") String coupon_code);


    /**
     * 查询课程记录
     */
    @GET("user/classRecord/queryHistoryListPage")
    Observable<ClassRecordHistoryModel>queryClassRecordHistory(@Query("currentPage") int currentPage,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("user_id") int user_id);


    /**
     * 更新充值记录
     */
    @POST("user/rechargerecord/update")
    Observable<InsertInfoResultModel> updateRechargeRecord(@Body RequestBody body);



    /**
     * 查询充值信息
     */
    @GET("user/rechargeInfo/queryListPage")
    Observable<AuthInfoModel> queryRechargeInfos(@Query("user_id") String user_id, @Query("page_size") Integer page_size);





    /**
     * 查询点赞
     */
    @GET("user/userLike/query")
    Observable<UserLikeModel>queryUserLike(@Query("token") String token, @Query("user_id") Integer user_id,
                                    @Query("other_user_id") Integer other_user_id,
                                    @Query("is_like") Boolean is_like);


    /**
     * 查询课程记录
     */
    @GET("user/classRecord/queryStayListPage")
    Observable<ClassRecordHistoryModel>queryStayRecords(@Query("user_id") Integer user_id);

    /**
     * 查询充值记录(根据状态)
     */
    @GET("user/rechargerecord/queryListPage")
    Observable<NonPaymentOrderModel> queryNonPaymentOrders(@Query("user_id") String user_id,
                                                    @Query("status") Integer status,
                                                    @Query("currentPage") Integer currentPage,
                                                    @Query("pageSize") Integer pageSize);


    /**
     * 微信支付
     */
    @POST("user/pay/wxPay")
    Observable<WxPayModel> payWx(@Body RequestBody body);

    /**
     * 验证安全密码
     */
    @GET("user/user/verificationSecurityPass")
    Observable<BooleanResultModel>verifySecurityPass(@Query("user_id") Integer user_id,
                                              @Query("security_pass") String security_pass,
                                              @Query("is_teenagers")Boolean is_teenagers);


    /**
     * 支付宝转账
     */
    @POST("user/pay/aliTransfer")
    Observable<InsertInfoResultModel> transferAli(@Body RequestBody body);


    /**
     * 新增用户设备
     */
    @POST("user/userDevice/insert")
    Observable<InsertInfoResultModel> insertUserDevice(@Body RequestBody body);



    /**
     * 查询会员等级
     */
    @GET("user/userMemberLevel/query")
    Observable<MemberLevelListModel>queryMemberLevels(@Query("status") Integer status, @Query("platform") String platform);


    /**
     * 根据验证码更新用户信息
     */
    @POST("user/userInfo/updateUserInfoByCode")
    Observable<InsertInfoResultModel>updateUserProfile(@Body RequestBody body);


    /**
     * 查询学习总结
     */
    @GET("user/userAppointment/querySummaryListPage")
    Observable<StudySummaryModel> querySummariesWithOffset(@Query("start_time") String start_time,
                                                    @Query("end_time") String end_time,
                                                    @Query("token") String token,
                                                    @Query("master_type") String master_type,
                                                    @Query("status") Integer status,
                                                    @Query("user_id") Integer user_id,
                                                    @Query("offset") double offset);


    /**
     * 查询访问该用户的记录
     */
    @GET("user/userLook/queryListPage")
    Observable<UserLookModel>queryUserLooksByOtherUser(@Query("currentPage") Integer currentPage,
                                                @Query("pageSize") Integer pageSize,
                                                @Query("token") String token,
                                                @Query("other_user_id") Integer other_user_id);


    /**
     * 查询历史预约列表
     */
    @GET("user/userAppointment/queryHistoryListPage")
    Observable<UserScheduleModel> queryUserAppointmentHistory(@Query("master_id") Integer master_id,
                                                       @Query("user_id") Integer user_id,
                                                       @Query("master_type") String master_type,
                                                       @Query("currentPage") Integer currentPage,
                                                       @Query("pageSize") Integer pageSize,
                                                       @Query("mechanism_id") String mechanism_id);

    /**
     * 查询今日预约课程
     */
    @GET("user/userAppointment/queryTodayListPage")
    Observable<TodayUserAppointmentModel> queryTodayAppointments(@Query("start_time") String start_time,
                                                          @Query("end_time") String end_time,
                                                          @Query("master_id") Integer master_id,
                                                          @Query("pageSize") Integer pageSize,
                                                          @Query("offset") Float offset);

    /**
     * 新增用户点赞
     */
    @POST("user/userLike/insert")
    Observable<InsertInfoResultModel> insertUserLike(@Body RequestBody body);




    /**
     * 更新老师信息
     */
    @POST("user/masterInfo/update")
    Observable<InsertInfoResultModel> updateMasterInfoBasic(@Body RequestBody body);

    /**
     * 新增老师信息
     */
    @POST("user/masterInfo/insert")
    Observable<InsertInfoResultModel> insertMasterInfo(@Body RequestBody body);


    /**
     * 查询时间区域
     */
    @GET("user/timeZone/query")
    Observable<TimeZoneModel> queryTimeZones(@Query("token") String token);


    /**
     * 查询老师已开始的课程
     */
    @GET("user/masterAppointment/queryBeginListPage")
    Observable<MasterAppointmentModel> queryBeginningAppointments(@Query("master_id") Integer master_id,
                                                           @Query("type") String type,
                                                           @Query("currentPage") Integer currentPage,
                                                           @Query("pageSize") Integer pageSize,
                                                           @Query("mechanism_id") String mechanism_id);

    /**
     * 查询特约讲师
     */
    @GET("user/specialLecturer/query")
    Observable<SpecialLecturerModel>querySpecialLecturer(@Query("user_id") String user_id);

    /**
     * 更新充值记录状态
     */
    @POST("user/rechargerecord/updateRechargeRecordStatus")
    Observable<InsertInfoResultModel>updateRechargeRecordStatus(@Body RequestBody body);

    /**
     * 查询老师的评论列表
     */
    @GET("user/masterComment/queryListPage")
    Observable<MasterCommentModel> queryMasterCommentsByUser(@Query("master_type") String master_type,
                                                      @Query("currentPage") Integer currentPage,
                                                      @Query("pageSize") Integer pageSize,
                                                      @Query("token") String token, @Query("user_id") String user_id,
                                                      @Query("parent_id") Integer parent_id);


    /**
     * 查询老师的管理课程
     */
    @GET("user/masterAppointment/queryListPage")
    Observable<MasterAppointmentModel> queryMasterAppointments(@Query("currentPage") Integer currentPage,
                                                        @Query("pageSize") Integer pageSize,
                                                        @Query("is_recording") Boolean is_recording,
                                                        @Query("type") String type);


    /**
     * 查询老师管理的过期课程
     */
    @GET("user/masterAppointment/queryHistoryListPage")
    Observable<MasterAppointmentModel> queryMasterAppointmentHistory(@Query("currentPage") Integer currentPage,
                                                              @Query("pageSize") Integer pageSize,
                                                              @Query("master_id") Integer master_id,
                                                              @Query("type") String type,
                                                              @Query("mechanism_id") String mechanism_id);



    /**
     * 查询历史老师列表
     */
    @GET("user/userAppointment/queryMasterHistoryListPage")
    Observable<UserScheduleModel> queryUserAppointmentMasterHistory(@Query("currentPage") Integer currentPage,
                                                             @Query("pageSize") Integer pageSize,
                                                             @Query("mechanism_id") String mechanism_id);



    /**
     * 根据id查询约课记录
     */
    @GET("user/rechargerecord/queryMyRecordList")
    Observable<SaleOnCourseOrderModel> queryMyRecordById(@Query("id") String id);



    /**
     * 根据id查询课程
     */
    @GET("user/masterAppointment/queryListPage")
    Observable<MechanismAppointmentModel> queryMasterAppointmentsById(@Query("id") String id);



    /**
     * 取消关注
     */
    @GET("user/masterFollow/deleteFollow")
    Observable<InsertInfoResultModel> deleteMasterFollow(@Query("token") String token, @Query("user_id") Integer user_id,
                                                  @Query("master_id") Integer master_id, @Query("type") String type);



    /**
     * 查询是否已关注
     */
    @GET("user/masterFollow/queryIsFollow")
    Observable<MasterFollowIsFollowModel> queryIsFollowing(@Query("token") String token, @Query("user_id") Integer user_id,
                                                    @Query("master_id") Integer master_id, @Query("type") String type);


    /**
     * 查询关注列表
     */
    @GET("user/masterFollow/queryListPage")
    Observable<MineLiveStudyAttentionModel> queryMasterFollows(@Query("token") String token, @Query("type") String type,
                                                        @Query("user_id") Integer user_id, @Query("status") Integer status,
                                                        @Query("currentPage") Integer currentPage,
                                                        @Query("pageSize") Integer pageSize);

    /**
     * 查询用户课程卡
     */
    @GET("user/userClassCard/queryListPage")
    Observable<UserClassCardModel> queryUserClassCards(@Query("token") String token, @Query("user_id") Integer user_id,
                                                @Query("currentPage") Integer currentPage,
                                                @Query("pageSize") Integer pageSize);


    /**
     * 查询学习卡
     */
    @GET("user/studyCard/query")
    Observable<StudyCardDetailModel>queryStudyCard(@Query("token")  String token, @Query("user_id") Integer user_id,
                                            @Query("status") Integer status);



    /**
     * 查询用户课程
     */
    @GET("user/userClass/query")
    Observable<UserClassListModel>queryUserClass(@Query("user_id") Integer user_id, @Query("appointment_id") String appointment_id);



    /**
     * 查询课程卡
     */
    @GET("user/classcard/query")
    Observable<ClassCardModel>queryClassCards(@Query("token") String token, @Query("user_id") Integer user_id,
                                       @Query("type") String type, @Query("status") Integer status,
                                       @Query("platform") String platform);



    /**
     * 删除说说
     */
    @GET("message/noteUser/delete")
    Observable<InsertInfoResultModel> deleteNoteUser(@Query("id") Integer id);



    /**
     * 新增课程总结
     */
    @POST("user/masterSummary/insert")
    Observable<InsertInfoResultModel> insertMasterSummary(@Body RequestBody body);



    /**
     * openId校验
     */
    @POST("user/user/openIdAppVerification")
    Observable<WxOpenidAppVerModel>verifyOpenIdApp(@Body RequestBody body);



    /**
     * 新增老师评论
     */
    @POST("user/masterComment/insert")
    Observable<InsertInfoResultModel>insertMasterComment(@Body RequestBody body);



    /**
     * 根据组查询老师评论
     */
    @GET("user/masterComment/queryListPage")
    Observable<MasterCommentModel> queryMasterComments(@Query("currentPage") Integer currentPage,
                                                @Query("pageSize") Integer pageSize,
                                                @Query("token") String token, @Query("group_id") String group_id,
                                                @Query("parent_id") Integer parent_id);


    /**
     * 根据约课查询老师评论
     */
    @GET("user/masterComment/queryListPage")
    Observable<MasterCommentModel> queryMasterCommentsByAppointment(@Query("currentPage") Integer currentPage,
                                                             @Query("pageSize") Integer pageSize,
                                                             @Query("token") String token,
                                                             @Query("master_id") String master_id,
                                                             @Query("parent_id") Integer parent_id,
                                                             @Query("appointment_id") String appointment_id,
                                                             @Query("master_type") String master_type,
                                                             @Query("mechanism_id") String mechanism_id,
                                                             @Query("user_appointment_id") String user_appointment_id,
                                                             @Query("mastersetprice_id")String mastersetprice_id);


    /**
     * 删除老师的评论
     */
    @GET("user/masterComment/delete")
    Observable<InsertInfoResultModel>deleteMasterComment(@Query("id") String id,@Query("token") String token);




    /**
     * 查询收入详情
     */
    @GET("user/userAppointment/queryEarningsListPage")
    Observable<IncomeModel> queryAppointmentEarnings(@Query("currentPage") Integer currentPage,
                                              @Query("pageSize") Integer pageSize,
                                              @Query("token") String token,
                                              @Query("start_time") String start_time,
                                              @Query("end_time") String end_time,
                                              @Query("master_id") Integer master_id,
                                              @Query("offset") Float offset,
                                              @Query("mechanism_id") String mechanism_id,
                                              @Query("master_type") String master_type);




    /**
     * 查询老师收入列表
     */
    @GET("user/userAppointment/queryMasterEarningsListPage")
    Observable<IncomeModel> queryMasterEarnings(@Query("start_time") String start_time,
                                         @Query("end_time") String end_time,
                                         @Query("offset") String offset,
                                         @Query("mechanism_id") String mechanism_id,
                                         @Query("currentPage") String currentPage,
                                         @Query("pageSize") String pageSize);



    /**
     * 根据id查询机构
     */
    @GET("user/mastermechanism/queryMechanismListPage")
    Observable<MasterMechanismModel> queryMechanismListById(@Query("id") String id);

    /**
     * 查询统计详情
     */
    @GET("user/mastermechanism/queryMechanismStatistics")
    Observable<MechanismStatisticsModel> queryMechanismStatistics(@Query("id") String id);

    /**
     * 根据id查询用户信息
     */
    @GET("user/userInfo/findById")
    Observable<UserInfoModel>findUserById(@Query("token") String token, @Query("id") Integer id);


    /**
     * 查询课程数量统计
     */
    @GET("user/masterAppointment/queryCountNum")
    Observable<MeCountNumModel> queryAppointmentCount(@Query("user_id") String user_id);



    /**
     * 根据id查询已开始的课程
     */

    @GET("user/masterAppointment/queryBeginListPage")
    Observable<MasterAppointmentModel>queryBeginById(@Query("id") String id);


    /**
     * 根据id查询用户预约课程
     */
    @GET("user/userAppointment/queryListPage")
    Observable<SingleClassModel>queryMyClassById(@Query("id") String id);


    /**
     * 根据用户和状态查询机构列表
     */
    @GET("user/mastermechanism/queryMechanismListPage")
    Observable<MasterMechanismModel>queryMechanismListForUser(@Query("user_id") Integer user_id, @Query("status") Integer status);


    /**
     *  查询公告列表
     */
    @GET("user/masterNotice/queryListPage")
    Observable<MasterNoticeModel>queryMasterNotices(@Query("currentPage") int currentPage,
                                             @Query("pageSize") int pageSize,
                                             @Query("token") String token,
                                             @Query("master_id") String master_id,
                                             @Query("user_id") Integer user_id,
                                             @Query("mechanism_id") String mechanism_id);


    /**
     * 查询点赞列表
     */
    @GET("user/userLike/queryListPage")
    Observable<UserLikeModel>queryUserLikesByUser(@Query("currentPage") Integer currentPage,
                                           @Query("pageSize") Integer pageSize,
                                           @Query("token") String token,
                                           @Query("user_id") Integer user_id,
                                           @Query("is_like") boolean is_like);


    /**
     * 查询商品列表
     */
    @GET("user/masterSetPrice/queryCommodityList")
    Observable<CommodityModel> queryCommodityList(@Query("user_id") String user_id, @Query("mechanism_id") String mechanism_id,
                                           @Query("type") String type, @Query("status") String status,
                                           @Query("currentPage") Integer currentPage, @Query("pageSize") Integer pageSize);



    /**
     * 查询老师详情
     */
    @GET("user/masterInfo/query")
    Observable<TeacherCenterMasterInfoModel>queryMasterInfoByType(@Query("token") String token,
                                                           @Query("user_id") String user_id,
                                                           @Query("type") String type,
                                                           @Query("status") Integer status);


    /**
     * 查询老师信息
     */
    @GET("user/masterInfo/query")
    Observable<MasterInfoModel> queryMasterInfo(@Query("token") String token, @Query("user_id") String user_id);




    /**
     * 查询教学中心
     */
    @GET("user/masterInfo/queryFenneNex")
    Observable<TeacherCenterMasterInfoModel> queryFenneNexByUser(@Query("token") String token,
                                                                @Query("user_id") Integer user_id);

    /**
     * 查询教学中心(根据状态)
     */
    @GET("user/masterInfo/queryFenneNex")
    Observable<TeacherCenterMasterInfoModel> queryFenneNexByStatus(@Query("token") String token,
                                                                  @Query("user_id") String user_id,
                                                                  @Query("status") Integer status);


    /**
     * 查询教学中心(根据type)
     */
    @GET("user/masterInfo/queryFenneNex")
    Observable<TeacherCenterMasterInfoModel> queryFenneNex(@Query("token") String token,
                                                          @Query("user_id") Integer user_id,
                                                          @Query("type") String type);


    /**
     * 查询用户订单(根据筛选时间)
     */
    @GET("user/userOrder/queryListPage")
    Observable<UserOrderModel> queryUserOrders(@Query("token") String token, @Query("currentPage") Integer currentPage,
                                        @Query("pageSize") Integer pageSize,
                                        @Query("type") String type, @Query("status") Integer status,
                                        @Query("source") String source, @Query("pay_id") String pay_id,
                                        @Query("screen_start_time") String screen_start_time,
                                        @Query("screen_end_time") String screen_end_time);


    /**
     * 查询付款排行榜
     */
    @GET("user/userOrder/queryPaymentRankingListPage")
    Observable<PaymentRankingModel> queryPaymentRanking(@Query("token") String token,
                                                 @Query("type") String type,
                                                 @Query("status") Integer status,
                                                 @Query("start_time") String start_time,
                                                 @Query("end_time") String end_time,
                                                 @Query("transaction_type") Boolean transaction_type,
                                                 @Query("currentPage") Integer currentPage,
                                                 @Query("pageSize") Integer pageSize);



    /**
     * 查询礼物明细
     */
    @GET("user/userOrder/queryGiftListPage")
    Observable<GiftCenterModel> queryGiftOrders(@Query("token") String token, @Query("type") String type,
                                         @Query("status") Integer status,
                                         @Query("user_id") Integer user_id, @Query("start_time") String start_time,
                                         @Query("end_time") String end_time, @Query("currentPage") Integer currentPage,
                                         @Query("pageSize") Integer pageSize);


    /**
     * 查询礼物明细(payment_id)
     */
    @GET("user/userOrder/queryGiftListPage")
    Observable<GiftCenterModel> queryGiftOrdersByPayment(@Query("token") String token, @Query("type") String type,
                                                  @Query("status") Integer status,
                                                  @Query("payment_id") Integer payment_id,
                                                  @Query("start_time") String start_time,
                                                  @Query("end_time") String end_time,
                                                  @Query("currentPage") Integer currentPage,
                                                  @Query("pageSize") Integer pageSize);


    /**
     * 删除用户课程
     */
    @GET("user/userClass/delete")
    Observable<InsertInfoResultModel> deleteUserClass(@Query("token") String token, @Query("id") String id);


    /**
     * 删除老师课程
     */
    @GET("user/masterAppointment/delete")
    Observable<InsertInfoResultModel> deleteMasterAppointment(@Query("token") String token, @Query("id") String id);

    /**
     * 更新开课状态
     */
    @POST("message/messageGroup/updateClassBeginsStatus")
    Observable<ClasssStartModel> updateClassBeginsStatus(@Body RequestBody body);


    /**
     * 根据课程查询上课记录
     */
    @GET("user/classRecord/queryHistoryListPage")
    Observable<ClassRecordHistoryModel>queryClassRecordHistoryByCurriculum(@Query("curriculum_id") String curriculum_id,
                                                                    @Query("pageSize") Integer pageSize,
                                                                    @Query("currentPage") Integer currentPage);

    /**
     * 根据id查询消息组
     */
    @GET("message/messageGroup/queryListPage")
    Observable<MessageGroupListModel>queryMessageGroupById(@Query("id") String id);


    /**
     * 新增老师课程
     */
    @POST("user/masterAppointment/insert")
    Observable<InsertInfoResultModel> insertMasterAppointment(@Body RequestBody body);

    /**
     * 根据id查询学习中心
     */
    @GET("user/userStudyCard/queryMyStudyCore")
    Observable<MyCytaLiaModel> queryStudyCardById(@Query("id") String id);



    /**
     * 更新老师课程
     */
    @POST("user/masterAppointment/update")
    Observable<InsertInfoResultModel> updateMasterAppointment(@Body RequestBody body);



    /**
     * 查询我的收入
     */
    @GET("user/rechargerecord/queryMyEarn")
    Observable<IncomeCenterModel> queryMyEarnings(@Query("user_id") String user_id);



    /**
     * 新增历史记录
     */
    @POST("message/history/insert")
    Observable<InsertInfoResultModel> insertHistory(@Body RequestBody body);


    /**
     * 新增消息组
     */
    @POST("message//messageGroup/insert")
    Observable<InsertMessageGroupResultModel> insertMessageGroup(@Body RequestBody body);


    /**
     * 新增相册
     */
    @POST("user/userAlbum/insert")
    Observable<InsertInfoResultModel> insertAlbum(@Body RequestBody body);



    /**
     * 查询相册
     */
    @GET("user/userAlbum/queryListPage")
    Observable<AlbumModel> queryAlbums(@Query("token") String token, @Query("user_id") Integer user_id);



    /**
     * 分页查询推荐收入记录
     */
    @GET("user/userRecommenderIncomeLog/queryListPage")
    Observable<UserRecommenderIncomeLogModel> queryRecommenderIncomeLogs(@Query("recommender_id") String recommender_id,
                                                                  @Query("currentPage") Integer currentPage,
                                                                  @Query("pageSize") Integer pageSize);



    /**
     * 更新老师详情
     */
    @POST("user/masterInfo/updateMasterInfo")
    Observable<InsertInfoResultObjModel> updateMasterInfoDetail(@Body RequestBody body);


    /**
     * 查询附近的机构
     */
    @GET("user/mastermechanism/queryNearbyListPage")
    Observable<MasterMechanismModel> queryNearbyMechanisms(@Query("latitude") String latitude,
                                                    @Query("longitude") String longitude,
                                                    @Query("status") Integer status,
                                                    @Query("currentPage") Integer currentPage,
                                                    @Query("pageSize") Integer pageSize,
                                                    @Query("type") String type,
                                                    @Query("sort_weight") String sort_weight);




    /**
     * 查询我的机构推荐列表
     */
    @GET("user/userRecommenderIncomeLog/queryMyMechanismRecommenderList")
    Observable<UserRecommenderIncomeLogModel> queryRecommendersList(@Query("master_id") String master_id,
                                                             @Query("user_id") String user_id,
                                                             @Query("mechanism_id") String mechanism_id,
                                                             @Query("currentPage") Integer currentPage,
                                                             @Query("pageSize") Integer pageSize,
                                                             @Query("type") String type);


    /**
     * 查询推荐的老师定价列表
     */
    @GET("user/masterSetPrice/queryRecommendList")
    Observable<MasterSetPriceModel> queryMasterCommodities(@Query("pageSize") String pageSize,
                                                    @Query("currentPage") String currentPage,
                                                    @Query("type") String type);



    /**
     * 查询我的推荐人信息
     */
    @GET("user/userRecommender/queryMyMechanismRecommenderInfo")
    Observable<MyRecommenderInfoModel>queryMyRecommenderInfo(@Query("id") String id);



    /**
     * 发送短信验证码
     */
    @GET("user/sms/send")
    Observable<InsertInfoResultModel>sendSMSCode(@Query("mobile") String mobile,
                                          @Query("type") String type,
                                          @Query("mail") String mail);



    /**
     * 校验邮箱验证码
     */
    @GET("user/mail/validate")
    Observable<InsertInfoResultModel>getMailUserInfo(@Query("token") String token,
                                                  @Query("code") String code,
                                                  @Query("mail") String mail );



    /**
     * 根据条件分页获取老师列表
     */
    @GET("user/masterInfo/queryHomeListPage")
    Observable<MasterInfoHomeModel> queryHomeMasters(@Query("token") String token, @Query("currentPage") Integer currentPage,
                                              @Query("pageSize") Integer pageSize);


    /**
     * 根据语言查询分页获取老师列表
     */
    @GET("user/masterInfo/queryHomeListPage")
    Observable<MasterInfoHomeModel> queryHomeMastersByLanguage(@Query("token") String token, @Query("language") String language,
                                                        @Query("currentPage") Integer currentPage,
                                                        @Query("pageSize") Integer pageSize);



    /**
     * 根据条件分页获取机构老师列表
     */
    @GET("user/masterInfo/queryMechanismPrivateListPage")
    Observable<MasterInfoHomeModel> queryMechanismPrivateMasters(@Query("latitude") String latitude,
                                                          @Query("longitude") String longitude,
                                                          @Query("status") String status,
                                                          @Query("type") String type,
                                                          @Query("currentPage") String currentPage,
                                                          @Query("pageSize") String pageSize,
                                                          @Query("teach_language") String teach_language);


    /**
     * 查询每日订单
     */
    @GET("user/userOrder/queryDayListPage")
    Observable<LoginGetCoinModel> queryDayOrders(@Query("token") String token, @Query("payment_id") Integer payment_id,
                                          @Query("type") String type);



    /**
     * 查询免费好友数量
     */
    @GET("user/userOrder/queryFreeFriendsCount")
    Observable<FreeFriendsCountModel> queryFreeFriendsCount(@Query("token") String token, @Query("user_id") Integer user_id);



    /**
     * 更新免费好友
     */
    @GET("user/userOrder/updateFreeFriends")
    Observable<UpdateFreeFriendsModel> updateFreeFriends(@Query("token") String token,
                                                  @Query("user_id") Integer user_id,
                                                  @Query("type_id") Integer type_id,
                                                  @Query("type") String type,
                                                  @Query("transaction_type") boolean transaction_type,
                                                  @Query("payment_id") Integer payment_id,
                                                  @Query("source") String source);



    /**
     * 查询老师列表
     */
    @GET("user/masterInfo/queryMasterListPage")
    Observable<MasterInfoHomeModel> queryMasterList(@Query("latitude") String latitude,
                                             @Query("longitude") String longitude,
                                             @Query("status") String status,
                                             @Query("type") String type,
                                             @Query("currentPage") String currentPage,
                                             @Query("pageSize") String pageSize,
                                             @Query("mechanism_id") String mechanism_id,
                                             @Query("service_type") String service_type,
                                             @Query("recommend_type") String recommend_type,
                                             @Query("teach_language") String teach_language);


    /**
     * 查询说说消息
     */
    @GET("message/noteUser/queryNoteNews")
    Observable<NoteMessageModel> queryNoteNews(@Query("token") String token, @Query("oper_id") String oper_id,
                                        @Query("is_read") Boolean is_read);



    /**
     * 根据id查询说说
     */
    @GET("message/noteUser/queryListPage")
    Observable<NoteUserModel> queryNoteUserById(@Query("token") String token, @Query("id") Integer id);



    /**
     *查询机构的老师
     */
    @GET("user/masterInfo/queryMechanismMasters")
    Observable<MechanismMastersModel> queryMechanismMasters(@Query("mechanism_id") String mechanism_id,
                                                     @Query("currentPage") Integer currentPage,
                                                     @Query("pageSize") Integer pageSize,
                                                     @Query("status") Integer status,
                                                     @Query("type") String type,
                                                     @Query("is_all") Boolean is_all);


    /**
     * 查询机构推荐收入
     */
    @GET("user/userRecommenderIncomeLog/queryMechanismRecommenderCash")
    Observable<MechanismLiveIncomeStatisticsModel> queryMechanismRecommenderCash(@Query("master_id") String master_id,
                                                                          @Query("user_id") String user_id,
                                                                          @Query("mechanism_id") String mechanism_id,
                                                                          @Query("type") String type,
                                                                          @Query("is_settlement") Boolean is_settlement);



    /**
     * 查询机构课程表
     */
    @GET("user/masterAppointment/queryMechanismSchedule")
    Observable<MechanismScheduleModel> queryMechanismSchedule(@Query("start_time") String start_time,
                                                       @Query("end_time") String end_time,
                                                       @Query("mechanism_id") String mechanism_id,
                                                       @Query("offset") Float offset);


    /**
     *查询充值记录
     */
    @GET("user/rechargerecord/queryListPage")
    Observable<RechargerecordListModel>queryRechargeRecords(@Query("currentPage") Integer currentPage,
                                                     @Query("pageSize") Integer pageSize,
                                                     @Query("token") String token, @Query("user_id") Integer user_id,
                                                     @Query("rcharge_type") String rcharge_type);


    /**
     * 根据用户和状态查询机构列表
     */
    @GET("user/mastermechanism/queryMechanismListPage")
    Observable<MasterMechanismModel> queryMasterMechanisms(@Query("user_id") Integer user_id, @Query("status") Integer status);


    /**
     *查询学员列表
     */
    @GET("user/userAppointment/queryStudentListPage")
    Observable<StudentListModel>queryStudentList(@Query("token") String token,
                                          @Query("currentPage") Integer currentPage,
                                          @Query("pageSize") Integer pageSize,
                                          @Query("offset") Float offset,
                                          @Query("master_type") String master_type,
                                          @Query("master_id") Integer master_id);



    /**
     * 根据推荐人查询机构推荐收入
     */
    @GET("user/userRecommenderIncomeLog/queryMechanismRecommenderCash")
    Observable<MechanismLiveIncomeStatisticsModel> queryRecommenderMechanismCash(@Query("recommender_id") String recommender_id);



    /**
     * 查询课程收益列表
     */
    @GET("user/masterAppointment/queryProfitListPage")
    Observable<MechanismLiveIncomeModel> queryProfits(@Query("start_time") String start_time,
                                               @Query("end_time") String end_time,
                                               @Query("offset") String offset,
                                               @Query("mechanism_id") String mechanism_id,
                                               @Query("type") String type,
                                               @Query("currentPage") String currentPage,
                                               @Query("pageSize") String pageSize);


    /**
     * 根据推荐人查询机构推荐收入
     */
    @GET("user/userRecommenderIncomeLog/queryMechanismRecommenderCash")
    Observable<MechanismLiveIncomeStatisticsModel> queryRecommenderCashDetails(@Query("recommender_id") String recommender_id);


    /**
     *查询历史记录列表
     */
    @GET("message/history/queryListPage")
    Observable<HistoryListModel>queryHistoryList(@Query("token") String token,
                                          @Query("status") Integer status,
                                          @Query("history_id") Integer history_id,
                                          @Query("operation_type") String operation_type,
                                          @Query("history_type") String history_type,
                                          @Query("currentPage") Integer currentPage,
                                          @Query("pageSize") Integer pageSize);


    /**
     * 更新机构信息
     */
    @POST("user/mastermechanism/update")
    Observable<InsertInfoResultModel>updateMasterMechanism(@Body RequestBody body);

    /**
     *支付宝支付
     */
    @POST("user/pay/aliPay")
    Observable<InsertInfoResultModel>payAli(@Body RequestBody body);

    /**
     * 查询分享历史
     */
    @GET("message/history/queryListPage")
    Observable<ShareHistoryListModel>queryShareHistory(@Query("token") String token,
                                                @Query("history_id") Integer history_id,
                                                @Query("operation_type") String operation_type,
                                                @Query("history_type") String history_type,
                                                @Query("currentPage") Integer currentPage,
                                                @Query("pageSize") Integer pageSize);



    /**
     *新增老师机构信息
     */
    @POST("user/masterInfo/masterMechanismInsert")
    Observable<InsertInfoResultModel>insertMasterMechanismInfo(@Body RequestBody body);



    /**
     * 查询课程详情
     */
    @GET("user/masterAppointment/queryDetailsListPage")
    Observable<MasterAppointmentDetailsListModel> queryAppointmentDetails(@Query("id") String id);



    /**
     * 查询待支付订单
     */
    @GET("user/userOrder/queryNeedPayment")
    Observable<NeedPaymentModel>queryNeedPayment(@Query("user_id") String user_id, @Query("type") String type, @Query("pay_id") String pay_id);


    /**
     * 查询机构课程列表
     */
    @GET("user/masterAppointment/queryMechanismAppointmentListPage")
    Observable<MechanismAppointmentModel>queryMechanismAppointmentList(@Query("currentPage") Integer currentPage,
                                                                @Query("pageSize") Integer pageSize,
                                                                @Query("mechanism_id") String mechanism_id,
                                                                @Query("id") String id);


    /**
     * 查询老师定价
     */
    @GET("user/masterSetPrice/query")
    Observable<MasterSetPriceModel>queryMasterSetPrice(@Query("user_id") String user_id,
                                                @Query("mechanism_id") String mechanism_id,
                                                @Query("status") String status,
                                                @Query("type") String type);

    /**
     * 根据交易类型查询用户的所有订单
     */
    @GET("user/userOrder/queryDetailListPage")
    Observable<OrderDetailListModel>queryOrderDetailsBySource(@Query("start_time") String start_time,
                                                       @Query("end_time") String end_time,
                                                       @Query("oper_id") Integer oper_id,
                                                       @Query("source") String source,
                                                       @Query("type") String type,
                                                       @Query("token") String token,
                                                       @Query("currentPage") int currentPage,
                                                       @Query("pageSize") int pageSize);

    /**
     * 切换老师绑定
     */
    @POST("user/masterInfo/masterBindingSwitch")
    Observable<LoginResultModel> switchMasterBinding(@Body RequestBody body);

    /**
     * 新增机构
     */
    @POST("user/mastermechanism/insert")
    Observable<InsertInfoResultModel> insertMasterMechanism(@Body RequestBody body);

    /**
     * 新增特殊课程预约
     */
    @POST("user/userAppointment/insertSpecialCourse")
    Observable<InsertInfoResultModel> insertSpecialCourse(@Body RequestBody body);

    /**
     * 确认用户预约
     */
    @POST("user/userAppointment/updateConfirm")
    Observable<InsertInfoResultModel> updateAppointmentConfirm(@Body RequestBody body);

    /**
     * 新增老师定价
     */
    @POST("user/masterSetPrice/insert")
    Observable<InsertInfoResultModel> insertMasterSetPrice(@Body RequestBody body);

    /**
     * 更新用户预约
     */
    @POST("user/userAppointment/update")
    Observable<InsertInfoResultModel> updateUserAppointment(@Body RequestBody body);

    /**
     * 新增用户订单
     */
    @POST("user/userOrder/insert")
    Observable<InsertInfoResultModel> insertUserOrder(@Body RequestBody body);

    /**
     * 新增用户偏好
     */
    @POST("user/userPreference/insert")
    Observable<InsertInfoResultModel> insertUserPreference(@Body RequestBody body);

    /**
     * 更新用户
     */
    @POST("user/user/update")
    Observable<InsertInfoResultModel> updateUser(@Body RequestBody body);

    /**
     * 新增红包订单
     */
    @POST("user/userOrder/insert")
    Observable<RedPackageOrderModel> insertRedPackageOrder(@Body RequestBody body);

    /**
     * 新增海外身份
     */
    @POST("user/overseasIdentity/insert")
    Observable<InsertInfoResultModel> insertOverseasIdentity(@Body RequestBody body);

    /**
     * 更新用户
     */
    @POST("user/user/update")
    Observable<InsertInfoResultModel> updateUserData(@Body RequestBody body);

    /**
     * 新增用户课程
     */
    @POST("user/userClass/insert")
    Observable<InsertInfoResultModel> insertUserClass(@Body RequestBody body);

    /**
     * 查询消息组(根据is_life)
     */
    @GET("message/messageGroup/queryListPage")
    Observable<MessageGroupListModel> queryMessageGroupsByLife(@Query("is_life") Boolean is_life, @Query("token") String token,
                                                        @Query("group_id") String group_id);

    /**
     * 查询老师的预约课程列表
     */
    @GET("user/masterAppointment/queryAppointmentListPage")
    Observable<MasterAppointmentListModel> queryMasterAppointmentList(@Query("is_appointment") Boolean is_appointment,
                                                               @Query("token") String token,
                                                               @Query("type") String type,
                                                               @Query("start_time") String start_time,
                                                               @Query("end_time") String end_time,
                                                               @Query("offset") Float offset);

    /**
     * 查询海外身份
     */
    @GET("user/overseasIdentity/query")
    Observable<OverseasIdentityModel> queryOverseasIdentity(@Query("user_id") Integer user_id);

    /**
     * 查询组的录制记录
     */
    @GET("message/groupRecording/queryListPage")
    Observable<GroupRecordingModel> queryGroupRecordings(@Query("currentPage") Integer currentPage,
                                                  @Query("pageSize") Integer pageSize,
                                                  @Query("token") String token, @Query("group_id") Integer group_id);

    /**
     * 查询点赞该用户的列表
     */
    @GET("user/userLike/queryListPage")
    Observable<UserLikeModel> queryUserLikesByOtherUser(@Query("currentPage") Integer currentPage,
                                                 @Query("pageSize") Integer pageSize,
                                                 @Query("token") String token,
                                                 @Query("other_user_id") Integer other_user_id,
                                                 @Query("is_like") boolean is_like);

    /**
     * 查询消息组(根据平台和type)
     */
    @GET("message/messageGroup/queryListPage")
    Observable<MessageGroupListModel> queryMessageGroups(@Query("currentPage") Integer currentPage,
                                                  @Query("pageSize") Integer pageSize,
                                                  @Query("platform") String platform, @Query("type") String type);

    /**
     * 分页查询学习总结
     */
    @GET("user/userAppointment/querySummaryListPage")
    Observable<StudySummaryModel> queryStudySummaries(@Query("currentPage") Integer currentPage,
                                               @Query("pageSize") Integer pageSize,
                                               @Query("token") String token,
                                               @Query("master_type") String master_type,
                                               @Query("status") Integer status,
                                               @Query("user_id") String user_id);

    /**
     * 查询订单明细
     */
    @GET("user/userOrder/queryDetailListPage")
    Observable<OrderDetailListModel> queryOrderDetails(@Query("currentPage") Integer currentPage,
                                                @Query("pageSize") Integer pageSize,
                                                @Query("start_time") String start_time,
                                                @Query("end_time") String end_time,
                                                @Query("token") String token,
                                                @Query("oper_id") Integer oper_id);

    /**
     * 查询用户课程表
     */
    @GET("user/userClass/queryUserClassSchedule")
    Observable<MineLiveStudyCourseModel> queryUserClassSchedule(@Query("user_id") Integer user_id, @Query("type") String type,
                                                         @Query("currentPage") Integer currentPage,
                                                         @Query("pageSize") Integer pageSize);

    /**
     * 查询我的预约订单
     */
    @GET("user/userAppointment/queryMyOrderListPage")
    Observable<MineUserAppointmentOrderModel> queryMyAppointmentOrders(@Query("user_id") Integer user_id,
                                                                @Query("mechanism_id") String mechanism_id,
                                                                @Query("pageSize") Integer pageSize,
                                                                @Query("currentPage") Integer currentPage,
                                                                @Query("status") Integer status);

    /**
     * 根据老师查询预约课程列表
     */
    @GET("user/masterAppointment/queryAppointmentListPage")
    Observable<MasterAppointmentListModel> queryMasterAppointmentListByMaster(@Query("token") String token,
                                                                       @Query("master_id") Integer master_id,
                                                                       @Query("offset") Float offset,
                                                                       @Query("currentPage") Integer currentPage,
                                                                       @Query("pageSize") Integer pageSize);

    /**
     * 查询我的机构推荐列表(根据推荐人)
     */
    @GET("user/userRecommenderIncomeLog/queryMyMechanismRecommenderList")
    Observable<UserRecommenderIncomeLogModel> queryMyMechanismRecommenders(@Query("recommender_id") String recommender_id,
                                                                    @Query("pageSize") Integer pageSize,
                                                                    @Query("currentPage") Integer currentPage);

    /**
     * 查询我加入的组
     */
    @GET("message/messageJoinGroup/queryMyListPage")
    Observable<MyMessageJoinGroupModel> queryMyJoinedGroups(@Query("token") String token, @Query("user_id") Integer user_id,
                                                     @Query("currentPage") Integer currentPage,
                                                     @Query("pageSize") Integer pageSize);

    /**
     * 根据type分页获取老师列表
     */
    @GET("user/masterInfo/queryHomeListPage")
    Observable<MasterInfoHomeModel> queryHomeMastersByType(@Query("token") String token, @Query("type") String type,
                                                    @Query("currentPage") Integer currentPage,
                                                    @Query("pageSize") Integer pageSize);

    /**
     * 根据授课语言查询预约课程
     */
    @GET("user/masterAppointment/queryAppointmentListPage")
    Observable<UserClassListModel> queryAppointmentsByLanguage(@Query("token") String token,
                                                        @Query("teach_language") String teach_language,
                                                        @Query("type") String type,
                                                        @Query("start_time") String start_time,
                                                        @Query("end_time") String end_time,
                                                        @Query("offset") Float offset);

    /**
     * 查询我创建的消息组
     */
    @GET("message/messageGroup/queryMyListPage")
    Observable<MessageGroupListModel> queryMyMessageGroups(@Query("currentPage") Integer currentPage,
                                                    @Query("pageSize") Integer pageSize,
                                                    @Query("token") String token, @Query("owner_id") String owner_id);

    /**
     * 搜索用户
     */
    @GET("user/userInfo/querySearch")
    Observable<UserListResultModel> searchUsers(@Query("queryString") String queryString);

    /**
     * 查询说说评论详情
     */
    @GET("message/noteComment/queryDetailsListPage")
    Observable<NoteCommentDetailListModel> queryNoteCommentDetails(@Query("token") String token,
                                                            @Query("note_id") Integer note_id,
                                                            @Query("parent_id") Integer parent_id,
                                                            @Query("currentPage") Integer currentPage,
                                                            @Query("pageSize") Integer pageSize);

    /**
     * 查询老师课程表
     */
    @GET("user/masterAppointment/querySchedule")
    Observable<AssistantCourseModel> queryMasterSchedule(@Query("token") String token, @Query("master_id") String master_id,
                                                  @Query("type") String type,
                                                  @Query("start_time") String start_time,
                                                  @Query("end_time") String end_time,
                                                  @Query("offset") Float offset);

    /**
     * 删除说说评论
     */
    @GET("message/noteComment/delete")
    Observable<InsertInfoResultModel> deleteNoteComment(@Query("token") String token, @Query("id") Integer id);

    /**
     * 更新老师定价
     */
    @POST("user/masterSetPrice/update")
    Observable<InsertInfoResultModel> updateMasterSetPrice(@Body RequestBody body);

    /**
     * 查询用户的说说列表
     */
    @GET("message/noteUser/queryListPage")
    Observable<NoteUserModel> queryNoteUsers(@Query("currentPage") Integer currentPage, @Query("pageSize") Integer pageSize,
                                      @Query("token") String token, @Query("user_id") Integer user_id);

    /**
     * 查询收藏的说说
     */
    @GET("message/noteUser/queryCollectListPage")
    Observable<NoteUserModel> queryCollectedNotes(@Query("user_id") String user_id, @Query("currentPage") Integer currentPage,
                                           @Query("pageSize") Integer pageSize);

    /**
     * 根据组名查询消息组
     */
    @GET("message/messageGroup/queryListPage")
    Observable<MessageGroupListModel> queryMessageGroupsByName(@Query("group_name") String group_name,
                                                        @Query("token") String token);

    /**
     * 新增说说
     */
    @POST("message/noteUser/insert")
    Observable<InsertInfoResultModel> insertNoteUser(@Body RequestBody body);

    /**
     * 线下课签到
     */
    @POST("user/userAppointment/offlineAppointmentSign")
    Observable<InsertInfoResultModel> signOfflineAppointment(@Body RequestBody body);

    /**
     * 查询我的机构推荐列表(根据推荐人)
     */
    @GET("user/userRecommenderIncomeLog/queryMyMechanismRecommenderList")
    Observable<UserRecommenderIncomeLogModel> queryMyMechanismRecommenderList(@Query("recommender_id") String recommender_id,
                                                                       @Query("pageSize") Integer pageSize,
                                                                       @Query("currentPage") Integer currentPage);

    /**
     * 新增关注
     */
    @POST("user/masterFollow/insert")
    Observable<InsertInfoResultModel> insertMasterFollow(@Body RequestBody body);

    /**
     * 分页查询推荐人列表
     */
    @GET("user/userRecommender/queryListPage")
    Observable<UserRecommenderIncomeListModel> queryRecommenders(@Query("type") String type,
                                                          @Query("currentPage") Integer currentPage,
                                                          @Query("pageSize") Integer pageSize);

    /**
     * 查询推荐老师
     */
    @GET("user/masterInfo/queryRecommendMasterInfo")
    Observable<MasterInfoHomeModel> queryRecommendMasters(@Query("currentPage") String currentPage,
                                                   @Query("pageSize") String pageSize);

    /**
     * 查询预约管理列表
     */
    @GET("user/userAppointment/queryManagerListPage")
    Observable<UserAppointmentManagerModel> queryAppointmentManagers(@Query("user_id") String user_id,
                                                              @Query("study_card_id") String study_card_id);

    /**
     * 查询用户会员信息
     */
    @GET("user/userMember/queryListPage")
    Observable<MineMemberInfoModel> queryMemberInfo(@Query("token") String token, @Query("user_id") Integer user_id);

    /**
     * 根据id查询课程收益
     */
    @GET("user/masterAppointment/queryProfitListPage")
    Observable<MechanismLiveIncomeModel> queryProfitById(@Query("id") String id);

    /**
     * Registers the login name checked by its code, with a password, and answers the login of the
     * new user.
     */
    @POST("user/user/register")
    Observable<LoginResultModel> register(@Body RequestBody body);

    /**
     * The group of a live class (by its appointment), with the appointment in the group's map.
     */
    @GET("message/messageGroup/queryClassGroup")
    Observable<MessageGroupListModel> queryClassGroup(@Query("token") String token, @Query("appointment_id") Integer appointmentId);

    /**
     * 直播课主题详情（讲师、课程数）
     */
    @GET("message/messageGroup/queryListPage")
    Observable<MessageGroupListModel> queryGroupDetail(@Query("id") String id);

    /**
     * 直播课程收益（按课程id）
     */
    @GET("user/masterAppointment/queryProfitListPage")
    Observable<MechanismLiveIncomeModel> getLiveIncome(@Query("id") String id);
}
