// Stand-in API server: temporary OSS credentials for the app's uploads. The objects themselves are
// put to and read from ApiServer's object store (the OSS endpoint is set to this server).
package stubserver;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

final class OssApi {
    private OssApi() {
    }

    static void register(ApiServer s) {
        s.route("/oss/get_sts_token", r -> {
            Map<String, Object> sts = new LinkedHashMap<>();
            sts.put("AccessKeyId", "STS." + UUID.randomUUID().toString().replace("-", "").substring(0, 16));
            sts.put("AccessKeySecret", UUID.randomUUID().toString().replace("-", ""));
            sts.put("SecurityToken", UUID.randomUUID().toString());
            sts.put("Expiration", java.time.Instant.now().plusSeconds(3600).toString());
            return sts;
        });
    }
}
