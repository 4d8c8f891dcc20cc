package com.garrezo.syl.pay;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 支付宝支付结果，解析 PayTask.pay 返回的字符串，例如
 * resultStatus={9000};memo={};result={partner="..."&...&success="true"&sign="..."}
 * 9000 表示支付成功，8000 和 6004 表示结果待确认，6001 表示用户取消，其他值表示失败。
 * A part missing from the string reads as null; a null string gives all nulls.
 */
public class PayResult {
    /**
     * key={value}, where value runs to the "}" that is followed by ";key={" or by the end, so a ";"
     * or "}" inside result does not cut it short.
     */
    private static final Pattern PART = Pattern.compile("(\\w+)=\\{(.*?)\\}(?=;\\w+=\\{|\\s*$)", Pattern.DOTALL);

    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (rawResult == null) {
            return;
        }
        Matcher matcher = PART.matcher(rawResult.trim());
        while (matcher.find()) {
            String key = matcher.group(1);
            String value = matcher.group(2);
            if ("resultStatus".equals(key)) {
                resultStatus = value;
            } else if ("result".equals(key)) {
                result = value;
            } else if ("memo".equals(key)) {
                memo = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getMemo() {
        return memo;
    }

    public String getResult() {
        return result;
    }

    /**
     * Same as getResult.
     */
    public String getResultInfo() {
        return result;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
