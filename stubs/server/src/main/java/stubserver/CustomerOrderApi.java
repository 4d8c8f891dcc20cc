// Stand-in API server: a supplier's customer orders (the orders of the administrator's shop, by
// state), delivery (start, delivered), refund decisions and the buyers' reviews. The orders, refunds
// and comments are the buyers' own (OrderApi): what the supplier does, the buyer then sees.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CustomerOrderApi {
    private CustomerOrderApi() {
    }

    static void register(ApiServer s) {
        // type 0 all, -1 after-sales (a refund asked), else the order status (1 unpaid, 2 to deliver,
        // 3 on the way, 5 completed).
        s.route("/syl/v2/supplier/get_supplier_order_list", r -> {
            Object sid = SupplierShopApi.store(s, r).get("s_id");
            int type = r.intParam("type", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> order : s.where("orders", "s_id", sid)) {
                int status = OrderApi.num(order.get("status"));
                boolean shown = type == 0 || (type == -1 ? OrderApi.num(order.get("refund_status")) > 1 : status == type);
                if (shown) rows.add(forSupplier(s, OrderApi.listRow(s, order), order));
            }
            rows.sort((a, b) -> String.valueOf(b.get("add_time")).compareTo(String.valueOf(a.get("add_time"))));
            return OrderApi.page(rows, r.intParam("page", 1), r.intParam("pagesize", 10));
        });
        // The detail and the operations also serve the store's stock orders (StockApi).
        s.route("/syl/v2/supplier/get_supplier_order_detail", r -> {
            if (StockApi.owns(s, r)) return StockApi.detail(s, r);
            Map<String, Object> order = order(s, r);
            return forSupplier(s, OrderApi.detail(s, order), order);
        });
        s.route("/syl/v2/supplier/supplier_operation_order", r -> {
            if (StockApi.owns(s, r)) return StockApi.operate(s, r);
            Map<String, Object> order = order(s, r);
            int status = OrderApi.num(order.get("status"));
            boolean refunding = OrderApi.num(order.get("refund_status")) == 2;
            switch (r.param("type")) {
                case "1":
                    if (status != 2 || refunding) throw new ApiServer.ApiError(400, "该订单不能配送");
                    order.put("status", 3);
                    break;
                case "2":
                    if (status != 3 || refunding) throw new ApiServer.ApiError(400, "该订单不能确认送达");
                    order.put("status", 4);
                    break;
                case "3":
                    decideRefund(s, r, order);
                    break;
                default:
                    throw new ApiServer.ApiError(400, "操作类型错误");
            }
            return null;
        });
        s.route("/syl/v2/supplier/business_refund_detail", r -> {
            Map<String, Object> order = order(s, r);
            Map<String, Object> result = OrderApi.refundDetail(s, order);
            // The supplier's codes: 1 waiting for the decision, 2 agreed, 3 refused (the order's 2, 3, 4).
            result.put("refund_status", OrderApi.num(order.get("refund_status")) - 1);
            return result;
        });
        s.route("/syl/v2/see_comment_list", r -> {
            List<Map<String, Object>> comments = s.where("comments", "order_no", order(s, r).get("order_no"));
            if (comments.isEmpty()) throw new ApiServer.ApiError(404, "该订单暂无评价");
            return comments.get(0);
        });
    }

    /** refund_type 1 agrees (money paid from the balance goes back to it), 2 refuses with a reason. */
    private static void decideRefund(ApiServer s, ApiServer.Request r, Map<String, Object> order) {
        if (OrderApi.num(order.get("refund_status")) != 2) throw new ApiServer.ApiError(400, "该退款已处理");
        Map<String, Object> refund = s.find("refunds", "order_no", order.get("order_no"));
        switch (r.param("refund_type")) {
            case "1":
                refund.put("refund_status", 3);
                if (OrderApi.num(order.get("pay_type")) == 3) {
                    Map<String, Object> buyer = s.find("businesses", "bid", order.get("bid"));
                    double money = WalletApi.num(refund.get("refund_money"));
                    buyer.put("fund_money", WalletApi.round(WalletApi.num(buyer.get("fund_money")) + money));
                    WalletApi.ledger(s, buyer, money, "订单退款", 4);
                }
                break;
            case "2":
                refund.put("refund_status", 4);
                refund.put("refuse_reason", r.param("refund_reason"));
                break;
            default:
                throw new ApiServer.ApiError(400, "退款操作类型错误");
        }
        order.put("refund_status", refund.get("refund_status"));
    }

    /** The order of the order_no, if it is one of the administrator's shops (the s_id sent, if any). */
    private static Map<String, Object> order(ApiServer s, ApiServer.Request r) {
        List<?> stores = (List<?>) r.administrator().get("stores");
        Map<String, Object> order = s.find("orders", "order_no", r.param("order_no"));
        String sid = String.valueOf(order.get("s_id"));
        boolean managed = stores.stream().anyMatch(id -> String.valueOf(id).equals(sid));
        if (!managed || !r.opt("s_id", sid).equals(sid)) throw new ApiServer.ApiError(404, "订单不存在");
        return order;
    }

    /** The supplier sees the buyer's shop where the buyer sees the supplier's, and calls the receiver. */
    private static Map<String, Object> forSupplier(ApiServer s, Map<String, Object> row, Map<String, Object> order) {
        row.put("nickname", s.find("businesses", "bid", order.get("bid")).get("nickname"));
        row.put("call_phone", order.get("express_phone"));
        return row;
    }
}
