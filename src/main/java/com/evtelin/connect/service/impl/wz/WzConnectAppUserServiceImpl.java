/*
 * Builds the app-user service calls by turning each call into a GET request on a ConnectApiEnum
 * WZ_* endpoint via ConnectHttpUtil and reporting the outcome on a Callback through the inherited
 * handler's post. Nearly every request carries the product's app id from getProductParam() plus
 * user identifiers taken from AttributionData (from getAttributionInfo()) or AccountInfoData (from
 * getAccountInfoData()). The two attribution methods write AttributionData into CacheLocal, and
 * account data is fetched on demand and cached there too; logout and auth clean drop that account
 * entry. In each method a WarningException becomes callback.warn with its own status, and any
 * other RuntimeException becomes callback.error with Constant.SERVICE_ERROR_STATUS. The four
 * payment and LLM methods at the end hand their work to AdUserActionHelper.
 */
package com.evtelin.connect.service.impl.wz;

import com.google.gson.reflect.TypeToken;
import com.evtelin.connect.cache.CacheLocal;
import com.evtelin.connect.cache.ReadData;
import com.evtelin.connect.cache.data.business.AccountInfoData;
import com.evtelin.connect.cache.data.business.AttributionData;
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.core.Constant;
import com.evtelin.connect.db.SharedLocal;
import com.evtelin.connect.dto.AccountAssetsWithdrawalDto;
import com.evtelin.connect.dto.AccountBindAliPayDto;
import com.evtelin.connect.dto.AccountBindWeChatDto;
import com.evtelin.connect.dto.AccountPayOrderCheckDto;
import com.evtelin.connect.dto.AccountPayOrderCreateDto;
import com.evtelin.connect.dto.AccountWithdrawalLog;
import com.evtelin.connect.dto.AttributionDto;
import com.evtelin.connect.dto.AttributionRoughDto;
import com.evtelin.connect.dto.LlmConversationReasoningDto;
import com.evtelin.connect.dto.ReportConversionEventDto;
import com.evtelin.connect.dto.ReportEcpmDto;
import com.evtelin.connect.dto.ScheduleReportDto;
import com.evtelin.connect.dto.TaskScheduleRewardDto;
import com.evtelin.connect.dto.request.AccountAssetsRequestDto;
import com.evtelin.connect.dto.request.AccountAssetsResetRequestDto;
import com.evtelin.connect.dto.request.AccountAssetsWithdrawalRequestDto;
import com.evtelin.connect.dto.request.AccountAttrFindRequestDto;
import com.evtelin.connect.dto.request.AccountAttrReportRequestDto;
import com.evtelin.connect.dto.request.AccountAuthWeChatClearRequestDto;
import com.evtelin.connect.dto.request.AccountBindAliPayRequestDto;
import com.evtelin.connect.dto.request.AccountBindWeChatRequestDto;
import com.evtelin.connect.dto.request.AccountInfoRequestDto;
import com.evtelin.connect.dto.request.AccountLogoutRequestDto;
import com.evtelin.connect.dto.request.AccountWithdrawRequestDto;
import com.evtelin.connect.dto.request.AccountWithdrawalLogRequestDto;
import com.evtelin.connect.dto.request.AttributionAccurateRequestDto;
import com.evtelin.connect.dto.request.AttributionRoughRequestDto;
import com.evtelin.connect.dto.request.ProductTaskRequestDto;
import com.evtelin.connect.dto.request.ReportConversionRequestDto;
import com.evtelin.connect.dto.request.ReportEcpmRequestDto;
import com.evtelin.connect.dto.request.ReportRetainRequestDto;
import com.evtelin.connect.dto.request.ScheduleReportRequestDto;
import com.evtelin.connect.dto.request.TaskScheduleRewardRequestDto;
import com.evtelin.connect.enums.BusinessTypeEnum;
import com.evtelin.connect.enums.ConnectApiEnum;
import com.evtelin.connect.exc.WarningException;
import com.evtelin.connect.register.AttributionAccurateBeforeRegister;
import com.evtelin.connect.service.ConnectAppUserService;
import com.evtelin.connect.util.CommonDeviceUtil;
import com.evtelin.connect.util.CommonPackageUtil;
import com.evtelin.connect.util.ConnectBeanUtil;
import com.evtelin.connect.util.ConnectHttpUtil;
import com.evtelin.connect.util.ConnectJsonUtil;
import com.evtelin.connect.util.ConnectLogUtil;
import com.evtelin.connect.vo.DeviceData;
import com.evtelin.connect.vo.PackageData;
import com.evtelin.connect.vo.response.AccountAssetsResponse;
import com.evtelin.connect.vo.response.AccountInfoResponse;
import com.evtelin.connect.vo.response.AccountTaskResponse;
import com.evtelin.connect.vo.response.AccountWithdrawResponse;
import com.evtelin.connect.vo.response.AccountWithdrawalLogResponse;
import com.evtelin.connect.vo.response.AttributionAccurateResponse;
import com.evtelin.connect.vo.response.AttributionRoughResponse;
import com.evtelin.connect.vo.response.TaskScheduleRewardResponse;

import helper.AdUserActionHelper;

import text.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * getAccountInfo, getAttributionInfo, getProductParam and handler are not declared here but
 * inherited from ReadData; every method below depends on them.
 */
public class WzConnectAppUserServiceImpl extends ReadData implements ConnectAppUserService {

    /**
     * 账户信息
     */
    private AccountInfoData getAccountInfoData() {
        // Uses getAccountInfo() first and makes a network round trip only when it returns null, so
        // repeated calls after a successful fetch need no request as long as that lookup finds
        // data.
        AccountInfoData accountInfoData = getAccountInfo();
        if (accountInfoData == null) {
            // Fallback path: this either returns freshly fetched data or throws, so callers never
            // receive null from this branch.
            accountInfoData = getAccountInfoDataAndUpdateCache();
        }
        return accountInfoData;
    }

    private AccountInfoData getAccountInfoDataAndUpdateCache() {
        // Account data can only be requested with the appUserId from attribution, so attribution
        // must have succeeded before any account-based call can work.
        AttributionData attributionData = getAttributionInfo();
        // Without attribution data the request cannot be built; the WarningException carries a
        // decoded message and ends up in callback.warn of whichever public method called in here.
        if (attributionData == null) {
            ConnectLogUtil.output(StringDecoder.decode("", ""));
            throw new WarningException(StringDecoder.decode("", ""));
        }
        AccountInfoRequestDto accountInfoRequestDto = new AccountInfoRequestDto();
        accountInfoRequestDto.setAppUserId(attributionData.getAppUserId());
        accountInfoRequestDto.setProductId(getProductParam().getAppId());
        // Synchronous GET; any failure it raises propagates to the caller's catch blocks rather
        // than being handled here.
        AccountInfoResponse accountInfoResponse = ConnectHttpUtil.sendGetResponseObject(ConnectApiEnum.WZ_USER_INFO_API, accountInfoRequestDto, AccountInfoResponse.class);
        // The response is copied into the cache type so the stored bean is separate from the
        // response object.
        AccountInfoData accountInfoData = ConnectBeanUtil.copy(accountInfoResponse, AccountInfoData.class);
        // Storing under AccountInfoData.class is the same key that bindWeChat overwrites and that
        // accountAuthClean and accountLogout clear.
        CacheLocal.setBean(AccountInfoData.class, accountInfoData);
        return accountInfoData;
    }

    /**
     * 账户资产信息
     *
     * @param assetCode 资产类型
     * @param callback  callback
     */
    @Override
    public void accountAssetsInfo(String assetCode, Callback<List<AccountAssetsResponse>> callback) {
        // Declared without a value because it is reassigned by the filter below; that is why it is
        // copied into result before being used in a lambda.
        List<AccountAssetsResponse> list;
        try {
            AccountInfoData accountInfoData = getAccountInfoData();
            AccountAssetsRequestDto accountAssetsRequestDto = new AccountAssetsRequestDto();
            accountAssetsRequestDto.setProductId(getProductParam().getAppId());
            accountAssetsRequestDto.setAppUserId(accountInfoData.getAppUserId());
            accountAssetsRequestDto.setAccountWzId(accountInfoData.getAccountWzId());
            List<AccountAssetsResponse> rsList = ConnectHttpUtil.sendGetResponseList(ConnectApiEnum.WZ_USER_ASSETS_API, accountAssetsRequestDto, AccountAssetsResponse.class);
            // The list is written to JSON and parsed back with a TypeToken, so the result is
            // rebuilt as a new List whose elements Gson creates as AccountAssetsResponse from the
            // generic type.
            list = ConnectJsonUtil.gson.fromJson(ConnectJsonUtil.toJson(rsList), new TypeToken<List<AccountAssetsResponse>>(){}.getType());
            // A null or blank assetCode keeps the whole list; for example "  " trims to empty and
            // no filtering happens, while "GOLD" keeps only entries whose asset code equals "GOLD"
            // exactly (case-sensitive).
            if (assetCode != null && !assetCode.trim().isEmpty()) {
                List<AccountAssetsResponse> ls = new ArrayList<>();
                for (AccountAssetsResponse accountAssetsResponse : list) {
                    if (assetCode.equals(accountAssetsResponse.getAssetCode())) {
                        ls.add(accountAssetsResponse);
                    }
                }
                list = ls;
            }
        } catch (WarningException e) {
            // WarningException is caught ahead of the broader RuntimeException so it reaches warn
            // with its own status instead of error; keep this order in every method.
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        // Lambdas may only capture effectively final locals, and list is reassigned above, so this
        // final copy is what the posted callback reads.
        List<AccountAssetsResponse> result = list;
        // A null parse result is replaced with an empty list, so callers receive an empty list
        // rather than null when nothing comes back.
        handler.post(() -> callback.ok(result == null ? new ArrayList<>() : result));
    }

    /**
     * 账户资产复位
     *
     * @param assetCode 资产类型
     * @param callback  callback
     */
    @Override
    public void accountAssetsReset(String assetCode, Callback<Void> callback) {
        try {
            // Account info is resolved first; if it has to be fetched and attribution is missing,
            // the method stops here with a warning and no reset request is sent.
            AccountInfoData accountInfoData = getAccountInfoData();
            AccountAssetsResetRequestDto accountAssetsResetRequestDto = new AccountAssetsResetRequestDto();
            accountAssetsResetRequestDto.setProductId(getProductParam().getAppId());
            accountAssetsResetRequestDto.setAppUserId(accountInfoData.getAppUserId());
            accountAssetsResetRequestDto.setAccountWzId(accountInfoData.getAccountWzId());
            // assetCode is passed through unchecked; a null or blank value is left for the server
            // to interpret.
            accountAssetsResetRequestDto.setAssetCode(assetCode);
            // Only success or failure matters here; the response body is not read.
            ConnectHttpUtil.sendGet(ConnectApiEnum.WZ_USER_ASSETS_RESET, accountAssetsResetRequestDto);
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        // ok(null) is sent only when the GET returned without throwing, since each catch branch
        // returns early.
        handler.post(() -> callback.ok(null));
    }

    /**
     * 账户资产提现申请
     *
     * @param accountAssetsWithdrawalDto 资产提现信息
     * @param callback                   callback
     */
    @Override
    public void accountAssetsWithdrawal(AccountAssetsWithdrawalDto accountAssetsWithdrawalDto, Callback<Void> callback) {
        try {
            AccountInfoData accountInfoData = getAccountInfoData();
            AccountAssetsWithdrawalRequestDto accountAssetsWithdrawalRequestDto = new AccountAssetsWithdrawalRequestDto();
            accountAssetsWithdrawalRequestDto.setProductId(getProductParam().getAppId());
            accountAssetsWithdrawalRequestDto.setAppUserId(accountInfoData.getAppUserId());
            accountAssetsWithdrawalRequestDto.setAccountWzId(accountInfoData.getAccountWzId());
            // The mode is sent as the decimal text of the enum's code, for example a code of 1
            // becomes "1"; a null mode would throw NullPointerException and be reported through
            // error.
            accountAssetsWithdrawalRequestDto.setMode(String.valueOf(accountAssetsWithdrawalDto.getMode().getCode()));
            accountAssetsWithdrawalRequestDto.setWithdrawCode(accountAssetsWithdrawalDto.getWithdrawCode());
            accountAssetsWithdrawalRequestDto.setAmount(accountAssetsWithdrawalDto.getAmount());
            // The withdrawal is submitted in one GET; no local balance check or cache update
            // happens around it.
            ConnectHttpUtil.sendGet(ConnectApiEnum.WZ_USER_WITHDRAWAL_API, accountAssetsWithdrawalRequestDto);
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * 账户归因获取
     *
     * @param callback callback
     */
    @Override
    public void accountAttrInfo(Callback<Map<String, Object>> callback) {
        Map<String, Object> map;
        try {
            AttributionData attributionData = getAttributionInfo();
            // Checked separately from getAccountInfoData because the appUserId here is taken
            // straight from attribution data.
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            AccountAttrFindRequestDto accountAttrFindRequestDto = new AccountAttrFindRequestDto();
            accountAttrFindRequestDto.setProductId(getProductParam().getAppId());
            accountAttrFindRequestDto.setAppUserId(attributionData.getAppUserId());
            // This may trigger a second request to fetch account info when none is available yet,
            // before the attribute lookup itself.
            AccountInfoData accountInfoData = getAccountInfoData();
            accountAttrFindRequestDto.setAccountWzId(accountInfoData.getAccountWzId());
            // The raw response text is requested so it can be turned into a generic map instead of
            // a fixed DTO.
            String rs = ConnectHttpUtil.sendGetResponseString(ConnectApiEnum.WZ_USER_ATTR_GET, accountAttrFindRequestDto);
            // The map's shape is whatever the server returns; no keys are checked here.
            map = ConnectJsonUtil.toMap(rs);
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        // map is assigned once in the try and the catches return, so it is definitely assigned and
        // effectively final for this lambda.
        handler.post(() -> callback.ok(map));
    }

    /**
     * 账户归因上报
     *
     * @param map      归因信息
     * @param callback callback
     */
    @Override
    public void accountAttrReport(Map<String, Object> map, Callback<Void> callback) {
        try {
            AttributionData attributionData = getAttributionInfo();
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            AccountAttrReportRequestDto accountAttrReportRequestDto = new AccountAttrReportRequestDto();
            accountAttrReportRequestDto.setProductId(getProductParam().getAppId());
            accountAttrReportRequestDto.setAppUserId(attributionData.getAppUserId());
            AccountInfoData accountInfoData = getAccountInfoData();
            accountAttrReportRequestDto.setAccountWzId(accountInfoData.getAccountWzId());
            // A null map is replaced by a decoded default text rather than being serialized, so
            // content is never built from a null map.
            accountAttrReportRequestDto.setContent(map == null ? StringDecoder.decode("", "") : ConnectJsonUtil.toJson(map));
            // The limit applies to the URL-encoded size because the content goes out in a GET
            // query; for example 700 Chinese characters are 2100 UTF-8 bytes, each encoded as %XX,
            // giving 6300 characters, which exceeds 2048, while plain ASCII letters stay one
            // character each.
            if (accountAttrReportRequestDto.getContent() != null && URLEncoder.encode(accountAttrReportRequestDto.getContent(), StandardCharsets.UTF_8.toString()).length() > 2048) {
                // Oversized content is rejected with CLIENT_ERROR_STATUS before any request is
                // sent, so it reaches callback.warn.
                throw new WarningException(Constant.CLIENT_ERROR_STATUS,
                        StringDecoder.decode("", ""));
            }
            ConnectHttpUtil.sendGet(ConnectApiEnum.WZ_USER_ATTR_REPORT, accountAttrReportRequestDto);
        } catch (UnsupportedEncodingException e) {
            // URLEncoder.encode with a charset name declares this checked exception, so it must be
            // caught; it is reported as a client-side warning, not as a service error.
            handler.post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS,
                    StringDecoder.decode("", "")));
            return;
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * 账户授权清理
     *
     * @param callback callback
     */
    @Override
    public void accountAuthClean(Callback<Void> callback) {
        try {
            // Needs both ids of the current account, so a missing account leads to a fetch or a
            // warning before the clean request.
            AccountInfoData accountInfoData = getAccountInfoData();
            AccountAuthWeChatClearRequestDto accountAuthWeChatClearRequestDto = new AccountAuthWeChatClearRequestDto();
            accountAuthWeChatClearRequestDto.setProductId(getProductParam().getAppId());
            accountAuthWeChatClearRequestDto.setAppUserId(accountInfoData.getAppUserId());
            accountAuthWeChatClearRequestDto.setAccountWzId(accountInfoData.getAccountWzId());
            ConnectHttpUtil.sendGet(ConnectApiEnum.WZ_USER_AUTH_CLEAN, accountAuthWeChatClearRequestDto);
            // The cached account is cleared only after the request returns without throwing; a
            // failed request leaves the cached entry untouched.
            CacheLocal.clearBean(AccountInfoData.class);
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * 获取账户信息，本地无缓存时从服务端获取
     *
     * @param callback callback
     */
    @Override
    public void accountInfo(Callback<AccountInfoResponse> callback) {
        AccountInfoData accountInfoData;
        try {
            // This is the only step; account info comes from the cache path or a fetch, and no
            // other request is made.
            accountInfoData = getAccountInfoData();
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        // The copy into the response type is done inside the posted lambda, so it runs on the
        // handler's side rather than in this method's body.
        handler.post(() -> callback.ok(ConnectBeanUtil.copy(accountInfoData, AccountInfoResponse.class)));
    }

    /**
     * 账户注销
     *
     * @param callback callback
     */
    @Override
    public void accountLogout(Callback<Void> callback) {
        try {
            AccountInfoData accountInfoData = getAccountInfoData();
            AccountLogoutRequestDto accountLogoutRequestDto = new AccountLogoutRequestDto();
            accountLogoutRequestDto.setProductId(getProductParam().getAppId());
            accountLogoutRequestDto.setAppUserId(accountInfoData.getAppUserId());
            accountLogoutRequestDto.setAccountWzId(accountInfoData.getAccountWzId());
            ConnectHttpUtil.sendGet(ConnectApiEnum.WZ_USER_LOGOUT, accountLogoutRequestDto);
            // As in accountAuthClean, the cached account is dropped only once the logout request
            // has succeeded.
            CacheLocal.clearBean(AccountInfoData.class);
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * 获取任务资产信息
     *
     * @param itemCode 产品编码
     * @param callback callback
     */
    @Override
    public void accountTaskInfo(String itemCode, Callback<List<AccountTaskResponse>> callback) {

        // Starts empty and is only appended to, so an empty or null server list yields an empty
        // result, and the variable stays effectively final for the lambda.
        List<AccountTaskResponse> list = new ArrayList<>();
        try {
            AccountInfoData accountInfoData = getAccountInfoData();
            ProductTaskRequestDto productTaskRequestDto = new ProductTaskRequestDto();
            productTaskRequestDto.setProductId(getProductParam().getAppId());
            productTaskRequestDto.setAppUserId(accountInfoData.getAppUserId());
            productTaskRequestDto.setAccountWzId(getAccountInfo().getAccountWzId());
            productTaskRequestDto.setItemCode(itemCode);
            String rs = ConnectHttpUtil.sendGetResponseString(ConnectApiEnum.WZ_USER_TASK_INFO_API, productTaskRequestDto);
            // Parsed as a list of generic maps because each item nests task pools and schedules
            // that are handled separately below.
            List<Map<String, Object>> rsList = ConnectJsonUtil.toListMap(rs);

            // A null parse result skips the loop and leaves list empty.
            if (rsList != null) {
                for (Map<String, Object> item : rsList) {
                    // 进行了多层数据解析，所以Number需要单独处理下;
                    ConnectJsonUtil.numberHandle(item);

                    // 任务池
                    String taskPoolsJson = item.get(StringDecoder.decode("", "")) == null ? null : ConnectJsonUtil.toJson(item.get(StringDecoder.decode("", "")));
                    // Defaults to an empty list so an item without a task-pool value still gets a
                    // non-null taskPools.
                    List<Map<String, Object>> taskPoolList = new ArrayList<>();
                    if (taskPoolsJson != null) {
                        // The nested value was re-serialized above and is parsed again here,
                        // giving plain maps that can be edited before they are returned.
                        taskPoolList = ConnectJsonUtil.toListMap(taskPoolsJson);
                        for (Map<String, Object> taskPoolItem : taskPoolList) {
                            // 删除两个字段
                            taskPoolItem.remove(StringDecoder.decode("", ""));
                            taskPoolItem.remove(StringDecoder.decode("", ""));
                            // 多层数据解析，所以Number需要单独处理下;
                            ConnectJsonUtil.numberHandle(taskPoolItem);
                        }
                    }

                    // 定时任务
                    String schedulesJson = item.get(StringDecoder.decode("", "")) == null ? null : ConnectJsonUtil.toJson(item.get(StringDecoder.decode("", "")));
                    // Defaults to an empty list, so schedules is never null even when the item has
                    // none.
                    List<AccountTaskResponse.ScheduleVo> schedules = new ArrayList<>();
                    // Parsing is skipped when the JSON is null, blank or equal to a decoded
                    // sentinel text, leaving the empty default.
                    if (schedulesJson != null && !schedulesJson.trim().isEmpty() && !schedulesJson.equals(StringDecoder.decode("", ""))) {
                        // First parse into ScheduleVo objects; the next two lines write them out
                        // again and read them back with a TypeToken to build a fresh typed list.
                        List<AccountTaskResponse.ScheduleVo> rsSchedules = ConnectJsonUtil.toList(schedulesJson, AccountTaskResponse.ScheduleVo.class);
                        String rsSchedulesJson = ConnectJsonUtil.toJson(rsSchedules);
                        schedules = ConnectJsonUtil.gson.fromJson(rsSchedulesJson, new TypeToken<List<AccountTaskResponse.ScheduleVo>>(){}.getType());
                    }

                    AccountTaskResponse accountTaskResponse = new AccountTaskResponse();
                    // Each of these three fields is null when the key is missing or null; any
                    // other value is turned into text with String.valueOf.
                    accountTaskResponse.setItemCode(item.get(StringDecoder.decode("", "")) == null ? null : String.valueOf(item.get(StringDecoder.decode("", ""))));
                    accountTaskResponse.setName(item.get(StringDecoder.decode("", "")) == null ? null : String.valueOf(item.get(StringDecoder.decode("", ""))));
                    accountTaskResponse.setTitle(item.get(StringDecoder.decode("", "")) == null ? null : String.valueOf(item.get(StringDecoder.decode("", ""))));
                    // The edited pool maps from above are attached here, so the fields removed
                    // earlier never reach the caller.
                    accountTaskResponse.setTaskPools(taskPoolList);
                    accountTaskResponse.setSchedules(schedules);
                    list.add(accountTaskResponse);
                }
            }
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        // The built list is delivered as is; it may be empty but is never null.
        handler.post(() -> callback.ok(list));
    }

    /**
     * 账户提现可选项
     *
     * @param withdrawCode 提现编码
     * @param callback     回调
     */
    @Override
    public void accountWithdraw(String withdrawCode, Callback<List<AccountWithdrawResponse>> callback) {
        List<AccountWithdrawResponse> list;
        try {
            AccountInfoData accountInfoData = getAccountInfoData();
            AccountWithdrawRequestDto accountWithdrawRequestDto = new AccountWithdrawRequestDto();
            accountWithdrawRequestDto.setProductId(getProductParam().getAppId());
            accountWithdrawRequestDto.setAppUserId(accountInfoData.getAppUserId());
            accountWithdrawRequestDto.setAccountWzId(accountInfoData.getAccountWzId());
            accountWithdrawRequestDto.setWithdrawCode(withdrawCode);
            // Returns typed responses; the next two lines rebuild them through JSON with a
            // TypeToken, as in accountAssetsInfo.
            List<AccountWithdrawResponse> rsList = ConnectHttpUtil.sendGetResponseList(ConnectApiEnum.WZ_USER_WITHDRAW_API, accountWithdrawRequestDto, AccountWithdrawResponse.class);
            String json = ConnectJsonUtil.toJson(rsList);
            list = ConnectJsonUtil.gson.fromJson(json, new TypeToken<List<AccountWithdrawResponse>>(){}.getType());
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        // A null parse result is replaced with an empty list before delivery.
        handler.post(() -> callback.ok(list == null ? new ArrayList<>() : list));
    }

    /**
     * 获取账户提现日志
     *
     * @param accountWithdrawalLog 提现日志信息
     * @param callback             回调
     */
    @Override
    public void accountWithdrawalLog(AccountWithdrawalLog accountWithdrawalLog, Callback<List<AccountWithdrawalLogResponse>> callback) {
        List<AccountWithdrawalLogResponse> list;
        try {
            AccountInfoData accountInfoData = getAccountInfoData();
            AccountWithdrawalLogRequestDto accountWithdrawalLogRequestDto = new AccountWithdrawalLogRequestDto();
            accountWithdrawalLogRequestDto.setProductId(getProductParam().getAppId());
            accountWithdrawalLogRequestDto.setAppUserId(accountInfoData.getAppUserId());
            accountWithdrawalLogRequestDto.setAccountWzId(accountInfoData.getAccountWzId());

            // Each filter is sent only when it is present and non-empty, and then as its JSON
            // text; otherwise the request field stays unset.
            if (accountWithdrawalLog.getWithdrawalCode() != null && !accountWithdrawalLog.getWithdrawalCode().isEmpty()) {
                accountWithdrawalLogRequestDto.setWithdrawalCode(ConnectJsonUtil.toJson(accountWithdrawalLog.getWithdrawalCode()));
            }
            // Same rule as the withdrawal-code filter: null or empty leaves the state filter
            // unset.
            if (accountWithdrawalLog.getWithdrawalState() != null && !accountWithdrawalLog.getWithdrawalState().isEmpty()) {
                accountWithdrawalLogRequestDto.setWithdrawalState(ConnectJsonUtil.toJson(accountWithdrawalLog.getWithdrawalState()));
            }

            // The request carries the account ids plus whichever filters were set above.
            List<AccountWithdrawalLogResponse> rsList = ConnectHttpUtil.sendGetResponseList(ConnectApiEnum.WZ_USER_WITHDRAW_LOG_API, accountWithdrawalLogRequestDto, AccountWithdrawalLogResponse.class);
            String json = ConnectJsonUtil.toJson(rsList);
            list = ConnectJsonUtil.gson.fromJson(json, new TypeToken<List<AccountWithdrawalLogResponse>>(){}.getType());
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(list == null ? new ArrayList<>() : list));
    }

    /**
     * 精准归因
     *
     * @param attributionDto 精准归因信息
     * @param callback       回调信息
     */
    @Override
    public void attributionAccurate(AttributionDto attributionDto, Callback<AttributionAccurateResponse> callback) {
        AttributionAccurateResponse response;
        try {
            // Runs before the request is built, and the way code read a few lines below comes from
            // AttributionAccurateBeforeRegister.attributionWayEnum afterwards, so this call must
            // stay first.
            AttributionAccurateBeforeRegister.run();
            AttributionAccurateRequestDto attributionAccurateRequestDto = new AttributionAccurateRequestDto();
            attributionAccurateRequestDto.setProductId(getProductParam().getAppId());
            attributionAccurateRequestDto.setOaid(attributionDto.getOaid());
            attributionAccurateRequestDto.setImei(attributionDto.getImei());
            attributionAccurateRequestDto.setMac(attributionDto.getMac());
            attributionAccurateRequestDto.setOpenId(attributionDto.getOpenId());
            // The mark id comes from SharedLocal storage under a decoded key and may be absent; it
            // is sent as read.
            String markId = SharedLocal.getStr(StringDecoder.decode("", ""));
            attributionAccurateRequestDto.setMarkId(markId);
            // Read from the static field of AttributionAccurateBeforeRegister rather than from the
            // caller's DTO.
            attributionAccurateRequestDto.setWay(AttributionAccurateBeforeRegister.attributionWayEnum.getCode());
            PackageData packageData = CommonPackageUtil.getPackageData();
            attributionAccurateRequestDto.setAppVersion(packageData.getVersion());
            attributionAccurateRequestDto.setChannelCode(packageData.getChannel());
            DeviceData deviceData = CommonDeviceUtil.getDeviceData();
            attributionAccurateRequestDto.setDeviceId(deviceData.getDeviceId());
            attributionAccurateRequestDto.setBrand(deviceData.getBrand());
            // The OS is sent as the decimal text of the device's OS enum code.
            attributionAccurateRequestDto.setOs(String.valueOf(deviceData.getOsEnum().getCode()));
            attributionAccurateRequestDto.setSysVersion(deviceData.getVersion());
            attributionAccurateRequestDto.setDeviceType(deviceData.getModel());
            attributionAccurateRequestDto.setOsVn(deviceData.getOsVn());
            attributionAccurateRequestDto.setOsUsb(deviceData.getOsUsb());
            attributionAccurateRequestDto.setOsDev(deviceData.getOsDev());
            attributionAccurateRequestDto.setIpv6(deviceData.getIpv6());
            // This call needs no attribution or account data of its own; its result is what the
            // other methods later depend on.
            response = ConnectHttpUtil.sendGetResponseObject(ConnectApiEnum.WZ_USER_ATTRIBUTION_API, attributionAccurateRequestDto, AttributionAccurateResponse.class);
            // The response is cached as AttributionData, which getAttributionInfo-based methods
            // such as reportRetain and bindWeChat need.
            CacheLocal.setBean(AttributionData.class, ConnectBeanUtil.copy(response, AttributionData.class));
            // The device id sent in this request is stored in SharedLocal under a decoded key;
            // both writes happen only after the request succeeds.
            SharedLocal.putStr(StringDecoder.decode("", ""), attributionAccurateRequestDto.getDeviceId());
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(response));
    }

    /**
     * 粗略归因
     *
     * @param callback 回调信息
     */
    @Override
    public void attributionRough(Callback<AttributionRoughResponse> callback) {
        // Delegates with a null DTO, so the rough attribution request goes out without an oaid.
        attributionRough(null, callback);
    }

    /**
     * 绑定支付宝
     *
     * @param accountBindAliPayDto 支付宝支付信息
     * @param callback             回调信息
     */
    @Override
    public void bindAlipay(AccountBindAliPayDto accountBindAliPayDto, Callback<Void> callback) {
        try {
            AttributionData
                    attributionData = getAttributionInfo();
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            // The caller's DTO is copied into the request type first; the identifiers are set
            // afterwards.
            AccountBindAliPayRequestDto accountBindAliPayRequestDto = ConnectBeanUtil.copy(accountBindAliPayDto, AccountBindAliPayRequestDto.class);
            // Setting these after the copy means appUserId and productId always come from
            // attribution data and product parameters, whatever the copy put there.
            accountBindAliPayRequestDto.setAppUserId(attributionData.getAppUserId());
            accountBindAliPayRequestDto.setProductId(getProductParam().getAppId());
            ConnectHttpUtil.sendGet(ConnectApiEnum.WZ_USER_BIND_ALI_PAY, accountBindAliPayRequestDto);
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * 绑定微信
     *
     * @param accountBindWeChatDto 绑定微信
     * @param callback             回调
     */
    @Override
    public void bindWeChat(AccountBindWeChatDto accountBindWeChatDto, Callback<AccountInfoResponse> callback) {
        AccountInfoResponse accountInfoResponse;
        try {
            AttributionData attributionData = getAttributionInfo();
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            AccountBindWeChatRequestDto accountBindWeChatRequestDto = ConnectBeanUtil.copy(accountBindWeChatDto, AccountBindWeChatRequestDto.class);
            accountBindWeChatRequestDto.setAppUserId(attributionData.getAppUserId());
            accountBindWeChatRequestDto.setProductId(getProductParam().getAppId());
            // Unlike bindAlipay, this call returns the account as it is after binding.
            accountInfoResponse = ConnectHttpUtil.sendGetResponseObject(ConnectApiEnum.WZ_USER_BIND_WE_CHAT, accountBindWeChatRequestDto, AccountInfoResponse.class);
            // The bound account replaces the cached AccountInfoData entry, so later account-based
            // calls use the updated identifiers.
            CacheLocal.setBean(AccountInfoData.class, ConnectBeanUtil.copy(accountInfoResponse, AccountInfoData.class));
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(accountInfoResponse));
    }

    /**
     * 转化事件上报
     *
     * @param reportConversionEventDto 事件信息
     * @param callback                 回调信息
     */
    @Override
    public void reportConversionEvent(ReportConversionEventDto reportConversionEventDto, Callback<Void> callback) {
        try {
            AttributionData attributionData = getAttributionInfo();
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            // A missing behavior type is rejected with a warning before any request is sent.
            if (reportConversionEventDto.getBehaviorType() == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("",
                        ""));
            }
            ReportConversionRequestDto reportConversionRequestDto = new ReportConversionRequestDto();
            reportConversionRequestDto.setProductId(getProductParam().getAppId());
            reportConversionRequestDto.setAppUserId(attributionData.getAppUserId());
            // Only the enum's code is sent; paymentAmount and readingDuration are passed through
            // without checks.
            reportConversionRequestDto.setBehaviorType(reportConversionEventDto.getBehaviorType().getCode());
            reportConversionRequestDto.setPaymentAmount(reportConversionEventDto.getPaymentAmount());
            reportConversionRequestDto.setReadingDuration(reportConversionEventDto.getReadingDuration());
            ConnectHttpUtil.sendGet(ConnectApiEnum.WZ_USER_REPORT_EVENT_API, reportConversionRequestDto);
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * 上报ECPM
     *
     * @param reportEcpmDto 获取的ECPM
     * @param callback      回调
     */
    @Override
    public void reportEcpm(ReportEcpmDto reportEcpmDto, Callback<Void> callback) {
        try {
            AttributionData attributionData = getAttributionInfo();
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            // Fields are copied from the caller's DTO, then productId and appUserId are set so
            // they come from this service.
            ReportEcpmRequestDto reportEcpmRequestDto = ConnectBeanUtil.copy(reportEcpmDto, ReportEcpmRequestDto.class);
            reportEcpmRequestDto.setProductId(getProductParam().getAppId());
            reportEcpmRequestDto.setAppUserId(attributionData.getAppUserId());
            ConnectHttpUtil.sendGet(ConnectApiEnum.WZ_USER_REPORT_ECPM_API, reportEcpmRequestDto);
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * 上报留存信息
     *
     * @param callback 回调
     */
    @Override
    public void reportRetain(Callback<Void> callback) {
        try {
            AttributionData attributionData = getAttributionInfo();
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            // Sends only product and user ids; no caller input is involved.
            ReportRetainRequestDto reportRetainRequestDto = new ReportRetainRequestDto();
            reportRetainRequestDto.setProductId(getProductParam().getAppId());
            reportRetainRequestDto.setAppUserId(attributionData.getAppUserId());
            ConnectHttpUtil.sendGet(ConnectApiEnum.WZ_USER_REPORT_RETAIN_API, reportRetainRequestDto);
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * 定时任务上报
     *
     * @param scheduleReportDto 定时任务上报
     * @param callback          回调
     */
    @Override
    public void taskScheduleReport(ScheduleReportDto scheduleReportDto, Callback<Void> callback) {
        try {
            AccountInfoData accountInfoData = getAccountInfoData();
            ScheduleReportRequestDto scheduleReportRequestDto = new ScheduleReportRequestDto();
            scheduleReportRequestDto.setProductId(getProductParam().getAppId());
            scheduleReportRequestDto.setAppUserId(accountInfoData.getAppUserId());
            scheduleReportRequestDto.setAccountWzId(accountInfoData.getAccountWzId());
            scheduleReportRequestDto.setItemCode(scheduleReportDto.getItemCode());
            scheduleReportRequestDto.setDataId(scheduleReportDto.getDataId());
            // A null business type falls back to BusinessTypeEnum.COMPLETED, and the chosen code
            // is sent as decimal text.
            scheduleReportRequestDto.setBusinessType(String.valueOf(scheduleReportDto.getBusinessType() == null ? BusinessTypeEnum.COMPLETED.getCode() : scheduleReportDto.getBusinessType().getCode()));
            scheduleReportRequestDto.setEcpm(scheduleReportDto.getEcpm());

            ConnectHttpUtil.sendGet(ConnectApiEnum.WZ_USER_TASK_REPORT_API, scheduleReportRequestDto);
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(null));
    }

    /**
     * 定时任务奖励发放
     *
     * @param taskScheduleRewardDto 定时任务奖励发放
     * @param callback              回调
     */
    @Override
    public void taskScheduleReward(TaskScheduleRewardDto taskScheduleRewardDto, Callback<List<TaskScheduleRewardResponse>> callback) {
        List<TaskScheduleRewardResponse> list;
        try {
            AccountInfoData accountInfoData = getAccountInfoData();
            TaskScheduleRewardRequestDto taskScheduleRewardRequestDto = new TaskScheduleRewardRequestDto();
            taskScheduleRewardRequestDto.setProductId(getProductParam().getAppId());
            taskScheduleRewardRequestDto.setAppUserId(accountInfoData.getAppUserId());
            taskScheduleRewardRequestDto.setAccountWzId(accountInfoData.getAccountWzId());
            taskScheduleRewardRequestDto.setItemCode(taskScheduleRewardDto.getItemCode());
            // taskPoolIn is sent as its String.valueOf text.
            taskScheduleRewardRequestDto.setTaskPoolIn(String.valueOf(taskScheduleRewardDto.getTaskPoolIn()));
            taskScheduleRewardRequestDto.setEcpm(taskScheduleRewardDto.getEcpm());
            // The expected rewards are sent as a JSON string inside the request.
            taskScheduleRewardRequestDto.setExpectReward(ConnectJsonUtil.toJson(taskScheduleRewardDto.getExpectRewards()));
            List<TaskScheduleRewardResponse> rsList = ConnectHttpUtil.sendGetResponseList(ConnectApiEnum.WZ_USER_SCHEDULE_REWARD_GIFT_GIVING_API, taskScheduleRewardRequestDto, TaskScheduleRewardResponse.class);
            String json = ConnectJsonUtil.toJson(rsList);
            // Rebuilt through JSON with a TypeToken like the other list endpoints.
            list = ConnectJsonUtil.gson.fromJson(json, new TypeToken<List<TaskScheduleRewardResponse>>(){}.getType());
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        // The parsed list is passed to ok as it is.
        handler.post(() -> callback.ok(list));
    }

    @Override
    public void attributionRough(AttributionRoughDto attributionRoughDto, Callback<AttributionRoughResponse> callback) {
        AttributionRoughResponse response;
        try {
            PackageData packageData = CommonPackageUtil.getPackageData();
            AttributionRoughRequestDto attributionRoughRequestDto = new AttributionRoughRequestDto();
            attributionRoughRequestDto.setProductId(getProductParam().getAppId());
            attributionRoughRequestDto.setAppVersion(packageData.getVersion());
            attributionRoughRequestDto.setChannelCode(packageData.getChannel());
            // Only the oaid comes from the DTO, and only when one is given; product and package
            // fields are always filled.
            if (attributionRoughDto != null) {
                attributionRoughRequestDto.setOaid(attributionRoughDto.getOaid());
            }

            // The mark id stored in SharedLocal is read and sent as is, even when no value is
            // stored.
            String markId = SharedLocal.getStr(StringDecoder.decode("", ""));
            attributionRoughRequestDto.setMarkId(markId);

            response = ConnectHttpUtil.sendGetResponseObject(ConnectApiEnum.WZ_USER_ATTRIBUTION_ROUGH_API, attributionRoughRequestDto, AttributionRoughResponse.class);
            CacheLocal.setBean(AttributionData.class, ConnectBeanUtil.copy(response, AttributionData.class));
            // The server-issued markId from this response is written to SharedLocal, where
            // attribution requests read a mark id before sending.
            SharedLocal.putStr(StringDecoder.decode("", ""), response.getMarkId());
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(response));
    }

    @Override
    public void accountPayGearPosition(String marketCode, Callback callback) {
        // These four methods do no request building here; each passes this instance and its
        // arguments to AdUserActionHelper, which is responsible for calling back.
        AdUserActionHelper.accountPayGearPosition(this, marketCode, callback);
    }

    @Override
    public void accountPayOrderCheck(AccountPayOrderCheckDto accountPayOrderCheckDto, Callback callback) {
        AdUserActionHelper.accountPayOrderCheck(this, accountPayOrderCheckDto, callback);
    }

    @Override
    public void accountPayOrderCreate(AccountPayOrderCreateDto accountPayOrderCreateDto, Callback callback) {
        AdUserActionHelper.accountPayOrderCreate(this, accountPayOrderCreateDto, callback);
    }

    @Override
    public void llmConversationReasoning(LlmConversationReasoningDto llmConversationReasoningDto, Callback callback) {
        AdUserActionHelper.llmConversationReasoning(this, llmConversationReasoningDto, callback);
    }
}
