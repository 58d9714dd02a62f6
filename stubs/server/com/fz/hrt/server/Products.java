/*
 * Server replacement, products: the banks with their loan products, and the guarantee methods,
 * held as seed records. Each bank's logo is a small PNG of the bank's colour that the server
 * draws and serves at /logo/BANKID.png.
 */
package com.fz.hrt.server;

import static com.fz.hrt.server.HrtServer.fail;
import static com.fz.hrt.server.HrtServer.ok;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Products {

    /** A loan product; field names are the JSON keys of the app's bean Pro. */
    public static class Product {
        public int ProID, BankID, StarAmount, EndAmount, ProvinceID, CityID, GuaranteeMode, IsDel;
        public String ProName, LoanTimeLimit, LoanRate, BondProportion, RiskGoldProportion, ProductAdvantage,
                TradeType, CustomerPhone, AddDate, BankName, BankLogo, EstimateAuditDay;
    }

    private final HrtServer server;
    private final Map<Integer, Product> products = new LinkedHashMap<>();
    private final List<Map<String, Object>> methods = new ArrayList<>();

    Products(HrtServer server) {
        this.server = server;
        server.files.put("/logo/1.png", HrtServer.png(0xC7000B));
        server.files.put("/logo/2.png", HrtServer.png(0x0066B3));
        add(1, "中国工商银行", "经营快贷", 10, 300, "12", "5.6%", "10%", "2%", "审批快，随借随还", "7");
        add(2, "中国建设银行", "税易贷", 20, 500, "24", "5.2%", "0%", "1%", "凭纳税记录申请，免抵押", "10");
        add(2, "中国建设银行", "抵押经营贷", 50, 1000, "36", "4.9%", "5%", "1%", "额度高，期限长", "15");
        String[] names = {"信用", "保证", "抵押", "质押"};
        for (int i = 0; i < names.length; i++) {
            methods.add(Map.of("MethodID", i + 1, "MethodName", names[i], "Category", 4, "ShowSort", i + 1,
                    "AppDate", "2015-01-01 00:00:00", "IsDel", 0));
        }
        server.actions.put("loanproductdetail", p -> {
            Product product = byId(p.get("ProID"));
            if (product == null) {
                return fail("产品不存在");
            }
            product.BankLogo = logo(product.BankID);
            return ok("", product);
        });
        server.actions.put("getguaranteemethod", p -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> method : methods) {
                if (method.get("Category").toString().equals(p.get("category"))) {
                    list.add(method);
                }
            }
            return list.isEmpty() ? fail("没有担保方式") : ok("", list);
        });
    }

    private void add(int bankId, String bankName, String name, int from, int to, String months, String rate,
            String bond, String risk, String advantage, String auditDays) {
        Product product = new Product();
        product.ProID = products.size() + 1;
        product.BankID = bankId;
        product.BankName = bankName;
        product.ProName = name;
        product.StarAmount = from;
        product.EndAmount = to;
        product.LoanTimeLimit = months;
        product.LoanRate = rate;
        product.BondProportion = bond;
        product.RiskGoldProportion = risk;
        product.ProductAdvantage = advantage;
        product.EstimateAuditDay = auditDays;
        product.TradeType = "1";
        product.GuaranteeMode = 1;
        product.CustomerPhone = "4008" + String.format("%06d", bankId);
        product.AddDate = "2015-01-01 00:00:00";
        products.put(product.ProID, product);
    }

    public Product byId(String id) {
        return products.get(HrtServer.number(id));
    }

    /** The URL of the bank's logo on this server. */
    String logo(int bankId) {
        return server.origin() + "/logo/" + bankId + ".png";
    }
}
