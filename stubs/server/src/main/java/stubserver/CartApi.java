// Stand-in API server: the business user's cart ("carts": one row, shop_id, per chosen
// specification): adding goods, the count badge, one supplier's part of the cart and its changes.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CartApi {
    private CartApi() {
    }

    static void register(ApiServer s) {
        s.route("/syl/v1/syl_join_shop", r -> {
            Map<String, Object> business = r.business();
            Map<String, Object> spec = s.find("specifications", "id", r.param("specifications_id"));
            Map<String, Object> goods = s.find("goods", "good_id", spec.get("good_id"));
            int num = r.intParam("num", 1);
            if (num < 1) throw new ApiServer.ApiError(400, "购买数量有误");
            if (GoodsApi.status(s, goods) != 0) throw new ApiServer.ApiError(400, "商品已售罄或已下架");
            Map<String, Object> row = null;
            for (Map<String, Object> line : lines(s, business)) {
                if (String.valueOf(line.get("specifications_id")).equals(String.valueOf(spec.get("id")))) row = line;
            }
            int total = (row == null ? 0 : GoodsApi.num(row.get("num"))) + num;
            if (total > GoodsApi.num(spec.get("inventory"))) throw new ApiServer.ApiError(400, "库存不足");
            if (row == null) {
                row = new LinkedHashMap<>();
                int id = 0;
                for (Map<String, Object> line : s.table("carts")) id = Math.max(id, GoodsApi.num(line.get("shop_id")));
                row.put("shop_id", id + 1);
                row.put("bid", business.get("bid"));
                row.put("s_id", goods.get("s_id"));
                row.put("good_id", goods.get("good_id"));
                row.put("specifications_id", spec.get("id"));
                row.put("is_checked", 1);
                s.table("carts").add(row);
            }
            row.put("num", total);
            return count(s, business);
        });
        s.route("/syl/v1/syl_shop_count", r -> count(s, r.business()));
        s.route("/syl/v1/supplier_shop_cart", r -> {
            // A guest on a supplier's page has an empty cart.
            Map<String, Object> store = s.find("stores", "s_id", r.param("s_id"));
            List<Object> goods = new ArrayList<>();
            int count = 0, integral = 0;
            double money = 0;
            if (!r.opt("token", "").isEmpty()) {
                for (Map<String, Object> line : lines(s, r.business())) {
                    if (!String.valueOf(line.get("s_id")).equals(String.valueOf(store.get("s_id")))) continue;
                    Map<String, Object> spec = s.find("specifications", "id", line.get("specifications_id"));
                    Map<String, Object> item = GoodsApi.pick(line, "good_id", "shop_id", "num");
                    item.putAll(GoodsApi.pick(spec, "price", "integral_price", "specifications_name"));
                    Map<String, Object> g = GoodsApi.item(s, s.find("goods", "good_id", line.get("good_id")));
                    item.put("img", g.get("img"));
                    item.put("name", g.get("name"));
                    goods.add(item);
                    int num = GoodsApi.num(line.get("num"));
                    count += num;
                    money += num * Double.parseDouble(String.valueOf(spec.get("price")));
                    integral += num * GoodsApi.num(spec.get("integral_price"));
                }
            }
            double least = ((Number) store.get("initial_delivery_price")).doubleValue();
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("txt", money >= least ? "另需配送费¥" + store.get("distribution_fee") : "¥" + store.get("initial_delivery_price") + "起送");
            result.put("money", String.format("%.2f", money));
            result.put("is_delivery", money >= least ? 1 : 0);
            result.put("count", count);
            result.put("is_delivery_price", Math.max(0, Math.round((least - money) * 100) / 100.0));
            result.put("integral_money", integral);
            result.put("data", goods);
            return result;
        });
        s.route("/syl/v1/set_goods_cart", r -> {
            // type 1 one more, 2 one less (the line goes at none).
            Map<String, Object> line = line(s, r.business(), r.param("shop_id"));
            String type = r.param("type");
            int num = GoodsApi.num(line.get("num"));
            if ("1".equals(type)) {
                Map<String, Object> spec = s.find("specifications", "id", line.get("specifications_id"));
                if (num + 1 > GoodsApi.num(spec.get("inventory"))) throw new ApiServer.ApiError(400, "库存不足");
                line.put("num", num + 1);
            } else if ("2".equals(type)) {
                if (num <= 1) s.table("carts").remove(line);
                else line.put("num", num - 1);
            } else {
                throw new ApiServer.ApiError(400, "参数type有误");
            }
            return null;
        });
        s.route("/syl/v1/empty_supplier_shop", r -> {
            // type 1 all of the supplier's lines, 2 only those no longer on sale.
            String type = r.param("type"), sId = r.param("s_id");
            if (!"1".equals(type) && !"2".equals(type)) throw new ApiServer.ApiError(400, "参数type有误");
            for (Map<String, Object> line : lines(s, r.business())) {
                if (!sId.equals(String.valueOf(line.get("s_id")))) continue;
                if ("1".equals(type) || GoodsApi.status(s, s.find("goods", "good_id", line.get("good_id"))) != 0) s.table("carts").remove(line);
            }
            return null;
        });
        s.route("/syl/v1/syl_delete_shop", r -> {
            Map<String, Object> business = r.business();
            for (String id : r.param("shop_id").split(",")) s.table("carts").remove(line(s, business, id.trim()));
            return null;
        });
    }

    private static List<Map<String, Object>> lines(ApiServer s, Map<String, Object> business) {
        return s.where("carts", "bid", business.get("bid"));
    }

    private static Map<String, Object> line(ApiServer s, Map<String, Object> business, String shopId) {
        for (Map<String, Object> line : lines(s, business)) {
            if (shopId.equals(String.valueOf(line.get("shop_id")))) return line;
        }
        throw new ApiServer.ApiError(404, "购物车中没有该商品");
    }

    private static Map<String, Object> count(ApiServer s, Map<String, Object> business) {
        int count = 0;
        for (Map<String, Object> line : lines(s, business)) count += GoodsApi.num(line.get("num"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("shop_count", count);
        return result;
    }
}
