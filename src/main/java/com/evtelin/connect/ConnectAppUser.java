/*
 * Static entry point for account calls: every public method passes its callback and a lambda to
 * execute. execute picks the ConnectAppUserService found for the provider from
 * ConnectInitHandle.getServeEnum and runs the lambda through AsyncExecutor.executeAsync. The
 * public methods return at once, and results reach the caller only through the callback, which
 * goes unchanged to the chosen service. If the service lookup throws, the work never starts and
 * the callback receives one error instead.
 */
package com.evtelin.connect;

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
import com.evtelin.connect.core.AsyncExecutor;
import com.evtelin.connect.core.ConnectInitHandle;
import com.evtelin.connect.core.Constant;
import com.evtelin.connect.cache.ReadData;
import com.evtelin.connect.service.ConnectAppUserService;

import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * 账号 (用户) 入口: 在后台线程调用所选服务商的实现
 */
public class ConnectAppUser {
    /**
     * The lookup runs on the caller's thread, so a failure is caught here before any task is
     * queued; only RuntimeException is caught. The error is queued through ReadData.handler.post
     * rather than called directly, so it runs later from that handler. Example: a lookup that
     * throws with message m leads to callback.error(500, m), because SERVICE_ERROR_STATUS is 500,
     * and call is never run.
     */
    private static void execute(Callback<?> callback, Consumer<ConnectAppUserService> call) {
        ConnectAppUserService service;
        try {
            service = ConnectInitHandle.serveAppUserHandle.get(ConnectInitHandle.getServeEnum());
        } catch (RuntimeException e) {
            ReadData.handler.post(() -> callback.error(Constant.SERVICE_ERROR_STATUS, e.getMessage()));
            return;
        }
        // The lambda captures the service found above. An exception thrown inside call is raised
        // within the task given to AsyncExecutor, not in the caller of execute.
        AsyncExecutor.executeAsync(() -> call.accept(service));
    }

    public static void accountAttrInfo(Callback<Map<String, Object>> callback) {
        execute(callback, service -> service.accountAttrInfo(callback));
    }

    /**
     * The attr map is captured by reference and handed to the service only when the background
     * task runs, so changing it after this call can change what the service receives.
     */
    public static void accountAttrReport(Map<String, Object> attr, Callback<Void> callback) {
        execute(callback, service -> service.accountAttrReport(attr, callback));
    }

    public static void accountAuthClean(Callback<Void> callback) {
        execute(callback, service -> service.accountAuthClean(callback));
    }

    public static void accountInfo(Callback<AccountInfoResponse> callback) {
        execute(callback, service -> service.accountInfo(callback));
    }

    public static void accountLogout(Callback<Void> callback) {
        execute(callback, service -> service.accountLogout(callback));
    }

    public static void accountPayGearPosition(String paymentCode, Callback<List<AccountPayGearPositionResponse>> callback) {
        execute(callback, service -> service.accountPayGearPosition(paymentCode, callback));
    }

    public static void accountPayOrderCheck(AccountPayOrderCheckDto accountPayOrderCheckDto, Callback<AccountPayOrderCheckResponse> callback) {
        execute(callback, service -> service.accountPayOrderCheck(accountPayOrderCheckDto, callback));
    }

    public static void accountPayOrderCreate(AccountPayOrderCreateDto accountPayOrderCreateDto, Callback<AccountPayOrderCreateResponse> callback) {
        execute(callback, service -> service.accountPayOrderCreate(accountPayOrderCreateDto, callback));
    }

    public static void attributionAccurate(AttributionDto attributionDto, Callback<AttributionAccurateResponse> callback) {
        execute(callback, service -> service.attributionAccurate(attributionDto, callback));
    }

    /**
     * This overload sends no parameter object; the one below passes an AttributionRoughDto, which
     * carries only an oaid.
     */
    public static void attributionRough(Callback<AttributionRoughResponse> callback) {
        execute(callback, service -> service.attributionRough(callback));
    }

    public static void attributionRough(AttributionRoughDto attributionRoughDto, Callback<AttributionRoughResponse> callback) {
        execute(callback, service -> service.attributionRough(attributionRoughDto, callback));
    }

    public static void bindWeChat(AccountBindWeChatDto accountBindWeChatDto, Callback<AccountInfoResponse> callback) {
        execute(callback, service -> service.bindWeChat(accountBindWeChatDto, callback));
    }

    public static void bindAlipay(AccountBindAliPayDto accountBindAliPayDto, Callback<Void> callback) {
        execute(callback, service -> service.bindAlipay(accountBindAliPayDto, callback));
    }

    public static void llmConversationReasoning(LlmConversationReasoningDto llmConversationReasoningDto, Callback<LlmConversationReasoningResponse> callback) {
        execute(callback, service -> service.llmConversationReasoning(llmConversationReasoningDto, callback));
    }

    public static void reportConversionEvent(ReportConversionEventDto reportConversionEventDto, Callback<Void> callback) {
        execute(callback, service -> service.reportConversionEvent(reportConversionEventDto, callback));
    }

    public static void reportEcpm(ReportEcpmDto reportEcpmDto, Callback<Void> callback) {
        execute(callback, service -> service.reportEcpm(reportEcpmDto, callback));
    }

    public static void reportRetain(Callback<Void> callback) {
        execute(callback, service -> service.reportRetain(callback));
    }

    public static void accountAssetsInfo(String assetCode, Callback<List<AccountAssetsResponse>> callback) {
        execute(callback, service -> service.accountAssetsInfo(assetCode, callback));
    }

    public static void accountAssetsReset(String assetCode, Callback<Void> callback) {
        execute(callback, service -> service.accountAssetsReset(assetCode, callback));
    }

    /**
     * The DTO itself is captured, not a copy, so its mode, code and amount should stay unchanged
     * until the background task has run.
     */
    public static void accountAssetsWithdrawal(AccountAssetsWithdrawalDto accountAssetsWithdrawalDto, Callback<Void> callback) {
        execute(callback, service -> service.accountAssetsWithdrawal(accountAssetsWithdrawalDto, callback));
    }

    public static void accountTaskInfo(String itemCode, Callback<List<AccountTaskResponse>> callback) {
        execute(callback, service -> service.accountTaskInfo(itemCode, callback));
    }

    public static void accountWithdraw(String withdrawCode, Callback<List<AccountWithdrawResponse>> callback) {
        execute(callback, service -> service.accountWithdraw(withdrawCode, callback));
    }

    /**
     * The log query's two lists reach the service by reference, so they should not be changed
     * after this call.
     */
    public static void accountWithdrawalLog(AccountWithdrawalLog accountWithdrawalLog, Callback<List<AccountWithdrawalLogResponse>> callback) {
        execute(callback, service -> service.accountWithdrawalLog(accountWithdrawalLog, callback));
    }

    public static void taskScheduleReport(ScheduleReportDto scheduleReportDto, Callback<Void> callback) {
        execute(callback, service -> service.taskScheduleReport(scheduleReportDto, callback));
    }

    public static void taskScheduleReward(TaskScheduleRewardDto taskScheduleRewardDto, Callback<List<TaskScheduleRewardResponse>> callback) {
        execute(callback, service -> service.taskScheduleReward(taskScheduleRewardDto, callback));
    }
}
