/*
 * One withdrawal option: a withdrawCode, its amount, and the assets it deducts, each a DeductionVo
 * pairing an assetCode with an amount.
 */
package com.evtelin.connect.vo.response;

import java.math.BigDecimal;
import java.util.List;

/**
 * 提现可选项
 */
public class AccountWithdrawResponse {
    private String withdrawCode;
    private BigDecimal amount;
    /**
     * Nothing here ties the deduction amounts to amount; the list may hold several assets, be
     * empty, or be null when unset.
     */
    private List<DeductionVo> deductions;

    public String getWithdrawCode() {
        return withdrawCode;
    }

    public void setWithdrawCode(String withdrawCode) {
        this.withdrawCode = withdrawCode;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public List<DeductionVo> getDeductions() {
        return deductions;
    }

    public void setDeductions(List<DeductionVo> deductions) {
        this.deductions = deductions;
    }

    /**
     * 提现扣除的资产
     */
    public static class DeductionVo {
        private String assetCode;
        /**
         * A BigDecimal amount; compare with compareTo, as equals also checks scale.
         */
        private BigDecimal amount;

        public String getAssetCode() {
            return assetCode;
        }

        public void setAssetCode(String assetCode) {
            this.assetCode = assetCode;
        }

        public BigDecimal getAmount() {
            return amount;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }
    }
}
