/*
 * Account-level operations that report through a Callback instead of return values. Each method
 * takes its inputs plus a callback typed to the result: Void where only success or failure
 * matters, a List for multi-row data, a Map for free-form attributes. Several caller-side DTOs
 * taken here use enums or lists where the related request bodies hold integers or strings, so
 * values must be converted before they fit those bodies.
 */
package com.evtelin.connect.service;

import com.evtelin.connect.core.Callback;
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
import com.evtelin.connect.vo.response.AccountAssetsResponse;
import com.evtelin.connect.vo.response.AccountInfoResponse;
import com.evtelin.connect.vo.response.AccountPayGearPositionResponse;
import com.evtelin.connect.vo.response.AccountPayOrderCheckResponse;
import com.evtelin.connect.vo.response.AccountPayOrderCreateResponse;
import com.evtelin.connect.vo.response.AccountTaskResponse;
import com.evtelin.connect.vo.response.AccountWithdrawResponse;
import com.evtelin.connect.vo.response.AccountWithdrawalLogResponse;
import com.evtelin.connect.vo.response.AttributionAccurateResponse;
import com.evtelin.connect.vo.response.AttributionRoughResponse;
import com.evtelin.connect.vo.response.LlmConversationReasoningResponse;
import com.evtelin.connect.vo.response.TaskScheduleRewardResponse;

import java.util.List;
import java.util.Map;

/**
 * 账号服务: 各服务商实现, 同步执行, 结果在主线程回调
 */
public interface ConnectAppUserService {
    /**
     * Attributes come back as a loose Map rather than a typed response.
     */
    void accountAttrInfo(Callback<Map<String, Object>> callback);
    /**
     * Takes the attributes as a Map, while AccountAttrReportRequestDto has room only for one
     * content string.
     */
    void accountAttrReport(Map<String, Object> attr, Callback<Void> callback);
    void accountAuthClean(Callback<Void> callback);
    void accountInfo(Callback<AccountInfoResponse> callback);
    void accountLogout(Callback<Void> callback);
    void accountPayGearPosition(String paymentCode, Callback<List<AccountPayGearPositionResponse>> callback);
    void accountPayOrderCheck(AccountPayOrderCheckDto accountPayOrderCheckDto, Callback<AccountPayOrderCheckResponse> callback);
    void accountPayOrderCreate(AccountPayOrderCreateDto accountPayOrderCreateDto, Callback<AccountPayOrderCreateResponse> callback);
    void attributionAccurate(AttributionDto attributionDto, Callback<AttributionAccurateResponse> callback);
    /**
     * Overload without input, next to one taking an AttributionRoughDto.
     */
    void attributionRough(Callback<AttributionRoughResponse> callback);
    void attributionRough(AttributionRoughDto attributionRoughDto, Callback<AttributionRoughResponse> callback);
    /**
     * Binding WeChat answers with account info, whereas the Alipay binding below answers with
     * Void.
     */
    void bindWeChat(AccountBindWeChatDto accountBindWeChatDto, Callback<AccountInfoResponse> callback);
    void bindAlipay(AccountBindAliPayDto accountBindAliPayDto, Callback<Void> callback);
    void llmConversationReasoning(LlmConversationReasoningDto llmConversationReasoningDto, Callback<LlmConversationReasoningResponse> callback);
    void reportConversionEvent(ReportConversionEventDto reportConversionEventDto, Callback<Void> callback);
    void reportEcpm(ReportEcpmDto reportEcpmDto, Callback<Void> callback);
    void reportRetain(Callback<Void> callback);
    /**
     * ConnectApiEnum lists user asset, withdrawal, withdraw and task paths only under WZ.
     */
    void accountAssetsInfo(String assetCode, Callback<List<AccountAssetsResponse>> callback);
    void accountAssetsReset(String assetCode, Callback<Void> callback);
    void accountAssetsWithdrawal(AccountAssetsWithdrawalDto accountAssetsWithdrawalDto, Callback<Void> callback);
    void accountTaskInfo(String itemCode, Callback<List<AccountTaskResponse>> callback);
    void accountWithdraw(String withdrawCode, Callback<List<AccountWithdrawResponse>> callback);
    void accountWithdrawalLog(AccountWithdrawalLog accountWithdrawalLog, Callback<List<AccountWithdrawalLogResponse>> callback);
    /**
     * ScheduleReportDto carries the business type as an enum; BusinessTypeEnum maps COMPLETED to 1
     * and RECEIVED to 2.
     */
    void taskScheduleReport(ScheduleReportDto scheduleReportDto, Callback<Void> callback);
    /**
     * TaskScheduleRewardDto carries an int pool value and a reward list, while
     * TaskScheduleRewardRequestDto holds both as strings.
     */
    void taskScheduleReward(TaskScheduleRewardDto taskScheduleRewardDto, Callback<List<TaskScheduleRewardResponse>> callback);
}
