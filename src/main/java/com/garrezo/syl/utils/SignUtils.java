/*
 * Computes a Base64-encoded HMAC-SHA256 signature over a newline-separated string. The string
 * holds the upper-cased method, the Accept, Content-MD5, Content-Type and Date header values
 * (empty when absent), then the path followed by the parameters sorted by key. HttpUtils passes
 * the same header and parameter maps that it sends. Any failure, such as a null method or header
 * map, is rethrown as a RuntimeException.
 */
package com.garrezo.syl.utils;

import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class SignUtils {

    public static String sign(String secret, String method, String path, Map<String, String> headers, Map<String, String> querys) {
        try {

            Mac mac = Mac.getInstance("HmacSHA256");
            byte[] bytes = secret.getBytes("UTF-8");
            mac.init(new SecretKeySpec(bytes, 0, bytes.length, "HmacSHA256"));

            // 签名串: 方法、各请求头、路径与排序后的参数
            StringBuilder sbuilder = new StringBuilder();
            // For a GET of /p with Accept a, Content-Type c, no MD5, no Date and one parameter
            // k=v, the signed text becomes GET\na\n\nc\n\n/p?k=v.
            sbuilder.append(method.toUpperCase()).append(LF);

            if (headers.get("Accept") != null)
                sbuilder.append(headers.get("Accept"));

            sbuilder.append(LF);

            if (headers.get("Content-MD5") != null) {
                sbuilder.append(headers.get("Content-MD5"));
            }
            sbuilder.append(LF);

            if (headers.get("Content-Type") != null)
                sbuilder.append(headers.get("Content-Type"));

            sbuilder.append(LF);

            if (headers.get("Date") != null) {
                sbuilder.append(headers.get("Date"));
            }
            sbuilder.append(LF);
            StringBuilder headBuilder = new StringBuilder();
            sbuilder.append(headBuilder).append(EMPTY);

            sbuilder.append(buildQuery(path, querys));
            byte[] sha256 = mac.doFinal(sbuilder.toString().getBytes("UTF-8"));

            // The 32-byte MAC encodes to a 44-character Base64 string.
            return new String(org.apache.commons.codec.binary.Base64.encodeBase64(sha256), "UTF-8");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    private static final String LF = "\n";
    private static final String EMPTY = "";

    /**
     * Drops blank keys and sorts the rest in String order through the TreeMap, so uppercase keys
     * come before lowercase ones. For example, path /x with {b=2, a=, c=3} gives /x?a&b=2&c=3.
     * With no usable keys, only the path is returned, without a question mark.
     */
    private static String buildQuery(String path, Map<String, String> querys)  {
        StringBuilder sbuilder = new StringBuilder();
        if (!org.apache.commons.lang.StringUtils.isBlank(path)) {
            sbuilder.append(path);
        }
        Map<String, String> sortMap = new TreeMap<String, String>();
        if (null != querys) {
            for (Map.Entry<String, String> entry : querys.entrySet()) {
                if (!org.apache.commons.lang.StringUtils.isBlank(entry.getKey())) {
                    sortMap.put(entry.getKey(), entry.getValue());
                }
            }
        }

        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : sortMap.entrySet()) {
            if (org.apache.commons.lang.StringUtils.isBlank(entry.getKey())) {
                continue;
            }
            if (query.length() > 0) {
                query.append("&");
            }
            query.append(entry.getKey());

            // A blank value leaves just the key, without "=".
            if (!org.apache.commons.lang.StringUtils.isBlank(entry.getValue())) {
                query.append("=").append(entry.getValue());
            }
        }

        if (query.length() > 0) {
            sbuilder.append("?").append(query);
        }
        return sbuilder.toString();
    }

}
