/*
 * Checks SignUtils.sign against a signature built here with the JDK. The signature is HMAC-SHA256
 * under the secret over newline-joined fields, Base64-encoded. The fields are the upper-case
 * method, Accept, an empty field, Content-Type, another empty field, and the path with its sorted
 * query.
 */
package com.garrezo.syl.utils;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;

public class SignUtilsTest {

    /**
     * Keys the MAC with the secret's UTF-8 bytes and Base64-encodes the raw MAC of the text's
     * UTF-8 bytes.
     */
    private static String hmac(String secret, String text) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    private static Map<String, String> headers() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Accept", "application/json; charset=UTF-8");
        headers.put("Content-Type", "application/x-www-form-urlencoded");
        return headers;
    }

    @Test
    public void getSignsThePathWithItsParametersSortedByKey() throws Exception {
        Map<String, String> query = new HashMap<>();
        query.put("token", "t");
        query.put("s_id", "3");
        query.put("B", "2");
        // "get" is signed as "GET", and "B" sorts before "s_id" and "token" because upper-case
        // letters precede lower-case ones.
        String expected = hmac("secret", "GET\napplication/json; charset=UTF-8\n\n"
                + "application/x-www-form-urlencoded\n\n/syl/v1/x?B=2&s_id=3&token=t");
        assertEquals(expected, SignUtils.sign("secret", "get", "/syl/v1/x", headers(), query));
    }

    @Test
    public void postWithABlankValueSignsTheKeyAlone() throws Exception {
        Map<String, String> query = new HashMap<>();
        query.put("mobile", "13800000000");
        query.put("remark", "");
        // The empty remark is written as the bare key, with no "=".
        String expected = hmac("k", "POST\napplication/json; charset=UTF-8\n\n"
                + "application/x-www-form-urlencoded\n\n/account/login?mobile=13800000000&remark");
        assertEquals(expected, SignUtils.sign("k", "POST", "/account/login", headers(), query));
    }
}
