/*
 * Implements ConnectAppUserService by turning each call into an HTTP GET against a ConnectApiEnum
 * endpoint through ConnectHttpUtil, then reporting back through a Callback posted on the inherited
 * handler. A WarningException becomes callback.warn with its own status, any other
 * RuntimeException becomes callback.error with SERVICE_ERROR_STATUS, and success becomes
 * callback.ok. Most requests carry the product id from ReadData.getProductParam() and the app user
 * id from ReadData.getAttributionInfo(); the methods that need that attribution stop with a
 * warning when it is null. The two attribution methods store their result as AttributionData in
 * CacheLocal and persist a value in SharedLocal. Account info is fetched lazily and cached,
 * replaced by bindWeChat and cleared after logout or auth clean, while the asset, task, withdrawal
 * and Alipay calls are handed to AdUserActionHelper.
 */
package com.evtelin.connect.service.impl.ad;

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
import com.evtelin.connect.dto.request.AccountAttrFindRequestDto;
import com.evtelin.connect.dto.request.AccountAttrReportRequestDto;
import com.evtelin.connect.dto.request.AccountAuthWeChatClearRequestDto;
import com.evtelin.connect.dto.request.AccountBindWeChatRequestDto;
import com.evtelin.connect.dto.request.AccountInfoRequestDto;
import com.evtelin.connect.dto.request.AccountLogoutRequestDto;
import com.evtelin.connect.dto.request.AccountPayGearPositionRequestDto;
import com.evtelin.connect.dto.request.AccountPayOrderCheckDtoRequestDto;
import com.evtelin.connect.dto.request.AccountPayOrderCreatRequestDto;
import com.evtelin.connect.dto.request.AttributionAccurateRequestDto;
import com.evtelin.connect.dto.request.AttributionRoughRequestDto;
import com.evtelin.connect.dto.request.LlmConversationReasoningRequestDto;
import com.evtelin.connect.dto.request.ReportConversionRequestDto;
import com.evtelin.connect.dto.request.ReportEcpmRequestDto;
import com.evtelin.connect.dto.request.ReportRetainRequestDto;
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
import com.evtelin.connect.vo.response.AccountInfoResponse;
import com.evtelin.connect.vo.response.AccountPayGearPositionResponse;
import com.evtelin.connect.vo.response.AccountPayOrderCheckResponse;
import com.evtelin.connect.vo.response.AccountPayOrderCreateResponse;
import com.evtelin.connect.vo.response.AttributionAccurateResponse;
import com.evtelin.connect.vo.response.AttributionRoughResponse;
import com.evtelin.connect.vo.response.LlmConversationReasoningResponse;

import helper.AdUserActionHelper;

import text.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The handler used to post callback results is not declared in this class and comes from a
 * supertype; ReadData also supplies the static readers for attribution, account and product data.
 */
public class AdConnectAppUserServiceImpl extends ReadData implements ConnectAppUserService {

    /**
     * Makes no request when ReadData.getAccountInfo() returns a value; only a null result triggers
     * getAccountInfoDataAndUpdateCache, so callers may pay one extra user-info request before
     * their own.
     */
    private AccountInfoData getAccountInfoData() {
        AccountInfoData accountInfoData = ReadData.getAccountInfo();
        if (accountInfoData == null) {
            accountInfoData = getAccountInfoDataAndUpdateCache();
        }
        return accountInfoData;
    }

    /**
     * Needs attribution data for the app user id; without it, it logs and throws WarningException,
     * which the caller's catch block turns into callback.warn. Otherwise it GETs AD_USER_INFO_API
     * with the app user id and product id, then copies the response into AccountInfoData and
     * stores it in CacheLocal before returning it.
     */
    private AccountInfoData getAccountInfoDataAndUpdateCache() {
        AttributionData attributionData = ReadData.getAttributionInfo();
        if (attributionData == null) {
            ConnectLogUtil.output(StringDecoder.decode("", ""));
            throw new WarningException(StringDecoder.decode("", ""));
        } else {
            AccountInfoRequestDto accountInfoRequest = new AccountInfoRequestDto();
            accountInfoRequest.setAppUserId(attributionData.getAppUserId());
            accountInfoRequest.setProductId(ReadData.getProductParam().getAppId());
            AccountInfoResponse accountInfoResponse = ConnectHttpUtil.sendGetResponseObject(ConnectApiEnum.AD_USER_INFO_API, accountInfoRequest, AccountInfoResponse.class);
            AccountInfoData accountInfoData = ConnectBeanUtil.copy(accountInfoResponse, AccountInfoData.class);
            CacheLocal.setBean(AccountInfoData.class, accountInfoData);
            return accountInfoData;
        }
    }

    /**
     * Fetches the account's attribute map. Attribution supplies the app user id,
     * getAccountInfoData supplies the account id, possibly through an extra user-info request, and
     * ConnectJsonUtil.toMap turns the raw response string into the map.
     */
    @Override
    public void accountAttrInfo(Callback<Map<String, Object>> callback) {
        // Declared before the try and assigned once inside it so the final lambda can capture it.
        // It is read only when the try finished normally, because each catch returns.
        Map<String, Object> responseFinal;
        try {
            AttributionData attributionData = ReadData.getAttributionInfo();
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            } else {
                AccountAttrFindRequestDto requestParam = new AccountAttrFindRequestDto();
                requestParam.setProductId(ReadData.getProductParam().getAppId());
                requestParam.setAppUserId(attributionData.getAppUserId());
                requestParam.setAccountWzId(getAccountInfoData().getAccountWzId());
                String response = ConnectHttpUtil.sendGetResponseString(ConnectApiEnum.AD_USER_ATTR_GET, requestParam);
                responseFinal = ConnectJsonUtil.toMap(response);
            }
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        // Posted through handler instead of being called directly, so the callback runs when that
        // handler dispatches it, not inside this method.
        handler.post(() -> callback.ok(responseFinal));
    }

    /**
     * Uploads a caller-supplied attribute map as JSON content. The caller receives only ok(null)
     * or a warning or error.
     */
    @Override
    public void accountAttrReport(Map<String, Object> attr, Callback<Void> callback) {
        try {
            AttributionData attributionData = ReadData.getAttributionInfo();
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            } else {
                AccountAttrReportRequestDto requestParam = new AccountAttrReportRequestDto();
                requestParam.setProductId(ReadData.getProductParam().getAppId());
                requestParam.setAppUserId(attributionData.getAppUserId());
                requestParam.setAccountWzId(getAccountInfoData().getAccountWzId());
                // A null map is sent as a fixed decoded string instead of JSON, so the request
                // still carries content.
                String content = attr == null ? StringDecoder.decode("", "") : ConnectJsonUtil.toJson(attr);
                requestParam.setContent(content);
                // The limit applies to the URL-encoded form, not the raw length. For example,
                // {"a":1} is 7 characters but encodes to %7B%22a%22%3A1%7D, which is 17. Each
                // non-ASCII UTF-8 byte becomes three characters, so 300 characters of a 3-byte
                // script grow to 2700 and are rejected.
                if (requestParam.getContent() != null) {
                    // the URL-encoded content is limited to 2048 characters
                    int length = URLEncoder.encode(requestParam.getContent(), StandardCharsets.UTF_8.toString()).length();
                    if (length > 2048) {
                        // CLIENT_ERROR_STATUS marks this as a caller input problem, and the
                        // request is never sent.
                        throw new WarningException(Constant.CLIENT_ERROR_STATUS, StringDecoder.decode("", ""));
                    }
                }
                ConnectHttpUtil.sendGet(ConnectApiEnum.AD_USER_ATTR_REPORT, requestParam);
            }
        } catch (UnsupportedEncodingException e) {
            handler.post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, StringDecoder.decode("", "")));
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
     * Asks the server to clear the account's authorization, using ids from getAccountInfoData,
     * then drops the AccountInfoData bean from CacheLocal.
     */
    @Override
    public void accountAuthClean(Callback<Void> callback) {
        try {
            AccountInfoData accountInfoData = getAccountInfoData();
            AccountAuthWeChatClearRequestDto accountAuthCleanRequest = new AccountAuthWeChatClearRequestDto();
            accountAuthCleanRequest.setProductId(ReadData.getProductParam().getAppId());
            accountAuthCleanRequest.setAppUserId(accountInfoData.getAppUserId());
            accountAuthCleanRequest.setAccountWzId(accountInfoData.getAccountWzId());
            ConnectHttpUtil.sendGet(ConnectApiEnum.AD_USER_AUTH_CLEAN, accountAuthCleanRequest);
            // Reached only after sendGet returns. If the request throws, control jumps to a catch
            // block and the cached bean stays in place.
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
     * Delivers the account info from getAccountInfoData, which costs a user-info request only when
     * none is available. Failures in that lookup are reported like any request failure.
     */
    @Override
    public void accountInfo(Callback<AccountInfoResponse> callback) {
        AccountInfoData accountInfoData;
        try {
            accountInfoData = getAccountInfoData();
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        // The conversion to AccountInfoResponse runs inside the posted lambda, after the try has
        // ended, so it sits outside both catch blocks.
        handler.post(() -> callback.ok(ConnectBeanUtil.copy(accountInfoData, AccountInfoResponse.class)));
    }

    /**
     * Logs the account out on the server with product, app user and account ids taken from
     * getAccountInfoData.
     */
    @Override
    public void accountLogout(Callback<Void> callback) {
        try {
            AccountInfoData accountInfoData = getAccountInfoData();
            AccountLogoutRequestDto requestParam = new AccountLogoutRequestDto();
            requestParam.setProductId(ReadData.getProductParam().getAppId());
            requestParam.setAppUserId(accountInfoData.getAppUserId());
            requestParam.setAccountWzId(accountInfoData.getAccountWzId());
            ConnectHttpUtil.sendGet(ConnectApiEnum.AD_USER_LOGOUT, requestParam);
            // As in accountAuthClean, the bean is removed only once the logout request has
            // returned without throwing.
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
     * Lists the pay gear positions for one payment code. Attribution gives the app user id and
     * account info gives the account id; paymentCode is passed through unchecked, null included.
     */
    @Override
    public void accountPayGearPosition(String paymentCode, Callback<List<AccountPayGearPositionResponse>> callback) {
        List<AccountPayGearPositionResponse> responseList;
        try {
            AttributionData attributionData = ReadData.getAttributionInfo();
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            AccountPayGearPositionRequestDto requestParam = new AccountPayGearPositionRequestDto();
            requestParam.setProductId(ReadData.getProductParam().getAppId());
            requestParam.setAppUserId(attributionData.getAppUserId());
            requestParam.setAccountWzId(getAccountInfoData().getAccountWzId());
            requestParam.setPaymentCode(paymentCode);
            List<AccountPayGearPositionResponse> response = ConnectHttpUtil.sendGetResponseList(ConnectApiEnum.AD_USER_PAY_GEAR_POSITION, requestParam, AccountPayGearPositionResponse.class);
            // The list is written back to JSON and re-read with a TypeToken that carries the full
            // generic type, so Gson builds AccountPayGearPositionResponse elements at runtime
            // despite type erasure. The callback receives responseList, not response.
            Type t = new TypeToken<List<AccountPayGearPositionResponse>>() {
            }.getType();
            responseList = ConnectJsonUtil.gson.fromJson(ConnectJsonUtil.toJson(response), t);
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        // A null parse result is replaced by a new empty list, so ok never receives null here.
        handler.post(() -> callback.ok(responseList == null ? new ArrayList<>() : responseList));
    }

    /**
     * Checks a payment order by its number. Only getOrderNo() is taken from the argument, and a
     * null argument ends in callback.error through the resulting NullPointerException.
     */
    @Override
    public void accountPayOrderCheck(AccountPayOrderCheckDto accountPayOrderCreateDto, Callback<AccountPayOrderCheckResponse> callback) {
        AccountPayOrderCheckResponse response;
        try {
            AttributionData attributionData = ReadData.getAttributionInfo();
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            AccountPayOrderCheckDtoRequestDto requestParam = new AccountPayOrderCheckDtoRequestDto();
            requestParam.setProductId(ReadData.getProductParam().getAppId());
            requestParam.setAppUserId(attributionData.getAppUserId());
            requestParam.setAccountWzId(getAccountInfoData().getAccountWzId());
            requestParam.setOrderNo(accountPayOrderCreateDto.getOrderNo());
            response = ConnectHttpUtil.sendGetResponseObject(ConnectApiEnum.AD_USER_PAY_ORDER_CHECK, requestParam, AccountPayOrderCheckResponse.class);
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
     * Creates a payment order from the dto's payment code and merchant code, adding the product,
     * app user and account ids. The server's response object is handed to ok as returned.
     */
    @Override
    public void accountPayOrderCreate(AccountPayOrderCreateDto accountPayOrderCreateDto, Callback<AccountPayOrderCreateResponse> callback) {
        AccountPayOrderCreateResponse response;
        try {
            AttributionData attributionData = ReadData.getAttributionInfo();
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            AccountPayOrderCreatRequestDto requestParam = new AccountPayOrderCreatRequestDto();
            requestParam.setProductId(ReadData.getProductParam().getAppId());
            requestParam.setAppUserId(attributionData.getAppUserId());
            requestParam.setAccountWzId(getAccountInfoData().getAccountWzId());
            requestParam.setPaymentCode(accountPayOrderCreateDto.getPaymentCode());
            // getMerchant() must be non-null. Otherwise the NullPointerException is caught as a
            // RuntimeException and reported with SERVICE_ERROR_STATUS before any request is sent.
            requestParam.setMerchant(accountPayOrderCreateDto.getMerchant().getCode());
            response = ConnectHttpUtil.sendGetResponseObject(ConnectApiEnum.AD_USER_PAY_ORDER_CREATE, requestParam, AccountPayOrderCreateResponse.class);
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
     * Attributes the install from device identifiers, package data and caller-supplied ids, then
     * stores the outcome as AttributionData. Most other methods here refuse to send anything while
     * ReadData.getAttributionInfo() returns null.
     */
    @Override
    public void attributionAccurate(AttributionDto attributionDto, Callback<AttributionAccurateResponse> callback) {
        AttributionAccurateResponse attributionAccurateResponse;
        try {
            // run() executes before the request is built and before its static attributionWayEnum
            // is read for the way code further down.
            AttributionAccurateBeforeRegister.run();
            AttributionAccurateRequestDto attributionAccurateRequest = new AttributionAccurateRequestDto();
            attributionAccurateRequest.setProductId(ReadData.getProductParam().getAppId());
            attributionAccurateRequest.setOaid(attributionDto.getOaid());
            attributionAccurateRequest.setImei(attributionDto.getImei());
            attributionAccurateRequest.setMac(attributionDto.getMac());
            attributionAccurateRequest.setOpenId(attributionDto.getOpenId());
            // Whatever SharedLocal holds under a decoded key is forwarded unchanged as markId.
            String markId = SharedLocal.getStr(StringDecoder.decode("", ""));
            attributionAccurateRequest.setMarkId(markId);
            attributionAccurateRequest.setWay(AttributionAccurateBeforeRegister.attributionWayEnum.getCode());
            PackageData packageData = CommonPackageUtil.getPackageData();
            attributionAccurateRequest.setAppVersion(packageData.getVersion());
            attributionAccurateRequest.setChannelCode(packageData.getChannel());
            DeviceData deviceData = CommonDeviceUtil.getDeviceData();
            attributionAccurateRequest.setDeviceId(deviceData.getDeviceId());
            attributionAccurateRequest.setBrand(deviceData.getBrand());
            // The OS is sent as the decimal string of its enum code, not as the enum name.
            attributionAccurateRequest.setOs(String.valueOf(deviceData.getOsEnum().getCode()));
            attributionAccurateRequest.setSysVersion(deviceData.getVersion());
            attributionAccurateRequest.setDeviceType(deviceData.getModel());
            attributionAccurateRequest.setOsVn(deviceData.getOsVn());
            attributionAccurateRequest.setOsUsb(deviceData.getOsUsb());
            attributionAccurateRequest.setOsDev(deviceData.getOsDev());
            attributionAccurateRequest.setIpv6(deviceData.getIpv6());
            attributionAccurateResponse = ConnectHttpUtil.sendGetResponseObject(ConnectApiEnum.AD_USER_ATTRIBUTION_API, attributionAccurateRequest, AttributionAccurateResponse.class);
            // The cache is written only after the request succeeds. A failure skips this and the
            // SharedLocal write, leaving earlier values in place.
            CacheLocal.setBean(AttributionData.class, ConnectBeanUtil.copy(attributionAccurateResponse, AttributionData.class));
            // Persists the device id that was sent in this request, not a value from the response.
            SharedLocal.putStr(StringDecoder.decode("", ""), attributionAccurateRequest.getDeviceId());
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(attributionAccurateResponse));
    }

    /**
     * Rough attribution without an oaid. It delegates with a null dto, and the full overload
     * handles that by skipping setOaid.
     */
    @Override
    public void attributionRough(Callback<AttributionRoughResponse> callback) {
        attributionRough(null, callback);
    }

    /**
     * Binds WeChat for the attributed user and stores the server's response as the cached
     * AccountInfoData. It needs attribution but not existing account info, so it triggers no
     * user-info request.
     */
    @Override
    public void bindWeChat(AccountBindWeChatDto accountAuthWeChatDto, Callback<AccountInfoResponse> callback) {
        AccountInfoResponse response;
        try {
            AttributionData attributionData = ReadData.getAttributionInfo();
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }

            // The caller's fields are copied first, then appUserId and productId are set, so these
            // two always come from attribution and product params, not from the dto.
            AccountBindWeChatRequestDto accountAuthCleanRequest = ConnectBeanUtil.copy(accountAuthWeChatDto, AccountBindWeChatRequestDto.class);
            accountAuthCleanRequest.setAppUserId(attributionData.getAppUserId());
            accountAuthCleanRequest.setProductId(ReadData.getProductParam().getAppId());
            response = ConnectHttpUtil.sendGetResponseObject(ConnectApiEnum.AD_USER_BIND_WE_CHAT, accountAuthCleanRequest, AccountInfoResponse.class);
            // Reached only when the bind request returned without throwing, so a failed bind
            // leaves the previous cached account info untouched.
            CacheLocal.setBean(AccountInfoData.class, ConnectBeanUtil.copy(response, AccountInfoData.class));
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
     * Sends one LLM conversation request for the attributed user, tagged with the account id and
     * the caller's LLM code.
     */
    @Override
    public void llmConversationReasoning(LlmConversationReasoningDto llmConversationReasoningDto, Callback<LlmConversationReasoningResponse> callback) {
        LlmConversationReasoningResponse response;
        try {
            AttributionData attributionData = ReadData.getAttributionInfo();
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            } else {
                LlmConversationReasoningRequestDto requestParam = new LlmConversationReasoningRequestDto();
                requestParam.setProductId(ReadData.getProductParam().getAppId());
                requestParam.setAppUserId(attributionData.getAppUserId());
                AccountInfoData accountInfoData = getAccountInfoData();
                requestParam.setAccountWzId(accountInfoData.getAccountWzId());
                requestParam.setLlmCode(llmConversationReasoningDto.getLlmCode());
                String content = llmConversationReasoningDto.getContent();
                // Null content is sent as an empty string, while fileIds pass through unchanged,
                // null included.
                requestParam.setContent(content == null ? "" : content);
                requestParam.setFileIds(llmConversationReasoningDto.getFileIds());
                response = ConnectHttpUtil.sendGetResponseObject(ConnectApiEnum.AD_USER_LLM_CONVERSATION_REASONING, requestParam, LlmConversationReasoningResponse.class);
            }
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
     * Reports a conversion event with product and app user ids but no account id, so no
     * account-info request is triggered.
     */
    @Override
    public void reportConversionEvent(ReportConversionEventDto reportConversionEventDto, Callback<Void> callback) {
        try {
            AttributionData attributionData = ReadData.getAttributionInfo();
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            ReportConversionRequestDto reportEventRequest = new ReportConversionRequestDto();
            reportEventRequest.setProductId(ReadData.getProductParam().getAppId());
            reportEventRequest.setAppUserId(attributionData.getAppUserId());
            // getBehaviorType() must be non-null, and the value sent is its getCode(); amount and
            // duration are copied as given.
            reportEventRequest.setBehaviorType(reportConversionEventDto.getBehaviorType().getCode());
            reportEventRequest.setPaymentAmount(reportConversionEventDto.getPaymentAmount());
            reportEventRequest.setReadingDuration(reportConversionEventDto.getReadingDuration());
            ConnectHttpUtil.sendGet(ConnectApiEnum.AD_USER_REPORT_EVENT_API, reportEventRequest);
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
     * Reports an eCPM value. The dto is copied into the request first and product and app user ids
     * are set afterwards, overriding any copied values for those two fields.
     */
    @Override
    public void reportEcpm(ReportEcpmDto reportEcpmDto, Callback<Void> callback) {
        try {
            AttributionData attributionData = ReadData.getAttributionInfo();
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            ReportEcpmRequestDto reportEcpmRequest = ConnectBeanUtil.copy(reportEcpmDto, ReportEcpmRequestDto.class);
            reportEcpmRequest.setProductId(ReadData.getProductParam().getAppId());
            reportEcpmRequest.setAppUserId(attributionData.getAppUserId());
            ConnectHttpUtil.sendGet(ConnectApiEnum.AD_USER_REPORT_ECPM_API, reportEcpmRequest);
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
     * Sends a retention report carrying only the product id and app user id. There is no argument
     * besides the callback.
     */
    @Override
    public void reportRetain(Callback<Void> callback) {
        try {
            AttributionData attributionData = ReadData.getAttributionInfo();
            if (attributionData == null) {
                ConnectLogUtil.output(StringDecoder.decode("", ""));
                throw new WarningException(StringDecoder.decode("", ""));
            }
            ReportRetainRequestDto reportRetainRequest = new ReportRetainRequestDto();
            reportRetainRequest.setProductId(ReadData.getProductParam().getAppId());
            reportRetainRequest.setAppUserId(attributionData.getAppUserId());
            ConnectHttpUtil.sendGet(ConnectApiEnum.AD_USER_REPORT_RETAIN_API, reportRetainRequest);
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
     * Coarse attribution from package data, an optional oaid and a stored mark id. It checks for
     * no prior attribution, so it can run before any other method here, and its response becomes
     * the cached AttributionData.
     */
    @Override
    public void attributionRough(AttributionRoughDto attributionRoughDto, Callback<AttributionRoughResponse> callback) {
        AttributionRoughResponse attributionRoughResponse;
        try {
            PackageData packageData = CommonPackageUtil.getPackageData();
            AttributionRoughRequestDto requestParam = new AttributionRoughRequestDto();
            requestParam.setProductId(ReadData.getProductParam().getAppId());
            requestParam.setAppVersion(packageData.getVersion());
            requestParam.setChannelCode(packageData.getChannel());
            // A null dto, as passed by the one-argument overload, leaves oaid unset in the
            // request.
            if (attributionRoughDto != null) {
                requestParam.setOaid(attributionRoughDto.getOaid());
            }
            String markId = SharedLocal.getStr(StringDecoder.decode("", ""));
            requestParam.setMarkId(markId);
            attributionRoughResponse = ConnectHttpUtil.sendGetResponseObject(ConnectApiEnum.AD_USER_ATTRIBUTION_ROUGH_API, requestParam, AttributionRoughResponse.class);
            CacheLocal.setBean(AttributionData.class, ConnectBeanUtil.copy(attributionRoughResponse, AttributionData.class));
            // Unlike attributionAccurate, which persists the device id it sent, this persists the
            // mark id returned by the server, after the cache write.
            SharedLocal.putStr(StringDecoder.decode("", ""), attributionRoughResponse.getMarkId());
        } catch (WarningException e) {
            handler.post(() -> callback.warn(e.getStatus(), e.getMessage()));
            return;
        } catch (RuntimeException e) {
            handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        handler.post(() -> callback.ok(attributionRoughResponse));
    }
    
    /**
     * This and the overrides below pass their arguments, together with this service, straight to
     * AdUserActionHelper and post nothing themselves. Their Callback is raw, so the result type is
     * whatever the helper delivers.
     */
    @Override
    public void accountAssetsInfo(String imei, Callback callback) {
        AdUserActionHelper.assetsInfo(this, imei, callback);
    }
    
    @Override
    public void accountAssetsReset(String remark, Callback callback) {
        AdUserActionHelper.assetsReset(this, remark, callback);
    }
    
    /**
     * The withdrawal dto is not checked in this class, and no attribution or account lookup
     * happens here before the helper runs.
     */
    @Override
    public void accountAssetsWithdrawal(AccountAssetsWithdrawalDto param, Callback callback) {
        AdUserActionHelper.assetsWithdrawal(this, param, callback);
    }
    
    @Override
    public void accountTaskInfo(String code, Callback callback) {
        AdUserActionHelper.taskInfo(this, code, callback);
    }
    
    /**
     * logId is forwarded as given; null or empty values are left for the helper to handle.
     */
    @Override
    public void accountWithdraw(String logId, Callback callback) {
        AdUserActionHelper.withdraw(this, logId, callback);
    }
    
    @Override
    public void accountWithdrawalLog(AccountWithdrawalLog log, Callback callback) {
        AdUserActionHelper.withdrawalLog(this, log, callback);
    }
    
    /**
     * Unlike bindWeChat, this method writes nothing to CacheLocal, so any change to cached account
     * info depends on the helper.
     */
    @Override
    public void bindAlipay(AccountBindAliPayDto param, Callback callback) {
        AdUserActionHelper.bindAlipay(this, param, callback);
    }
    
    @Override
    public void taskScheduleReport(ScheduleReportDto param, Callback callback) {
        AdUserActionHelper.taskScheduleReport(this, param, callback);
    }
    
    /**
     * As with the other delegating overrides, no exception is caught here, so errors reach the
     * callback only if the helper reports them.
     */
    @Override
    public void taskScheduleReward(TaskScheduleRewardDto param, Callback callback) {
        AdUserActionHelper.taskScheduleReward(this, param, callback);
    }
}
