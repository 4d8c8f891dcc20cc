// Stand-in API server: the business's cart ("carts": one row, shop_id, per chosen specification,
// joined to "specifications", "goods" and the supplier "stores" with their delivery rules and
// "full_reductions"): adding goods, the count badge, one supplier's part of the cart (its shop page),
// the whole cart and its changes, the order confirmation built from the checked rows, and placing
// the orders (which leaves the cart without them).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class CartApi {
    private static int orderCount;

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
            Map<String, Object> row = row(s, business.get("bid"), spec.get("id"));
            if ((row == null ? 0 : num(row.get("num"))) + num > num(spec.get("inventory"))) throw new ApiServer.ApiError(400, "库存不足");
            add(s, business.get("bid"), spec.get("id"), num);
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
                for (Map<String, Object> line : s.where("carts", "bid", r.business().get("bid"))) {
                    Map<String, Object> spec = spec(s, line), g = goods(s, line);
                    if (!String.valueOf(g.get("s_id")).equals(String.valueOf(store.get("s_id")))) continue;
                    Map<String, Object> item = GoodsApi.pick(line, "shop_id", "num");
                    item.put("good_id", g.get("good_id"));
                    item.putAll(GoodsApi.pick(spec, "price", "integral_price", "specifications_name"));
                    item.put("img", GoodsApi.first(g));
                    item.put("name", g.get("name"));
                    goods.add(item);
                    int num = GoodsApi.num(line.get("num"));
                    count += num;
                    // As in the cart, goods no longer on sale count towards no minimum.
                    if (GoodsApi.status(s, g) != 0) continue;
                    money += num * num(spec.get("price"));
                    integral += num * GoodsApi.num(spec.get("integral_price"));
                }
            }
            double least = num(store.get("initial_delivery_price"));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("txt", money >= least ? "另需配送费¥" + store.get("distribution_fee") : "¥" + store.get("initial_delivery_price") + "起送");
            result.put("money", money(money));
            result.put("is_delivery", money >= least ? 1 : 0);
            result.put("count", count);
            result.put("is_delivery_price", Math.max(0, Math.round((least - money) * 100) / 100.0));
            result.put("integral_money", integral);
            result.put("data", goods);
            return result;
        });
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
                if (GoodsApi.status(s, goods(s, row)) == 0) row.put("is_checked", checked);
            }
            return null;
        });
        s.route("/syl/v1/set_goods_cart", r -> {
            // type 1 one more (as far as the stock goes), 2 one less (not below one: syl_delete_shop takes a row out).
            int type = type(r, "1", "2");
            List<Map<String, Object>> rows = own(s, r.business(), r.param("shop_id"));
            if (rows.size() != 1) throw new ApiServer.ApiError(404, "购物车中没有该商品");
            Map<String, Object> row = rows.get(0);
            long count = (long) num(row.get("num")) + (type == 1 ? 1 : -1);
            if (count < 1) throw new ApiServer.ApiError(400, "该宝贝不能减少了哟~");
            if (type == 1 && count > num(spec(s, row).get("inventory"))) throw new ApiServer.ApiError(400, "库存不足");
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
                    && (type == 1 || GoodsApi.status(s, goods(s, row)) != 0));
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
            // One order per supplier (in the shape of the order lists), all under one pay_no.
            Map<String, Object> business = r.business();
            Map<String, Object> address = AddressApi.own(s, business, r.param("address_id"));
            List<Map<String, Object>> groups = orderable(s, business);
            int vip = vip(business);
            String payNo = "P" + System.currentTimeMillis() + (++orderCount);
            long lineId = 0;
            for (Map<String, Object> order : s.table("orders")) {
                for (Object good : (List<?>) order.get("goods")) lineId = Math.max(lineId, (long) num(((Map<?, ?>) good).get("id")));
            }
            int n = 0;
            for (Map<String, Object> group : groups) {
                Map<String, Object> totals = totals(java.util.Collections.singletonList(group), vip);
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("order_no", payNo + "-" + (++n));
                order.put("pay_no", payNo);
                order.put("bid", business.get("bid"));
                order.put("s_id", group.get("s_id"));
                order.put("status", 1);
                order.put("refund_status", 0);
                order.put("add_time", OrderApi.now());
                order.put("pay_type", 0);
                order.put("road_fee", totals.get("distribution_fee"));
                order.put("preferential_price", money(num(totals.get("reduction")) + num(totals.get("vip_discount_fee"))));
                order.put("is_vip", vip);
                order.put("vip_discount_fee", totals.get("vip_discount_fee"));
                order.put("order_price", totals.get("order_price"));
                order.put("address_id", address.get("address_id"));
                order.put("express_name", address.get("express_name"));
                order.put("express_phone", address.get("express_phone"));
                order.put("address_details", "" + address.get("city") + address.get("area") + address.get("address_name") + address.get("address_details"));
                order.put("lat", address.get("lat"));
                order.put("lng", address.get("lng"));
                List<Object> goods = new ArrayList<>();
                for (Map<String, Object> item : items(group)) {
                    Map<String, Object> good = new LinkedHashMap<>();
                    good.put("id", ++lineId);
                    good.put("good_id", item.get("good_id"));
                    good.put("specifications_id", item.get("specifications_id"));
                    good.put("good_name", item.get("name"));
                    good.put("good_img", item.get("img"));
                    good.put("specifications_name", item.get("specifications_name"));
                    good.put("price", item.get("price"));
                    good.put("num", item.get("num"));
                    goods.add(good);
                    s.table("carts").remove(item.get("row"));
                }
                order.put("goods", goods);
                s.table("orders").add(order);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("pay_no", payNo);
            return result;
        });
    }

    // ---- the cart rows ----

    static double num(Object value) {
        if (value == null || "".equals(value)) return 0;
        return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(value.toString());
    }

    static String money(double value) {
        return String.format(java.util.Locale.US, "%.2f", value + 1e-9);
    }

    /** Puts num more of the specification into the business's cart: onto its row, or a new checked row. */
    static void add(ApiServer s, Object bid, Object specificationId, long num) {
        Map<String, Object> row = row(s, bid, specificationId);
        if (row == null) {
            row = new LinkedHashMap<>();
            long id = 0;
            for (Map<String, Object> other : s.table("carts")) id = Math.max(id, (long) num(other.get("shop_id")));
            row.put("shop_id", id + 1);
            row.put("bid", bid);
            row.put("specifications_id", specificationId);
            row.put("num", 0L);
            row.put("is_checked", 1);
            s.table("carts").add(row);
        }
        row.put("num", (long) num(row.get("num")) + num);
    }

    /** The business's row of the specification, or null. */
    private static Map<String, Object> row(ApiServer s, Object bid, Object specificationId) {
        for (Map<String, Object> row : s.where("carts", "bid", bid)) {
            if (String.valueOf(row.get("specifications_id")).equals(String.valueOf(specificationId))) return row;
        }
        return null;
    }

    private static Map<String, Object> count(ApiServer s, Map<String, Object> business) {
        long count = 0;
        for (Map<String, Object> row : s.where("carts", "bid", business.get("bid"))) count += (long) num(row.get("num"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("shop_count", count);
        return result;
    }

    private static int type(ApiServer.Request r, String... allowed) {
        String type = r.param("type");
        if (!java.util.Arrays.asList(allowed).contains(type)) throw new ApiServer.ApiError(400, "参数type错误");
        return Integer.parseInt(type);
    }

    private static int vip(Map<String, Object> business) {
        return num(business.get("is_vip")) == 2 ? 2 : 1;
    }

    private static Map<String, Object> spec(ApiServer s, Map<String, Object> row) {
        return s.find("specifications", "id", row.get("specifications_id"));
    }

    private static Map<String, Object> goods(ApiServer s, Map<String, Object> row) {
        return s.find("goods", "good_id", spec(s, row).get("good_id"));
    }

    /** The business's cart rows named in a comma list of shop_id (cart row ids); 404 when none. */
    private static List<Map<String, Object>> own(ApiServer s, Map<String, Object> business, String ids) {
        List<String> wanted = java.util.Arrays.asList(ids.split(","));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : s.where("carts", "bid", business.get("bid"))) {
            if (wanted.contains(String.valueOf(row.get("shop_id")))) rows.add(row);
        }
        if (rows.isEmpty()) throw new ApiServer.ApiError(404, "购物车中没有该商品");
        return rows;
    }

    // ---- the cart, grouped by supplier ----

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> items(Map<String, Object> group) {
        return (List<Map<String, Object>>) group.get("child");
    }

    /** The store's reduction tiers (满 full 减 reduction), the lowest first. */
    private static List<Map<String, Object>> tiers(ApiServer s, Object sId) {
        List<Map<String, Object>> tiers = s.where("full_reductions", "s_id", sId);
        tiers.sort((a, b) -> Double.compare(num(a.get("full")), num(b.get("full"))));
        return tiers;
    }

    /** The store's reductions as the goods and store pages show them, e.g. 满30减3，满60减8 ("" when none). */
    static String reductions(ApiServer s, Object sId) {
        List<String> texts = new ArrayList<>();
        for (Map<String, Object> tier : tiers(s, sId)) texts.add(tierText(tier));
        return String.join("，", texts);
    }

    private static String tierText(Map<String, Object> tier) {
        return "满" + plain(num(tier.get("full"))) + "减" + plain(num(tier.get("reduction")));
    }

    /**
     * The business's cart by supplier: each group has the store's fields, its rows as goods items
     * (or only the checked ones on sale) and, over the checked rows on sale, goods_price, count,
     * fee, reduction and integral.
     */
    private static List<Map<String, Object>> groups(ApiServer s, Map<String, Object> business, boolean checkedOnly) {
        Map<Object, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> row : s.where("carts", "bid", business.get("bid"))) {
            Map<String, Object> spec = spec(s, row);
            Map<String, Object> goods = s.find("goods", "good_id", spec.get("good_id"));
            int status = GoodsApi.status(s, goods);
            boolean counts = status == 0 && num(row.get("is_checked")) == 1;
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
            item.put("status", status);
            item.put("price", money(num(spec.get("price"))));
            item.put("num", row.get("num"));
            item.put("img", GoodsApi.first(goods));
            item.put("name", goods.get("name"));
            item.put("specifications_id", spec.get("id"));
            item.put("specifications_name", spec.get("specifications_name"));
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
            List<Map<String, Object>> tiers = tiers(s, group.get("s_id"));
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
            String text = tierText(tier);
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

    /** The member's share off at the store: its vip_discount is in 折 (9.5 = 5% off; none or 10 = nothing off). */
    private static double memberShare(Map<String, Object> store) {
        double rate = num(store.get("vip_discount"));
        return rate <= 0 || rate >= 10 ? 0 : (10 - rate) / 10;
    }

    /** Sums of the groups: goods, fees, reductions, the member discount (vip 2) and the price to pay. */
    private static Map<String, Object> totals(List<Map<String, Object>> groups, int vip) {
        double price = 0, fee = 0, reduction = 0, integral = 0, discount = 0;
        for (Map<String, Object> group : groups) {
            price += num(group.get("goods_price"));
            fee += num(group.get("fee"));
            reduction += num(group.get("reduction"));
            integral += num(group.get("integral"));
            if (vip == 2) discount += Math.round((num(group.get("goods_price")) - num(group.get("reduction"))) * memberShare(group) * 100) / 100.0;
        }
        discount = Math.round(discount * 100) / 100.0;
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
