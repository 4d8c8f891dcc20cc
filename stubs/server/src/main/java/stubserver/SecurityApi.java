// Stand-in API server: account security of both roles: the password change (old password checked,
// 6-12 characters) and the mobile change (an SMS code sent to the new mobile, which no other account
// of that kind may hold). The new password or mobile is the one sign-in then takes.
package stubserver;

import java.util.List;
import java.util.Map;

final class SecurityApi {
    private SecurityApi() {
    }

    static void register(ApiServer s) {
        // The code for a new mobile is sent by RegisterApi's register_send_sms (type 1 merchant, 2 supplier, 3 normal user).
        s.route("/syl/v1/syl_alter_password", r -> changePassword(r.business(), r));
        s.route("/syl/v1/syl_supplier_passwordv", r -> changePassword(admin(s, r), r));
        s.route("/syl/v1/syl_update_mobile", r -> {
            Map<String, Object> business = r.business();
            String mobile = r.param("mobile");
            s.checkSms(mobile, r.param("sms_code"));
            if (taken(s, mobile, (int) PointsApi.num(business.get("user_type")))) throw new ApiServer.ApiError(400, "该手机号已注册");
            business.put("mobile", mobile);
            return null;
        });
        s.route("/syl/v1/syl_supplier_mobilev", r -> {
            Map<String, Object> admin = admin(s, r);
            String mobile = r.param("mobile");
            s.checkSms(mobile, r.param("sms_code"));
            if (!s.where("administrators", "mobile", mobile).isEmpty()) throw new ApiServer.ApiError(400, "该手机号已注册");
            // The stores' contact phone follows the administrator's mobile where it was that one.
            for (Map<String, Object> store : s.table("stores")) {
                if (String.valueOf(admin.get("mobile")).equals(store.get("present_phone"))) store.put("present_phone", mobile);
            }
            admin.put("mobile", mobile);
            return null;
        });
    }

    private static Object changePassword(Map<String, Object> account, ApiServer.Request r) {
        if (!r.param("old_password").equals(account.get("password"))) throw new ApiServer.ApiError(400, "原密码错误");
        String password = r.param("new_password");
        if (password.length() < 6 || password.length() > 12) throw new ApiServer.ApiError(400, "请输入6-12位密码");
        account.put("password", password);
        return null;
    }

    /** The signed-in administrator, who must manage the store s_id. */
    static Map<String, Object> admin(ApiServer s, ApiServer.Request r) {
        Map<String, Object> admin = r.administrator();
        String sid = r.param("s_id");
        Object stores = admin.get("stores");
        if (!(stores instanceof List) || ((List<?>) stores).stream().noneMatch(id -> String.valueOf(id).equals(sid))) {
            throw new ApiServer.ApiError(400, "不是您的店铺");
        }
        return admin;
    }

    /** True when the mobile already has a business account of the user_type (1 merchant, 2 normal user). */
    private static boolean taken(ApiServer s, String mobile, int userType) {
        for (Map<String, Object> row : s.where("businesses", "mobile", mobile)) {
            if (String.valueOf(userType).equals(String.valueOf(row.get("user_type")))) return true;
        }
        return false;
    }
}
