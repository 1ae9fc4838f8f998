/*
 * Carries one purchase plan as filled by the plans deserializer: its code and English and Chinese
 * descriptions. IabManager hands the first such plan to its callback.
 */
package com.ralvolin.moov.iab;

public class Plan {

    private String planCode;
    private String planDescEn;
    private String planDescCh;

    public String getPlanCode() {
        return planCode;
    }

    public void setPlanCode(String planCode) {
        this.planCode = planCode;
    }

    public String getPlanDescEn() {
        return planDescEn;
    }

    public void setPlanDescEn(String planDescEn) {
        this.planDescEn = planDescEn;
    }

    public String getPlanDescCh() {
        return planDescCh;
    }

    public void setPlanDescCh(String planDescCh) {
        this.planDescCh = planDescCh;
    }
}
