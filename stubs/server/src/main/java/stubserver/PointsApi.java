// Stand-in API server: the points (vcoin) mall of a business user: goods classes and goods, a good's
// details, the exchange (spends the business's vcoin only as far as it goes, and takes one from the
// stock), the exchange records and the points history. Also the paging and number helpers the other
// stand-in classes of these jobs share.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class PointsApi {
    private PointsApi() {
    }

    static void register(ApiServer s) {
        s.route("/syl/v1/vcoin_class_list", r -> {
            r.business();
            List<Object> classes = new ArrayList<>();
            for (Map<String, Object> row : s.table("vcoin_classes")) {
                Map<String, Object> c = new LinkedHashMap<>();
                c.put("class_id", row.get("class_id"));
                c.put("name", row.get("name"));
                classes.add(c);
            }
            return classes;
        });
        s.route("/syl/v1/vcoin_goods_list", r -> {
            r.business();
            List<Object> goods = new ArrayList<>();
            for (Map<String, Object> row : s.where("vcoin_goods", "class_id", r.param("class_id"))) {
                Map<String, Object> g = new LinkedHashMap<>();
                g.put("good_id", row.get("good_id"));
                g.put("name", row.get("name"));
                g.put("images", ((List<?>) row.get("images")).isEmpty() ? "" : ((List<?>) row.get("images")).get(0));
                g.put("integral_price", String.valueOf(row.get("integral_price")));
                g.put("sale_num", row.get("sale_num"));
                goods.add(g);
            }
            return page(goods, r);
        });
        s.route("/syl/v1/vcoin_details", r -> {
            Map<String, Object> business = r.business();
            Map<String, Object> good = s.find("vcoin_goods", "good_id", r.param("good_id"));
            Map<String, Object> result = new LinkedHashMap<>();
            for (String key : new String[]{"name", "inventory", "images", "content", "sale_num"}) result.put(key, good.get(key));
            result.put("integral_price", String.valueOf(good.get("integral_price")));
            // 1: the balance covers the price, 2: it does not.
            result.put("is_vcoin", num(business.get("vcoin")) >= num(good.get("integral_price")) ? 1 : 2);
            return result;
        });
        s.route("/syl/v1/goods_orders/add", r -> {
            Map<String, Object> business = r.business();
            Map<String, Object> good = s.find("vcoin_goods", "good_id", r.param("good_id"));
            long price = (long) num(good.get("integral_price"));
            if (num(good.get("inventory")) < 1) throw new ApiServer.ApiError(400, "库存不足");
            if (num(business.get("vcoin")) < price) throw new ApiServer.ApiError(400, "积分不足");
            business.put("vcoin", (long) num(business.get("vcoin")) - price);
            good.put("inventory", (long) num(good.get("inventory")) - 1);
            good.put("sale_num", (long) num(good.get("sale_num")) + 1);
            String orderNo = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()) + business.get("bid");
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("order_no", orderNo);
            order.put("bid", business.get("bid"));
            order.put("good_id", good.get("good_id"));
            order.put("good_name", good.get("name"));
            order.put("good_img", ((List<?>) good.get("images")).isEmpty() ? "" : ((List<?>) good.get("images")).get(0));
            order.put("count", 1);
            order.put("total_integral_price", money(price));
            order.put("add_time", new SimpleDateFormat("MM.dd").format(new Date()));
            s.table("vcoin_orders").add(order);
            Map<String, Object> log = new LinkedHashMap<>();
            log.put("id", s.table("vcoin_logs").size() + 1);
            log.put("bid", business.get("bid"));
            log.put("mark", "兑换" + good.get("name"));
            log.put("money", "-" + price);
            log.put("add_time", now());
            log.put("order_no", orderNo);
            s.table("vcoin_logs").add(log);
            return order;
        });
        // The app names no path for the exchange records; this one follows goods_orders/add.
        s.route("/syl/v1/goods_orders/get_list", r -> page(newestFirst(s.where("vcoin_orders", "bid", r.business().get("bid"))), r));
        s.route("/syl/v1/vcoin/get_list", r -> page(newestFirst(s.where("vcoin_logs", "bid", r.business().get("bid"))), r));
    }

    // ---- helpers shared by the stand-in classes of these jobs ----

    /** One Laravel-like page of the rows, by the page and page_size parameters. */
    static Map<String, Object> page(List<?> rows, ApiServer.Request r) {
        return GoodsApi.page(rows, r);
    }

    /** Rows are kept in the order they were made; lists show the newest first. */
    static <T> List<T> newestFirst(List<T> rows) {
        List<T> copy = new ArrayList<>(rows);
        Collections.reverse(copy);
        return copy;
    }

    static double num(Object value) {
        if (value == null || "".equals(value)) return 0;
        return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(String.valueOf(value));
    }

    static String money(double value) {
        return String.format("%.2f", value);
    }

    static String now() {
        return OrderApi.now();
    }

    /** True when the path (syl/release/..., as the app sends it) names an object put to the OSS store. */
    static boolean uploaded(ApiServer s, String path) {
        for (String key : s.objects.keySet()) {
            if (key.endsWith("/Uploads/" + path)) return true;
        }
        return false;
    }
}
