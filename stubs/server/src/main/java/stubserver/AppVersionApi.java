// Stand-in API server: the update check. The app names no path for it; /syl/v1/syl_app_version follows
// the app's naming. It answers the newest version of the app_versions table (VersionBean's fields); the
// download_url names where the package is served (an object put to this server, for a test).
package stubserver;

import java.util.Map;

final class AppVersionApi {
    private AppVersionApi() {
    }

    static void register(ApiServer s) {
        s.route("/syl/v1/syl_app_version", r -> {
            Map<String, Object> newest = null;
            for (Map<String, Object> row : s.table("app_versions")) {
                if (newest == null || PointsApi.num(row.get("version_num")) > PointsApi.num(newest.get("version_num"))) newest = row;
            }
            if (newest == null) throw new ApiServer.ApiError(404, "暂无版本信息");
            return newest;
        });
    }
}
