// Stand-in API server: the business's delivery addresses ("addresses"; iscommon 1 marks the one
// default address, which the order confirmation offers first).
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AddressApi {
    private static final String[] FIELDS = {"express_name", "express_phone", "provinces", "city", "area",
            "address_name", "address_details", "lat", "lng"};

    private AddressApi() {
    }

    static void register(ApiServer s) {
        s.route("/syl/v1/syl_address_list", r -> {
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> row : s.where("addresses", "bid", r.business().get("bid"))) {
                if (CartApi.num(row.get("iscommon")) == 1) list.add(0, info(row));
                else list.add(info(row));
            }
            return list;
        });
        s.route("/syl/v1/syl_add_address", r -> {
            Map<String, Object> business = r.business();
            Map<String, Object> row = new LinkedHashMap<>();
            long id = 0;
            for (Map<String, Object> other : s.table("addresses")) id = Math.max(id, (long) CartApi.num(other.get("address_id")));
            row.put("address_id", id + 1);
            row.put("bid", business.get("bid"));
            fill(s, business, row, r);
            s.table("addresses").add(row);
            return null;
        });
        s.route("/syl/v1/syl_edit_address", r -> {
            Map<String, Object> business = r.business();
            fill(s, business, own(s, business, r.param("address_id")), r);
            return null;
        });
        s.route("/syl/v1/syl_delete_address", r -> {
            Map<String, Object> business = r.business();
            s.table("addresses").remove(own(s, business, r.param("address_id")));
            return null;
        });
    }

    /** The business's address of the id; 404 when it has none of that id. */
    static Map<String, Object> own(ApiServer s, Map<String, Object> business, String id) {
        for (Map<String, Object> row : s.where("addresses", "bid", business.get("bid"))) {
            if (id.equals(String.valueOf(row.get("address_id")))) return row;
        }
        throw new ApiServer.ApiError(404, "收货地址不存在");
    }

    /** The default address as the order confirmation reads it (else the first; {} when none). */
    static Map<String, Object> defaultAddress(ApiServer s, Map<String, Object> business) {
        List<Map<String, Object>> rows = s.where("addresses", "bid", business.get("bid"));
        for (Map<String, Object> row : rows) {
            if (CartApi.num(row.get("iscommon")) == 1) return info(row);
        }
        return rows.isEmpty() ? new LinkedHashMap<>() : info(rows.get(0));
    }

    private static void fill(ApiServer s, Map<String, Object> business, Map<String, Object> row, ApiServer.Request r) {
        if (!r.param("express_phone").matches("1\\d{10}")) throw new ApiServer.ApiError(400, "手机号格式不正确");
        Map<String, Object> values = new LinkedHashMap<>();
        for (String field : FIELDS) values.put(field, r.param(field));
        row.putAll(values);
        int common = "1".equals(r.opt("iscommon", "0")) ? 1 : 0;
        if (common == 1) {
            for (Map<String, Object> other : s.where("addresses", "bid", business.get("bid"))) other.put("iscommon", 0);
        }
        row.put("iscommon", common);
    }

    /** An address row as AddressListBean.AdressInfo reads it; the place name is its express_address. */
    private static Map<String, Object> info(Map<String, Object> row) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("address_id", row.get("address_id"));
        info.put("express_name", row.get("express_name"));
        info.put("express_phone", row.get("express_phone"));
        info.put("express_address", row.get("address_name"));
        for (String field : new String[]{"provinces", "city", "area", "iscommon", "address_details", "lng", "lat"}) {
            info.put(field, row.get(field));
        }
        return info;
    }
}
