/*
 * Server replacement, member certification: submitmembership puts the user's certification under
 * review (UserType as asked, Authentication 2). approve(...) and refuse(...) stand for the back
 * office's decision. The state is kept on the user (Accounts), where getuserdetail reads it.
 */
package com.fz.hrt.server;

import static com.fz.hrt.server.HrtServer.fail;
import static com.fz.hrt.server.HrtServer.ok;

public class Certification {

    private final HrtServer server;

    Certification(HrtServer server) {
        this.server = server;
        server.actions.put("submitmembership", p -> {
            User user = server.accounts.byId(p.get("UserID"));
            if (user == null) {
                return fail("用户不存在");
            }
            user.UserType = HrtServer.number(p.get("AuthenType"));
            user.RoleID = HrtServer.number(p.get("RoleID"));
            user.Authentication = 2;
            return ok("资料已提交，请等待审核", null);
        });
    }

    /** The back office passes the user's certification. */
    public void approve(int userId) {
        server.accounts.byId(userId + "").Authentication = 3;
    }

    /** The back office refuses it. */
    public void refuse(int userId) {
        server.accounts.byId(userId + "").Authentication = 4;
    }
}
