// Stand-in API server: paying the orders placed under one pay_no. The wallet (business fund_money)
// and the supply-chain credit (business remaining_amount, usable when supply_chain_status is 2, then
// owed as stay_amount and billed) are the platform's own and pay at once when they cover the price.
// WeChat Pay and Alipay can't be had here: to_pay answers their order data, but nothing ever pays,
// so the orders stay unpaid.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class PayApi {
    /** An order is to be paid within this many seconds of being placed. */
    static final long PAY_WINDOW = 900;
    private static final String[] PAY_NAMES = {"", "微信支付", "支付宝支付", "余额支付", "平台支付"};

    private PayApi() {
    }

    static void register(ApiServer s) {
        s.route("/syl/v2/orders/get_order_price", r -> {
            List<Map<String, Object>> orders = unpaid(s, r.business(), r.param("pay_no"));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("add_time", OrderApi.epoch(orders.get(0).get("add_time")));
            result.put("total_price", CartApi.money(total(orders)));
            result.put("surplus_time", Math.max(0, PAY_WINDOW - age(orders)));
            result.put("total_integral_price", "0.00");
            return result;
        });
        s.route("/syl/v2/orders/to_pay", r -> {
            Map<String, Object> business = r.business();
            String payNo = r.param("pay_no");
            String type = r.param("pay_type");
            List<Map<String, Object>> orders = unpaid(s, business, payNo);
            if (age(orders) >= PAY_WINDOW) throw new ApiServer.ApiError(400, "订单已超时，请重新下单");
            double total = total(orders);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("order_no", payNo);
            switch (type) {
                case "1":
                    // The appid, partnerid and sign are fixed strings in this stub. A real WeChat
                    // Pay app order carries the merchant's app and partner ids, and its sign is
                    // computed over these fields. The WeChat SDK checks that sign before it opens
                    // the payment.
                    result.put("appid", "YOUR_WECHAT_APP_ID");
                    result.put("partnerid", "stand-in");
                    result.put("prepayid", "wx" + UUID.randomUUID().toString().replace("-", ""));
                    result.put("package", "Sign=WXPay");
                    result.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
                    result.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                    result.put("sign", "stand-in");
                    return result;
                case "2":
                    // Here the sign is only the order number and the amount joined as a query
                    // string. A real Alipay app order string also carries the app id, the method
                    // and the business content, and it ends with a signature, so the Alipay SDK
                    // can't start a payment from this one.
                    result.put("sign", "out_trade_no=" + payNo + "&total_amount=" + CartApi.money(total));
                    return result;
                case "3":
                    spend(business, "fund_money", total, "余额不足");
                    break;
                case "4":
                    if (CartApi.num(business.get("supply_chain_status")) != 2) throw new ApiServer.ApiError(400, "未开通供应链额度");
                    SupplyChainApi.charge(s, business, total, "订单" + payNo, "可用额度不足");
                    break;
                default:
                    throw new ApiServer.ApiError(400, "参数pay_type错误");
            }
            for (Map<String, Object> order : orders) {
                order.put("status", 2);
                order.put("pay_type", Integer.parseInt(type));
                order.put("pay_time", System.currentTimeMillis() / 1000);
            }
            return result;
        });
        s.route("/syl/v1/orders/query_order_status", r -> {
            String no = r.param("order_no");
            List<Map<String, Object>> orders = ofNo(s, r.business(), no);
            if (orders.isEmpty()) throw new ApiServer.ApiError(404, "订单不存在");
            boolean paid = true;
            for (Map<String, Object> order : orders) paid &= CartApi.num(order.get("status")) != 1;
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("status", paid);
            result.put("msg", paid ? "支付成功" : "未支付");
            result.put("money", CartApi.money(total(orders)));
            result.put("order_no", no);
            result.put("pay_name", paid ? PAY_NAMES[(int) CartApi.num(orders.get(0).get("pay_type"))] : "");
            result.put("add_time", orders.get(0).get("add_time"));
            return result;
        });
    }

    /** The business's orders of the pay_no, or its one order of that order_no. */
    private static List<Map<String, Object>> ofNo(ApiServer s, Map<String, Object> business, String no) {
        List<Map<String, Object>> orders = new ArrayList<>();
        for (Map<String, Object> order : s.where("orders", "bid", business.get("bid"))) {
            if (no.equals(order.get("pay_no")) || no.equals(order.get("order_no"))) orders.add(order);
        }
        return orders;
    }

    /** Those of ofNo still to be paid; 400 when there are none. */
    private static List<Map<String, Object>> unpaid(ApiServer s, Map<String, Object> business, String payNo) {
        List<Map<String, Object>> orders = ofNo(s, business, payNo);
        orders.removeIf(order -> CartApi.num(order.get("status")) != 1);
        if (orders.isEmpty()) throw new ApiServer.ApiError(400, "订单不存在或已支付");
        return orders;
    }

    private static double total(List<Map<String, Object>> orders) {
        double total = 0;
        for (Map<String, Object> order : orders) total += CartApi.num(order.get("order_price"));
        return total;
    }

    private static long age(List<Map<String, Object>> orders) {
        return System.currentTimeMillis() / 1000 - OrderApi.epoch(orders.get(0).get("add_time"));
    }

    private static void spend(Map<String, Object> business, String key, double amount, String shortMsg) {
        double left = CartApi.num(business.get(key));
        if (left + 1e-9 < amount) throw new ApiServer.ApiError(400, shortMsg);
        business.put(key, Math.round((left - amount) * 100) / 100.0);
    }
}
