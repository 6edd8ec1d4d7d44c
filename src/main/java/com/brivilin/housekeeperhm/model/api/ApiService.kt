/*
 * Declares the app's server API as a Retrofit interface in which every endpoint is a suspend POST
 * returning the same ApiResult type, so callers branch on the decoded result rather than on
 * per-endpoint response classes. Most methods send a caller-built RequestBody as the whole body.
 * The argument-less ones post without a body parameter, and of those only the logout call sets its
 * Content-Type through a fixed header. Five methods upload multipart forms, and the list-based one
 * adds each list element as its own part. The companion object keeps fixed addresses as constants,
 * one of them shaped to serve as the base that these relative paths resolve against.
 */
package com.brivilin.housekeeperhm.model.api

import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface ApiService {
    /**
     * Holds app-wide addresses and a key string as compile-time constants, reachable as
     * ApiService.NAME without any instance, since an interface cannot hold instance state. Every
     * const val is inlined into the code that reads it, so after one is changed, every module that
     * reads it must be recompiled to pick up the new value.
     */
    companion object {

        /**
         * Ends with a slash, so a relative path resolved against it, for example "task", yields
         * ".../e-inspection/task". Without the slash the same resolution would replace the last
         * segment and yield ".../task".
         */
        const val INSPECTION_H5_URL = "https://service.example/e-inspection/"
        /**
         * The agent_app_api segment survives URL resolution only because this value ends with a
         * slash and every endpoint path in this interface starts without one. For example,
         * "api/loginNew" becomes ".../agent_app_api/api/loginNew", while a path written as
         * "/api/loginNew" would resolve from the host root and drop agent_app_api. Retrofit's
         * builder also rejects a base URL whose path does not end in a slash.
         */
        const val BASE_URL = "https://service.example/agent_app_api/"
        /**
         * Like the two addresses above it, this one ends with a slash, so relative names resolved
         * against it land inside the agent_t segment instead of replacing it.
         */
        const val PRIVACY_URL = "https://media.example/agent_t/"
        /**
         * Unlike the other addresses, this is a bare host with no path and no trailing slash. A
         * relative image path joined to it by plain string concatenation must therefore start with
         * "/". For example, "/a.png" gives the host followed by /a.png, while "a.png" would be
         * glued directly onto the host name.
         */
        const val PIC_URL = "https://media.example"
        const val SALT_VALUE = "YOUR_SALT_VALUE"
        /**
         * Full address with no trailing slash, so it reads as a complete resource rather than a
         * folder. A relative name resolved against it would replace "download" instead of being
         * added after it.
         */
        const val UPDATE_URL = "https://update.example/download"
    }

    //登录
    @POST("api/loginNew")
    suspend fun postLogin(@Body requestBody: RequestBody): ApiResult

    //下一级登录
    @POST("api/loginNext")
    suspend fun postLoginNext(@Body requestBody: RequestBody): ApiResult

    //登录成后功获取代理商列表
    @POST("api/loginAgentList")
    suspend fun postLoginAgentList(@Body requestBody: RequestBody): ApiResult

    //发送短信
    @POST("api/sendSms")
    suspend fun postSendSms(@Body requestBody: RequestBody): ApiResult

    //忘记密码
    @POST("api/forget")
    suspend fun postForget(@Body requestBody: RequestBody): ApiResult

    //忘记密码重置密码
    @POST("api/resetPwdV2")
    suspend fun postResetPwd(@Body requestBody: RequestBody): ApiResult

    //退出登录
    @POST("api/logout")
    @Headers("Content-Type:application/json; charset=UTF-8")
    suspend fun postLoginOut(): ApiResult

    //主页当月数据统计
    @POST("api/nav/stat/statInfoQuery")
    suspend fun postStatInfoQuery(@Body requestBody: RequestBody): ApiResult

    //商户排行查询
    @POST("api/nav/stat/merchantRankingQuery")
    suspend fun postMerchantRankingQuery(@Body requestBody: RequestBody): ApiResult

    //收益统计
    @POST("api/profit/agentList")
    suspend fun postProfitStatis(@Body requestBody: RequestBody): ApiResult

    //收益明细
    @POST("api/profit/merchantList")
    suspend fun postProfitDetail(@Body requestBody: RequestBody): ApiResult

    //商户列表
    @POST("api/merchantQuery/queryMerchantList")
    suspend fun postQueryMerchantList(@Body requestBody: RequestBody): ApiResult

    //查询商户状态
    @POST("api/merchantQuery/queryMerchantStatusNew")
    suspend fun postQueryMerchantStatus(@Body requestBody: RequestBody): ApiResult

    //商户详情
    @POST("api/merchantQuery/getMerchantInfo")
    suspend fun postGetMerchantDetail(@Body requestBody: RequestBody): ApiResult

    //交易笔数与交易金额
    @POST("api/merchantQuery/getMerchantTrade")
    suspend fun postGetMerchantTrade(@Body requestBody: RequestBody): ApiResult

    //商户交易记录
    @POST("api/merchantQuery/getMerchantTradeInfo")
    suspend fun postGetMerchantTradeInfo(@Body requestBody: RequestBody): ApiResult

    //商户列表筛选组织机构
    @POST("api/mer/extendCompanyEnumQuery")
    suspend fun postOrganizationList(): ApiResult

    //新代理商列表
    @POST("api/agent/agentListQuery")
    suspend fun postQueryAgentList(@Body requestBody: RequestBody): ApiResult

    //新代理商个人信息
    @POST("api/agent/agentInfoQuery")
    suspend fun postQueryAgentInfo(@Body requestBody: RequestBody): ApiResult

    //代理商汇率
    @POST("api/agent/agentRateQuery")
    suspend fun postQueryAgentRate(@Body requestBody: RequestBody): ApiResult

    //代理商交易量
    @POST("api/agent/agentTransQuery")
    suspend fun postQueryAgentTransaction(@Body requestBody: RequestBody): ApiResult

    //组织机构切换显示
    @POST("api/mer/extendCompanyQuery")
    suspend fun postOrganization(): ApiResult

    //设备管理列表
    @POST("api/terminal/list")
    suspend fun postDeviceList(@Body requestBody: RequestBody): ApiResult

    //任务列表
    @POST("api/merchantInspect/queryTask")
    suspend fun postQueryTask(@Body requestBody: RequestBody): ApiResult

    //任务暂存
    @POST("api/temp/saveTemp")
    suspend fun postSaveTemp(@Body requestBody: RequestBody): ApiResult

    //任务暂存列表
    @POST("api/temp/getTempList")
    suspend fun postQueryTempList(@Body requestBody: RequestBody): ApiResult

    //删除任务
    @POST("api/temp/deleteTemp")
    suspend fun postDeleteTemp(@Body requestBody: RequestBody): ApiResult

    //新增商户注册
    @POST("api/mer/register")
    suspend fun postCreatePlatformMerchant(@Body requestBody: RequestBody): ApiResult

    //签约上传获取url
    @Multipart
    @POST("api/picUpload/getImageUrl")
    suspend fun postImageUrl(@PartMap map: Map<String, String>, @Part file: MultipartBody.Part): ApiResult

    //获取省市区
    @POST("api/temp/getProvince")
    suspend fun postGetOpenAccountBank(@Body requestBody: RequestBody): ApiResult

    //商户修改
    @POST("api/merchantEdit/edit")
    suspend fun postEditMerchantInfo(@Body requestBody: RequestBody): ApiResult

    //卡信息获取
    @Multipart
    @POST("api/orc/getBankInfos")
    suspend fun ocrBankCard(@PartMap map: Map<String, String>, @Part file: MultipartBody.Part): ApiResult

    //三要素认证
    @POST("api/orc/bankVerificationThree")
    suspend fun postBankVerificationThree(@Body requestBody: RequestBody): ApiResult

    //模糊查询mcc码
    @POST("api/mcc/findMcc")
    suspend fun postFindMcc(): ApiResult

    //默认费率
    @POST("api/rate/getDefaultNewRate")
    suspend fun postGetDefaultRate(@Body requestBody: RequestBody): ApiResult

    //设置费率
    @POST("api/rate/setRate")
    suspend fun postSetRate(@Body requestBody: RequestBody): ApiResult

    //查询费率
    @POST("api/rate/queryRate")
    suspend fun postQueryRate(@Body requestBody: RequestBody): ApiResult

    //代理商产品简码获取
    @POST("api/rate/getProductCode")
    suspend fun postGetProductCode(@Body requestBody: RequestBody): ApiResult

    //提交补件
    @POST("api/payment/modify")
    suspend fun postModify(@Body requestBody: RequestBody): ApiResult

    //提交注册
    @POST("api/payment/register")
    suspend fun postRegister(@Body requestBody: RequestBody): ApiResult

    //获取银行定义下的支付方式
    @POST("api/payment/getPayWay")
    suspend fun postGetPayWay(@Body requestBody: RequestBody): ApiResult

    //已选支付方式
    @POST("api/payment/existPayWay")
    suspend fun postExistPayWay(@Body requestBody: RequestBody): ApiResult

    //画面初始查询信息获取
    @POST("api/payment/getInfo")
    suspend fun postGetInfo(@Body requestBody: RequestBody): ApiResult

    //银联绑定
    @POST("api/pos/bind")
    suspend fun postPosBind(@Body requestBody: RequestBody): ApiResult

    //银联解绑
    @POST("api/pos/unbind")
    suspend fun postPosUnbind(@Body requestBody: RequestBody): ApiResult

    //银联POS
    @POST("api/pos/info")
    suspend fun postPosInfo(@Body requestBody: RequestBody): ApiResult

    //commoncode下的终端号
    @POST("api/pos/termNoList")
    suspend fun postPosTermNoList(@Body requestBody: RequestBody): ApiResult

    //机具商户信息修改
    @POST("api/pos/posEditMerchantInfo")
    suspend fun postPosEditMerchantInfo(@Body requestBody: RequestBody): ApiResult

    //机具终端修改
    @POST("api/pos/posTerminalEdit")
    suspend fun postPosTerminalEdit(@Body requestBody: RequestBody): ApiResult

    //二维码绑定
    @POST("api/term/TqBind")
    suspend fun postTqBind(@Body requestBody: RequestBody): ApiResult

    //二维码绑定列表
    @POST("api/term/bindList")
    suspend fun postTqBindList(@Body requestBody: RequestBody): ApiResult

    //二维码解绑
    @POST("api/term/tqUnbind")
    suspend fun postTqUnbind(@Body requestBody: RequestBody): ApiResult

    //二维码取消
    @POST("api/term/tqCancel")
    suspend fun postTqDel(@Body requestBody: RequestBody): ApiResult

    //  二维码详情
    @POST("api/term/info")
    suspend fun postTqInfo(@Body requestBody: RequestBody): ApiResult

    //银联终端号
    @POST("api/pos/termList")
    suspend fun postPosTermList(@Body requestBody: RequestBody): ApiResult

    //fubei获取激活码
    @POST("api/pos/fuBei/getActiveCode")
    suspend fun postPosActiveCode(@Body requestBody: RequestBody): ApiResult

    //支付宝签约申请
    @POST("api/alipayAuth/applyment")
    suspend fun postAliAuthApply(@Body requestBody: RequestBody): ApiResult

    //支付宝签约申请状态
    @POST("api/alipayAuth/applymentState")
    suspend fun postAliAuthApplyState(@Body requestBody: RequestBody): ApiResult

    //支付宝授权查询
    @POST("api/alipayAuth/authorizeState")
    suspend fun postAliAuthAuthorizeState(@Body requestBody: RequestBody): ApiResult

    //微信签约申请
    @POST("api/wechatAuth/applyment")
    suspend fun postWxAuthApply(@Body requestBody: RequestBody): ApiResult

    //微信签约申请状态
    @POST("api/wechatAuth/applymentState")
    suspend fun postWxAuthApplyState(@Body requestBody: RequestBody): ApiResult

    //微信授权查询
    @POST("api/wechatAuth/authorizeState")
    suspend fun postWxAuthAuthorizeState(@Body requestBody: RequestBody): ApiResult

    //获取微信商户列表
    @POST("api/wechatComplaint/list")
    suspend fun postWxComplaintList(@Body requestBody: RequestBody): ApiResult

    //获取商户投诉信息
    @POST("api/wechatComplaint/info")
    suspend fun postWxComplaintInfo(@Body requestBody: RequestBody): ApiResult

    //微信公主号营销列表
    @POST("api/wechatActivity/list")
    suspend fun postWechatActivityList(@Body requestBody: RequestBody): ApiResult

    //微信活动信息
    @POST("api/wechatActivity/info")
    suspend fun postWechatActivityInfo(@Body requestBody: RequestBody): ApiResult

    //微信活动创建
    @POST("api/wechatActivity/save")
    suspend fun postWechatActivitySave(@Body requestBody: RequestBody): ApiResult

    //微信活动修改
    @POST("api/wechatActivity/update")
    suspend fun postWechatActivityUpdate(@Body requestBody: RequestBody): ApiResult

    //激活绑定连接
    @POST("api/printer/bind")
    suspend fun postPrinterBind(@Body requestBody: RequestBody): ApiResult

    //连接详情信息
    @POST("api/printer/info")
    suspend fun postPrinterInfo(@Body requestBody: RequestBody): ApiResult

    //连接列表
    @POST("api/printer/list")
    suspend fun postPrinterList(@Body requestBody: RequestBody): ApiResult

    //连接解绑
    @POST("api/printer/unBind")
    suspend fun postPrinterUnBind(@Body requestBody: RequestBody): ApiResult

    //智能音响绑定
    @POST("api/speaker/bind")
    suspend fun postSpeakerBind(@Body requestBody: RequestBody): ApiResult

    //智能音响信息
    @POST("api/speaker/info")
    suspend fun postSpeakerInfo(@Body requestBody: RequestBody): ApiResult

    //智能音响管理
    @POST("api/speaker/manage")
    suspend fun postSpeakerManage(@Body requestBody: RequestBody): ApiResult

    //版本更新
    @POST("api/version/info")
    suspend fun postUpdateInfo(): ApiResult

    //版本更新说明
    @POST("api/version/moment")
    suspend fun postUpdateMoment(): ApiResult

    //版本检测
    @POST("api/version/result")
    suspend fun postUpdateCheck(@Body requestBody: RequestBody): ApiResult

    //获取销售列表
    @POST("api/sale/querySalesList")
    suspend fun postQuerySalesList(): ApiResult

    //销售团队列表
    @POST("api/salesTeam/salesListQuery")
    suspend fun postSalesListQuery(@Body requestBody: RequestBody): ApiResult

    //销售新增商户查询
    @POST("api/salesTeam/salesMerAddQuery")
    suspend fun postSalesMerAddQuery(@Body requestBody: RequestBody): ApiResult

    //结算列表
    @POST("api/sett/querySettList")
    suspend fun postQuerySettlementList(@Body requestBody: RequestBody): ApiResult

    //月数据通知
    @POST("api/warning/month")
    suspend fun postDataOfMonth(): ApiResult

    //近三天审核通知
    @POST("api/merchantAudit/getAuditCount")
    suspend fun postRecentThreeDayReview(@Body requestBody: RequestBody): ApiResult

    //商户预警列表
    @POST("api/warning/list")
    suspend fun postMerchantWarning(@Body requestBody: RequestBody): ApiResult

    //是否开通s0
    @POST("api/mer/isOpenS0")
    suspend fun postIsOpenS0(@Body requestBody: RequestBody): ApiResult

    //点击设置s0
    @POST("api/rate/setS0Rate")
    suspend fun postSetS0Rate(@Body requestBody: RequestBody): ApiResult

    //代理商操作员列表
    @POST("api/merchantOperator/list")
    suspend fun postOperatorList(@Body requestBody: RequestBody): ApiResult

    //代理商新建操作员
    @POST("api/merchantOperator/create")
    suspend fun postOperatorCreate(@Body requestBody: RequestBody): ApiResult

    //代理商编辑操作员
    @POST("api/merchantOperator/edit")
    suspend fun postOperatorEdit(@Body requestBody: RequestBody): ApiResult

    //获取角色列表
    @POST("api/merchantOperator/roleList")
    suspend fun postRoleList(@Body requestBody: RequestBody): ApiResult

    //获取角色权限标签
    @POST("api/merchantOperator/rolePermissions")
    suspend fun postRolePermissions(): ApiResult

    //新增角色
    @POST("api/merchantOperator/addRole")
    suspend fun postAddRole(@Body requestBody: RequestBody): ApiResult

    //获取代理商活动
    @POST("api/activity/queryBankActivityEnum")
    suspend fun postActivityEnum(@Body requestBody: RequestBody): ApiResult

    //获取代理商活动信息
    @POST("api/activity/queryBankActivity")
    suspend fun postActivityRecord(@Body requestBody: RequestBody): ApiResult

    //申请活动
    @POST("api/activity/applyBankActivity")
    suspend fun postApplyBankActivity(@Body requestBody: RequestBody): ApiResult

    //获取申请活动
    @POST("api/activity/queryBankActivityApply")
    suspend fun postApplyRecord(@Body requestBody: RequestBody): ApiResult

    //绑定门店
    @POST("api/store/bindStores")
    suspend fun postBindStores(@Body requestBody: RequestBody): ApiResult

    //门店创建
    @POST("api/store/create")
    suspend fun postStoreCreate(@Body requestBody: RequestBody): ApiResult

    //终端新增
    @POST("api/unionPos/increaseTerminal")
    suspend fun postTerminalAdd(@Body requestBody: RequestBody): ApiResult

    //身份证识别
    @Multipart
    @POST("api/orc/ocrIdCard")
    suspend fun orcIdCard(@PartMap map: Map<String, String>, @Part file: MultipartBody.Part): ApiResult

    //设置机具退款
    @POST("api/pos/refundSet")
    suspend fun postPosRefundSet(@Body requestBody: RequestBody): ApiResult

    //营业执照获取信息
    @Multipart
    @POST("api/orc/getBusinessLicense")
    suspend fun postBusinessLicense(@PartMap map: Map<String, String>, @Part file: MultipartBody.Part): ApiResult

    //获取门店列表
    @POST("api/store/queryStoreList")
    suspend fun postQueryStoreList(@Body requestBody: RequestBody): ApiResult

    //获取门店信息
    @POST("api/store/queryStoreInfo")
    suspend fun postQueryStoreInfo(@Body requestBody: RequestBody): ApiResult

    //获取门店风控信息
    @POST("api/store/queryStoreAuditOpinion")
    suspend fun postQueryStoreAuditOpinion(@Body requestBody: RequestBody): ApiResult

    //编辑门店信息
    @POST("api/store/edit")
    suspend fun postStoreEdit(@Body requestBody: RequestBody): ApiResult

    //下载契约信息
    @POST("api/contract/getContractInfo")
    suspend fun postContractInfo(@Body requestBody: RequestBody): ApiResult

    //多张图片上传返回路径
    @Multipart
    @POST("api/picUpload/getImageUrlList")
    suspend fun postImageUrlList(@Part file: List<MultipartBody.Part>): ApiResult

    //重新发送短信
    @POST("api/contract/resendSMS")
    suspend fun postResendSMS(@Body requestBody: RequestBody): ApiResult

    //获取合同链接
    @POST("api/contract/getContractUrl")
    suspend fun postContractUrl(@Body requestBody: RequestBody): ApiResult

    //组建员工一体机查看
    @POST("api/merchantDetailed/getMerchantDetailed")
    suspend fun postMerchantDetailed(@Body requestBody: RequestBody): ApiResult

    //设备管理根据merchantcode查吉安
    @POST("api/terminal/byMerchantNo")
    suspend fun postDeviceByMerchantNo(@Body requestBody: RequestBody): ApiResult

    //创建商户复制获取商户列表
    @POST("api/merchantQuery/copyMerchantList")
    suspend fun postCopyMerchantList(@Body requestBody: RequestBody): ApiResult

    //获取商户审核任务详情
    @POST("api/merchantInspect/inspectionTaskList")
    suspend fun postInspectionTaskList(@Body requestBody: RequestBody): ApiResult

    //获取商户审核任务详情提交日志
    @POST("api/merchantInspect/mySubmitTaskList")
    suspend fun postMySubmitTaskList(@Body requestBody: RequestBody): ApiResult

    //巡检提示
    @POST("api/merchantInspect/inspectionTip")
    suspend fun postInspectionTip(): ApiResult

    //获取常用内容类别
    @POST("api/temp/getCategoryMenu")
    suspend fun postCategoryMenu(): ApiResult

    //查看在线支付进件状态
    @POST("api/onlinePayment/info")
    suspend fun postOnlinePaymentInfo(@Body requestBody: RequestBody): ApiResult

    //新建或修改在线支付进件状态
    @POST("api/onlinePayment/save")
    suspend fun postOnlinePaymentSave(@Body requestBody: RequestBody): ApiResult

    //银联绑定
    @POST("api/unionPos/channelRegister")
    suspend fun postChannelRegister(@Body requestBody: RequestBody): ApiResult

    //获取支付方式列表
    @POST("api/unionPos/payWayList")
    suspend fun postPayWayList(@Body requestBody: RequestBody): ApiResult

    //变更银联绑定
    @POST("api/unionPos/findByAudit")
    suspend fun postFindByAudit(@Body requestBody: RequestBody): ApiResult

    //提交银联绑定
    @POST("api/unionPos/modifyUnionPosInfo")
    suspend fun postModifyUnionPosInfo(@Body requestBody: RequestBody): ApiResult

    //渠道商户查询
    @POST("api/unionPos/queryChannelMerchant")
    suspend fun postQueryChannelMerchant(@Body requestBody: RequestBody): ApiResult

    //查询银联POS信息
    @POST("api/unionPos/queryUnionPosInfo")
    suspend fun postQueryUnionPosInfo(@Body requestBody: RequestBody): ApiResult

    //修改结算账户
    @POST("api/account/bankAccountEdit")
    suspend fun postBankAccountEdit(@Body requestBody: RequestBody): ApiResult

    //获取商户消息
    @POST("api/merchantAudit/getAuditMerchantInfo")
    suspend fun postAuditMerchantInfo(@Body requestBody: RequestBody): ApiResult

    //点击是否开通免密标识
    @POST("api/payment/fundAuthFlgEdit")
    suspend fun postFundAuthFlgEdit(@Body requestBody: RequestBody): ApiResult

    //获取风控信息
    @POST("api/merchantAudit/getAuditInfo")
    suspend fun postAuditInfo(@Body requestBody: RequestBody): ApiResult

    //获取风控商户信息
    @POST("api/merchantAudit/getNewestMerchantAudit")
    suspend fun postNewestMerchantAudit(@Body requestBody: RequestBody): ApiResult

    //变更风控信息提交
    @POST("api/merchantAudit/merchantAudit")
    suspend fun postMerchantReview(@Body requestBody: RequestBody): ApiResult

    //受益人保存
    @POST("api/beneficiary/save")
    suspend fun postBeneficiarySave(@Body requestBody: RequestBody): ApiResult

    //受益人结束
    @POST("api/beneficiary/submit")
    suspend fun postBeneficiarySubmit(@Body requestBody: RequestBody): ApiResult

    //受益人列表
    @POST("api/beneficiary/list")
    suspend fun postBeneficiaryList(@Body requestBody: RequestBody): ApiResult

    //版本通知列表
    @POST("api/notice/list")
    suspend fun postVersionNoticeList(): ApiResult
}
