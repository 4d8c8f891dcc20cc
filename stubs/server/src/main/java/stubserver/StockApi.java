// Stand-in API server: a supplier's store buys stock from the platform. The platform's goods
// (purchase_goods, each with its specs and their inventory) are listed by category and searched;
// the store's purchase cart (purchase_cart) becomes a stock order (stock_orders) that takes the
// goods out of inventory; it is paid with the store's supply-chain credit (pay_type 4: only as far
// as the credit goes, the sum then owed as stay_amount and billed in supply_chain_funds), shipped by
// the platform (status 2 to 3, outside the app), then received (operation 4: status 5) or, unpaid,
// cancelled (operation 5: status 6, the goods back in inventory). The detail and the operations
// share their paths with the customer orders: CustomerOrderApi hands a stock order_no (owns) to
// detail() and operate(). The category tree is GoodsApi's.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class StockApi {
    private StockApi() {
    }

    private static final String[] STATUS = {"", "待支付", "待发货", "待收货", "", "已完成", "已取消"};
    private static final String PLATFORM = "平台自营";

    static void register(ApiServer s) {
        s.route("/syl/v2/purchase_list", r -> {
            SupplierShopApi.store(s, r);
            String cate = r.param("cate_id");
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> good : s.where("purchase_goods", "cate_id", cate)) items.add(item(good));
            return page(items, r);
        });
        s.route("/syl/v2/search_purchase_goods", r -> {
            SupplierShopApi.store(s, r);
            String keyword = r.param("keyword").trim();
            List<Object> items = new ArrayList<>();
            for (Map<String, Object> good : s.table("purchase_goods")) {
                if (String.valueOf(good.get("name")).contains(keyword)) items.add(item(good));
            }
            return page(items, r);
        });
        s.route("/syl/v2/get_purchase_specifications", r -> {
            SupplierShopApi.store(s, r);
            Map<String, Object> good = s.find("purchase_goods", "good_id", r.param("good_id"));
            List<Object> specs = new ArrayList<>();
            for (Map<String, Object> spec : specs(good)) {
                Map<String, Object> row = new LinkedHashMap<>(spec);
                row.put("is_integral", 0);
                row.put("integral_price", 0);
                row.put("original_price", spec.get("price"));
                specs.add(row);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("name", good.get("name"));
            result.put("img", good.get("img"));
            result.put("s_id", 0);
            result.put("specifications_all", specs);
            return result;
        });
        s.route("/syl/v2/purchase_join_shop", r -> {
            Map<String, Object> store = SupplierShopApi.store(s, r);
            Map<String, Object> spec = spec(s, r.param("specifications_id"));
            int num = r.intParam("num", 1);
            if (num < 1) throw new ApiServer.ApiError(400, "数量不正确");
            Map<String, Object> line = null;
            for (Map<String, Object> row : cart(s, store)) {
                if (same(row.get("specifications_id"), spec.get("id"))) line = row;
            }
            if (line == null) {
                line = new LinkedHashMap<>();
                line.put("shop_id", nextShopId(s));
                line.put("s_id", store.get("s_id"));
                line.put("specifications_id", spec.get("id"));
                // Checked before the line is kept: a refused add leaves no line.
                setNum(spec, line, num);
                s.table("purchase_cart").add(line);
            } else {
                setNum(spec, line, OrderApi.num(line.get("num")) + num);
            }
            return null;
        });
        s.route("/syl/v2/purchase_shop_cart", r -> {
            Map<String, Object> store = SupplierShopApi.store(s, r);
            List<Object> goods = new ArrayList<>();
            int count = 0;
            double money = 0;
            for (Map<String, Object> line : cart(s, store)) {
                Map<String, Object> spec = spec(s, line.get("specifications_id"));
                Map<String, Object> good = good(s, spec);
                int num = OrderApi.num(line.get("num"));
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("shop_id", line.get("shop_id"));
                row.put("good_id", good.get("good_id"));
                row.put("name", good.get("name"));
                row.put("img", good.get("img"));
                row.put("specifications_name", spec.get("specifications_name"));
                row.put("price", spec.get("price"));
                row.put("num", num);
                row.put("integral_price", 0);
                goods.add(row);
                count += num;
                money += WalletApi.num(spec.get("price")) * num;
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("count", count);
            result.put("money", WalletApi.money(money));
            result.put("is_delivery_price", 0);
            result.put("data", goods);
            return result;
        });
        s.route("/syl/v2/set_purchase_cart", r -> {
            Map<String, Object> store = SupplierShopApi.store(s, r);
            Map<String, Object> line = null;
            for (Map<String, Object> row : cart(s, store)) {
                if (same(row.get("shop_id"), r.param("shop_id"))) line = row;
            }
            if (line == null) throw new ApiServer.ApiError(404, "购物车中没有该商品");
            int num = OrderApi.num(line.get("num"));
            switch (r.param("type")) {
                case "1": num++; break;
                case "2": num--; break;
                case "3": num = r.intParam("num", num); break;
                default: throw new ApiServer.ApiError(400, "操作类型错误");
            }
            if (num <= 0) s.table("purchase_cart").remove(line);
            else setNum(spec(s, line.get("specifications_id")), line, num);
            return null;
        });
        s.route("/syl/v2/empty_purchase_shop", r -> {
            s.table("purchase_cart").removeAll(cart(s, SupplierShopApi.store(s, r)));
            return null;
        });
        s.route("/syl/v2/supplier/add_buyer_orders", r -> {
            Map<String, Object> store = SupplierShopApi.store(s, r);
            List<Map<String, Object>> lines = cart(s, store);
            if (lines.isEmpty()) throw new ApiServer.ApiError(400, "购物车为空");
            List<Object> goods = new ArrayList<>();
            double money = 0;
            for (Map<String, Object> line : lines) {
                Map<String, Object> spec = spec(s, line.get("specifications_id"));
                int num = OrderApi.num(line.get("num"));
                if (num > OrderApi.num(spec.get("inventory"))) throw new ApiServer.ApiError(400, good(s, spec).get("name") + "库存不足");
            }
            for (Map<String, Object> line : lines) {
                Map<String, Object> spec = spec(s, line.get("specifications_id"));
                Map<String, Object> good = good(s, spec);
                int num = OrderApi.num(line.get("num"));
                spec.put("inventory", OrderApi.num(spec.get("inventory")) - num);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", goods.size() + 1);
                row.put("good_id", good.get("good_id"));
                row.put("specifications_id", spec.get("id"));
                row.put("good_name", good.get("name"));
                row.put("good_img", good.get("img"));
                row.put("specifications_name", spec.get("specifications_name"));
                row.put("price", spec.get("price"));
                row.put("num", num);
                goods.add(row);
                money += WalletApi.num(spec.get("price")) * num;
            }
            String stamp = String.valueOf(System.currentTimeMillis());
            Map<String, Object> order = new LinkedHashMap<>();
            order.put("order_no", "S" + stamp + s.table("stock_orders").size());
            order.put("pay_no", "SP" + stamp + s.table("stock_orders").size());
            order.put("s_id", store.get("s_id"));
            order.put("status", 1);
            order.put("pay_type", 0);
            order.put("total_price", WalletApi.money(money));
            order.put("add_time", OrderApi.now());
            order.put("goods", goods);
            s.table("stock_orders").add(order);
            s.table("purchase_cart").removeAll(lines);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("pay_no", order.get("pay_no"));
            result.put("order_no", order.get("order_no"));
            result.put("money", order.get("total_price"));
            return result;
        });
        s.route("/syl/v2/supplier/to_buyer_pay", r -> {
            Map<String, Object> store = SupplierShopApi.store(s, r);
            String no = r.param("pay_no");
            Map<String, Object> order = null;
            for (Map<String, Object> row : s.where("stock_orders", "s_id", store.get("s_id"))) {
                if (no.equals(row.get("pay_no")) || no.equals(row.get("order_no"))) order = row;
            }
            if (order == null) throw new ApiServer.ApiError(404, "订单不存在");
            if (OrderApi.num(order.get("status")) != 1) throw new ApiServer.ApiError(400, "该订单不能支付");
            if (!"4".equals(r.param("pay_type"))) throw new ApiServer.ApiError(400, "不支持的支付方式");
            if (OrderApi.num(store.get("supply_chain_status")) != 2) throw new ApiServer.ApiError(400, "未开通供应链服务");
            SupplyChainApi.charge(s, store, WalletApi.num(order.get("total_price")), "采购订单" + order.get("order_no"), "供应链额度不足");
            order.put("status", 2);
            order.put("pay_type", 4);
            order.put("pay_time", OrderApi.now());
            return null;
        });
        s.route("/syl/v2/supplier/get_buyer_order_list", r -> {
            Map<String, Object> store = SupplierShopApi.store(s, r);
            int type = r.intParam("type", 0);
            List<Map<String, Object>> orders = new ArrayList<>();
            for (Map<String, Object> order : s.where("stock_orders", "s_id", store.get("s_id"))) {
                if (type == 0 || OrderApi.num(order.get("status")) == type) orders.add(order);
            }
            orders.sort((a, b) -> String.valueOf(b.get("add_time")).compareTo(String.valueOf(a.get("add_time"))));
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> order : orders) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (String key : new String[]{"order_no", "total_price", "status", "s_id"}) row.put(key, order.get(key));
                row.put("status_name", STATUS[OrderApi.num(order.get("status"))]);
                row.put("refund_status", 0);
                row.put("nickname", PLATFORM);
                List<Object> images = new ArrayList<>();
                for (Map<String, Object> good : goods(order)) {
                    Map<String, Object> image = new LinkedHashMap<>();
                    image.put("good_img", good.get("good_img"));
                    images.add(image);
                }
                row.put("goods_data", images);
                rows.add(row);
            }
            return OrderApi.page(rows, r.intParam("page", 1), r.intParam("pagesize", 10));
        });
    }

    /** True when the order_no is a stock order (detail() and operate() then check it is the store's). */
    static boolean owns(ApiServer s, ApiServer.Request r) {
        return !s.where("stock_orders", "order_no", r.opt("order_no", "")).isEmpty();
    }

    /** The store's receipt (type 4) or cancel (type 5, unpaid only) of a stock order. */
    static Object operate(ApiServer s, ApiServer.Request r) {
        Map<String, Object> order = stockOrder(s, r);
        int status = OrderApi.num(order.get("status"));
        switch (r.param("type")) {
            case "4":
                if (status != 3) throw new ApiServer.ApiError(400, "该订单不能确认收货");
                order.put("status", 5);
                return null;
            case "5":
                if (status != 1) throw new ApiServer.ApiError(400, "该订单不能取消");
                order.put("status", 6);
                // The goods go back into the platform's inventory.
                for (Map<String, Object> good : goods(order)) {
                    Map<String, Object> spec = spec(s, good.get("specifications_id"));
                    spec.put("inventory", OrderApi.num(spec.get("inventory")) + OrderApi.num(good.get("num")));
                }
                return null;
            default:
                throw new ApiServer.ApiError(400, "操作类型错误");
        }
    }

    /** The stock order of the order_no, if it is the store's. */
    private static Map<String, Object> stockOrder(ApiServer s, ApiServer.Request r) {
        Map<String, Object> store = SupplierShopApi.store(s, r);
        String no = r.param("order_no");
        for (Map<String, Object> order : s.where("stock_orders", "s_id", store.get("s_id"))) {
            if (no.equals(order.get("order_no"))) return order;
        }
        throw new ApiServer.ApiError(404, "订单不存在");
    }

    /** A stock order as the detail screen reads it (OrderDetailBean). */
    static Map<String, Object> detail(ApiServer s, ApiServer.Request r) {
        Map<String, Object> order = stockOrder(s, r);
        int status = OrderApi.num(order.get("status"));
        List<Object> goods = new ArrayList<>();
        for (Map<String, Object> good : goods(order)) {
            Map<String, Object> row = new LinkedHashMap<>(good);
            row.put("total_price", WalletApi.money(WalletApi.num(good.get("price")) * OrderApi.num(good.get("num"))));
            goods.add(row);
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        for (String key : new String[]{"order_no", "pay_no", "s_id", "add_time", "pay_type", "total_price"}) detail.put(key, order.get(key));
        detail.put("status", status);
        detail.put("status_name", STATUS[status]);
        detail.put("refund_status", 0);
        detail.put("nickname", PLATFORM);
        detail.put("goods_data", goods);
        detail.put("all_price", order.get("total_price"));
        detail.put("road_fee", "0.00");
        detail.put("preferential_price", "0.00");
        detail.put("pay_type_name", OrderApi.num(order.get("pay_type")) == 4 ? "供应链支付" : "");
        detail.put("surplus_time", 0);
        return detail;
    }

    private static List<Map<String, Object>> cart(ApiServer s, Map<String, Object> store) {
        return s.where("purchase_cart", "s_id", store.get("s_id"));
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> specs(Map<String, Object> good) {
        return (List<Map<String, Object>>) good.get("specs");
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> goods(Map<String, Object> order) {
        return (List<Map<String, Object>>) order.get("goods");
    }

    private static Map<String, Object> spec(ApiServer s, Object id) {
        for (Map<String, Object> good : s.table("purchase_goods")) {
            for (Map<String, Object> spec : specs(good)) {
                if (same(spec.get("id"), id)) return spec;
            }
        }
        throw new ApiServer.ApiError(404, "商品规格不存在");
    }

    private static Map<String, Object> good(ApiServer s, Map<String, Object> spec) {
        for (Map<String, Object> good : s.table("purchase_goods")) {
            if (specs(good).contains(spec)) return good;
        }
        throw new ApiServer.ApiError(404, "商品不存在");
    }

    /** The cart line's new quantity, no more than the platform has. */
    private static void setNum(Map<String, Object> spec, Map<String, Object> line, int num) {
        if (num < 1) throw new ApiServer.ApiError(400, "数量不正确");
        if (num > OrderApi.num(spec.get("inventory"))) throw new ApiServer.ApiError(400, "库存不足");
        line.put("num", num);
    }

    /** A goods row as the lists show it: its first spec stands for it. */
    private static Map<String, Object> item(Map<String, Object> good) {
        List<Map<String, Object>> specs = specs(good);
        List<String> names = new ArrayList<>();
        int inventory = 0;
        for (Map<String, Object> spec : specs) {
            names.add(String.valueOf(spec.get("specifications_name")));
            inventory += OrderApi.num(spec.get("inventory"));
        }
        Map<String, Object> item = new LinkedHashMap<>();
        for (String key : new String[]{"good_id", "cate_id", "name", "img"}) item.put(key, good.get(key));
        item.put("s_id", 0);
        item.put("s_nickname", PLATFORM);
        item.put("price", specs.get(0).get("price"));
        item.put("inventory", String.valueOf(inventory));
        item.put("specifications_id", specs.get(0).get("id"));
        item.put("specifications_name", specs.get(0).get("specifications_name"));
        item.put("specifications_name_all", String.join("/", names));
        item.put("is_specifications", specs.size() > 1 ? 1 : 0);
        item.put("status", inventory > 0 ? 0 : 1);
        return item;
    }

    private static Map<String, Object> page(List<Object> items, ApiServer.Request r) {
        return OrderApi.page(items, Math.max(1, r.intParam("page", 1)), Math.max(1, r.intParam("page_size", 10)));
    }

    private static long nextShopId(ApiServer s) {
        long max = 0;
        for (Map<String, Object> row : s.table("purchase_cart")) max = Math.max(max, OrderApi.num(row.get("shop_id")));
        return max + 1;
    }

    private static boolean same(Object a, Object b) {
        return String.valueOf(a).equals(String.valueOf(b));
    }
}
