// Stand-in API server: the business user's wallet: assets, balance, the ledger by month, top-ups
// (an unpaid order until the pay service says otherwise), bank cards and withdrawals; and the same
// money, ledger, cards and withdrawals for a supplier's store (rows name their owner by bid or s_id).
package stubserver;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class WalletApi {
    private WalletApi() {
    }

    static void register(ApiServer s) {
        s.route("/syl/v1/fund_detail/get_business_assets", r -> {
            Map<String, Object> b = r.business();
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("fund_money", num(b.get("fund_money")));
            result.put("vcoin", String.valueOf(b.getOrDefault("vcoin", 0)));
            // What the business owes for supply-chain credit (SupplyChainApi.charge).
            result.put("stay_money", num(b.get("stay_amount")));
            return result;
        });
        s.route("/syl/v1/fund_detail/get_business_fund", r -> {
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("fund_money", money(num(r.business().get("fund_money"))));
            return result;
        });
        s.route("/syl/v1/fund_detail/get_business_fund_list", r -> fundList(s, r, r.business()));
        s.route("/syl/v1/fund_detail/top_up_fund", r -> {
            Map<String, Object> b = r.business();
            double amount = amount(r, "money");
            return payParams(order(s, "top_ups", b, amount, r));
        });
        s.route("/syl/v1/withdraw/get_business_bank_list", r -> cards(s, r.business()));
        s.route("/syl/v1/withdraw/business_apply", r -> withdraw(s, r.business(), r));
        s.route("/syl/v1/withdraw/del_business_bank_account", r -> {
            // Kept, marked deleted, so its id is never given to another card.
            ownBank(s, r.business(), r).put("deleted", true);
            return null;
        });
        s.route("/syl/v1/withdraw/send_business_verify", r -> {
            Map<String, Object> b = r.business();
            r.param("ticket");
            r.param("randstr");
            s.sendSms(String.valueOf(b.get("mobile")));
            return null;
        });
        s.route("/syl/v1/withdraw/add_business_withdraw_account_bank", r -> {
            Map<String, Object> b = r.business();
            return addBank(s, b, String.valueOf(b.get("mobile")), r);
        });
        // The supplier's store: its money, ledger and cards; the SMS code goes to the store's
        // manager phone (ad_phone), the number the app shows.
        s.route("/syl/v2/fund_detail/get_supplier_fund", r -> {
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("fund_money", money(num(SupplierShopApi.store(s, r).get("fund_money"))));
            return result;
        });
        s.route("/syl/v2/fund_detail/get_supplier_fund_list", r -> fundList(s, r, SupplierShopApi.store(s, r)));
        s.route("/syl/v2/withdraw/get_bank_list", r -> cards(s, SupplierShopApi.store(s, r)));
        s.route("/syl/v2/withdraw/apply", r -> withdraw(s, SupplierShopApi.store(s, r), r));
        s.route("/syl/v2/withdraw/del_bank_account", r -> {
            ownBank(s, SupplierShopApi.store(s, r), r).put("deleted", true);
            return null;
        });
        s.route("/syl/v2/withdraw/send_verify", r -> {
            Map<String, Object> store = SupplierShopApi.store(s, r);
            r.param("ticket");
            r.param("randstr");
            s.sendSms(String.valueOf(store.get("ad_phone")));
            return null;
        });
        s.route("/syl/v2/withdraw/add_withdraw_account_bank", r -> {
            Map<String, Object> store = SupplierShopApi.store(s, r);
            return addBank(s, store, String.valueOf(store.get("ad_phone")), r);
        });
    }

    /** The owner's cards that are not deleted. */
    private static List<Object> cards(ApiServer s, Map<String, Object> owner) {
        List<Object> cards = new ArrayList<>();
        for (Map<String, Object> bank : s.where("bank_accounts", key(owner), owner.get(key(owner)))) {
            if (!Boolean.TRUE.equals(bank.get("deleted"))) cards.add(card(bank));
        }
        return cards;
    }

    /** Pays out to one of the owner's cards, no more than the balance the server holds. */
    private static Object withdraw(ApiServer s, Map<String, Object> b, ApiServer.Request r) {
        Map<String, Object> bank = ownBank(s, b, r);
        double price = amount(r, "apply_price");
        double balance = num(b.get("fund_money"));
        if (price > balance + 1e-9) throw new ApiServer.ApiError(400, "提现金额不能大于余额");
        b.put("fund_money", round(balance - price));
        Map<String, Object> apply = new LinkedHashMap<>();
        apply.put("id", nextId(s, "withdrawals"));
        apply.put(key(b), b.get(key(b)));
        apply.put("bank_id", bank.get("id"));
        apply.put("apply_price", round(price));
        apply.put("status", 1);
        apply.put("add_time", now());
        s.table("withdrawals").add(apply);
        String no = String.valueOf(bank.get("account_no"));
        ledger(s, b, -price, "提现至尾号" + no.substring(Math.max(0, no.length() - 4)), 3);
        return null;
    }

    /** A new card of the owner, once the SMS code sent to the mobile checks. */
    private static Object addBank(ApiServer s, Map<String, Object> b, String mobile, ApiServer.Request r) {
        String name = r.param("true_name");
        String no = r.param("account_no").replace(" ", "");
        if (!no.matches("\\d{12,19}")) throw new ApiServer.ApiError(400, "银行卡号格式不正确");
        s.checkSms(mobile, r.param("code"));
        Map<String, Object> bank = new LinkedHashMap<>();
        bank.put("id", nextId(s, "bank_accounts"));
        bank.put(key(b), b.get(key(b)));
        bank.put("true_name", name);
        bank.put("name", "银行卡");
        bank.put("account_no", no);
        bank.put("logo", "");
        s.table("bank_accounts").add(bank);
        return null;
    }

    /** The key that names the owner in the rows: bid for a business, s_id for a store. */
    static String key(Map<String, Object> owner) {
        return owner.containsKey("bid") ? "bid" : "s_id";
    }

    /**
     * One page of the ledger up to the asked month, newest first, with a title row (type 1: the
     * month's income and spending) before each month's rows (type 2); a page that goes on with
     * the month the last one ended in (end_trade_month) gets no second title.
     */
    private static Object fundList(ApiServer s, ApiServer.Request r, Map<String, Object> b) {
        int page = Math.max(1, r.intParam("page", 1));
        int size = Math.max(1, r.intParam("page_size", 10));
        int upTo = r.intParam("trade_year", 9999) * 100 + r.intParam("trade_month", 12);
        String endMonth = r.opt("end_trade_month", "0");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : s.where("fund_details", key(b), b.get(key(b)))) {
            if (monthKey(row) <= upTo) rows.add(row);
        }
        rows.sort((x, y) -> String.valueOf(y.get("trade_date")).compareTo(String.valueOf(x.get("trade_date"))));
        int from = Math.min(rows.size(), (page - 1) * size);
        int to = Math.min(rows.size(), from + size);
        List<Object> data = new ArrayList<>();
        for (int i = from; i < to; i++) {
            Map<String, Object> row = rows.get(i);
            String date = String.valueOf(row.get("trade_date"));
            String year = date.substring(0, 4);
            String month = String.valueOf(Integer.parseInt(date.substring(5, 7)));
            boolean goesOn = i == from ? page > 1 && month.equals(endMonth) : monthKey(rows.get(i - 1)) == monthKey(row);
            if (!goesOn) {
                double income = 0;
                double spending = 0;
                for (Map<String, Object> other : rows) {
                    if (monthKey(other) != monthKey(row)) continue;
                    double change = num(other.get("change_amount"));
                    if (change > 0) income += change;
                    else spending -= change;
                }
                Map<String, Object> title = new LinkedHashMap<>();
                title.put("type", 1);
                title.put("month", year + "年" + month + "月");
                title.put("trade_year", year);
                title.put("trade_month", month);
                title.put("income", round(income));
                title.put("spending", round(spending));
                data.add(title);
            }
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("type", 2);
            item.put("id", row.get("id"));
            item.put("trade_year", year);
            item.put("trade_month", month);
            item.put("trade_time", date.substring(5, 7) + "." + date.substring(8, 10));
            item.put("trade_type", row.get("trade_type"));
            item.put("change_amount", money(num(row.get("change_amount"))));
            item.put("remark_user", row.get("remark_user"));
            data.add(item);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("current_page", page);
        result.put("last_page", Math.max(1, (rows.size() + size - 1) / size));
        result.put("per_page", size);
        result.put("total", rows.size());
        result.put("from", to > from ? from + 1 : null);
        result.put("to", to > from ? to : null);
        result.put("data", data);
        return result;
    }

    /** A new unpaid order in the table (top-ups, memberships): the pay service answers later. */
    static Map<String, Object> order(ApiServer s, String table, Map<String, Object> b, double amount, ApiServer.Request r) {
        String payType = r.param("pay_type");
        if (!"1".equals(payType) && !"2".equals(payType)) throw new ApiServer.ApiError(400, "不支持的支付方式");
        Map<String, Object> order = new LinkedHashMap<>();
        order.put("order_no", table.substring(0, 1).toUpperCase() + System.currentTimeMillis() + s.table(table).size());
        order.put("bid", b.get("bid"));
        order.put("money", round(amount));
        order.put("pay_type", Integer.parseInt(payType));
        order.put("paid", false);
        order.put("add_time", now());
        s.table(table).add(order);
        return order;
    }

    /** What the app hands to the pay SDK: WeChat's PayReq fields, or Alipay's order string in sign. */
    static Map<String, Object> payParams(Map<String, Object> order) {
        String no = String.valueOf(order.get("order_no"));
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("order_no", no);
        // The appid, partnerid and prepayid are fixed or made up from the order number here, and
        // sign is a random string for WeChat or an order string signed only with a fixed text for
        // Alipay. The WeChat Pay SDK needs a prepayid issued by WeChat's unified-order API and a
        // sign computed over these fields with the merchant key. Alipay's SDK needs an order
        // string signed by the merchant. So neither SDK would accept these values as a real
        // payment.
        result.put("appid", "YOUR_WECHAT_APP_ID");
        result.put("partnerid", "syl-local");
        result.put("prepayid", "wx" + no);
        result.put("package", "Sign=WXPay");
        result.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        result.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        result.put("sign", "2".equals(String.valueOf(order.get("pay_type")))
                ? "out_trade_no=" + no + "&total_amount=" + money(num(order.get("money"))) + "&sign=syl-local"
                : UUID.randomUUID().toString().replace("-", "").toUpperCase());
        return result;
    }

    private static Map<String, Object> ownBank(ApiServer s, Map<String, Object> b, ApiServer.Request r) {
        Map<String, Object> bank = s.find("bank_accounts", "id", r.param("bank_id"));
        if (!String.valueOf(b.get(key(b))).equals(String.valueOf(bank.get(key(b)))) || Boolean.TRUE.equals(bank.get("deleted"))) {
            throw new ApiServer.ApiError(400, "银行卡不存在");
        }
        return bank;
    }

    private static Map<String, Object> card(Map<String, Object> bank) {
        String no = String.valueOf(bank.get("account_no"));
        Map<String, Object> card = new LinkedHashMap<>();
        card.put("id", bank.get("id"));
        card.put("name", bank.get("name"));
        card.put("account_no", no);
        card.put("four_account_no", no.substring(Math.max(0, no.length() - 4)));
        card.put("logo", bank.get("logo"));
        return card;
    }

    static void ledger(ApiServer s, Map<String, Object> b, double change, String remark, int type) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("id", nextId(s, "fund_details"));
        row.put(key(b), b.get(key(b)));
        row.put("trade_date", now());
        row.put("change_amount", round(change));
        row.put("remark_user", remark);
        row.put("trade_type", type);
        s.table("fund_details").add(row);
    }

    private static int monthKey(Map<String, Object> row) {
        String date = String.valueOf(row.get("trade_date"));
        return Integer.parseInt(date.substring(0, 4)) * 100 + Integer.parseInt(date.substring(5, 7));
    }

    private static double amount(ApiServer.Request r, String name) {
        double amount;
        try {
            amount = Double.parseDouble(r.param(name));
        } catch (NumberFormatException e) {
            throw new ApiServer.ApiError(400, "参数" + name + "不是数字");
        }
        if (!(amount > 0)) throw new ApiServer.ApiError(400, "金额应大于0");
        return amount;
    }

    static long nextId(ApiServer s, String table) {
        long max = 0;
        for (Map<String, Object> row : s.table(table)) max = Math.max(max, (long) num(row.get("id")));
        return max + 1;
    }

    static double num(Object value) {
        return value == null || String.valueOf(value).isEmpty() ? 0 : Double.parseDouble(String.valueOf(value));
    }

    static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    static String money(double value) {
        return String.format("%.2f", value);
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }
}
