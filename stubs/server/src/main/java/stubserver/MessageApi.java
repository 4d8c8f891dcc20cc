// Stand-in API server: the message centres of the business user and of a supplier's store. Messages
// are listed newest first and are read once listed.
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class MessageApi {
    private MessageApi() {
    }

    @SuppressWarnings("unchecked")
    static void register(ApiServer s) {
        s.route("/syl/v1/syl_business_messages", r -> {
            List<Map<String, Object>> rows = new ArrayList<>(s.where("business_messages", "bid", r.business().get("bid")));
            rows.sort((a, b) -> Long.compare(OrderApi.num(b.get("add_time")), OrderApi.num(a.get("add_time"))));
            Map<String, Object> page = OrderApi.page(rows, r.intParam("page", 1), r.intParam("page_size", 10));
            for (Object row : (List<?>) page.get("data")) ((Map<String, Object>) row).put("is_read", 1);
            return page;
        });
        // A supplier's store has its own messages (orders, money), by the s_id its staff send.
        s.route("/syl/v1/syl_supplier_messagesv", r -> {
            List<Map<String, Object>> rows = new ArrayList<>(s.where("supplier_messages", "s_id", SupplierShopApi.store(s, r).get("s_id")));
            rows.sort((a, b) -> Long.compare(OrderApi.num(b.get("add_time")), OrderApi.num(a.get("add_time"))));
            Map<String, Object> page = OrderApi.page(rows, r.intParam("page", 1), r.intParam("page_size", 10));
            for (Object row : (List<?>) page.get("data")) ((Map<String, Object>) row).put("is_read", 1);
            return page;
        });
    }
}
