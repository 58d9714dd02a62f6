/*
 * Server replacement, company publicity: the records of each publicity type (seed data: no
 * screen of the app writes them), listed by type, company name, city and bank, and shown one by
 * one with the bank's and the region's names. Image paths are on this server's origin.
 */
package com.fz.hrt.server;

import static com.fz.hrt.server.HrtServer.GSON;
import static com.fz.hrt.server.HrtServer.fail;
import static com.fz.hrt.server.HrtServer.ok;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class Publicity {

    private static class Detail {
        int DetailID;
        int PublicID;
        int UserID;
        int BankID;
        String BankName;
        String BankLogo;
        long ProvinceID;
        String ProvinceName;
        long CityID;
        String CityName;
        String CompanyName;
        String ApplyName;
        String ApplyNo;
        String UserPhone;
        /** in 万元, as the three amounts */
        int Amount;
        int LoanAmount;
        int SendAmount;
        String ApplyDate;
        String AddDate;
        int IsDel;
        String uploadImg;

        Detail(int publicId, int bankId, String bank, long cityId, String province, String city, String company,
                String applicant, String phone, int amount, int sent, String date, String image) {
            PublicID = publicId;
            BankID = bankId;
            BankName = bank;
            BankLogo = "/logo/" + bankId + ".png";
            ProvinceID = cityId / 100 * 100;
            ProvinceName = province;
            CityID = cityId;
            CityName = city;
            CompanyName = company;
            ApplyName = applicant;
            UserPhone = phone;
            Amount = amount;
            LoanAmount = amount;
            SendAmount = sent;
            ApplyDate = date;
            AddDate = date;
            uploadImg = image;
        }
    }

    private final List<Detail> details = new ArrayList<>();

    Publicity(HrtServer server) {
        server.files.put("/images/publicity/2.png", HrtServer.png(0x8BC34A));
        add(new Detail(1, 1, "中国工商银行", 3301, "浙江省", "杭州市", "杭州明达机械有限公司", "王明", "13900000001", 300, 280,
                "2015-06-01 10:00:00", null));
        add(new Detail(1, 2, "中国建设银行", 3302, "浙江省", "宁波市", "宁波海丰贸易有限公司", "李海", "13900000002", 500, 500,
                "2015-06-03 14:30:00", "/images/publicity/2.png"));
        add(new Detail(1, 1, "中国工商银行", 3303, "浙江省", "温州市", "温州恒通电器有限公司", "陈恒", "13900000003", 200, 150,
                "2015-06-05 09:15:00", null));
        add(new Detail(2, 2, "中国建设银行", 3301, "浙江省", "杭州市", "杭州顺丰纺织有限公司", "赵顺", "13900000004", 800, 0,
                "2015-07-01 16:00:00", null));
        server.actions.put("getpublcdetail", p -> {
            String company = given(p.get("CompanyName"));
            List<Detail> list = details.stream()
                    .filter(d -> String.valueOf(d.PublicID).equals(p.get("PublicID")))
                    .filter(d -> company == null || d.CompanyName.toLowerCase().contains(company.toLowerCase()))
                    .filter(d -> given(p.get("CityID")) == null || String.valueOf(d.CityID).equals(p.get("CityID")))
                    .filter(d -> given(p.get("BankID")) == null || String.valueOf(d.BankID).equals(p.get("BankID")))
                    .map(d -> onOrigin(d, server.origin())).collect(Collectors.toList());
            return ok("", page(list, p));
        });
        server.actions.put("getdetails", p -> details.stream()
                .filter(d -> String.valueOf(d.DetailID).equals(p.get("DetailID"))).findFirst()
                .map(d -> ok("", onOrigin(d, server.origin()))).orElse(fail("公示不存在")));
    }

    private void add(Detail detail) {
        detail.DetailID = details.size() + 1;
        detail.ApplyNo = Applications.applyNo(detail.ApplyDate, detail.DetailID);
        details.add(detail);
    }

    /** A copy of detail whose image paths are URLs on origin. */
    private static Detail onOrigin(Detail detail, String origin) {
        Detail copy = GSON.fromJson(GSON.toJson(detail), Detail.class);
        copy.BankLogo = origin + copy.BankLogo;
        copy.uploadImg = copy.uploadImg == null ? null : origin + copy.uploadImg;
        return copy;
    }

    /** A parameter the app gave: null when missing, empty or "null". */
    private static String given(String value) {
        return value == null || value.trim().isEmpty() || value.equals("null") ? null : value.trim();
    }

    /** The page the Page (from 1) and PageSize parameters ask for; default 10 a page. */
    static <T> List<T> page(List<T> all, Map<String, String> p) {
        String page = p.getOrDefault("Page", ""), size = p.getOrDefault("PageSize", "");
        int pageSize = size.matches("[1-9]\\d{0,2}") ? Integer.parseInt(size) : 10;
        int start = Math.min(all.size(), ((page.matches("[1-9]\\d{0,4}") ? Integer.parseInt(page) : 1) - 1) * pageSize);
        return new ArrayList<>(all.subList(start, Math.min(all.size(), start + pageSize)));
    }
}
