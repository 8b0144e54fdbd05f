/*
 * Runs requests through the ConnectAppUser and ConnectProduct APIs and writes each outcome to the
 * Android log. run configures ConnectApplication and then starts testAttribution. From there each
 * step starts the next one only inside its ok handler: attribution success leads to
 * taskScheduleReport, and that success leads to testTask. An error or warn ends the chain after
 * logging. Each request method builds its DTO or arguments and passes an anonymous Callback; its
 * error and warn branches log a header, the code and the reason, and most ok branches log the
 * result as Gson JSON.
 */
package com.evtelin.connect;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.evtelin.connect.core.Callback;
import com.evtelin.connect.dto.AccountAssetsWithdrawalDto;
import com.evtelin.connect.dto.AccountBindAliPayDto;
import com.evtelin.connect.dto.AccountBindWeChatDto;
import com.evtelin.connect.dto.AccountPayOrderCheckDto;
import com.evtelin.connect.dto.AccountPayOrderCreateDto;
import com.evtelin.connect.dto.AttributionDto;
import com.evtelin.connect.dto.CustomAssetDto;
import com.evtelin.connect.dto.CustomFilterDto;
import com.evtelin.connect.dto.CustomMenuContentDto;
import com.evtelin.connect.dto.LlmConversationReasoningDto;
import com.evtelin.connect.dto.ReportConversionEventDto;
import com.evtelin.connect.dto.ReportEcpmDto;
import com.evtelin.connect.dto.ScheduleReportDto;
import com.evtelin.connect.dto.TaskScheduleRewardDto;
import com.evtelin.connect.enums.BehaviorTypeEnum;
import com.evtelin.connect.enums.MerchantEnum;
import com.evtelin.connect.enums.ServeEnum;
import com.evtelin.connect.enums.WithdrawalModeEnum;
import com.evtelin.connect.vo.response.AccountAssetsResponse;
import com.evtelin.connect.vo.response.AccountInfoResponse;
import com.evtelin.connect.vo.response.AccountPayGearPositionResponse;
import com.evtelin.connect.vo.response.AccountPayOrderCheckResponse;
import com.evtelin.connect.vo.response.AccountPayOrderCreateResponse;
import com.evtelin.connect.vo.response.AccountTaskResponse;
import com.evtelin.connect.vo.response.AccountWithdrawResponse;
import com.evtelin.connect.vo.response.AttributionAccurateResponse;
import com.evtelin.connect.vo.response.AttributionRoughResponse;
import com.evtelin.connect.vo.response.LlmConversationReasoningResponse;
import com.evtelin.connect.vo.response.ProductAdCodeResponse;
import com.evtelin.connect.vo.response.ProductAssetResponse;
import com.evtelin.connect.vo.response.ProductCloudResponse;
import com.evtelin.connect.vo.response.ProductMerchantResponse;
import com.evtelin.connect.vo.response.ProductProtocolResponse;
import com.evtelin.connect.vo.response.TaskScheduleRewardResponse;

import text.StringDecoder;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields, so instances hold no state between calls; every method acts only through
 * static calls on ConnectApplication, ConnectAppUser and ConnectProduct, and through the private
 * log helper.
 */
public class TestMainUseCase {

    /**
     * Formats and emits one info-level log line; every method that reports an outcome routes its
     * log output through here, and the text always comes from StringDecoder.decode.
     */
    private void log(String msg, Object... args) {
        // Arguments are applied left to right, each rewriting the message produced by the step
        // before, so the order of args matters when several are passed.
        for (Object arg : args) {
            // String.replace swaps every occurrence of the marker in the current message, not just
            // the first; String.valueOf turns a null argument into the text null rather than
            // throwing.
            msg = msg.replace(StringDecoder.decode("", ""), String.valueOf(arg));
        }
        // The tag and the formatted message go to Log.i, so all output from this class appears at
        // info level under one tag.
        Log.i(StringDecoder.decode("", ""), msg);
    }

    /**
     * Requests the account's attribute map and logs it; nothing is sent beyond the callback.
     */
    private void testAccountAttrInfo() {
        log(StringDecoder.decode("", ""));
        ConnectAppUser.accountAttrInfo(new Callback<Map<String, Object>>() {
            // error and warn are handled the same way in every callback in this class: a header
            // line, then the integer code, then the reason, each as a separate log call so each
            // value fills the marker in its own decoded message.
            @Override
            public void error(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void warn(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void ok(Map<String, Object> item) {
                // The result is an untyped Map, so Gson serializes whatever keys and value types
                // the server returned without a model class in between.
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(item));
            }
        });
    }

    /**
     * Builds a map of attributes and reports it through accountAttrReport; the map is filled
     * completely before the call, so the request sees all entries at once.
     */
    private void testAccountAttrReport() {
        HashMap<String, Object> data = new HashMap<>();
        // The int 12 is appended in decimal by string concatenation, so the key is the decoded
        // prefix followed by the characters 1 and 2, with a Boolean value rather than a string.
        data.put(StringDecoder.decode("", "") + 12,
                Boolean.TRUE);
        // Adds one entry per index from 0 through 39, forty keys in all, each the decoded prefix
        // plus the index; HashMap.put replaces the value of any key that already exists instead of
        // adding a second entry.
        for (int index = 0; index < 40; index++) {
            data.put(StringDecoder.decode("", "") + index, StringDecoder.decode("", ""));
        }
        // The callback type is Void, so success carries no payload and only confirms the report
        // was accepted.
        ConnectAppUser.accountAttrReport(data, new Callback<Void>() {
            @Override
            public void error(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void warn(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void ok(Void item) {
                log(StringDecoder.decode("", ""));
                // Void has no instances, so item can only be null here and String.valueOf renders
                // it as null in the message.
                log(StringDecoder.decode("", "++QWamvir64=\n"), item);
            }
        });
    }

    /**
     * Asks for the state of one payment order identified by its order number and logs the server's
     * answer.
     */
    private void testAccountPayOrderCheck() {
        AccountPayOrderCheckDto payload = new AccountPayOrderCheckDto();
        // The order number is the only field set on the DTO, so every other field keeps its
        // default value when the request is sent.
        payload.setOrderNo(StringDecoder.decode("", ""));
        ConnectAppUser.accountPayOrderCheck(payload, new Callback<AccountPayOrderCheckResponse>() {
            @Override
            public void error(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void warn(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void ok(AccountPayOrderCheckResponse item) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(item));
            }
        });
    }

    /**
     * Creates a payment order for the Alipay merchant with a payment code and logs the created
     * order.
     */
    private void testAccountPayOrderCreate() {
        AccountPayOrderCreateDto payload = new AccountPayOrderCreateDto();
        // The merchant enum and the payment code are both set before the call, because the DTO is
        // only read when accountPayOrderCreate receives it.
        payload.setMerchant(MerchantEnum.ALIPAY);
        payload.setPaymentCode(StringDecoder.decode("", ""));
        ConnectAppUser.accountPayOrderCreate(payload, new Callback<AccountPayOrderCreateResponse>() {
            @Override
            public void error(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void warn(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void ok(AccountPayOrderCreateResponse item) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(item));
            }
        });
    }

    /**
     * Fetches the list of payment gear positions and logs it as a JSON array.
     */
    private void testAccountPaymentLevel() {
        log(StringDecoder.decode("", ""));
        // Passes null as the first argument, so the request relies on however
        // accountPayGearPosition treats a missing parameter.
        ConnectAppUser.accountPayGearPosition(null, new Callback<List<AccountPayGearPositionResponse>>() {
            @Override
            public void error(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void warn(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void ok(List<AccountPayGearPositionResponse> item) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(item));
            }
        });
    }

    /**
     * First step of the chain that run starts: sends device identifiers for accurate attribution
     * and, only on success, moves on to the schedule report.
     */
    private void testAttribution() {
        log(StringDecoder.decode("", ""));
        AttributionDto dto = new AttributionDto();
        // The IMEI field gets a literal while MAC and OAID come from the decoder, so the three
        // identifiers are set independently and any of them can be changed alone.
        dto.setImei("");
        dto.setMac(StringDecoder.decode("", ""));
        dto.setOaid(StringDecoder.decode("", ""));

        // Only ok continues the chain; if this request ends in error or warn, taskScheduleReport
        // and testTask never run.
        ConnectAppUser.attributionAccurate(dto, new Callback<AttributionAccurateResponse>() {
            @Override
            public void error(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void warn(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void ok(AttributionAccurateResponse item) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(item));
                // Called after both log lines so the attribution result is recorded before the
                // next request goes out.
                taskScheduleReport();
            }
        });
    }

    /**
     * Assembles prompt text and sends it, together with an LLM code, through
     * llmConversationReasoning, then logs the reply.
     */
    private void testLlmConversationReasoning() {
        // Starts from a decoded template and applies eight replace calls in sequence; each works
        // on the output of the previous one, so text inserted by an earlier replacement can itself
        // be matched by a later pattern, and reordering the calls can change the result.
        String content =
                StringDecoder.decode("", "")
                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .replace(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        // The content must be finished before setContent, because the String is immutable and
        // later replacements would not reach the DTO.
        LlmConversationReasoningDto payload = new LlmConversationReasoningDto();
        payload.setContent(content);
        payload.setLlmCode(StringDecoder.decode("", ""));

        // The response is logged as JSON on success; no follow-up request is made from any branch.
        ConnectAppUser.llmConversationReasoning(payload, new Callback<LlmConversationReasoningResponse>() {
            @Override
            public void error(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void warn(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void ok(LlmConversationReasoningResponse item) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(item));
            }
        });
    }

    /**
     * Loads the product's ad code list and logs it; the request takes only the callback, so no
     * payload is built.
     */
    private void testProductAdCodes() {
        log(StringDecoder.decode("", ""));
        ConnectProduct.getAdCode(new Callback<List<ProductAdCodeResponse>>() {
            @Override
            public void error(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void warn(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void ok(List<ProductAdCodeResponse> item) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(item));
            }
        });
    }

    /**
     * Loads the product's asset definitions and logs them as a JSON array, with the same error and
     * warn handling as the other product lookups.
     */
    private void testProductAssets() {
        log(StringDecoder.decode("", ""));
        ConnectProduct.getAssets(new Callback<List<ProductAssetResponse>>() {
            @Override
            public void error(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void warn(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void ok(List<ProductAssetResponse> item) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(item));
            }
        });
    }

    /**
     * Loads the product's cloud entries and logs the list on success.
     */
    private void testProductClouds() {
        log(StringDecoder.decode("", ""));
        ConnectProduct.getClouds(new Callback<List<ProductCloudResponse>>() {
            @Override
            public void error(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void warn(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void ok(List<ProductCloudResponse> item) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(item));
            }
        });
    }

    /**
     * Loads the merchants configured for the product and logs them as JSON.
     */
    private void testProductMerchant() {
        log(StringDecoder.decode("", ""));
        ConnectProduct.getMerchants(new Callback<List<ProductMerchantResponse>>() {
            @Override
            public void error(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void warn(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void ok(List<ProductMerchantResponse> item) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(item));
            }
        });
    }

    /**
     * Loads the product's protocol entries and logs the list; like the other ConnectProduct
     * getters here, it takes no arguments besides the callback.
     */
    private void testProductProtocols() {
        log(StringDecoder.decode("", ""));
        ConnectProduct.getProtocols(new Callback<List<ProductProtocolResponse>>() {
            @Override
            public void error(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void warn(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void ok(List<ProductProtocolResponse> item) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(item));
            }
        });
    }

    /**
     * Reports an eCPM value for one ad code and code location, and only logs a header on success
     * because the result type is Void.
     */
    private void testReportEcpm() {
        ReportEcpmDto payload = new ReportEcpmDto();
        payload.setAdCode(StringDecoder.decode("", ""));
        payload.setCodeLoc(StringDecoder.decode("", ""));
        // new BigDecimal(String) throws NumberFormatException if the decoded text is not a valid
        // decimal number, and that happens before reportEcpm is reached.
        payload.setEcpm(new BigDecimal(StringDecoder.decode("", "")));

        // This is the step testRough starts after its own success, so it runs only once rough
        // attribution has returned ok.
        ConnectAppUser.reportEcpm(payload, new Callback<Void>() {
            @Override
            public void error(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void warn(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void ok(Void item) {
                log(StringDecoder.decode("", ""));
            }
        });
    }

    /**
     * Requests rough attribution, which needs no payload, and on success goes on to report an eCPM
     * value.
     */
    private void testRough() {
        log(StringDecoder.decode("", ""));
        ConnectAppUser.attributionRough(new Callback<AttributionRoughResponse>() {
            @Override
            public void error(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void warn(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void ok(AttributionRoughResponse item) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(item));

                // Reached only from ok, so an error or warn from rough attribution means no eCPM
                // report is sent.
                testReportEcpm();
            }
        });
    }

    /**
     * Requests a withdrawal of account assets through Alipay, using a withdraw code; success logs
     * only a header because nothing is returned.
     */
    public void accountAssetsWithdrawal() {
        AccountAssetsWithdrawalDto payload = new AccountAssetsWithdrawalDto();
        // The withdrawal mode enum decides the channel; it is set together with the code before
        // the single accountAssetsWithdrawal call.
        payload.setMode(WithdrawalModeEnum.ALIPAY);
        payload.setWithdrawCode(StringDecoder.decode("", ""));
        ConnectAppUser.accountAssetsWithdrawal(payload, new Callback<Void>() {
            @Override
            public void error(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void warn(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void ok(Void item) {
                log(StringDecoder.decode("", ""));
            }
        });
    }

    /**
     * Queries withdrawals through accountWithdraw and prints each entry's deductions before
     * logging the whole list as JSON.
     */
    public void accountWithdraw() {
        TaskScheduleRewardDto payload = new TaskScheduleRewardDto();
        payload.setItemCode(StringDecoder.decode("", ""));
        payload.setTaskPoolIn(0);
        payload.setEcpm(new BigDecimal(1000));

        // accountWithdraw receives a literal first argument and the callback.
        ConnectAppUser.accountWithdraw("", new Callback<List<AccountWithdrawResponse>>() {
            @Override
            public void error(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void warn(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void ok(List<AccountWithdrawResponse> item) {
                // Walks every response entry and then every deduction in it; the for-each loops
                // need a non-null list and non-null deductions in each entry, otherwise they throw
                // NullPointerException before the log lines run.
                for (AccountWithdrawResponse cItem : item) {
                    List<AccountWithdrawResponse.DeductionVo> deductions = cItem.getDeductions();
                    for (AccountWithdrawResponse.DeductionVo deduction : deductions) {
                        String assetCode = deduction.getAssetCode();
                        // System.out output is separate from the log helper, so these lines carry
                        // no decoded header and no tag of their own.
                        System.out.println(assetCode);
                    }
                    // Prints the deduction list through its toString, which lists every element in
                    // brackets after the asset codes printed one per line above.
                    System.out.println(deductions);
                }

                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(item));
            }
        });
    }

    /**
     * Binds an Alipay account using an authorization code and logs the outcome.
     */
    public void bindAlipay() {
        AccountBindAliPayDto payload = new AccountBindAliPayDto();
        payload.setCode(StringDecoder.decode("", ""));
        ConnectAppUser.bindAlipay(payload, new Callback<Void>() {
            @Override
            public void error(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void warn(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void ok(Void item) {
                log(StringDecoder.decode("", ""));
                // Gson serializes the null Void result as the text null, so this line only
                // confirms that the ok branch was reached.
                log(StringDecoder.decode("", ""), new Gson().toJson(item));
            }
        });
    }

    /**
     * Binds a WeChat account with an authorization code; unlike the Alipay binding, success
     * returns the account info, which is logged as JSON.
     */
    public void bindWeChat() {
        AccountBindWeChatDto payload = new AccountBindWeChatDto();
        payload.setCode(StringDecoder.decode("", ""));
        ConnectAppUser.bindWeChat(payload, new Callback<AccountInfoResponse>() {
            @Override
            public void error(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void warn(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void ok(AccountInfoResponse item) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(item));
            }
        });
    }

    /**
     * Requests the content of one custom menu, narrowed by a single filter, and logs the returned
     * map.
     */
    public void getCustomMenuContentTest() {
        CustomMenuContentDto payload = new CustomMenuContentDto();
        payload.setCustomCode(StringDecoder.decode("", ""));

        // Filters are passed as a list, so more conditions can be added before setFilter without
        // changing the call.
        List<CustomFilterDto> filter = new ArrayList<>();

        // The setters return the DTO itself, so field, symbol and value are set in one chained
        // expression and the result is assigned directly.
        CustomFilterDto customFilterDto = new CustomFilterDto()
                .setField(StringDecoder.decode("", ""))
                .setSymbol(StringDecoder.decode("", ""))
                .setValue(StringDecoder.decode("", ""));

        filter.add(customFilterDto);

        // The list is attached after the filter is added; ArrayList is mutable, so the order of
        // these two steps does not change what the request receives as long as both happen before
        // the call.
        payload.setFilter(filter);

        // The result is a raw Map, so its structure depends entirely on the menu content the
        // server returns.
        ConnectProduct.getCustomMenuContent(payload, new Callback<Map<String, Object>>() {
            @Override
            public void error(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void warn(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void ok(Map<String, Object> item) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(item));
            }
        });
    }

    /**
     * Reports a conversion event of behavior type ACT; it is the only field set on the payload.
     */
    public void reportConversionEvent() {
        ReportConversionEventDto payload = new ReportConversionEventDto();
        payload.setBehaviorType(BehaviorTypeEnum.ACT);

        // Success carries no data, so ok logs a header and the serialized null.
        ConnectAppUser.reportConversionEvent(payload, new Callback<Void>() {
            @Override
            public void error(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void warn(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void ok(Void item) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(item));
            }
        });
    }

    /**
     * Entry point: configures the application with the AD serve type and two decoded values, then
     * starts the attribution chain.
     */
    public void run(Context context) {
        // starter returns a builder, so setApp and isDev are applied to the same object in one
        // statement before any request is sent.
        ConnectApplication
                .starter(context)
                .setApp(ServeEnum.AD, StringDecoder.decode("", ""), StringDecoder.decode("", ""))
                .isDev();

        // Starts only the chain that begins with testAttribution; every other request method must
        // be called separately.
        testAttribution();
    }

    /**
     * Second step of the chain: reports a schedule item identified by a data id and an item code,
     * and on success asks for task info.
     */
    public void taskScheduleReport() {
        ScheduleReportDto payload = new ScheduleReportDto();
        payload.setDataId(StringDecoder.decode("", ""));
        payload.setItemCode(StringDecoder.decode("", ""));
        // Both identifiers are set before the call, because the payload is handed to
        // taskScheduleReport only once.
        ConnectAppUser.taskScheduleReport(payload, new Callback<Void>() {
            @Override
            public void error(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void warn(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void ok(Void item) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(item));

                // The last link of the chain; testTask is started only when this report succeeds.
                testTask();
            }
        });
    }

    /**
     * Claims a scheduled task reward, stating up front the reward the client expects to receive,
     * and logs the server's list of results.
     */
    public void taskScheduleReward() {
        List<CustomAssetDto> expectRewards = new ArrayList<>();

        CustomAssetDto expectReward = new CustomAssetDto();
        // The expected reward is identified by an asset code and carries an amount; exactly one
        // such entry goes into the list.
        expectReward.setCode(StringDecoder.decode("cbue\n", ""));
        // The amount is parsed from decoded text with BigDecimal(String), so a non-numeric value
        // throws NumberFormatException before the request is made.
        expectReward.setReward(new BigDecimal(StringDecoder.decode("", "")));
        expectRewards.add(expectReward);

        TaskScheduleRewardDto payload = new TaskScheduleRewardDto();
        payload.setItemCode(StringDecoder.decode("", ""));
        payload.setTaskPoolIn(0);
        // new BigDecimal(1000) gives the exact integer 1000 with scale 0, so no floating-point
        // rounding enters the eCPM value.
        payload.setEcpm(new BigDecimal(1000));
        // The expectation list is attached last, after it holds its single entry.
        payload.setExpectRewards(expectRewards);
        ConnectAppUser.taskScheduleReward(payload, new Callback<List<TaskScheduleRewardResponse>>() {
            @Override
            public void error(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void warn(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void ok(List<TaskScheduleRewardResponse> item) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(item));
            }
        });
    }

    /**
     * Reads the account's asset balances for the literal code passed first and logs them as JSON.
     */
    public void accountAsset() {
        ConnectAppUser.accountAssetsInfo("", new Callback<List<AccountAssetsResponse>>() {
            @Override
            public void error(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void warn(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void ok(List<AccountAssetsResponse> item) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(item));
            }
        });
    }

    /**
     * Fetches the current account info and logs it as JSON on success.
     */
    public void accountInfo() {
        ConnectAppUser.accountInfo(new Callback<AccountInfoResponse>() {
            @Override
            public void error(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void warn(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void ok(AccountInfoResponse item) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(item));
            }
        });
    }

    /**
     * Logs the account out; success returns no data, so only the header and the serialized null
     * are logged.
     */
    public void accountLogout() {
        ConnectAppUser.accountLogout(new Callback<Void>() {
            @Override
            public void error(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void warn(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void ok(Void item) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(item));
            }
        });
    }

    /**
     * Calls accountAuthClean and logs the result; as with the other Void calls, ok only confirms
     * completion.
     */
    public void accountWeChatAuthClear() {
        ConnectAppUser.accountAuthClean(new Callback<Void>() {
            @Override
            public void error(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void warn(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void ok(Void item) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(item));
            }
        });
    }

    /**
     * Final step of the attribution chain: fetches task info for a decoded code and logs the list;
     * it starts no further request.
     */
    public void testTask() {
        ConnectAppUser.accountTaskInfo(StringDecoder.decode("", ""), new Callback<List<AccountTaskResponse>>() {
            @Override
            public void error(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void warn(Integer code, String reason) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), code);
                log(StringDecoder.decode("", ""), reason);
            }

            @Override
            public void ok(List<AccountTaskResponse> item) {
                log(StringDecoder.decode("", ""));
                log(StringDecoder.decode("", ""), new Gson().toJson(item));
            }
        });
    }
}
