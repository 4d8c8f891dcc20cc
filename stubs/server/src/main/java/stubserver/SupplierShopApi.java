// Stand-in API server: a shop administrator's own shop (the s_id it sends, one of its "stores"): the
// dashboard (today's paid orders, turnover and visits, unread messages), the shop's card on Mine,
// and the shop's delivery rules (on the store row) and full reductions ("full_reductions"), which
// the buyer's cart totals then apply.
package stubserver;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class SupplierShopApi {
    private SupplierShopApi() {
    }

    static void register(ApiServer s) {
        s.route("/syl/v2/supplier/get_supplier_today_order_num", r -> {
            Object sid = store(s, r).get("s_id");
            int num = 0;
            double turnover = 0;
            for (Map<String, Object> order : s.where("orders", "s_id", sid)) {
                int status = OrderApi.num(order.get("status"));
                if (!today(order.get("add_time")) || status < 2 || status > 5) continue;
                num++;
                turnover += total(order);
            }
            int browse = 0;
            for (Map<String, Object> visit : s.where("store_visits", "s_id", sid)) if (today(visit.get("time"))) browse++;
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("num", num);
            result.put("turnover", WalletApi.round(turnover));
            result.put("browse", browse);
            return result;
        });
        s.route("/syl/v1/supplier_read_countv", r -> {
            int count = 0;
            for (Map<String, Object> message : s.where("supplier_messages", "s_id", store(s, r).get("s_id"))) {
                if (OrderApi.num(message.get("is_read")) == 0) count++;
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("count", count);
            return result;
        });
        s.route("/syl/v1/supplier_infov", r -> {
            Map<String, Object> store = store(s, r);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("s_id", store.get("s_id"));
            // The logo as a URL; the mobile is the signed-in administrator's (the app keeps it as its "mobile").
            result.put("logo", SupplierApi.url(store.get("logo")));
            result.put("mobile", r.administrator().get("mobile"));
            result.put("nickname", store.get("nickname"));
            result.put("business_desc", store.get("business_desc"));
            return result;
        });
        s.route("/syl/v1/delivery_fee_detailv", r -> {
            Map<String, Object> store = store(s, r);
            Map<String, Object> result = new LinkedHashMap<>();
            for (String key : new String[]{"initial_delivery_price", "full_distribution", "distribution_fee"}) {
                result.put(key, WalletApi.money(WalletApi.num(store.get(key))));
            }
            return result;
        });
        s.route("/syl/v1/set_delivery_feev", r -> {
            Map<String, Object> store = store(s, r);
            double initial = amount(r, "initial_delivery_price"), fee = amount(r, "distribution_fee"), free = amount(r, "full_distribution");
            store.put("initial_delivery_price", initial);
            store.put("distribution_fee", fee);
            store.put("full_distribution", free);
            return null;
        });
        s.route("/syl/v1/full_reduction_listv", r -> {
            List<Map<String, Object>> tiers = s.where("full_reductions", "s_id", store(s, r).get("s_id"));
            tiers.sort((a, b) -> Double.compare(WalletApi.num(a.get("full")), WalletApi.num(b.get("full"))));
            List<Object> result = new ArrayList<>();
            for (Map<String, Object> tier : tiers) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("id", tier.get("id"));
                row.put("full", WalletApi.money(WalletApi.num(tier.get("full"))));
                row.put("reduction", WalletApi.money(WalletApi.num(tier.get("reduction"))));
                result.add(row);
            }
            return result;
        });
        s.route("/syl/v1/add_full_reductionv", r -> {
            Map<String, Object> tier = new LinkedHashMap<>();
            tier.put("id", WalletApi.nextId(s, "full_reductions"));
            tier.put("s_id", store(s, r).get("s_id"));
            fill(s, r, tier);
            s.table("full_reductions").add(tier);
            return null;
        });
        s.route("/syl/v1/edit_full_reductionv", r -> {
            fill(s, r, tier(s, r));
            return null;
        });
        s.route("/syl/v1/delete_full_reductionv", r -> {
            s.table("full_reductions").remove(tier(s, r));
            return null;
        });
    }

    /**
     * The store of the s_id parameter, which must be one the signed-in administrator manages. Without
     * one, the store this token last named, else the administrator's first store.
     */
    static Map<String, Object> store(ApiServer s, ApiServer.Request r) {
        List<?> stores = (List<?>) r.administrator().get("stores");
        Map<String, Object> session = r.session();
        String sid = r.opt("s_id", String.valueOf(session.getOrDefault("s_id", stores.isEmpty() ? "" : stores.get(0))));
        for (Object id : stores) {
            if (String.valueOf(id).equals(sid)) {
                session.put("s_id", sid);
                return s.find("stores", "s_id", sid);
            }
        }
        throw new ApiServer.ApiError(400, "不是您的店铺");
    }

    /** The shop's full reduction of the id parameter. */
    private static Map<String, Object> tier(ApiServer s, ApiServer.Request r) {
        Object sid = store(s, r).get("s_id");
        for (Map<String, Object> tier : s.where("full_reductions", "s_id", sid)) {
            if (String.valueOf(OrderApi.num(tier.get("id"))).equals(r.param("id"))) return tier;
        }
        throw new ApiServer.ApiError(404, "满减不存在");
    }

    /** Sets full and reduction from the request: full above reduction, one tier per full amount. */
    private static void fill(ApiServer s, ApiServer.Request r, Map<String, Object> tier) {
        double full = WalletApi.round(amount(r, "full")), reduction = WalletApi.round(amount(r, "reduction"));
        if (full <= reduction) throw new ApiServer.ApiError(400, "满的金额要大于减的金额");
        for (Map<String, Object> other : s.where("full_reductions", "s_id", tier.get("s_id"))) {
            if (other != tier && WalletApi.num(other.get("full")) == full) throw new ApiServer.ApiError(400, "已有满" + WalletApi.money(full) + "的满减");
        }
        tier.put("full", full);
        tier.put("reduction", reduction);
    }

    /** A money amount of zero or more. */
    private static double amount(ApiServer.Request r, String name) {
        try {
            double value = Double.parseDouble(r.param(name));
            if (value < 0) throw new ApiServer.ApiError(400, "金额不能小于0");
            return value;
        } catch (NumberFormatException e) {
            throw new ApiServer.ApiError(400, "参数" + name + "不是数字");
        }
    }

    /** Whether the time (text "yyyy-MM-dd HH:mm:ss" or epoch seconds) falls on today. */
    static boolean today(Object time) {
        String text = String.valueOf(time);
        LocalDate day = text.matches("\\d+")
                ? Instant.ofEpochSecond(Long.parseLong(text)).atZone(ZoneId.systemDefault()).toLocalDate()
                : LocalDate.parse(text.substring(0, Math.min(10, text.length())));
        return day.equals(LocalDate.now());
    }

    /** What the buyer paid for the order: its goods, plus delivery, less the reduction. */
    @SuppressWarnings("unchecked")
    private static double total(Map<String, Object> order) {
        double total = WalletApi.num(order.get("road_fee")) - WalletApi.num(order.get("preferential_price"));
        for (Map<String, Object> good : (List<Map<String, Object>>) order.get("goods")) {
            total += WalletApi.num(good.get("price")) * WalletApi.num(good.get("num"));
        }
        return total;
    }
}
