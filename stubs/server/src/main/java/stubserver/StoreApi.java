// Stand-in API server: service cities (agencies) and stores (the suppliers), found by the place the
// app sends, listed by distance, and a store's (supplier's) page details.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StoreApi {
    /** Farther than this from every store or city, the place is not served. */
    private static final double SERVED_KM = 100;

    private StoreApi() {
    }

    static void register(ApiServer s) {
        s.route("/syl/v1/syl_get_city", r -> {
            Map<String, Object> agency = nearest(s.table("agencies"), lat(r), lng(r));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("agid", agency.get("agid"));
            result.put("city", agency.get("city"));
            return result;
        });
        s.route("/syl/v1/location_store", r -> {
            double lat = lat(r), lng = lng(r);
            Map<String, Object> store = nearest(s.table("stores"), lat, lng);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("s_id", store.get("s_id"));
            result.put("agid", store.get("agid"));
            result.put("distance", km(store, lat, lng));
            result.put("nickname", store.get("nickname"));
            result.put("city", city(s, store));
            return result;
        });
        s.route("/syl/v1/syl_agency_list", r -> {
            List<Object> cities = new ArrayList<>();
            for (Map<String, Object> agency : s.table("agencies")) cities.add(GoodsApi.pick(agency, "agid", "city"));
            return GoodsApi.page(cities, r);
        });
        s.route("/syl/v1/syl_store_list", r -> {
            String agid = r.opt("agid", "");
            List<Map<String, Object>> stores = agid.isEmpty() ? new ArrayList<>(s.table("stores")) : s.where("stores", "agid", agid);
            double lat = number(r.opt("lat", "x")), lng = number(r.opt("lng", "x"));
            boolean located = valid(lat, lng);
            if (located) stores.sort((a, b) -> Double.compare(km(a, lat, lng), km(b, lat, lng)));
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> store : stores) {
                Map<String, Object> row = GoodsApi.pick(store, "s_id", "agid", "nickname", "address");
                row.put("city", city(s, store));
                row.put("lng", String.valueOf(store.get("lng")));
                row.put("lat", String.valueOf(store.get("lat")));
                row.put("distance", located ? String.format("%.1fkm", km(store, lat, lng)) : "");
                list.add(row);
            }
            return GoodsApi.page(list, r);
        });
        s.route("/syl/v1/supplier_details", r -> {
            Map<String, Object> store = s.find("stores", "s_id", r.param("s_id"));
            // A buyer's visit, counted on the supplier's dashboard.
            Map<String, Object> visit = new LinkedHashMap<>();
            visit.put("s_id", store.get("s_id"));
            visit.put("time", OrderApi.now());
            s.table("store_visits").add(visit);
            Map<String, Object> result = GoodsApi.pick(store, "nickname", "logo", "service_tel", "address", "business_license_img",
                    "food_license_img", "business_desc", "province", "city", "area", "warehouse_images");
            result.put("full_reduction", CartApi.reductions(s, store.get("s_id")));
            result.put("lng", String.valueOf(store.get("lng")));
            result.put("lat", String.valueOf(store.get("lat")));
            // The menu: the categories of the store's goods, in category order.
            List<Object> cates = new ArrayList<>();
            for (Map<String, Object> cate : s.table("categories")) {
                for (Map<String, Object> goods : s.where("goods", "s_id", store.get("s_id"))) {
                    if (GoodsApi.listed(goods) && String.valueOf(goods.get("cate_id")).equals(String.valueOf(cate.get("id")))) {
                        Map<String, Object> row = new LinkedHashMap<>();
                        row.put("cate_id", cate.get("id"));
                        row.put("cate_name", cate.get("cate_name"));
                        cates.add(row);
                        break;
                    }
                }
            }
            result.put("cate_id", cates.isEmpty() ? 0 : ((Map<?, ?>) cates.get(0)).get("cate_id"));
            result.put("cate_list", cates);
            List<Object> fees = new ArrayList<>();
            fees.add("满" + store.get("initial_delivery_price") + "元起送");
            fees.add("配送费" + store.get("distribution_fee") + "元");
            result.put("fee_arr", fees);
            return result;
        });
    }

    static String city(ApiServer s, Map<String, Object> store) {
        return String.valueOf(s.find("agencies", "agid", store.get("agid")).get("city"));
    }

    private static double lat(ApiServer.Request r) {
        double lat = number(r.param("lat"));
        if (!valid(lat, number(r.param("lng")))) throw new ApiServer.ApiError(400, "定位失败，请检查定位权限");
        return lat;
    }

    private static double lng(ApiServer.Request r) {
        return number(r.param("lng"));
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /** A failed fix sends 4.9E-324 (Double.MIN_VALUE) for both; such a point is no place. */
    private static boolean valid(double lat, double lng) {
        return Math.abs(lat) <= 90 && Math.abs(lng) <= 180 && Math.abs(lat) + Math.abs(lng) > 1e-6;
    }

    private static Map<String, Object> nearest(List<Map<String, Object>> rows, double lat, double lng) {
        Map<String, Object> best = null;
        for (Map<String, Object> row : rows) {
            if (best == null || km(row, lat, lng) < km(best, lat, lng)) best = row;
        }
        if (best == null || km(best, lat, lng) > SERVED_KM) throw new ApiServer.ApiError(400, "当前位置暂未开通服务");
        return best;
    }

    /** Great-circle distance in km from the row's lat/lng to the point. */
    static double km(Map<String, Object> row, double lat, double lng) {
        double lat1 = Math.toRadians(((Number) row.get("lat")).doubleValue()), lat2 = Math.toRadians(lat);
        double dLat = lat2 - lat1, dLng = Math.toRadians(lng - ((Number) row.get("lng")).doubleValue());
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.asin(Math.sqrt(a));
    }
}
