// Stand-in API server: the business profile (details and the edit of one field
// group per call, kept on the business row). Pictures are relative paths syl/release/... that must
// name objects put to the OSS store; they are shown under IMG. The industry tree is RegisterApi's.
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ProfileApi {
    /** Where the app shows uploaded pictures (the prefix TrueEnvironementActivity puts before a path). */
    static final String IMG = "https://img.marketplace.example/Uploads/";

    private ProfileApi() {
    }

    static void register(ApiServer s) {
        s.route("/syl/v1/syl_business_details", r -> {
            Map<String, Object> b = r.business();
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("nickname", b.get("nickname"));
            String logo = text(b, "logo");
            result.put("logo", SupplierApi.url(logo));
            result.put("logo_y", logo);
            result.put("tel", b.containsKey("tel") ? b.get("tel") : b.get("mobile"));
            for (String key : new String[]{"province", "city", "area", "address_name", "address", "lat", "lng",
                    "industry_one", "industry", "license_img", "operation_begin", "operation_end"}) {
                result.put(key, text(b, key));
            }
            result.put("industry_name", industryName(s, text(b, "industry_one"), text(b, "industry")));
            List<String> images = images(b);
            List<String> shown = new ArrayList<>();
            for (String image : images) shown.add(IMG + image);
            result.put("images", shown);
            result.put("images_y", images);
            result.put("license_img_y", text(b, "license_img"));
            return result;
        });
        s.route("/syl/v1/syl_edit_business", r -> {
            Map<String, Object> b = r.business();
            Map<String, String> p = r.params;
            if (p.containsKey("logo")) {
                if (!PointsApi.uploaded(s, r.param("logo"))) throw new ApiServer.ApiError(400, "图片未上传");
                b.put("logo", p.get("logo"));
            } else if (p.containsKey("images")) {
                List<String> images = p.get("images").isEmpty() ? new ArrayList<>() : Arrays.asList(p.get("images").split(","));
                if (images.size() > 9) throw new ApiServer.ApiError(400, "最多上传9张图片");
                for (String image : images) {
                    if (!images(b).contains(image) && !PointsApi.uploaded(s, image)) throw new ApiServer.ApiError(400, "图片未上传");
                }
                b.put("images", new ArrayList<>(images));
            } else if (p.containsKey("nickname")) {
                b.put("nickname", r.param("nickname"));
            } else if (p.containsKey("industry_one")) {
                Map<String, Object> industry = s.find("industries", "id", r.param("industry_one"));
                String child = r.opt("industry", "");
                if (!child.isEmpty() && industryName(s, r.param("industry_one"), child).indexOf('-') < 0) {
                    throw new ApiServer.ApiError(400, "行业标签不存在");
                }
                b.put("industry_one", industry.get("id"));
                b.put("industry", child);
            } else if (p.containsKey("province")) {
                for (String key : new String[]{"province", "city", "area", "address_name", "lat", "lng"}) b.put(key, r.param(key));
            } else if (p.containsKey("address")) {
                b.put("address", r.param("address"));
            } else if (p.containsKey("tel")) {
                if (!r.param("tel").matches("[0-9-]{7,20}")) throw new ApiServer.ApiError(400, "联系电话格式不正确");
                b.put("tel", r.param("tel"));
            } else {
                throw new ApiServer.ApiError(400, "没有要修改的内容");
            }
            return null;
        });
    }

    private static String text(Map<String, Object> row, String key) {
        Object value = row.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    @SuppressWarnings("unchecked")
    private static List<String> images(Map<String, Object> b) {
        Object images = b.get("images");
        return images instanceof List ? (List<String>) images : new ArrayList<>();
    }

    /** "餐饮-中餐" for a top industry and one of its children, "餐饮" without a child, "" for none. */
    private static String industryName(ApiServer s, String one, String two) {
        if (one.isEmpty()) return "";
        Map<String, Object> industry = s.find("industries", "id", one);
        for (Object child : (List<?>) industry.get("children")) {
            if (String.valueOf(((Map<?, ?>) child).get("id")).equals(two)) return industry.get("name") + "-" + ((Map<?, ?>) child).get("name");
        }
        return String.valueOf(industry.get("name"));
    }
}
