// Stand-in API server: what a business user browses: banners, the message badge, categories, the
// home feed, category lists, search, recommendations, goods details and specifications, and the
// frequently-used list. Goods rows carry their specifications in the "specifications" table.
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GoodsApi {
    private GoodsApi() {
    }

    static void register(ApiServer s) {
        s.route("/syl/v1/business_carousel", r -> {
            String agid = r.opt("agid", "");
            List<Object> banners = new ArrayList<>();
            for (Map<String, Object> banner : s.where("banners", "position", r.param("position"))) {
                if (agid.isEmpty() || agid.equals(String.valueOf(banner.get("agid")))) {
                    banners.add(pick(banner, "aid", "type", "one_type", "image_path", "name", "desc", "jump_url"));
                }
            }
            return banners;
        });
        s.route("/syl/v1/business_read_count", r -> {
            int count = 0;
            for (Map<String, Object> message : s.where("business_messages", "bid", r.business().get("bid"))) {
                if (num(message.get("is_read")) == 0) count++;
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("count", count);
            return result;
        });
        s.route("/syl/v1/home_cate", r -> {
            List<Object> cates = new ArrayList<>();
            for (Map<String, Object> cate : s.where("categories", "pid", 0)) cates.add(pick(cate, "id", "img", "cate_name"));
            return page(cates, r);
        });
        s.route("/syl/v1/syl_cate_tree", r -> {
            List<Object> tree = new ArrayList<>();
            for (Map<String, Object> top : s.where("categories", "pid", 0)) {
                Map<String, Object> row = pick(top, "id", "cate_name", "img");
                List<Object> children = new ArrayList<>();
                for (Map<String, Object> child : s.where("categories", "pid", top.get("id"))) children.add(pick(child, "id", "cate_name", "img"));
                row.put("children", children);
                tree.add(row);
            }
            return tree;
        });
        s.route("/syl/v2/home_goods_list", r -> {
            // type 1 all (as listed), 2 popular (most sold first), 3 new (latest first)
            String type = r.opt("type", "1");
            Comparator<Map<String, Object>> order = "2".equals(type) ? bySales() : "3".equals(type)
                    ? Comparator.comparing((Map<String, Object> g) -> String.valueOf(g.get("add_time"))).reversed() : byId();
            return page(items(s, filter(s, r, null, null, order)), r);
        });
        s.route("/syl/v1/cate_goods_list", r -> {
            String cateId = r.param("cate_id");
            return page(items(s, filter(s, r, g -> inCategory(s, g, cateId), null, sort(s, r))), r);
        });
        s.route("/syl/v1/search_goods_list", r -> {
            String keyword = r.param("keyword");
            return page(items(s, filter(s, r, g -> String.valueOf(g.get("name")).contains(keyword), null, sort(s, r))), r);
        });
        s.route("/syl/v1/syl_recommend", r -> {
            // On sale goods of the store (or the city), the best sellers first, but not the one shown.
            String goodId = r.opt("good_id", "");
            return page(items(s, filter(s, r, g -> !goodId.equals(String.valueOf(g.get("good_id"))), 0, bySales())), r);
        });
        s.route("/syl/v1/syl_goods_details", r -> {
            Map<String, Object> goods = s.find("goods", "good_id", r.param("good_id"));
            Map<String, Object> store = s.find("stores", "s_id", goods.get("s_id"));
            Map<String, Object> business = r.opt("token", "").isEmpty() ? null : r.business();
            Map<String, Object> result = item(s, goods);
            result.put("img", goods.get("images"));
            result.put("detail", goods.get("detail"));
            result.put("specifications", goods.get("attrs"));
            List<Object> specs = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (Map<String, Object> spec : specs(s, goods)) {
                specs.add(pick(spec, "id", "specifications_name", "price", "integral_price"));
                names.add(String.valueOf(spec.get("specifications_name")));
            }
            result.put("specifications_all", specs);
            result.put("specifications_str", String.join(" ", names));
            result.put("nickname", store.get("nickname"));
            result.put("logo", store.get("logo"));
            result.put("business_desc", store.get("business_desc"));
            result.put("full_reduction", CartApi.reductions(s, store.get("s_id")));
            result.put("vip_discount", store.get("vip_discount"));
            result.put("is_vip", business == null || business.get("is_vip") == null ? 1 : business.get("is_vip"));
            result.put("is_used", business != null && used(s, business, goods) != null ? 1 : 0);
            return result;
        });
        s.route("/syl/v1/get_goods_specifications", r -> {
            r.business();
            Map<String, Object> goods = s.find("goods", "good_id", r.param("good_id"));
            Map<String, Object> result = pick(goods, "s_id", "name");
            result.put("img", first(goods));
            List<Object> specs = new ArrayList<>();
            for (Map<String, Object> spec : specs(s, goods)) {
                specs.add(pick(spec, "id", "is_integral", "specifications_name", "price", "integral_price", "inventory", "original_price"));
            }
            result.put("specifications_all", specs);
            return result;
        });
        s.route("/syl/v1/goods_join_used", r -> {
            // A second call takes the goods off the list again.
            Map<String, Object> business = r.business();
            Map<String, Object> goods = s.find("goods", "good_id", r.param("good_id"));
            Map<String, Object> used = used(s, business, goods);
            if (used != null) {
                s.table("used_goods").remove(used);
            } else {
                used = new LinkedHashMap<>();
                used.put("bid", business.get("bid"));
                used.put("good_id", goods.get("good_id"));
                s.table("used_goods").add(used);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("is_used", s.table("used_goods").contains(used) ? 1 : 0);
            return result;
        });
        s.route("/syl/v1/used_list", r -> {
            // sort 1: the latest added first; 2: the best sellers first.
            List<Map<String, Object>> goods = new ArrayList<>();
            // Goods off the shelf stay on it (shown as such); goods their shop deleted do not.
            for (Map<String, Object> used : s.where("used_goods", "bid", r.business().get("bid"))) {
                Map<String, Object> g = s.find("goods", "good_id", used.get("good_id"));
                if (!Boolean.TRUE.equals(g.get("deleted"))) goods.add(0, g);
            }
            if ("2".equals(r.opt("sort", "1"))) goods.sort(bySales());
            return page(items(s, goods), r);
        });
    }

    interface Test {
        boolean test(Map<String, Object> goods);
    }

    /** Goods of the store s_id, or else of the stores of the city agid, passing the test (and of the status), in order;
     *  goods off the shelf (status 2) or deleted by their shop are not listed to buyers. */
    private static List<Map<String, Object>> filter(ApiServer s, ApiServer.Request r, Test test, Integer status,
                                                    Comparator<Map<String, Object>> order) {
        String sId = r.opt("s_id", ""), agid = r.opt("agid", "");
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> goods : s.table("goods")) {
            if (!listed(goods)) continue;
            if (!sId.isEmpty() && !sId.equals(String.valueOf(goods.get("s_id")))) continue;
            if (sId.isEmpty() && !agid.isEmpty() && !agid.equals(String.valueOf(s.find("stores", "s_id", goods.get("s_id")).get("agid")))) continue;
            if (test != null && !test.test(goods)) continue;
            if (status != null && status(s, goods) != status) continue;
            list.add(goods);
        }
        list.sort(order);
        return list;
    }

    /** sort 1 as listed, 2 most sold first, 3 cheapest first, 4 dearest first. */
    private static Comparator<Map<String, Object>> sort(ApiServer s, ApiServer.Request r) {
        Comparator<Map<String, Object>> byPrice = Comparator.comparingDouble(g -> Double.parseDouble(String.valueOf(specs(s, g).get(0).get("price"))));
        switch (r.opt("sort", "1")) {
            case "2": return bySales();
            case "3": return byPrice;
            case "4": return byPrice.reversed();
            default: return byId();
        }
    }

    private static Comparator<Map<String, Object>> byId() {
        return Comparator.comparingInt(g -> num(g.get("good_id")));
    }

    private static Comparator<Map<String, Object>> bySales() {
        return Comparator.comparingInt((Map<String, Object> g) -> num(g.get("sale_num"))).reversed();
    }

    /** Whether buyers see the goods in lists: not off the shelf (status 2), not deleted. */
    static boolean listed(Map<String, Object> goods) {
        return num(goods.get("status")) != 2 && !Boolean.TRUE.equals(goods.get("deleted"));
    }

    private static boolean inCategory(ApiServer s, Map<String, Object> goods, String cateId) {
        Object cate = goods.get("cate_id");
        return cateId.equals(String.valueOf(cate)) || cateId.equals(String.valueOf(s.find("categories", "id", cate).get("pid")));
    }

    static List<Map<String, Object>> specs(ApiServer s, Map<String, Object> goods) {
        return s.where("specifications", "good_id", goods.get("good_id"));
    }

    static int inventory(ApiServer s, Map<String, Object> goods) {
        int inventory = 0;
        for (Map<String, Object> spec : specs(s, goods)) inventory += num(spec.get("inventory"));
        return inventory;
    }

    /** 0 on sale, 1 sold out (on sale with nothing left), 2 off the shelf. */
    static int status(ApiServer s, Map<String, Object> goods) {
        int status = num(goods.get("status"));
        return status == 0 && inventory(s, goods) == 0 ? 1 : status;
    }

    static Object first(Map<String, Object> goods) {
        List<?> images = (List<?>) goods.get("images");
        return images == null || images.isEmpty() ? "" : images.get(0);
    }

    private static Map<String, Object> used(ApiServer s, Map<String, Object> business, Map<String, Object> goods) {
        for (Map<String, Object> used : s.where("used_goods", "bid", business.get("bid"))) {
            if (String.valueOf(used.get("good_id")).equals(String.valueOf(goods.get("good_id")))) return used;
        }
        return null;
    }

    /** A goods row as the lists show it: its first specification stands for it. */
    static Map<String, Object> item(ApiServer s, Map<String, Object> goods) {
        Map<String, Object> item = pick(goods, "good_id", "s_id", "cate_id", "name", "sale_num");
        List<Map<String, Object>> specs = specs(s, goods);
        List<String> names = new ArrayList<>();
        for (Map<String, Object> spec : specs) names.add(String.valueOf(spec.get("specifications_name")));
        item.put("img", first(goods));
        item.put("inventory", String.valueOf(inventory(s, goods)));
        item.put("price", specs.get(0).get("price"));
        item.put("specifications_id", specs.get(0).get("id"));
        item.put("specifications_name", specs.get(0).get("specifications_name"));
        item.put("specifications_name_all", String.join("/", names));
        item.put("is_specifications", specs.size() > 1 ? 1 : 0);
        item.put("status", status(s, goods));
        item.put("s_nickname", s.find("stores", "s_id", goods.get("s_id")).get("nickname"));
        return item;
    }

    private static List<Object> items(ApiServer s, List<Map<String, Object>> goods) {
        List<Object> items = new ArrayList<>();
        for (Map<String, Object> g : goods) items.add(item(s, g));
        return items;
    }

    // ---- shared with the other endpoint classes ----

    static int num(Object value) {
        return value instanceof Number ? ((Number) value).intValue() : Integer.parseInt(String.valueOf(value));
    }

    static Map<String, Object> pick(Map<String, Object> row, String... keys) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (String key : keys) map.put(key, row.get(key));
        return map;
    }

    /** A Laravel-like page of the list by the page and page_size params (1 and 10 when not sent). */
    static Map<String, Object> page(List<?> list, ApiServer.Request r) {
        return OrderApi.page(list, Math.max(1, r.intParam("page", 1)), Math.max(1, r.intParam("page_size", 10)));
    }
}
