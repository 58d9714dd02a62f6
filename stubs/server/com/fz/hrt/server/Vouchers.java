/*
 * Server replacement, vouchers (抵用券): the vouchers users hold and the records of their use on
 * applications. selectvoucher lists a user's usable vouchers; getusevoucher the uses on an
 * application. issue(...) stands for the back office (or a register) giving a user a voucher,
 * use(...) for recording vouchers spent on an application.
 */
package com.fz.hrt.server;

import static com.fz.hrt.server.HrtServer.fail;
import static com.fz.hrt.server.HrtServer.ok;

import java.util.ArrayList;
import java.util.List;

public class Vouchers {

    /** A voucher; field names are the JSON keys of the app's beans VoucherList and Deduction. */
    public static class VoucherRecord {
        public int VoucherID, UserID, VoucherType = 1, IsGive, IsAward, IsReceive, IsDel, IsCanAccept, IsOverdue;
        /** 1 held, 2 used */
        public int State = 1;
        /** the amount, in yuan */
        public long Voucher;
        /** UserName: the other user (who gave it), "" if none; AddDate: issued, then used */
        public String VoucherNO, ValidDate, UserName = "", AddDate;
    }

    /** A voucher used on an application; field names are the JSON keys of the app's bean UseVoucherList. */
    public static class UseRecord {
        public int UseID, ApplyID, VoucherID;
        public long Voucher;
        /** the application's kind: 1 loan, 2 micro, 3 member, 4 fund */
        public int UseType;
    }

    private final List<VoucherRecord> vouchers = new ArrayList<>();
    private final List<UseRecord> uses = new ArrayList<>();

    Vouchers(HrtServer server) {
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
            List<UseRecord> list = new ArrayList<>();
            for (UseRecord use : uses) {
                if (String.valueOf(use.ApplyID).equals(p.get("ApplyID")) && String.valueOf(use.UseType).equals(p.get("UseType"))) {
                    list.add(use);
                }
            }
            return list.isEmpty() ? fail("还没有使用抵用券") : ok("", list);
        });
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
