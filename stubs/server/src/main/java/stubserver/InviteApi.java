// Stand-in API server: "invite friends" (the reward, the share card, the latest rewards of all users
// as a broadcast and the user's own invitees) and the application to become a franchise partner.
package stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class InviteApi {
    private InviteApi() {
    }

    static void register(ApiServer s) {
        s.route("/syl/v1/invite_page", r -> {
            Map<String, Object> business = r.business();
            Map<String, Object> rule = s.table("invite_rules").get(0);
            Map<String, Object> result = new LinkedHashMap<>();
            result.put("return_money", rule.get("return_money"));
            result.put("titel", rule.get("titel"));
            result.put("content", rule.get("content"));
            result.put("url", rule.get("url") + "?bid=" + business.get("bid"));
            result.put("img", rule.get("img"));
            result.put("bid", business.get("bid"));
            List<Object> broadcasts = new ArrayList<>();
            for (Map<String, Object> invite : PointsApi.newestFirst(s.table("invites"))) {
                if (broadcasts.size() == 10) break;
                Map<String, Object> inviter = s.find("businesses", "bid", invite.get("bid"));
                String name = String.valueOf(inviter.get("nickname"));
                Map<String, Object> broadcast = new LinkedHashMap<>();
                broadcast.put("nickname", name);
                broadcast.put("money", invite.get("money"));
                broadcast.put("txt", name.charAt(0) + "**邀请好友获得" + invite.get("money") + "元");
                broadcasts.add(broadcast);
            }
            result.put("broadcast_list", broadcasts);
            List<Object> invitees = new ArrayList<>();
            for (Map<String, Object> invite : PointsApi.newestFirst(s.where("invites", "bid", business.get("bid")))) {
                Map<String, Object> invitee = new LinkedHashMap<>();
                invitee.put("logo", invite.get("logo"));
                invitee.put("nickname", invite.get("nickname"));
                invitee.put("money", invite.get("money"));
                invitees.add(invitee);
            }
            result.put("invite_list", PointsApi.page(invitees, r).get("data"));
            return result;
        });
        s.route("/syl/v2/apply_join", r -> {
            // Open to guests too: the token, when there is one, names the business that applies.
            Object bid = r.params.containsKey("token") && !r.params.get("token").isEmpty() ? r.business().get("bid") : null;
            String tel = r.param("tel");
            if (!tel.matches("[0-9-]{7,20}")) throw new ApiServer.ApiError(400, "联系电话格式不正确");
            for (Map<String, Object> row : s.where("join_applications", "tel", tel)) {
                if ("1".equals(String.valueOf(row.get("status")))) throw new ApiServer.ApiError(400, "您已提交过申请，请耐心等待");
            }
            Map<String, Object> application = new LinkedHashMap<>();
            application.put("id", s.table("join_applications").size() + 1);
            application.put("bid", bid);
            application.put("username", r.param("username"));
            application.put("tel", tel);
            application.put("city", r.param("city"));
            application.put("area", r.param("area"));
            application.put("status", 1);
            application.put("add_time", PointsApi.now());
            s.table("join_applications").add(application);
            return null;
        });
    }
}
