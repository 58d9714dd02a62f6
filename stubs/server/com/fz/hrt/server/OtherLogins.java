/*
 * Server replacement, sign-in with WeChat and QQ: the bindings of their openids to users
 * (isotherregister, otherlogin), and WeChat's sign-in API (/sns/oauth2/access_token,
 * /sns/userinfo) over WeChat's own records of its users.
 */
package com.fz.hrt.server;

import static com.fz.hrt.server.HrtServer.fail;
import static com.fz.hrt.server.HrtServer.ok;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class OtherLogins {

    /** login type ("1" WeChat, "2" QQ) → openid → the bound user's id */
    private final Map<String, Map<String, Integer>> bindings = new HashMap<>();
    /** WeChat's users: account → {openid for this app, nickname}; the stand-in on the device is wxid_device */
    private final Map<String, String[]> weixinUsers = new HashMap<>();
    /** WeChat's access tokens given out → account */
    private final Map<String, String> weixinTokens = new HashMap<>();

    OtherLogins(HrtServer server) {
        weixinUsers.put("wxid_device", new String[] {"wx_openid_device", "微信用户"});
        server.actions.put("isotherregister", p -> bindings.values().stream().anyMatch(b -> b.containsKey(p.get("token")))
                ? ok("已绑定", null) : fail("未绑定"));
        server.actions.put("otherlogin", p -> {
            Map<String, Integer> bound = bindings.computeIfAbsent(p.getOrDefault("logintype", ""), t -> new HashMap<>());
            String openid = p.getOrDefault("token", "");
            String phone = p.get("UserPhone");
            User user;
            if (phone == null) {
                user = bound.containsKey(openid) ? server.accounts.byId(bound.get(openid) + "") : null;
                if (user == null) {
                    return fail("该账号未绑定手机号码");
                }
            } else {
                if (!server.accounts.verified.remove(phone)) {
                    return fail("请先验证手机号码");
                }
                user = server.accounts.byPhone(phone);
                if (user == null) {
                    user = server.accounts.add(phone, UUID.randomUUID().toString());
                    user.UserName = p.getOrDefault("NickName", phone);
                    server.vouchers.welcome(user.UserID);
                }
                bound.put(openid, user.UserID);
            }
            user.LastLoginDate = HrtServer.now();
            user.token = UUID.randomUUID().toString();
            return ok("登录成功", user);
        });
        // WeChat's answers are plain JSON objects; its auth code starts with the account that signed in
        server.paths.put("/sns/oauth2/access_token", p -> {
            String account = p.getOrDefault("code", "").split("\\.")[0];
            if (!weixinUsers.containsKey(account)) {
                return ok("", Map.of("errcode", 40029, "errmsg", "invalid code"));
            }
            String token = UUID.randomUUID().toString();
            weixinTokens.put(token, account);
            return ok("", Map.of("access_token", token, "expires_in", 7200, "openid", weixinUsers.get(account)[0],
                    "scope", "snsapi_userinfo"));
        });
        server.paths.put("/sns/userinfo", p -> {
            String[] user = weixinUsers.get(weixinTokens.get(p.get("access_token")));
            return user == null || !user[0].equals(p.get("openid"))
                    ? ok("", Map.of("errcode", 40001, "errmsg", "invalid credential"))
                    : ok("", Map.of("openid", user[0], "nickname", user[1]));
        });
    }

    /** Binds the openid of a login type ("1" WeChat, "2" QQ) to user, as an earlier sign-in did. */
    public void bind(String logintype, String openid, User user) {
        bindings.computeIfAbsent(logintype, t -> new HashMap<>()).put(openid, user.UserID);
    }
}
