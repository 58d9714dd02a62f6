/*
 * Server replacement, accounts: verification codes, register, login, profile, invite code,
 * password and phone changes, sub-accounts.
 */
package com.fz.hrt.server;

import static com.fz.hrt.server.HrtServer.fail;
import static com.fz.hrt.server.HrtServer.ok;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class Accounts {

    private final Random random = new Random();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    /** the code last sent to each phone */
    private final Map<String, String> codes = new HashMap<>();
    /** phones whose code was verified, until a sign-in with WeChat or QQ binds one (OtherLogins) */
    final Set<String> verified = new HashSet<>();
    private int nextId = 1;

    Accounts(HrtServer server) {
        server.actions.put("sendcode", p -> {
            String phone = p.getOrDefault("UserPhone", "");
            if (phone.length() != 11) {
                return fail("手机号格式不正确");
            }
            codes.put(phone, String.format("%06d", random.nextInt(1000000)));
            return ok("验证码已发送", null);
        });
        server.actions.put("codeverification", p -> {
            if (!codeMatches(p)) {
                return fail("验证码错误");
            }
            verified.add(p.get("UserPhone"));
            return ok("验证成功", null);
        });
        server.actions.put("register", p -> {
            String phone = p.getOrDefault("UserPhone", "");
            String inviter = p.getOrDefault("Invitecode", "");
            HrtServer.Reply refused = refuseNewPhone(p);
            if (refused != null) {
                return refused;
            }
            if (!inviter.isEmpty() && byInviteCode(inviter) == null) {
                return fail("邀请码不存在");
            }
            User user = add(phone, p.getOrDefault("Password", ""));
            user.Inviter = inviter;
            server.vouchers.welcome(user.UserID);
            return ok("注册成功", user);
        });
        server.actions.put("login", p -> {
            User user = byPhone(p.getOrDefault("UserPhone", ""));
            if (user == null || !user.PassWord.equals(p.get("Password"))) {
                return fail("用户名或密码错误");
            }
            user.LastLoginDate = HrtServer.now();
            user.token = UUID.randomUUID().toString();
            return ok("登录成功", user);
        });
        server.actions.put("getuserdetail", p -> {
            User user = byId(p.get("UserID"));
            return user == null ? fail("用户不存在") : ok("", user);
        });
        server.actions.put("randinvitecode", p -> {
            User user = byId(p.get("UserID"));
            return user == null ? fail("用户不存在") : ok("", Map.of("Code", user.Invitecode));
        });
        server.actions.put("changepassword", p -> {
            User user = byId(p.get("UserID"));
            if (user == null) {
                return fail("用户不存在");
            }
            if (!user.PassWord.equals(p.get("OldPassWord"))) {
                return fail("原密码错误");
            }
            if (!p.getOrDefault("NewPassWord", "").equals(p.get("RepeatNewPassWord"))) {
                return fail("两次密码不一致");
            }
            user.PassWord = p.get("NewPassWord");
            return ok("密码修改成功", null);
        });
        server.actions.put("changephone", p -> {
            User user = byId(p.get("UserID"));
            String phone = p.getOrDefault("UserPhone", "");
            if (user == null) {
                return fail("用户不存在");
            }
            HrtServer.Reply refused = refuseNewPhone(p);
            if (refused != null) {
                return refused;
            }
            user.UserPhone = phone;
            return ok("手机号修改成功", null);
        });
        server.actions.put("adduserinfomsg", p -> {
            User owner = byId(p.get("UserID"));
            String phone = p.getOrDefault("UserPhone", "");
            if (owner == null) {
                return fail("用户不存在");
            }
            HrtServer.Reply refused = refuseNewPhone(p);
            if (refused != null) {
                return refused;
            }
            User account = add(phone, p.getOrDefault("Password", ""));
            account.ParentID = owner.UserID;
            account.ChildID = account.UserID;
            account.RoleID = Integer.parseInt(p.getOrDefault("RoleID", "3"));
            return ok("添加成功", null);
        });
    }

    /** Why a phone can't be taken for an account: its code is wrong, or it is registered; null when it can. */
    private HrtServer.Reply refuseNewPhone(Map<String, String> p) {
        if (!codeMatches(p)) {
            return fail("验证码错误");
        }
        return byPhone(p.getOrDefault("UserPhone", "")) != null ? fail("该手机号已注册") : null;
    }

    private boolean codeMatches(Map<String, String> p) {
        String code = codes.get(p.getOrDefault("UserPhone", ""));
        return code != null && code.equals(p.get("Code"));
    }

    /** The code last sent to phone, as the user reads it in the SMS; null if none. */
    public String codeFor(String phone) {
        return codes.get(phone);
    }

    /** Creates a user; its name is its phone and it gets an invite code of its own. */
    public User add(String phone, String password) {
        User user = new User();
        user.UserID = nextId++;
        user.UserPhone = phone;
        user.UserName = phone;
        user.PassWord = password;
        user.AddDate = HrtServer.now();
        do {
            // four base-36 characters ("1000" to "ZZZZ") and the id: at least 5, as the register screen requires
            user.Invitecode = Integer.toString(46656 + random.nextInt(1679616 - 46656), 36).toUpperCase() + user.UserID;
        } while (byInviteCode(user.Invitecode) != null);
        users.put(user.UserID, user);
        return user;
    }

    public User byPhone(String phone) {
        return users.values().stream().filter(u -> u.UserPhone.equals(phone)).findFirst().orElse(null);
    }

    public User byId(String id) {
        return users.get(HrtServer.number(id));
    }

    User byInviteCode(String code) {
        return users.values().stream().filter(u -> code.equalsIgnoreCase(u.Invitecode)).findFirst().orElse(null);
    }
}
