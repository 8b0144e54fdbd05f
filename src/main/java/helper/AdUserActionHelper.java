/*
 * Answers the account calls that a service provider lacks. Each of the thirteen public methods
 * ignores its param and calls unsupported with its own name as the action. That method reports,
 * through the callback's warn with the client error status, that the action is not supported by
 * the service's class. The callback is never given a success result.
 */
package helper;

import com.evtelin.connect.cache.ReadData;
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.core.Constant;
import com.evtelin.connect.dto.AccountAssetsWithdrawalDto;
import com.evtelin.connect.dto.AccountBindAliPayDto;
import com.evtelin.connect.dto.AccountPayOrderCheckDto;
import com.evtelin.connect.dto.AccountPayOrderCreateDto;
import com.evtelin.connect.dto.AccountWithdrawalLog;
import com.evtelin.connect.dto.LlmConversationReasoningDto;
import com.evtelin.connect.dto.ScheduleReportDto;
import com.evtelin.connect.dto.TaskScheduleRewardDto;
import com.evtelin.connect.service.ConnectAppUserService;

/**
 * 服务商没有的账号接口: 回调 warn (该服务商不支持)
 */
public class AdUserActionHelper {
    /**
     * Builds the warning text from the action label and the service's class, then hands a warn
     * call to ReadData.handler. The lambda keeps only the two strings and the callback, not the
     * service.
     */
    private static void unsupported(ConnectAppUserService service, String action, Callback<?> callback) {
        // The name comes from the runtime class, so a subclass reports its own name. A null
        // service throws NullPointerException here, on the caller's thread, before anything is
        // posted.
        String serve = service.getClass().getSimpleName();
        // For example, action "withdraw" on a service of class DemoUserService warns "withdraw is
        // not supported by DemoUserService".
        ReadData.handler.post(() -> callback.warn(Constant.CLIENT_ERROR_STATUS, action + " is not supported by " + serve));
    }

    public static void assetsInfo(ConnectAppUserService service, String param, Callback<?> callback) {
        unsupported(service, "assetsInfo", callback);
    }

    public static void assetsReset(ConnectAppUserService service, String param, Callback<?> callback) {
        unsupported(service, "assetsReset", callback);
    }

    /**
     * The DTO is never read, so a null param is accepted here as in every other method of this
     * class.
     */
    public static void assetsWithdrawal(ConnectAppUserService service, AccountAssetsWithdrawalDto param, Callback<?> callback) {
        unsupported(service, "assetsWithdrawal", callback);
    }

    public static void taskInfo(ConnectAppUserService service, String param, Callback<?> callback) {
        unsupported(service, "taskInfo", callback);
    }

    public static void withdraw(ConnectAppUserService service, String param, Callback<?> callback) {
        unsupported(service, "withdraw", callback);
    }

    public static void withdrawalLog(ConnectAppUserService service, AccountWithdrawalLog param, Callback<?> callback) {
        unsupported(service, "withdrawalLog", callback);
    }

    public static void bindAlipay(ConnectAppUserService service, AccountBindAliPayDto param, Callback<?> callback) {
        unsupported(service, "bindAlipay", callback);
    }

    public static void taskScheduleReport(ConnectAppUserService service, ScheduleReportDto param, Callback<?> callback) {
        unsupported(service, "taskScheduleReport", callback);
    }

    public static void taskScheduleReward(ConnectAppUserService service, TaskScheduleRewardDto param, Callback<?> callback) {
        unsupported(service, "taskScheduleReward", callback);
    }

    public static void accountPayGearPosition(ConnectAppUserService service, String param, Callback<?> callback) {
        unsupported(service, "accountPayGearPosition", callback);
    }

    public static void accountPayOrderCheck(ConnectAppUserService service, AccountPayOrderCheckDto param, Callback<?> callback) {
        unsupported(service, "accountPayOrderCheck", callback);
    }

    public static void accountPayOrderCreate(ConnectAppUserService service, AccountPayOrderCreateDto param, Callback<?> callback) {
        unsupported(service, "accountPayOrderCreate", callback);
    }

    /**
     * The action label is the literal passed here, so renaming a method does not change its
     * message unless this string changes too.
     */
    public static void llmConversationReasoning(ConnectAppUserService service, LlmConversationReasoningDto param, Callback<?> callback) {
        unsupported(service, "llmConversationReasoning", callback);
    }
}
