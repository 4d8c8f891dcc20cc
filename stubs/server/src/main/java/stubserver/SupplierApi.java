// Stand-in API server: a supplier's store profile as its staff see and edit it (name, logo, warehouse
// photos, address, phone, description). The store keeps its images as URLs (the seed's form, which the
// buyers' store page shows); the app reads and sends them back as paths (logo_y, warehouse_images_y),
// and a new path must name an object put to the OSS store. The card on Mine is SupplierShopApi's.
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
        s.route("/syl/v1/syl_supplier_details", r -> {
            Map<String, Object> store = SupplierShopApi.store(s, r);
            Map<String, Object> result = new LinkedHashMap<>();
            for (String key : FIELDS) result.put(key, store.get(key));
            result.put("logo", url(store.get("logo")));
            result.put("logo_y", path(store.get("logo")));
            List<Object> images = new ArrayList<>();
            for (String path : paths(store.get("warehouse_images"))) images.add(url(path));
            result.put("warehouse_images", images);
            result.put("warehouse_images_y", paths(store.get("warehouse_images")));
            return result;
        });
        s.route("/syl/v1/syl_edit_supplier", r -> {
            Map<String, Object> store = SupplierShopApi.store(s, r);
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
            if (changes.containsKey("logo")) changes.put("logo", url(changes.get("logo")));
            if (changes.containsKey("warehouse_images")) {
                List<Object> images = new ArrayList<>();
                for (String path : paths(changes.get("warehouse_images"))) images.add(url(path));
                changes.put("warehouse_images", images);
            }
            for (String key : new String[]{"lat", "lng"}) {
                if (!changes.containsKey(key)) continue;
                try {
                    changes.put(key, Double.parseDouble(String.valueOf(changes.get(key))));
                } catch (NumberFormatException e) {
                    throw new ApiServer.ApiError(400, "参数" + key + "不是数字");
                }
            }
            store.putAll(changes);
            return null;
        });
    }

    /** The paths of a comma-joined text or a list of paths or URLs. */
    private static List<String> paths(Object images) {
        List<String> paths = new ArrayList<>();
        Iterable<?> items = images instanceof List ? (List<?>) images : Arrays.asList(String.valueOf(images == null ? "" : images).split(","));
        for (Object item : items) {
            String path = path(item);
            if (!path.isEmpty()) paths.add(path);
        }
        return paths;
    }

    /** The path (syl/...) of an image kept as a URL under OrderApi.IMG or as a path. */
    private static String path(Object image) {
        String text = String.valueOf(image == null ? "" : image).trim();
        int at = text.indexOf("/Uploads/");
        return at < 0 ? text : text.substring(at + "/Uploads/".length());
    }

    /** The URL of an image kept as a URL or as a path. */
    static String url(Object image) {
        String text = String.valueOf(image == null ? "" : image).trim();
        return text.isEmpty() || text.startsWith("http") ? text : OrderApi.IMG + text;
    }
}
