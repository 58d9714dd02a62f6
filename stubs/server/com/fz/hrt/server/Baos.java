/*
 * Server replacement, insurance posts (bao) and their replies. Posts and replies are written on
 * screens the app does not have, so post(...) and reply(...) stand for them. The post's creator
 * reads the replies page by page and answers them.
 */
package com.fz.hrt.server;

import static com.fz.hrt.server.HrtServer.fail;
import static com.fz.hrt.server.HrtServer.ok;

import java.util.ArrayList;
import java.util.List;

public class Baos {

    private static class Bao {
        int BaoID;
        int CreateUser;
        String BaoTitle;
    }

    private static class UserReply {
        int ReplyID;
        int BaoID;
        int UserID;
        String UserName;
        String UserPhone;
        String ReplyContent;
        String ReplyDate;
        int IsRead;
        int IsDel;
        List<CreateUserReply> CreateUserReply = new ArrayList<>();
    }

    /** The creator's answer to a reply. */
    private static class CreateUserReply {
        String UserName;
        String ReplyContent;
    }

    private final List<Bao> baos = new ArrayList<>();
    private final List<UserReply> replies = new ArrayList<>();

    Baos(HrtServer server) {
        server.actions.put("baoreplylist", p -> {
            List<UserReply> list = new ArrayList<>();
            for (int i = replies.size() - 1; i >= 0; i--) {
                if (String.valueOf(replies.get(i).BaoID).equals(p.get("BaoID"))) {
                    list.add(replies.get(i));
                }
            }
            list = Publicity.page(list, p);
            list.forEach(r -> r.IsRead = 1);
            return ok("", list);
        });
        server.actions.put("baoreplycreateuser", p -> {
            Bao bao = baos.stream().filter(b -> String.valueOf(b.BaoID).equals(p.get("BaoID"))).findFirst().orElse(null);
            UserReply reply = replies.stream().filter(r -> String.valueOf(r.ReplyID).equals(p.get("ReplyID"))).findFirst().orElse(null);
            if (bao == null || reply == null || reply.BaoID != bao.BaoID) {
                return fail("回复不存在");
            }
            if (!String.valueOf(bao.CreateUser).equals(p.get("UserID"))) {
                return fail("只有发布者可以回复");
            }
            CreateUserReply answer = new CreateUserReply();
            answer.UserName = server.accounts.byId(p.get("UserID")).UserName;
            answer.ReplyContent = p.getOrDefault("ReplyContent", "");
            reply.CreateUserReply.add(answer);
            return ok("回复成功", null);
        });
    }

    /** The number of replies to userId's posts that the user has not listed yet. */
    int unread(String userId) {
        return (int) replies.stream().filter(r -> r.IsRead == 0
                && baos.stream().anyMatch(b -> b.BaoID == r.BaoID && String.valueOf(b.CreateUser).equals(userId))).count();
    }

    /** user posts; returns the post's BaoID. */
    public int post(User user, String title) {
        Bao bao = new Bao();
        bao.BaoID = baos.size() + 1;
        bao.CreateUser = user.UserID;
        bao.BaoTitle = title;
        baos.add(bao);
        return bao.BaoID;
    }

    /** user replies to post baoId; returns the ReplyID. */
    public int reply(int baoId, User user, String content) {
        UserReply reply = new UserReply();
        reply.ReplyID = replies.size() + 1;
        reply.BaoID = baoId;
        reply.UserID = user.UserID;
        reply.UserName = user.UserName;
        reply.UserPhone = user.UserPhone;
        reply.ReplyContent = content;
        reply.ReplyDate = HrtServer.now();
        replies.add(reply);
        return reply.ReplyID;
    }
}
