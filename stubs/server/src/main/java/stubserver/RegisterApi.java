// Stand-in API server: registration of normal users, merchants and suppliers (SMS code, its check,
// the industry and category lists of the forms, the new account).
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class RegisterApi {
    private RegisterApi() {
    }

    static void register(ApiServer s) {
        // Mobiles whose SMS code was checked by verification_code; registering consumes the mark.
        Set<String> verified = new HashSet<>();
        s.route("/syl/v1/register_send_sms", r -> {
            AccountApi.checkCaptcha(r);
            String mobile = r.param("mobile");
            String type = r.param("type");
            // 1 merchant, 2 supplier, 3 normal user: the mobile must be new for that kind of account.
            if ("2".equals(type) ? !s.where("administrators", "mobile", mobile).isEmpty()
                    : taken(s, mobile, "3".equals(type) ? 2 : 1)) throw new ApiServer.ApiError(400, "该手机号已注册");
            s.sendSms(mobile);
            return null;
        });
        s.route("/syl/v1/verification_code", r -> {
            String mobile = r.param("mobile");
            s.checkSms(mobile, r.param("sms_code"));
            verified.add(mobile);
            return null;
        });
        s.route("/syl/v1/syl_industry_tree", r -> s.table("industries"));
        s.route("/syl/v1/cate_list", r -> s.where("categories", "pid", 0));
        s.route("/syl/v1/business_user_register", r -> {
            String mobile = verifiedMobile(r, verified, "mobile");
            if (taken(s, mobile, 2)) throw new ApiServer.ApiError(400, "该手机号已注册");
            Map<String, Object> user = business(s, mobile, r.param("password"), 2);
            user.put("nickname", "用户" + mobile.substring(mobile.length() - 4));
            return "注册成功";
        });
        s.route("/syl/v1/business_register", r -> {
            String mobile = verifiedMobile(r, verified, "mobile");
            if (taken(s, mobile, 1)) throw new ApiServer.ApiError(400, "该手机号已注册");
            Map<String, Object> industry = s.find("industries", "id", r.param("industry_one"));
            if (!r.opt("industry", "").isEmpty() && !hasChild(industry, r.param("industry"))) throw new ApiServer.ApiError(400, "行业标签不存在");
            checkImages(s, r, "logo", "images", "license_img", "food_license_img");
            Map<String, Object> shop = business(s, mobile, r.param("password"), 1);
            for (String key : new String[]{"nickname", "tel", "logo", "industry_one", "images", "license_img", "food_license_img",
                    "province", "city", "area", "address_name", "address", "lat", "lng", "operation_begin", "operation_end"}) {
                shop.put(key, r.param(key));
            }
            shop.put("industry", r.opt("industry", ""));
            // Kept as paths, as the profile keeps them; Mine answers the logo as a URL.
            shop.put("images", new ArrayList<>(Arrays.asList(r.param("images").split(","))));
            return "注册成功";
        });
        s.route("/syl/v1/supplier_register", r -> {
            String mobile = verifiedMobile(r, verified, "phone");
            if (!s.where("administrators", "mobile", mobile).isEmpty()) throw new ApiServer.ApiError(400, "该手机号已注册");
            s.find("categories", "id", r.param("cate_id"));
            checkImages(s, r, "logo", "warehouse_images", "business_license_img", "food_license_img");
            Map<String, Object> store = new LinkedHashMap<>();
            store.put("s_id", nextId(s, "stores", "s_id"));
            // The service city (agency) of the store's city; a store has the seed stores' shape.
            List<Map<String, Object>> agencies = s.where("agencies", "city", r.param("city"));
            if (agencies.isEmpty()) throw new ApiServer.ApiError(400, "该城市暂未开通服务");
            store.put("agid", agencies.get(0).get("agid"));
            for (String key : new String[]{"nickname", "logo", "service_tel", "business_license_img", "food_license_img",
                    "province", "city", "area", "address_name", "address", "cate_id"}) {
                store.put(key, r.param(key));
            }
            // Images are kept as URLs, like the seed stores' (the app sends the uploaded paths).
            for (String key : new String[]{"logo", "business_license_img", "food_license_img"}) store.put(key, SupplierApi.url(store.get(key)));
            List<Object> images = new ArrayList<>();
            for (String path : r.param("warehouse_images").split(",")) images.add(SupplierApi.url(path));
            store.put("warehouse_images", images);
            store.put("lat", number(r, "lat"));
            store.put("lng", number(r, "lng"));
            store.put("business_desc", "");
            store.put("initial_delivery_price", 0);
            store.put("distribution_fee", 0);
            store.put("full_distribution", 0);
            store.put("vip_discount", "10");
            for (String key : new String[]{"fund_money", "supply_chain_status", "remaining_amount", "stay_amount"}) store.put(key, 0);
            store.put("present_phone", mobile);
            store.put("ad_phone", r.param("service_tel"));
            s.table("stores").add(store);
            Map<String, Object> admin = new LinkedHashMap<>();
            admin.put("id", nextId(s, "administrators", "id"));
            admin.put("mobile", mobile);
            admin.put("password", r.param("password"));
            admin.put("nickname", r.param("nickname"));
            List<Object> stores = new ArrayList<>();
            stores.add(store.get("s_id"));
            admin.put("stores", stores);
            s.table("administrators").add(admin);
            return "注册成功";
        });
    }

    /** True when the mobile already has a business account of the user_type (1 merchant, 2 normal user). */
    private static boolean taken(ApiServer s, String mobile, int userType) {
        for (Map<String, Object> row : s.where("businesses", "mobile", mobile)) {
            if (String.valueOf(userType).equals(String.valueOf(row.get("user_type")))) return true;
        }
        return false;
    }

    private static boolean hasChild(Map<String, Object> industry, String id) {
        for (Object child : (List<?>) industry.get("children")) {
            if (String.valueOf(((Map<?, ?>) child).get("id")).equals(id)) return true;
        }
        return false;
    }

    /** The mobile parameter, which must have passed verification_code; the mark is used up. */
    private static String verifiedMobile(ApiServer.Request r, Set<String> verified, String name) {
        String mobile = r.param(name);
        if (!verified.remove(mobile)) throw new ApiServer.ApiError(400, "请先验证手机号");
        return mobile;
    }

    /** Each image parameter (comma-separated paths syl/release/...) must name an object put to the OSS store. */
    private static void checkImages(ApiServer s, ApiServer.Request r, String... names) {
        for (String name : names) {
            for (String path : r.param(name).split(",")) {
                boolean found = false;
                for (String key : s.objects.keySet()) found |= key.endsWith("/Uploads/" + path);
                if (!found) throw new ApiServer.ApiError(400, "图片未上传：" + name);
            }
        }
    }

    private static Map<String, Object> business(ApiServer s, String mobile, String password, int userType) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("bid", nextId(s, "businesses", "bid"));
        row.put("mobile", mobile);
        row.put("password", password);
        row.put("user_type", userType);
        row.put("level", 1);
        row.put("logo", "");
        s.table("businesses").add(row);
        return row;
    }

    private static double number(ApiServer.Request r, String name) {
        try {
            return Double.parseDouble(r.param(name));
        } catch (NumberFormatException e) {
            throw new ApiServer.ApiError(400, "参数" + name + "不是数字");
        }
    }

    private static long nextId(ApiServer s, String table, String key) {
        long max = 0;
        for (Map<String, Object> row : s.table(table)) max = Math.max(max, ((Number) row.get(key)).longValue());
        return max + 1;
    }
}
