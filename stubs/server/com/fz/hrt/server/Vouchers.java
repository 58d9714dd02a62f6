/*
 * Server replacement, vouchers (抵用券): the vouchers users hold and the records of their use on
 * applications. selectvoucher lists a user's usable vouchers; usevoucher spends some on an
 * application; getusevoucher the uses on an application; voucherlist a user's used, given and
 * received vouchers; myVocherlist the user's applications that vouchers may be used on.
 * welcome(...) issues a new user's vouchers (register, a first sign-in with WeChat or QQ).
 * issue(...) stands for the back office giving a user a voucher, use(...) records vouchers spent
 * on an application, give(...) stands for a user giving a voucher to another (no screen of the app does).
 */
package com.fz.hrt.server;

import static com.fz.hrt.server.HrtServer.fail;
import static com.fz.hrt.server.HrtServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class Vouchers {

    /** A voucher; field names are the JSON keys of the app's beans VoucherList and Deduction. */
    public static class VoucherRecord {
        /** IsGive 1: given away (UserName: to whom); IsReceive 1: received (UserName: from whom); IsOverdue 1: past ValidDate unused */
        public int VoucherID, UserID, VoucherType = 1, IsGive, IsAward, IsReceive, IsDel, IsOverdue;
        /** of a given voucher: 1 no prize to claim, 2 the back office lets the giver claim a prize for it */
        public int IsCanAccept;
        /** 1 held, 2 used */
        public int State = 1;
        /** the amount, in yuan */
        public long Voucher;
        /** UserName: the other user, "" if none; AddDate: issued, then used */
        public String VoucherNO, ValidDate, UserName = "", AddDate;
    }

    /** A voucher used on an application; field names are the JSON keys of the app's bean UseVoucherList. */
    public static class UseRecord {
        public int UseID, ApplyID, VoucherID;
        public long Voucher;
        /** the application's kind: 1 loan, 2 micro, 3 member, 4 fund */
        public int UseType;
    }

    private final HrtServer server;
    private final List<VoucherRecord> vouchers = new ArrayList<>();
    private final List<UseRecord> uses = new ArrayList<>();

    Vouchers(HrtServer server) {
        this.server = server;
        server.actions.put("selectvoucher", p -> {
            List<VoucherRecord> list = new ArrayList<>();
            for (VoucherRecord v : vouchers) {
                if (String.valueOf(v.UserID).equals(p.get("UserID")) && v.State == 1 && v.IsGive == 0 && v.IsDel == 0
                        && v.ValidDate.compareTo(HrtServer.now()) > 0) {
                    list.add(v);
                }
            }
            return list.isEmpty() ? fail("没有可用的抵用券") : ok("", list);
        });
        // flag "0": vouchers were used on the application; "1": none yet (as the app reads it)
        server.actions.put("getusevoucher", p -> {
            List<UseRecord> list = usesOn(HrtServer.number(p.get("ApplyID")), HrtServer.number(p.get("UseType")));
            return list.isEmpty() ? fail("还没有使用抵用券") : ok("", list);
        });
        // VoucherID: the ids, comma-separated; no more than the application's SendAmount in all
        server.actions.put("usevoucher", p -> {
            Applications.Application a = server.applications.byId(p.get("ApplyID"));
            int useType = HrtServer.number(p.get("UseType"));
            String[] ids = p.getOrDefault("VoucherID", "").split(",");
            if (a == null || a.kind != useType || !String.valueOf(a.UserID).equals(p.get("UserID"))) {
                return fail("没有这个申请");
            }
            if (usesOn(a.ApplyID, useType).size() + ids.length > a.SendAmount) {
                return fail("此申请最多可使用抵用券" + a.SendAmount + "张");
            }
            int[] voucherIds = new int[ids.length];
            for (int i = 0; i < ids.length; i++) {
                voucherIds[i] = HrtServer.number(ids[i]);
                VoucherRecord v = voucherIds[i] > 0 && voucherIds[i] <= vouchers.size() ? vouchers.get(voucherIds[i] - 1) : null;
                if (v == null || !String.valueOf(v.UserID).equals(p.get("UserID"))) {
                    return fail("这不是您的抵用券");
                } else if (v.State != 1 || v.IsGive == 1 || v.IsDel == 1) {
                    return fail("抵用券" + v.VoucherNO + "已使用");
                } else if (v.ValidDate.compareTo(HrtServer.now()) < 0) {
                    return fail("抵用券" + v.VoucherNO + "已过期");
                }
            }
            use(a.ApplyID, useType, voucherIds);
            return ok("使用成功", null);
        });
        // VoucherType 2: used or expired, 3: given, 4: received; newest first, paged
        server.actions.put("voucherlist", p -> {
            String type = p.getOrDefault("VoucherType", "");
            List<VoucherRecord> list = new ArrayList<>();
            for (VoucherRecord v : of(HrtServer.number(p.get("UserID")))) {
                v.IsOverdue = v.State == 1 && v.ValidDate.compareTo(HrtServer.now()) < 0 ? 1 : 0;
                if (type.equals("2") && v.IsGive == 0 && (v.State == 2 || v.IsOverdue == 1)
                        || type.equals("3") && v.IsGive == 1 || type.equals("4") && v.IsReceive == 1) {
                    list.add(0, v);
                }
            }
            return ok("", Publicity.page(list, p));
        });
        // four groups: loans, micro-finance, funds and bank services (no screen makes these: kind 0 has none)
        server.actions.put("myVocherlist", p -> {
            int userId = HrtServer.number(p.get("UserID"));
            return ok("", List.of(group("zxqydk", userId, Applications.LOAN), group("wjr", userId, Applications.MICRO),
                    group("xdhzjj", userId, Applications.FUND), group("yhcdhp", userId, 0)));
        });
    }

    /**
     * {name: the JSON-array text of the user's applications of kind that the back office granted vouchers
     * (SendAmount, the number that may be used) and that have none used yet, or null when there are none}
     */
    private JsonObject group(String name, int userId, int kind) {
        JsonArray items = new JsonArray();
        for (Applications.Application a : server.applications.of(userId, kind)) {
            if (a.SendAmount > 0 && usesOn(a.ApplyID, kind).isEmpty()) {
                JsonObject item = HrtServer.GSON.toJsonTree(a).getAsJsonObject();
                item.addProperty("vouchernumber", a.SendAmount);
                items.add(item);
            }
        }
        JsonObject group = new JsonObject();
        group.addProperty(name, items.size() == 0 ? null : items.toString());
        return group;
    }

    /** The vouchers used on application applyId of kind useType. */
    private List<UseRecord> usesOn(int applyId, int useType) {
        List<UseRecord> list = new ArrayList<>();
        for (UseRecord use : uses) {
            if (use.ApplyID == applyId && use.UseType == useType) {
                list.add(use);
            }
        }
        return list;
    }

    /** The user's vouchers, oldest first. */
    public List<VoucherRecord> of(int userId) {
        List<VoucherRecord> list = new ArrayList<>();
        for (VoucherRecord v : vouchers) {
            if (v.UserID == userId) {
                list.add(v);
            }
        }
        return list;
    }

    /** A new user's vouchers: one of 100 yuan, valid for a year. */
    public void welcome(int userId) {
        issue(userId, 100, LocalDateTime.now().plusYears(1).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
    }

    /** The owner of voucher voucherId gives it to user toId, who receives a voucher of its amount; returns the given one. */
    public VoucherRecord give(int voucherId, int toId) {
        VoucherRecord given = vouchers.get(voucherId - 1);
        VoucherRecord received = issue(toId, given.Voucher, given.ValidDate);
        received.IsReceive = 1;
        received.UserName = server.accounts.byId(given.UserID + "").UserName;
        given.IsGive = 1;
        given.IsCanAccept = 1;
        given.UserName = server.accounts.byId(toId + "").UserName;
        return given;
    }

    /** Gives the user a voucher of amount yuan, valid until validDate ("yyyy-MM-dd HH:mm:ss"). */
    public VoucherRecord issue(int userId, long amount, String validDate) {
        VoucherRecord v = new VoucherRecord();
        v.VoucherID = vouchers.size() + 1;
        v.UserID = userId;
        v.VoucherNO = String.format("V%08d", v.VoucherID);
        v.Voucher = amount;
        v.ValidDate = validDate;
        v.AddDate = HrtServer.now();
        vouchers.add(v);
        return v;
    }

    /** Records the vouchers as spent on application applyId of kind useType. */
    public void use(int applyId, int useType, int... voucherIds) {
        for (int id : voucherIds) {
            VoucherRecord v = vouchers.get(id - 1);
            v.State = 2;
            v.AddDate = HrtServer.now();
            UseRecord use = new UseRecord();
            use.UseID = uses.size() + 1;
            use.ApplyID = applyId;
            use.VoucherID = id;
            use.Voucher = v.Voucher;
            use.UseType = useType;
            uses.add(use);
        }
    }
}
