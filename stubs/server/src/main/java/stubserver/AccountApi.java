// Stand-in API server: sign-in and sign-out of both roles (business users and shop administrators),
// SMS codes, the shops an administrator may pick.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AccountApi {
    private AccountApi() {
    }

    static void register(ApiServer s) {
        s.route("/account/v1/syl_send_sms", r -> {
            checkCaptcha(r);
            String mobile = r.param("mobile");
            String table = "2".equals(r.param("type")) ? "administrators" : "businesses";
            if (s.where(table, "mobile", mobile).isEmpty()) throw new ApiServer.ApiError(400, "该手机号未注册");
            s.sendSms(mobile);
            return null;
        });
        s.route("/account/v1/syl_account_login", r -> {
            checkCaptcha(r);
            Map<String, Object> business = byPassword(s, "businesses", r);
            return businessLogin(s, business);
        });
        s.route("/account/v1/syl_mobile_login", r -> {
            String mobile = r.param("mobile");
            s.checkSms(mobile, r.param("sms_code"));
            List<Map<String, Object>> businesses = s.where("businesses", "mobile", mobile);
            if (businesses.size() == 1) return businessLogin(s, businesses.get(0));
            // Several shops on one mobile: an empty token and the shops to choose from.
            List<Object> shops = new ArrayList<>();
            for (Map<String, Object> business : businesses) {
                Map<String, Object> shop = new LinkedHashMap<>();
                shop.put("mobile", mobile);
                shop.put("bid", business.get("bid"));
                shop.put("nickname", business.get("nickname"));
                shop.put("ischecked", false);
                shop.put("logo", SupplierApi.url(business.get("logo")));
                shops.add(shop);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("token", "");
            result.put("data", shops);
            return result;
        });
        s.route("/account/v1/syl_bid_login", r -> {
            Map<String, Object> business = s.find("businesses", "bid", r.param("bid"));
            if (!r.param("mobile").equals(business.get("mobile"))) throw new ApiServer.ApiError(400, "账号与手机号不符");
            return businessLogin(s, business);
        });
        s.route("/account/v2/administrator_account_login", r -> {
            checkCaptcha(r);
            Map<String, Object> admin = byPassword(s, "administrators", r);
            return token(s.newToken("administrator", admin.get("id")));
        });
        s.route("/account/v2/administrator_mobile_login", r -> {
            String mobile = r.param("mobile");
            s.checkSms(mobile, r.param("sms_code"));
            List<Map<String, Object>> admins = s.where("administrators", "mobile", mobile);
            if (admins.isEmpty()) throw new ApiServer.ApiError(400, "该手机号未注册");
            return token(s.newToken("administrator", admins.get(0).get("id")));
        });
        s.route("/account/v2/select_store_list", r -> {
            // The shops the signed-in administrator manages, in the order of the account.
            List<Object> stores = new ArrayList<>();
            for (Object sid : (List<?>) r.administrator().get("stores")) stores.add(s.find("stores", "s_id", sid));
            return stores;
        });
        // Sign-out ends the session of the token: a later call with it is answered 1000.
        s.route("/account/v1/syl_login_out", r -> {
            r.business();
            s.sessions.remove(r.param("token"));
            return null;
        });
        s.route("/account/v2/administrator_login_out", r -> {
            r.administrator();
            s.sessions.remove(r.param("token"));
            return null;
        });
    }

    /** The captcha stand-in hands out a ticket and randstr; a call without them is refused. */
    static void checkCaptcha(ApiServer.Request r) {
        r.param("ticket");
        r.param("randstr");
    }

    private static Map<String, Object> byPassword(ApiServer s, String table, ApiServer.Request r) {
        String account = r.param("account");
        String password = r.param("password");
        for (Map<String, Object> row : s.where(table, "mobile", account)) {
            if (password.equals(row.get("password"))) return row;
        }
        throw new ApiServer.ApiError(400, "账号或密码错误");
    }

    private static Map<String, Object> token(String token) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("token", token);
        return result;
    }

    private static Map<String, Object> businessLogin(ApiServer s, Map<String, Object> business) {
        Map<String, Object> result = token(s.newToken("business", business.get("bid")));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("user_type", business.get("user_type"));
        info.put("nickname", business.get("nickname"));
        info.put("level", business.get("level"));
        result.put("info", info);
        return result;
    }
}
