// Stand-in API server: a store's staff. The administrators whose stores hold the s_id work there;
// their role (店长/店员/配送) and manager flag (is_administrator 1 manager, 2 not) are kept in
// store_staff, and without a row the one who registered the store (its present_phone) is its
// manager. A manager shows new staff an invite (staff_invites) as a QR image, edits anyone's name
// and role and removes others; the rest edit only their own name. The store is SupplierShopApi's.
package stubserver;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.imageio.ImageIO;

final class StaffApi {
    private StaffApi() {
    }

    private static final List<String> ROLES = Arrays.asList("店长", "店员", "配送");

    static void register(ApiServer s) {
        s.route("/syl/v2/syl_administrator_list", r -> {
            Map<String, Object> store = SupplierShopApi.store(s, r);
            Object me = r.administrator().get("id");
            List<Object> staff = new ArrayList<>();
            for (Map<String, Object> admin : s.table("administrators")) {
                if (!worksAt(admin, store)) continue;
                Map<String, Object> role = role(s, store, admin);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("user_id", admin.get("id"));
                row.put("nickname", admin.get("nickname"));
                row.put("phone", admin.get("mobile"));
                row.put("professional", role.get("professional"));
                row.put("is_administrator", role.get("is_administrator"));
                row.put("is_now", same(admin.get("id"), me) ? 1 : 0);
                staff.add(row);
            }
            return staff;
        });
        s.route("/syl/v2/administrator_qr_code", r -> {
            Map<String, Object> store = SupplierShopApi.store(s, r);
            manager(s, store, r.administrator());
            List<Map<String, Object>> invites = s.where("staff_invites", "s_id", store.get("s_id"));
            Map<String, Object> invite = invites.isEmpty() ? null : invites.get(0);
            if (invite == null) {
                invite = new LinkedHashMap<>();
                invite.put("code", UUID.randomUUID().toString().replace("-", "").substring(0, 8).toUpperCase());
                invite.put("s_id", store.get("s_id"));
                invite.put("inviter", r.administrator().get("id"));
                invite.put("add_time", OrderApi.now());
                s.table("staff_invites").add(invite);
            }
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("url", image(String.valueOf(invite.get("code"))));
            return result;
        });
        s.route("/syl/v2/edit_administrator", r -> {
            Map<String, Object> store = SupplierShopApi.store(s, r);
            Map<String, Object> me = r.administrator();
            Map<String, Object> admin = s.find("administrators", "id", r.param("user_id"));
            if (!worksAt(admin, store)) throw new ApiServer.ApiError(404, "该人员不存在");
            Map<String, Object> role = role(s, store, admin);
            boolean self = same(admin.get("id"), me.get("id"));
            if ("3".equals(r.opt("status", ""))) {
                manager(s, store, me);
                if (self) throw new ApiServer.ApiError(400, "不能删除自己");
                ((List<?>) admin.get("stores")).removeIf(id -> same(id, store.get("s_id")));
                s.table("store_staff").remove(role);
                return null;
            }
            String professional = r.param("professional");
            if (!ROLES.contains(professional)) throw new ApiServer.ApiError(400, "岗位不存在");
            if (!self || !professional.equals(role.get("professional"))) manager(s, store, me);
            admin.put("nickname", r.param("nickname"));
            role.put("professional", professional);
            if (!s.table("store_staff").contains(role)) s.table("store_staff").add(role);
            return null;
        });
    }

    private static boolean worksAt(Map<String, Object> admin, Map<String, Object> store) {
        for (Object id : (List<?>) admin.get("stores")) {
            if (same(id, store.get("s_id"))) return true;
        }
        return false;
    }

    /** The admin's store_staff row at the store, or (not yet kept) the default one. */
    private static Map<String, Object> role(ApiServer s, Map<String, Object> store, Map<String, Object> admin) {
        for (Map<String, Object> row : s.where("store_staff", "s_id", store.get("s_id"))) {
            if (same(row.get("user_id"), admin.get("id"))) return row;
        }
        boolean owner = same(admin.get("mobile"), store.get("present_phone"));
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("s_id", store.get("s_id"));
        row.put("user_id", admin.get("id"));
        row.put("professional", owner ? "店长" : "店员");
        row.put("is_administrator", owner ? 1 : 2);
        return row;
    }

    private static void manager(ApiServer s, Map<String, Object> store, Map<String, Object> admin) {
        if (OrderApi.num(role(s, store, admin).get("is_administrator")) != 1) throw new ApiServer.ApiError(400, "只有店长可以管理人员");
    }

    private static boolean same(Object a, Object b) {
        return String.valueOf(a).equals(String.valueOf(b));
    }

    /**
     * The invite as a PNG data URL: the code's bits as black and white squares. It stands for the
     * QR code the real server draws (no QR encoder is on this server's class path), so it can't be
     * scanned.
     */
    private static String image(String code) {
        int cells = 16;
        int size = 10;
        BufferedImage img = new BufferedImage(cells * size, cells * size, BufferedImage.TYPE_INT_RGB);
        byte[] bits = code.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        for (int y = 0; y < cells; y++) {
            for (int x = 0; x < cells; x++) {
                int bit = y * cells + x;
                boolean black = ((bits[(bit / 8) % bits.length] >> (bit % 8)) & 1) == 1;
                for (int dy = 0; dy < size; dy++) {
                    for (int dx = 0; dx < size; dx++) img.setRGB(x * size + dx, y * size + dy, black ? 0x000000 : 0xFFFFFF);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
