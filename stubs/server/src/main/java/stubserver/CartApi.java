// Stand-in API server: the business's cart (rows of "carts" joined to "specifications", "goods" and
// the supplier "stores" with their delivery rules and "full_reductions"), the order confirmation
// built from the checked rows, and placing the orders (which leaves the cart without them).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CartApi {
    /** A member (is_vip 2) gets this share of the goods price after reductions off. */
    static final double VIP_DISCOUNT = 0.05;
    private static int orderCount;

    private CartApi() {
    }

    static void register(ApiServer s) {
        s.route("/syl/v1/syl_shop_cart", r -> {
            Map<String, Object> business = r.business();
            List<Object> data = new ArrayList<>();
            for (Map<String, Object> group : groups(s, business, false)) data.add(supplier(group));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("data", data);
            // is_go 1 holds the settlement back: nothing checked, or a supplier below its minimum.
            List<Map<String, Object>> checked = groups(s, business, true);
            Map<String, Object> below = belowMinimum(checked);
            result.put("is_go", below != null || checked.isEmpty() ? 1 : 0);
            result.put("s_id", below == null ? 0 : below.get("s_id"));
            result.put("delivery_supplier", below == null ? "" : below.get("nickname"));
            result.put("delivery_price", below == null ? "" : money(num(below.get("initial_delivery_price")) - num(below.get("goods_price"))));
            result.put("delivery_txt", below == null ? "" : below.get("nickname") + "供应商再买" + result.get("delivery_price") + "起送");
            return result;
        });
        s.route("/syl/v1/statistics_shop", r -> {
            Map<String, Object> totals = totals(groups(s, r.business(), true), 1);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("reduction", totals.get("reduction"));
            result.put("distribution_fee", totals.get("distribution_fee"));
            result.put("all_integral_price", totals.get("all_integral_price"));
            result.put("order_price", totals.get("order_price"));
            return result;
        });
        s.route("/syl/v1/syl_checked_shop", r -> {
            int checked = type(r, "1", "2") == 1 ? 1 : 0;
            for (Map<String, Object> row : own(s, r.business(), r.param("shop_id"))) {
                if (num(goods(s, row).get("status")) == 0) row.put("is_checked", checked);
            }
            return null;
        });
        s.route("/syl/v1/set_goods_cart", r -> {
            int type = type(r, "1", "2");
            List<Map<String, Object>> rows = own(s, r.business(), r.param("shop_id"));
            if (rows.size() != 1) throw new ApiServer.ApiError(404, "购物车中没有该商品");
            Map<String, Object> row = rows.get(0);
            long count = (long) num(row.get("num")) + (type == 1 ? 1 : -1);
            if (count < 1) throw new ApiServer.ApiError(400, "该宝贝不能减少了哟~");
            row.put("num", count);
            return null;
        });
        s.route("/syl/v1/empty_supplier_shop", r -> {
            // type 1: all of the supplier's rows; type 2: only those no longer on sale.
            int type = type(r, "1", "2");
            String supplier = r.param("s_id");
            Object bid = r.business().get("bid");
            s.table("carts").removeIf(row -> String.valueOf(bid).equals(String.valueOf(row.get("bid")))
                    && supplier.equals(String.valueOf(goods(s, row).get("s_id")))
                    && (type == 1 || num(goods(s, row).get("status")) != 0));
            return null;
        });
        s.route("/syl/v1/syl_delete_shop", r -> {
            List<Map<String, Object>> rows = own(s, r.business(), r.param("shop_id"));
            s.table("carts").removeAll(rows);
            return null;
        });
        s.route("/syl/v1/syl_affirm_order", r -> {
            Map<String, Object> business = r.business();
            List<Map<String, Object>> groups = orderable(s, business);
            List<Object> data = new ArrayList<>();
            for (Map<String, Object> group : groups) {
                Map<String, Object> supplier = new LinkedHashMap<>();
                supplier.put("s_id", group.get("s_id"));
                supplier.put("nickname", group.get("nickname"));
                supplier.put("count", group.get("count"));
                double fee = num(group.get("fee"));
                supplier.put("fee_txt", fee == 0 ? "已免配送费" : "配送费¥" + money(fee));
                List<Object> child = new ArrayList<>();
                for (Map<String, Object> item : items(group)) {
                    Map<String, Object> goods = new LinkedHashMap<>();
                    for (String key : new String[]{"good_id", "name", "img", "num", "price", "specifications_name", "integral_price"}) {
                        goods.put(key, item.get(key));
                    }
                    child.add(goods);
                }
                supplier.put("child", child);
                data.add(supplier);
            }
            int vip = vip(business);
            Map<String, Object> result = totals(groups, vip);
            result.put("data", data);
            result.put("address_arr", AddressApi.defaultAddress(s, business));
            result.put("is_vip", vip);
            return result;
        });
        s.route("/syl/v2/orders/add_orders", r -> {
            Map<String, Object> business = r.business();
            Map<String, Object> address = AddressApi.own(s, business, r.param("address_id"));
            List<Map<String, Object>> groups = orderable(s, business);
            int vip = vip(business);
            String payNo = "P" + System.currentTimeMillis() + (++orderCount);
            int n = 0;
            for (Map<String, Object> group : groups) {
                Map<String, Object> order = totals(java.util.Collections.singletonList(group), vip);
                order.put("order_no", payNo + "-" + (++n));
                order.put("pay_no", payNo);
                order.put("bid", business.get("bid"));
                order.put("s_id", group.get("s_id"));
                order.put("status", 1);
                order.put("add_time", System.currentTimeMillis() / 1000);
                List<Object> goods = new ArrayList<>();
                for (Map<String, Object> item : items(group)) {
                    Map<String, Object> copy = new LinkedHashMap<>(item);
                    s.table("carts").remove(copy.remove("row"));
                    copy.remove("shop_id");
                    copy.remove("is_checked");
                    goods.add(copy);
                }
                order.put("goods", goods);
                order.put("address_id", address.get("address_id"));
                order.put("express_name", address.get("express_name"));
                order.put("express_phone", address.get("express_phone"));
                order.put("express_address", address.get("express_address"));
                s.table("orders").add(order);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("pay_no", payNo);
            return result;
        });
    }

    // ---- the cart, grouped by supplier ----

    static double num(Object value) {
        if (value == null || "".equals(value)) return 0;
        return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
    }

    static String money(double value) {
        return String.format(java.util.Locale.US, "%.2f", value + 1e-9);
    }

    private static int type(ApiServer.Request r, String... allowed) {
        String type = r.param("type");
        if (!java.util.Arrays.asList(allowed).contains(type)) throw new ApiServer.ApiError(400, "参数type错误");
        return Integer.parseInt(type);
    }

    private static int vip(Map<String, Object> business) {
        return num(business.get("is_vip")) == 2 ? 2 : 1;
    }

    private static Map<String, Object> goods(ApiServer s, Map<String, Object> row) {
        Map<String, Object> spec = s.find("specifications", "id", row.get("specifications_id"));
        return s.find("goods", "good_id", spec.get("good_id"));
    }

    /** The business's cart rows named in a comma list of shop_id (cart row ids). */
    private static List<Map<String, Object>> own(ApiServer s, Map<String, Object> business, String ids) {
        List<String> wanted = java.util.Arrays.asList(ids.split(","));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : s.where("carts", "bid", business.get("bid"))) {
            if (wanted.contains(String.valueOf(row.get("shop_id")))) rows.add(row);
        }
        if (rows.isEmpty()) throw new ApiServer.ApiError(404, "购物车中没有该商品");
        return rows;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> items(Map<String, Object> group) {
        return (List<Map<String, Object>>) group.get("child");
    }

    /**
     * The business's cart by supplier: each group has the store's fields, its rows as goods items
     * (or only the checked ones on sale) and, over the checked rows on sale, goods_price, count,
     * fee, reduction and integral.
     */
    private static List<Map<String, Object>> groups(ApiServer s, Map<String, Object> business, boolean checkedOnly) {
        Map<Object, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> row : s.where("carts", "bid", business.get("bid"))) {
            Map<String, Object> spec = s.find("specifications", "id", row.get("specifications_id"));
            Map<String, Object> goods = s.find("goods", "good_id", spec.get("good_id"));
            boolean counts = num(goods.get("status")) == 0 && num(row.get("is_checked")) == 1;
            if (checkedOnly && !counts) continue;
            Map<String, Object> group = groups.get(goods.get("s_id"));
            if (group == null) {
                group = new LinkedHashMap<>(s.find("stores", "s_id", goods.get("s_id")));
                group.put("child", new ArrayList<Map<String, Object>>());
                group.put("goods_price", 0.0);
                group.put("integral", 0.0);
                group.put("count", 0L);
                groups.put(goods.get("s_id"), group);
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("shop_id", row.get("shop_id"));
            item.put("good_id", goods.get("good_id"));
            item.put("cate_id", goods.get("cate_id"));
            item.put("status", goods.get("status"));
            item.put("price", money(num(spec.get("price"))));
            item.put("num", row.get("num"));
            item.put("img", goods.get("img"));
            item.put("name", goods.get("name"));
            item.put("specifications_id", spec.get("id"));
            item.put("specifications_name", spec.get("name"));
            item.put("is_checked", row.get("is_checked"));
            item.put("integral_price", money(num(spec.get("integral_price"))));
            item.put("row", row);
            items(group).add(item);
            if (counts) {
                group.put("goods_price", num(group.get("goods_price")) + num(spec.get("price")) * num(row.get("num")));
                group.put("integral", num(group.get("integral")) + num(spec.get("integral_price")) * num(row.get("num")));
                group.put("count", (long) num(group.get("count")) + (long) num(row.get("num")));
            }
        }
        for (Map<String, Object> group : groups.values()) {
            double price = num(group.get("goods_price"));
            group.put("fee", price >= num(group.get("full_distribution")) ? 0.0 : num(group.get("distribution_fee")));
            List<Map<String, Object>> tiers = s.where("full_reductions", "s_id", group.get("s_id"));
            tiers.sort((a, b) -> Double.compare(num(a.get("full")), num(b.get("full"))));
            double reduction = 0;
            for (Map<String, Object> tier : tiers) {
                if (price >= num(tier.get("full"))) reduction = Math.max(reduction, num(tier.get("reduction")));
            }
            group.put("tiers", tiers);
            group.put("reduction", reduction);
        }
        return new ArrayList<>(groups.values());
    }

    /** One supplier row of syl_shop_cart, with its fee and reduction hints. */
    private static Map<String, Object> supplier(Map<String, Object> group) {
        Map<String, Object> supplier = new LinkedHashMap<>();
        supplier.put("s_id", group.get("s_id"));
        supplier.put("nickname", group.get("nickname"));
        boolean invalid = false, valid = false;
        List<Object> child = new ArrayList<>();
        for (Map<String, Object> item : items(group)) {
            if (num(item.get("status")) == 0) valid = true;
            else invalid = true;
            Map<String, Object> copy = new LinkedHashMap<>(item);
            copy.remove("row");
            child.add(copy);
        }
        supplier.put("is_clear", invalid ? 1 : 0);
        supplier.put("is_can_checked", valid ? 1 : 0);
        double price = num(group.get("goods_price"));
        supplier.put("distribution_fee", money(num(group.get("distribution_fee"))));
        double fee = num(group.get("fee"));
        supplier.put("distribution_fee_price", fee == Math.rint(fee) ? (Object) (long) fee : (Object) fee);
        double free = num(group.get("full_distribution"));
        supplier.put("fee_arr", java.util.Collections.singletonList(hint(price < free ? 1 : 0,
                price < free ? "再买¥" + money(free - price) + "免配送费" : "已免配送费")));
        Map<String, Object> reduction = null;
        for (Map<String, Object> tier : tiers(group)) {
            double full = num(tier.get("full"));
            String text = "满" + plain(full) + "减" + plain(num(tier.get("reduction")));
            if (price < full) {
                reduction = hint(1, text + "，再买¥" + money(full - price) + "可减");
                break;
            }
            reduction = hint(0, "已" + text);
        }
        supplier.put("full_reduction_arr", reduction == null ? new ArrayList<>() : java.util.Collections.singletonList(reduction));
        supplier.put("child", child);
        return supplier;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> tiers(Map<String, Object> group) {
        return (List<Map<String, Object>>) group.get("tiers");
    }

    private static String plain(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : money(value);
    }

    private static Map<String, Object> hint(int go, String text) {
        Map<String, Object> hint = new LinkedHashMap<>();
        hint.put("is_go", go);
        hint.put("txt", text);
        return hint;
    }

    /** The first supplier whose checked goods are below its minimum order (起送价), or null. */
    private static Map<String, Object> belowMinimum(List<Map<String, Object>> checked) {
        for (Map<String, Object> group : checked) {
            if (num(group.get("goods_price")) < num(group.get("initial_delivery_price"))) return group;
        }
        return null;
    }

    /** The checked goods on sale by supplier; 400 when there are none or one is below its minimum. */
    private static List<Map<String, Object>> orderable(ApiServer s, Map<String, Object> business) {
        List<Map<String, Object>> groups = groups(s, business, true);
        if (groups.isEmpty()) throw new ApiServer.ApiError(400, "请先选择商品");
        Map<String, Object> below = belowMinimum(groups);
        if (below != null) throw new ApiServer.ApiError(400, below.get("nickname") + "未达到起送价");
        return groups;
    }

    /** Sums of the groups: goods, fees, reductions, the member discount (vip 2) and the price to pay. */
    private static Map<String, Object> totals(List<Map<String, Object>> groups, int vip) {
        double price = 0, fee = 0, reduction = 0, integral = 0, discount = 0;
        for (Map<String, Object> group : groups) {
            price += num(group.get("goods_price"));
            fee += num(group.get("fee"));
            reduction += num(group.get("reduction"));
            integral += num(group.get("integral"));
            if (vip == 2) discount += Math.round((num(group.get("goods_price")) - num(group.get("reduction"))) * VIP_DISCOUNT * 100) / 100.0;
        }
        Map<String, Object> totals = new LinkedHashMap<>();
        totals.put("all_price", money(price));
        totals.put("distribution_fee", money(fee));
        totals.put("reduction", money(reduction));
        totals.put("all_integral_price", money(integral));
        totals.put("vip_discount_fee", discount);
        totals.put("order_price", money(price - reduction - discount + fee));
        return totals;
    }
}
