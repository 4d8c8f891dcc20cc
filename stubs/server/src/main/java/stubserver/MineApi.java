// Stand-in API server: the business user's "Mine" page: profile and the shops on the same mobile,
// order badges (the supply-chain status is SupplyChainApi's), and the membership plans and purchase (an unpaid order:
// membership is granted only on payment, which the pay stand-ins never report).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MineApi {
    private MineApi() {
    }

    static void register(ApiServer s) {
        s.route("/syl/v1/syl_business_info", r -> {
            Map<String, Object> b = r.business();
            List<Object> shops = new ArrayList<>();
            for (Map<String, Object> row : s.where("businesses", "mobile", b.get("mobile"))) {
                Map<String, Object> shop = new LinkedHashMap<>();
                shop.put("mobile", row.get("mobile"));
                shop.put("bid", row.get("bid"));
                shop.put("nickname", row.get("nickname"));
                shop.put("ischecked", false);
                shop.put("logo", SupplierApi.url(row.get("logo")));
                shops.add(shop);
            }
            Map<String, Object> result = profile(b);
            result.put("mobile", b.get("mobile"));
            result.put("save_money", WalletApi.money(WalletApi.num(b.get("save_money"))));
            result.put("business_list", shops);
            return result;
        });
        s.route("/syl/v2/orders/get_order_status_num", r -> {
            int[] counts = new int[5];
            for (Map<String, Object> order : s.where("orders", "bid", r.business().get("bid"))) {
                int status = (int) WalletApi.num(order.get("status"));
                if (status >= 1 && status <= 4) counts[status]++;
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("no_pay_num", counts[1]);
            result.put("pay_num", counts[2]);
            result.put("send_num", counts[3]);
            result.put("comment_num", counts[4]);
            return result;
        });
        s.route("/syl/v1/vip_page", r -> {
            Map<String, Object> result = profile(r.business());
            result.put("vip_price", s.table("vip_prices"));
            return result;
        });
        s.route("/syl/v1/syl_vip/buy_vip", r -> {
            Map<String, Object> b = r.business();
            List<Map<String, Object>> plans = s.where("vip_prices", "fee_type", r.param("open_fee_type"));
            if (plans.isEmpty()) throw new ApiServer.ApiError(400, "没有这个会员套餐");
            Map<String, Object> order = WalletApi.order(s, "vip_orders", b, WalletApi.num(plans.get(0).get("fee")), r);
            order.put("fee_type", plans.get(0).get("fee_type"));
            return WalletApi.payParams(order);
        });
    }

    /** Name, logo and membership: is_vip 1 = not a member, 2 = member until vip_overdue_time. */
    private static Map<String, Object> profile(Map<String, Object> b) {
        boolean member = (int) WalletApi.num(b.get("is_vip")) == 2;
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("nickname", b.get("nickname"));
        result.put("logo", SupplierApi.url(b.get("logo")));
        result.put("is_vip", member ? 2 : 1);
        result.put("vip_overdue_time", member ? b.get("vip_overdue_time") : "");
        return result;
    }
}
