// Stand-in API server: a supplier's store profile as its staff see and edit it (name, logo, warehouse
// photos, address, phone, description). Images are kept as paths syl/release/... and shown under
// OrderApi.IMG; a new path must name an object put to the OSS store.
package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SupplierApi {
    private SupplierApi() {
    }

    private static final List<String> FIELDS = Arrays.asList("logo", "warehouse_images", "nickname", "business_desc", "province",
            "city", "area", "lat", "lng", "address_name", "address", "service_tel");

    static void register(ApiServer s) {
        s.route("/syl/v1/supplier_infov", r -> {
            Map<String, Object> store = StaffApi.store(s, r);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("s_id", store.get("s_id"));
            result.put("logo", url(store.get("logo")));
            result.put("mobile", store.get("present_phone"));
            result.put("nickname", store.get("nickname"));
            result.put("business_desc", store.get("business_desc"));
            return result;
        });
        s.route("/syl/v1/syl_supplier_details", r -> {
            Map<String, Object> store = StaffApi.store(s, r);
            Map<String, Object> result = new LinkedHashMap<>();
            for (String key : FIELDS) result.put(key, store.get(key));
            result.put("logo", url(store.get("logo")));
            result.put("logo_y", store.get("logo"));
            List<Object> images = new ArrayList<>();
            for (String path : paths(store.get("warehouse_images"))) images.add(url(path));
            result.put("warehouse_images", images);
            result.put("warehouse_images_y", paths(store.get("warehouse_images")));
            return result;
        });
        s.route("/syl/v1/syl_edit_supplier", r -> {
            Map<String, Object> store = StaffApi.store(s, r);
            Map<String, Object> changes = new LinkedHashMap<>();
            for (String key : FIELDS) {
                if (r.params.containsKey(key)) changes.put(key, r.params.get(key).trim());
            }
            if (changes.isEmpty()) throw new ApiServer.ApiError(400, "没有要修改的内容");
            if ("".equals(changes.get("nickname"))) throw new ApiServer.ApiError(400, "供应商名称不能为空");
            if (changes.containsKey("service_tel") && !String.valueOf(changes.get("service_tel")).matches("[0-9-]{7,13}")) {
                throw new ApiServer.ApiError(400, "联系电话格式不正确");
            }
            for (String key : new String[]{"logo", "warehouse_images"}) {
                if (!changes.containsKey(key)) continue;
                List<String> old = paths(store.get(key));
                for (String path : paths(changes.get(key))) {
                    if (!old.contains(path) && !s.objects.keySet().stream().anyMatch(k -> k.endsWith("/Uploads/" + path))) {
                        throw new ApiServer.ApiError(400, "图片未上传");
                    }
                }
            }
            store.putAll(changes);
            return null;
        });
    }

    private static List<String> paths(Object joined) {
        List<String> paths = new ArrayList<>();
        for (String path : String.valueOf(joined == null ? "" : joined).split(",")) {
            if (!path.isEmpty()) paths.add(path);
        }
        return paths;
    }

    private static String url(Object path) {
        return path == null || String.valueOf(path).isEmpty() ? "" : OrderApi.IMG + path;
    }
}
