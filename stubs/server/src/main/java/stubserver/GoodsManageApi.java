// Stand-in API server: a shop administrator's goods. Goods rows ("goods", status 0 on sale, 2 off
// the shelf; deleted rows stay, off the shelf, for the carts and orders naming them) keep their
// priced specifications in "specifications"; the app's manage lists call on sale 1 and off 2. Goods
// come from the platform library of the shop's city ("warehouse_goods") or are published by the
// shop itself with images put to the OSS store. The category tree is GoodsApi's.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GoodsManageApi {
    private GoodsManageApi() {
    }

    static void register(ApiServer s) {
        s.route("/syl/v1/manage_goods_listv", r -> {
            int status = r.intParam("status", 1);
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> g : own(s, r)) if (status(g) == status) rows.add(item(s, g));
            return OrderApi.page(rows, r.intParam("page", 1), r.intParam("page_size", 10));
        });
        s.route("/syl/v1/search_manage_goodsv", r -> {
            String keyword = r.param("keyword");
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> g : own(s, r)) if (String.valueOf(g.get("name")).contains(keyword)) rows.add(item(s, g));
            return OrderApi.page(rows, r.intParam("page", 1), r.intParam("page_size", 10));
        });
        s.route("/syl/v1/syl_manage_goodsv", r -> {
            Map<String, Object> g = goods(s, r);
            switch (r.param("type")) {
                case "1":
                    if (status(g) == 1) throw new ApiServer.ApiError(400, "该商品已上架");
                    g.put("status", 0);
                    break;
                case "2":
                    if (status(g) == 2) throw new ApiServer.ApiError(400, "该商品已下架");
                    g.put("status", 2);
                    break;
                case "99":
                    g.put("status", 2);
                    g.put("deleted", true);
                    break;
                default:
                    throw new ApiServer.ApiError(400, "操作类型错误");
            }
            return null;
        });
        s.route("/syl/v2/specifications_list", r -> {
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> spec : GoodsApi.specs(s, goods(s, r))) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("specifications_id", spec.get("id"));
                row.put("inventory", spec.get("inventory"));
                row.put("price", WalletApi.money(WalletApi.num(spec.get("price"))));
                row.put("specifications_name", spec.get("specifications_name"));
                rows.add(row);
            }
            return rows;
        });
        s.route("/syl/v2/edit_goods_specifications", r -> {
            // A new price, or stock lost (taken off what is left).
            Map<String, Object> spec = s.find("specifications", "id", r.param("specifications_id"));
            Map<String, Object> g = s.find("goods", "good_id", spec.get("good_id"));
            if (!String.valueOf(g.get("s_id")).equals(String.valueOf(SupplierShopApi.store(s, r).get("s_id")))) {
                throw new ApiServer.ApiError(404, "规格不存在");
            }
            if (r.params.containsKey("price")) {
                double price = number(r.param("price"));
                if (!(price > 0)) throw new ApiServer.ApiError(400, "价格应大于0");
                spec.put("price", WalletApi.money(price));
            } else {
                double lost = number(r.param("inventory"));
                int left = OrderApi.num(spec.get("inventory"));
                if (lost != Math.floor(lost) || lost < 1) throw new ApiServer.ApiError(400, "损耗库存应为正整数");
                if (lost > left) throw new ApiServer.ApiError(400, "损耗库存不能大于现有库存" + left);
                spec.put("inventory", left - (int) lost);
            }
            return null;
        });
        s.route("/syl/v2/goods_warehouse_list", r -> {
            String cateId = r.param("cate_id");
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> w : library(s, r)) {
                Object cate = w.get("cate_id");
                if (cateId.equals(String.valueOf(cate)) || cateId.equals(String.valueOf(s.find("categories", "id", cate).get("pid")))) {
                    rows.add(libraryItem(w));
                }
            }
            return OrderApi.page(rows, r.intParam("page", 1), r.intParam("page_size", 10));
        });
        s.route("/syl/v2/search_warehouse_list", r -> {
            String keyword = r.param("keyword");
            List<Object> rows = new ArrayList<>();
            for (Map<String, Object> w : library(s, r)) if (String.valueOf(w.get("name")).contains(keyword)) rows.add(libraryItem(w));
            return OrderApi.page(rows, r.intParam("page", 1), r.intParam("page_size", 10));
        });
        s.route("/syl/v2/add_goods_warehouse", r -> {
            // The library goods is copied into the shop, on sale.
            Map<String, Object> store = SupplierShopApi.store(s, r);
            Map<String, Object> w = s.find("warehouse_goods", "good_id", r.param("good_id"));
            if (!String.valueOf(w.get("agid")).equals(String.valueOf(store.get("agid")))) throw new ApiServer.ApiError(400, "该商品不在本店所在城市的商品库");
            for (Map<String, Object> g : s.where("goods", "s_id", store.get("s_id"))) {
                if (!Boolean.TRUE.equals(g.get("deleted")) && String.valueOf(w.get("good_id")).equals(String.valueOf(g.get("warehouse_id")))) {
                    throw new ApiServer.ApiError(400, "该商品已在店铺中");
                }
            }
            Map<String, Object> g = newGoods(s, store.get("s_id"));
            for (String key : new String[]{"cate_id", "name", "images", "desc", "detail"}) g.put(key, w.get(key));
            g.put("warehouse_id", w.get("good_id"));
            g.put("attrs", new ArrayList<>());
            for (Object spec : (List<?>) w.get("specifications")) addSpec(s, g, (Map<?, ?>) spec);
            return null;
        });
        s.route("/syl/v1/syl_edit_details", r -> {
            Map<String, Object> g = administered(s, r);
            Map<String, Object> cate = s.find("categories", "id", g.get("cate_id"));
            Map<String, Object> result = new LinkedHashMap<>();
            List<Object> paths = new ArrayList<>();
            for (Object url : (List<?>) g.get("images")) paths.add(String.valueOf(url).substring(String.valueOf(url).indexOf("/Uploads/") + 9));
            result.put("img", g.get("images"));
            result.put("img_y", paths);
            result.put("name", g.get("name"));
            result.put("cate_name", s.find("categories", "id", cate.get("pid")).get("cate_name") + "-" + cate.get("cate_name"));
            result.put("desc", g.get("desc"));
            result.put("cate_id", g.get("cate_id"));
            result.put("detail", g.get("detail"));
            List<Object> specs = new ArrayList<>();
            for (Map<String, Object> spec : GoodsApi.specs(s, g)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("price", WalletApi.num(spec.get("price")));
                row.put("inventory", spec.get("inventory"));
                row.put("specifications_name", spec.get("specifications_name"));
                row.put("is_integral", spec.get("is_integral"));
                row.put("specifications_id", spec.get("id"));
                specs.add(row);
            }
            result.put("specifications_all", specs);
            result.put("specifications", g.get("attrs"));
            return result;
        });
        s.route("/syl/v1/syl_add_goods", r -> {
            Map<String, Object> store = SupplierShopApi.store(s, r);
            List<?> specs = specsParam(r);
            Map<String, Object> g = newGoods(s, store.get("s_id"));
            fill(s, r, g);
            for (Object spec : specs) addSpec(s, g, (Map<?, ?>) spec);
            return null;
        });
        s.route("/syl/v1/syl_edit_goods", r -> {
            // Specifications sent with their id are changed, those without are added, the rest go.
            Map<String, Object> g = administered(s, r);
            List<?> sent = specsParam(r);
            fill(s, r, g);
            List<Map<String, Object>> old = GoodsApi.specs(s, g);
            for (Object item : sent) {
                Map<?, ?> spec = (Map<?, ?>) item;
                Map<String, Object> row = null;
                for (Map<String, Object> o : old) if (String.valueOf(o.get("id")).equals(String.valueOf(spec.get("specifications_id")))) row = o;
                if (row == null) {
                    addSpec(s, g, spec);
                } else {
                    old.remove(row);
                    setSpec(row, spec);
                }
            }
            s.table("specifications").removeAll(old);
            return null;
        });
    }

    /** The shop's goods (not deleted), the newest first. */
    private static List<Map<String, Object>> own(ApiServer s, ApiServer.Request r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> g : s.where("goods", "s_id", SupplierShopApi.store(s, r).get("s_id"))) {
            if (!Boolean.TRUE.equals(g.get("deleted"))) rows.add(g);
        }
        rows.sort((a, b) -> OrderApi.num(b.get("good_id")) - OrderApi.num(a.get("good_id")));
        return rows;
    }

    /** The shop's goods of the good_id parameter. */
    private static Map<String, Object> goods(ApiServer s, ApiServer.Request r) {
        String id = r.param("good_id");
        for (Map<String, Object> g : own(s, r)) if (String.valueOf(g.get("good_id")).equals(id)) return g;
        throw new ApiServer.ApiError(404, "商品不存在");
    }

    /** The goods of the good_id parameter, in any of the administrator's shops (these calls send no s_id). */
    private static Map<String, Object> administered(ApiServer s, ApiServer.Request r) {
        Map<String, Object> g = s.find("goods", "good_id", r.param("good_id"));
        for (Object sid : (List<?>) r.administrator().get("stores")) {
            if (String.valueOf(sid).equals(String.valueOf(g.get("s_id"))) && !Boolean.TRUE.equals(g.get("deleted"))) return g;
        }
        throw new ApiServer.ApiError(404, "商品不存在");
    }

    /** 1 on sale, 2 off the shelf, as the manage screens count. */
    private static int status(Map<String, Object> g) {
        return OrderApi.num(g.get("status")) == 2 ? 2 : 1;
    }

    private static String image(Map<String, Object> row) {
        List<?> images = (List<?>) row.get("images");
        return images == null || images.isEmpty() ? "" : String.valueOf(images.get(0));
    }

    /** A row of the manage lists: the first specification stands for the goods, stock is the sum. */
    private static Map<String, Object> item(ApiServer s, Map<String, Object> g) {
        List<Map<String, Object>> specs = GoodsApi.specs(s, g);
        int inventory = 0;
        List<String> names = new ArrayList<>();
        for (Map<String, Object> spec : specs) {
            inventory += OrderApi.num(spec.get("inventory"));
            names.add(String.valueOf(spec.get("specifications_name")));
        }
        Map<String, Object> first = specs.isEmpty() ? new LinkedHashMap<>() : specs.get(0);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("good_id", g.get("good_id"));
        item.put("name", g.get("name"));
        item.put("img", image(g));
        item.put("status", status(g));
        item.put("inventory", String.valueOf(inventory));
        item.put("price", WalletApi.money(WalletApi.num(first.get("price"))));
        item.put("integral_price", WalletApi.money(WalletApi.num(first.get("integral_price"))));
        item.put("specifications_id", first.get("id"));
        item.put("specifications_name", first.get("specifications_name"));
        item.put("specifications_name_all", String.join("/", names));
        item.put("sale_num", g.get("sale_num"));
        return item;
    }

    /** The library goods of the city (agid) that the shop has not taken yet. */
    private static List<Map<String, Object>> library(ApiServer s, ApiServer.Request r) {
        Object sid = SupplierShopApi.store(s, r).get("s_id");
        String agid = r.param("agid");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> w : s.where("warehouse_goods", "agid", agid)) {
            boolean taken = false;
            for (Map<String, Object> g : s.where("goods", "s_id", sid)) {
                taken |= !Boolean.TRUE.equals(g.get("deleted")) && String.valueOf(w.get("good_id")).equals(String.valueOf(g.get("warehouse_id")));
            }
            if (!taken) rows.add(w);
        }
        return rows;
    }

    private static Map<String, Object> libraryItem(Map<String, Object> w) {
        List<?> specs = (List<?>) w.get("specifications");
        Map<?, ?> first = (Map<?, ?>) specs.get(0);
        int inventory = 0;
        List<String> names = new ArrayList<>();
        for (Object spec : specs) {
            inventory += OrderApi.num(((Map<?, ?>) spec).get("inventory"));
            names.add(String.valueOf(((Map<?, ?>) spec).get("specifications_name")));
        }
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("good_id", w.get("good_id"));
        item.put("name", w.get("name"));
        item.put("inventory", String.valueOf(inventory));
        item.put("price", first.get("price"));
        item.put("img", image(w));
        item.put("specifications_id", 0);
        item.put("is_specifications", specs.size() > 1 ? 1 : 0);
        item.put("status", 0);
        item.put("s_id", 0);
        item.put("cate_id", w.get("cate_id"));
        item.put("specifications_name", first.get("specifications_name"));
        item.put("s_nickname", "平台商品库");
        item.put("specifications_name_all", String.join("/", names));
        return item;
    }

    private static Map<String, Object> newGoods(ApiServer s, Object sid) {
        long id = 0;
        for (Map<String, Object> g : s.table("goods")) id = Math.max(id, OrderApi.num(g.get("good_id")));
        Map<String, Object> g = new LinkedHashMap<>();
        g.put("good_id", id + 1);
        g.put("s_id", sid);
        g.put("status", 0);
        g.put("sale_num", 0);
        g.put("add_time", WalletApi.now());
        s.table("goods").add(g);
        return g;
    }

    /** Name, images (put to the OSS store), description, a second-level category, attributes and detail. */
    private static void fill(ApiServer s, ApiServer.Request r, Map<String, Object> g) {
        Map<String, Object> cate = s.find("categories", "id", r.param("cate_id"));
        if (OrderApi.num(cate.get("pid")) == 0) throw new ApiServer.ApiError(400, "请选择二级分类");
        List<Object> images = new ArrayList<>();
        for (String path : r.param("img").split(",")) {
            boolean found = false;
            for (Object url : (List<?>) g.getOrDefault("images", new ArrayList<>())) found |= String.valueOf(url).endsWith("/Uploads/" + path);
            for (String key : s.objects.keySet()) found |= key.endsWith("/Uploads/" + path);
            if (!found) throw new ApiServer.ApiError(400, "图片未上传：" + path);
            images.add(OrderApi.IMG + path);
        }
        g.put("name", r.param("name"));
        g.put("images", images);
        g.put("desc", r.param("desc"));
        g.put("cate_id", cate.get("id"));
        g.put("attrs", ApiServer.parse(r.param("specifications")));
        g.put("detail", r.param("detail"));
    }

    /** The specifications_all parameter: at least one, each named, priced and stocked. */
    private static List<?> specsParam(ApiServer.Request r) {
        Object specs = ApiServer.parse(r.param("specifications_all"));
        if (!(specs instanceof List) || ((List<?>) specs).isEmpty()) throw new ApiServer.ApiError(400, "请添加至少一个商品规格");
        for (Object spec : (List<?>) specs) {
            Map<?, ?> map = (Map<?, ?>) spec;
            if (String.valueOf(map.get("specifications_name")).trim().isEmpty() || !(WalletApi.num(map.get("price")) > 0)
                    || WalletApi.num(map.get("inventory")) < 1) {
                throw new ApiServer.ApiError(400, "规格的名称、价格和库存不能为空");
            }
        }
        return (List<?>) specs;
    }

    private static void addSpec(ApiServer s, Map<String, Object> g, Map<?, ?> spec) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", WalletApi.nextId(s, "specifications"));
        row.put("good_id", g.get("good_id"));
        row.put("integral_price", 0);
        setSpec(row, spec);
        row.put("original_price", row.get("price"));
        s.table("specifications").add(row);
    }

    private static void setSpec(Map<String, Object> row, Map<?, ?> spec) {
        row.put("specifications_name", spec.get("specifications_name"));
        row.put("price", WalletApi.money(WalletApi.num(spec.get("price"))));
        row.put("is_integral", spec.get("is_integral") == null ? 1 : OrderApi.num(spec.get("is_integral")));
        row.put("inventory", OrderApi.num(spec.get("inventory")));
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new ApiServer.ApiError(400, "请输入数字");
        }
    }
}
