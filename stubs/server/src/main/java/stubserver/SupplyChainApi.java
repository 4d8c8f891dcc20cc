// Stand-in API server: supply-chain credit for both roles. The owner is the signed-in business, or for
// an administrator the store s_id. Its supply_chain_status is 0 (none), 1 (application under review)
// or 2 (approved: remaining_amount to spend, stay_amount to repay); the review is the operator's act,
// outside the app. Bills (supply_chain_funds) and support applications (supply_supports) name the
// owner by bid or s_id.
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;

final class SupplyChainApi {
    private SupplyChainApi() {
    }

    static void register(ApiServer s) {
        s.route("/syl/v2/supply_chain/get_supply_chain_status", r -> {
            int status = (int) PointsApi.num(owner(s, r).get("supply_chain_status"));
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("status", status);
            result.put("pay_status", status);
            // The stock cashier reads pay_status beside code and msg.
            r.top.put("pay_status", status);
            return result;
        });
        s.route("/syl/v1/common_send_sms", r -> {
            r.param("ticket");
            r.param("randstr");
            String phone = r.param("phone");
            if (!phone.matches("1\\d{10}")) throw new ApiServer.ApiError(400, "手机号格式不正确");
            s.sendSms(phone);
            return null;
        });
        s.route("/syl/v2/apply_supply", r -> {
            Map<String, Object> owner = owner(s, r);
            if (PointsApi.num(owner.get("supply_chain_status")) != 0) throw new ApiServer.ApiError(400, "您已提交过申请");
            if (!r.param("idcard_num").matches("\\d{17}[\\dXx]")) throw new ApiServer.ApiError(400, "身份证号格式不正确");
            String[] images = r.param("idcard_img").split(",");
            if (images.length != 2 || !PointsApi.uploaded(s, images[0]) || !PointsApi.uploaded(s, images[1])) {
                throw new ApiServer.ApiError(400, "请上传身份证正反面照片");
            }
            s.checkSms(r.param("phone"), r.param("sms_code"));
            Map<String, Object> application = mark(owner);
            application.put("id", s.table("supply_applications").size() + 1);
            for (String key : new String[]{"apply_name", "phone", "idcard_num", "idcard_img"}) application.put(key, r.param(key));
            application.put("add_time", PointsApi.now());
            s.table("supply_applications").add(application);
            owner.put("supply_chain_status", 1);
            return null;
        });
        s.route("/syl/v2/supply_chain/get_supply_chain_amount", r -> {
            Map<String, Object> owner = approved(s, r);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("remaining_amount", PointsApi.money(PointsApi.num(owner.get("remaining_amount"))));
            result.put("stay_amount", PointsApi.num(owner.get("stay_amount")));
            return result;
        });
        s.route("/syl/v2/supply_chain/get_supply_chain_fund_list", r -> PointsApi.page(PointsApi.newestFirst(rows(s, "supply_chain_funds", approved(s, r))), r));
        s.route("/syl/v2/supply_chain/get_apply_support_list", r -> PointsApi.page(PointsApi.newestFirst(rows(s, "supply_supports", approved(s, r))), r));
        s.route("/syl/v2/supply_chain/apply_support", r -> {
            Map<String, Object> owner = approved(s, r);
            double amount;
            try {
                amount = Double.parseDouble(r.param("apply_money"));
            } catch (NumberFormatException e) {
                throw new ApiServer.ApiError(400, "请输入正确的金额");
            }
            if (!(amount > 0)) throw new ApiServer.ApiError(400, "请输入正确的金额");
            for (Map<String, Object> support : rows(s, "supply_supports", owner)) {
                if (PointsApi.num(support.get("status")) == 1) throw new ApiServer.ApiError(400, "您有帮扶申请正在审核中");
            }
            Map<String, Object> support = mark(owner);
            support.put("apply_money", PointsApi.money(amount));
            support.put("status", 1);
            support.put("status_name", "审核中");
            support.put("add_time", PointsApi.now());
            s.table("supply_supports").add(support);
            return null;
        });
    }

    /** The business of the token, or for an administrator the store s_id it manages. */
    private static Map<String, Object> owner(ApiServer s, ApiServer.Request r) {
        if ("business".equals(r.session().get("role"))) return r.business();
        SecurityApi.admin(s, r);
        return s.find("stores", "s_id", r.param("s_id"));
    }

    private static Map<String, Object> approved(ApiServer s, ApiServer.Request r) {
        Map<String, Object> owner = owner(s, r);
        if (PointsApi.num(owner.get("supply_chain_status")) != 2) throw new ApiServer.ApiError(400, "未开通供应链服务");
        return owner;
    }

    /** Spends the owner's credit: remaining_amount less, stay_amount (owed) more, and a bill row. */
    static void charge(ApiServer s, Map<String, Object> owner, double total, String remark, String shortMsg) {
        double credit = WalletApi.num(owner.get("remaining_amount"));
        if (total > credit + 1e-9) throw new ApiServer.ApiError(400, shortMsg);
        owner.put("remaining_amount", WalletApi.round(credit - total));
        owner.put("stay_amount", WalletApi.round(WalletApi.num(owner.get("stay_amount")) + total));
        Map<String, Object> bill = mark(owner);
        bill.put("add_time", OrderApi.now());
        bill.put("change_amount", WalletApi.money(-total));
        bill.put("remark", remark);
        s.table("supply_chain_funds").add(bill);
    }

    /** A new row naming the owner: {"bid": ...} or {"s_id": ...}. */
    private static Map<String, Object> mark(Map<String, Object> owner) {
        Map<String, Object> row = new LinkedHashMap<>();
        if (owner.containsKey("bid")) row.put("bid", owner.get("bid"));
        else row.put("s_id", owner.get("s_id"));
        return row;
    }

    private static java.util.List<Map<String, Object>> rows(ApiServer s, String table, Map<String, Object> owner) {
        return owner.containsKey("bid") ? s.where(table, "bid", owner.get("bid")) : s.where(table, "s_id", owner.get("s_id"));
    }
}
