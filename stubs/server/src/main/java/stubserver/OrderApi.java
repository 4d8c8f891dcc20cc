// Stand-in API server: a business user's orders (lists by state, detail, cancel/delete/confirm/buy
// again), refunds and order reviews. Orders keep their goods as bought (name, image, price).
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class OrderApi {
    private OrderApi() {
    }

    static final String IMG = "https://img.marketplace.example/Uploads/";
    private static final String[] STATUS = {"", "待支付", "待配送", "待收货", "待评价", "已完成", "已取消"};
    private static final String[] REFUND_STATUS = {"", "", "退款中", "已退款", "退款被拒绝"};
    private static final String[] PAY_TYPE = {"", "微信支付", "支付宝支付", "余额支付", "供应链支付"};

    static void register(ApiServer s) {
        s.route("/syl/v2/orders/get_order_list", r -> {
            Object bid = r.business().get("bid");
            int type = r.intParam("type", 0);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> order : s.where("orders", "bid", bid)) {
                if (!Boolean.TRUE.equals(order.get("deleted")) && (type == 0 || num(order.get("status")) == type)) {
                    rows.add(listRow(s, order));
                }
            }
            rows.sort((a, b) -> String.valueOf(b.get("add_time")).compareTo(String.valueOf(a.get("add_time"))));
            return page(rows, r.intParam("page", 1), r.intParam("pagesize", 10));
        });
        s.route("/syl/v2/orders/get_order_detail", r -> detail(s, order(s, r)));
        s.route("/syl/v2/orders/operation_order", r -> {
            Map<String, Object> order = order(s, r);
            int status = num(order.get("status"));
            switch (r.param("type")) {
                case "1":
                    if (status != 1) throw new ApiServer.ApiError(400, "该订单不能取消");
                    order.put("status", 6);
                    break;
                case "2":
                    if (status != 5 && status != 6) throw new ApiServer.ApiError(400, "该订单不能删除");
                    order.put("deleted", true);
                    break;
                case "3":
                    if (status != 3) throw new ApiServer.ApiError(400, "该订单不能确认收货");
                    order.put("status", 4);
                    break;
                case "4":
                    for (Map<String, Object> good : goods(order)) addToCart(s, order.get("bid"), good);
                    break;
                default:
                    throw new ApiServer.ApiError(400, "操作类型错误");
            }
            return null;
        });
        s.route("/syl/v2/orders/apply_refund", r -> {
            Map<String, Object> order = order(s, r);
            int status = num(order.get("status"));
            if (status < 2 || status > 4 || num(order.get("refund_status")) > 1) throw new ApiServer.ApiError(400, "该订单不能申请退款");
            double money = 0;
            for (String id : r.param("refund_order_id").split(",")) {
                Map<String, Object> good = good(order, id);
                money += price(good) * num(good.get("num"));
            }
            Map<String, Object> refund = new LinkedHashMap<>();
            refund.put("refund_no", "R" + System.currentTimeMillis());
            refund.put("order_no", order.get("order_no"));
            refund.put("refund_order_id", r.param("refund_order_id"));
            refund.put("refund_reason", r.param("refund_reason"));
            refund.put("refund_instructions", r.opt("refund_instructions", ""));
            refund.put("refund_img", r.opt("refund_img", ""));
            refund.put("refund_money", money(money));
            refund.put("refund_status", 2);
            refund.put("add_time", now());
            s.table("refunds").add(refund);
            order.put("refund_status", 2);
            return null;
        });
        s.route("/syl/v2/orders/refund_detail", r -> refundDetail(s, order(s, r)));
        s.route("/syl/v2/comment_page_list", r -> {
            Map<String, Object> order = order(s, r);
            if (num(order.get("status")) != 4) throw new ApiServer.ApiError(400, "该订单不能评价");
            List<Object> goods = new ArrayList<>();
            for (Map<String, Object> good : goods(order)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("good_id", good.get("good_id"));
                row.put("name", good.get("good_name"));
                row.put("img", good.get("good_img"));
                row.put("good_txt", labels(s, 2));
                row.put("inferior_txt", labels(s, 1));
                goods.add(row);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("data", goods);
            return result;
        });
        s.route("/syl/v2/syl_comment", r -> {
            Map<String, Object> order = order(s, r);
            if (num(order.get("status")) != 4) throw new ApiServer.ApiError(400, "该订单不能评价");
            List<Object> goodsList = new ArrayList<>();
            for (Object item : (List<?>) ApiServer.parse(r.param("comment_data"))) {
                Map<?, ?> data = (Map<?, ?>) item;
                Map<String, Object> good = null;
                for (Map<String, Object> g : goods(order)) {
                    if (String.valueOf(g.get("good_id")).equals(String.valueOf(data.get("good_id")))) good = g;
                }
                if (good == null) throw new ApiServer.ApiError(400, "商品不属于该订单");
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("good_id", good.get("good_id"));
                row.put("name", good.get("good_name"));
                row.put("img", good.get("good_img"));
                String label = String.valueOf(data.get("label"));
                List<Object> labels = new ArrayList<>();
                for (String l : label.split(",")) if (!l.isEmpty()) labels.add(l);
                row.put("label", labels);
                row.put("evaluation", num(data.get("evaluation")));
                row.put("more_comment", data.get("more_comment"));
                goodsList.add(row);
            }
            Map<String, Object> comment = new LinkedHashMap<>();
            comment.put("id", s.table("comments").size() + 1);
            comment.put("order_no", order.get("order_no"));
            comment.put("s_id", order.get("s_id"));
            comment.put("shipping_star", (int) Double.parseDouble(r.param("shipping_star")));
            comment.put("shipping_advice", r.opt("shipping_advice", ""));
            comment.put("business_star", (int) Double.parseDouble(r.param("business_star")));
            comment.put("goods_list", goodsList);
            s.table("comments").add(comment);
            order.put("status", 5);
            return null;
        });
    }

    /** The refund of the order with its goods, images and state (the buyer's and the supplier's views). */
    static Map<String, Object> refundDetail(ApiServer s, Map<String, Object> order) {
        Map<String, Object> refund = s.find("refunds", "order_no", order.get("order_no"));
        Map<String, Object> result = new LinkedHashMap<>(refund);
        int state = num(refund.get("refund_status"));
        result.put("status_name", REFUND_STATUS[state]);
        result.put("money", detail(s, order).get("total_price"));
        List<Object> images = new ArrayList<>();
        for (String path : String.valueOf(refund.get("refund_img")).split(",")) {
            if (!path.isEmpty()) images.add(IMG + path);
        }
        result.put("img_data", images);
        List<Object> goods = new ArrayList<>();
        for (String id : String.valueOf(refund.get("refund_order_id")).split(",")) goods.add(goodRow(good(order, id)));
        result.put("good_data", goods);
        return result;
    }

    /** The order of the order_no, if it belongs to the signed-in business. */
    private static Map<String, Object> order(ApiServer s, ApiServer.Request r) {
        Object bid = r.business().get("bid");
        Map<String, Object> order = s.find("orders", "order_no", r.param("order_no"));
        if (!String.valueOf(bid).equals(String.valueOf(order.get("bid"))) || Boolean.TRUE.equals(order.get("deleted"))) {
            throw new ApiServer.ApiError(404, "订单不存在");
        }
        return order;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> goods(Map<String, Object> order) {
        return (List<Map<String, Object>>) order.get("goods");
    }

    private static Map<String, Object> good(Map<String, Object> order, String id) {
        for (Map<String, Object> good : goods(order)) {
            if (String.valueOf(good.get("id")).equals(id.trim())) return good;
        }
        throw new ApiServer.ApiError(400, "退款商品不属于该订单");
    }

    static Map<String, Object> listRow(ApiServer s, Map<String, Object> order) {
        Map<String, Object> detail = detail(s, order);
        Map<String, Object> row = new LinkedHashMap<>();
        for (String key : new String[]{"order_no", "status_name", "total_price", "status", "s_id", "refund_status", "nickname", "add_time"}) {
            row.put(key, detail.get(key));
        }
        List<Object> images = new ArrayList<>();
        for (Map<String, Object> good : goods(order)) {
            Map<String, Object> image = new LinkedHashMap<>();
            image.put("good_img", good.get("good_img"));
            images.add(image);
        }
        row.put("goods_data", images);
        return row;
    }

    static Map<String, Object> detail(ApiServer s, Map<String, Object> order) {
        Map<String, Object> store = s.find("stores", "s_id", order.get("s_id"));
        int status = num(order.get("status"));
        int refund = num(order.get("refund_status"));
        double all = 0;
        List<Object> goods = new ArrayList<>();
        for (Map<String, Object> good : goods(order)) {
            all += price(good) * num(good.get("num"));
            goods.add(goodRow(good));
        }
        double fee = Double.parseDouble(String.valueOf(order.get("road_fee")));
        double off = Double.parseDouble(String.valueOf(order.get("preferential_price")));
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("order_no", order.get("order_no"));
        detail.put("pay_no", order.get("pay_no"));
        detail.put("status", status);
        detail.put("status_name", refund > 1 ? REFUND_STATUS[refund] : STATUS[status]);
        detail.put("refund_status", refund);
        detail.put("s_id", order.get("s_id"));
        detail.put("nickname", store.get("nickname"));
        detail.put("call_phone", store.get("ad_phone"));
        detail.put("goods_data", goods);
        detail.put("all_price", money(all));
        detail.put("road_fee", money(fee));
        detail.put("preferential_price", money(off));
        detail.put("total_price", money(all + fee - off));
        detail.put("add_time", order.get("add_time"));
        detail.put("surplus_time", status == 1 ? surplus(String.valueOf(order.get("add_time"))) : 0);
        detail.put("pay_type", order.get("pay_type"));
        detail.put("pay_type_name", PAY_TYPE[num(order.get("pay_type"))]);
        for (String key : new String[]{"express_name", "express_phone", "address_details", "lat", "lng"}) detail.put(key, order.get(key));
        detail.put("is_vip", num(order.get("is_vip")) == 2 ? 2 : 1);
        detail.put("vip_discount_fee", order.getOrDefault("vip_discount_fee", 0));
        return detail;
    }

    private static Map<String, Object> goodRow(Map<String, Object> good) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String key : new String[]{"id", "good_id", "good_name", "good_img", "specifications_name", "num"}) row.put(key, good.get(key));
        row.put("price", money(price(good)));
        row.put("total_price", money(price(good) * num(good.get("num"))));
        return row;
    }

    /** Buy again: the order's goods go back into the business's cart, added to what is there. */
    private static void addToCart(ApiServer s, Object bid, Map<String, Object> good) {
        CartApi.add(s, bid, good.get("specifications_id"), num(good.get("num")));
    }

    private static List<Object> labels(ApiServer s, int evaluation) {
        List<Object> labels = new ArrayList<>();
        for (Map<String, Object> label : s.where("comment_labels", "evaluation", evaluation)) labels.add(label.get("txt"));
        return labels;
    }

    /** Seconds left of the time an unpaid order is kept (PayApi.PAY_WINDOW). */
    private static long surplus(String addTime) {
        return Math.max(0, epoch(addTime) + PayApi.PAY_WINDOW - System.currentTimeMillis() / 1000);
    }

    /** The epoch second of an order's add_time (yyyy-MM-dd HH:mm:ss). */
    static long epoch(Object addTime) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(String.valueOf(addTime)).getTime() / 1000;
        } catch (java.text.ParseException e) {
            throw new ApiServer.ApiError(500, "下单时间有误");
        }
    }

    /** A Laravel-like page of the rows. */
    static Map<String, Object> page(List<?> rows, int page, int perPage) {
        int from = Math.min((page - 1) * perPage, rows.size());
        int to = Math.min(from + perPage, rows.size());
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("current_page", page);
        result.put("last_page", Math.max(1, (rows.size() + perPage - 1) / perPage));
        result.put("per_page", perPage);
        result.put("total", rows.size());
        result.put("from", to > from ? from + 1 : null);
        result.put("to", to > from ? to : null);
        result.put("data", new ArrayList<>(rows.subList(from, to)));
        return result;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static double price(Map<String, Object> good) {
        return Double.parseDouble(String.valueOf(good.get("price")));
    }

    static int num(Object value) {
        return value == null ? 0 : (int) Double.parseDouble(String.valueOf(value));
    }

    private static String money(double value) {
        return String.format("%.2f", value);
    }
}
