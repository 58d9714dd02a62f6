/*
 * Server replacement, points market and orders: the goods (seed data: no action of the app lists
 * them), the orders users place with their points, and the counts of the "my orders" overview.
 * ship(...) stands for the back office sending an order's goods.
 */
package com.fz.hrt.server;

import static com.fz.hrt.server.HrtServer.fail;
import static com.fz.hrt.server.HrtServer.ok;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Orders {

    /** Goods of the market (Number 0, image a path on this server), or goods in an order. */
    private static class Item {
        long DefaultSKUID;
        String ProductName;
        String ProductImage1;
        String MarketPrice;
        int ExchangeIntegral;
        int Number;

        Item(long sku, String name, String image, String price, int points) {
            DefaultSKUID = sku;
            ProductName = name;
            ProductImage1 = image;
            MarketPrice = price;
            ExchangeIntegral = points;
        }
    }

    private static class Order {
        int ID;
        String OrderID;
        int UserID;
        String Consignee;
        String TelPhone;
        String Address;
        String AddDate;
        /** 1 to send, 2 sent, 3 received, 4 cancelled */
        int OrderState = 1;
        List<Item> OrderItems = new ArrayList<>();
    }

    private final List<Item> goods = List.of(
            new Item(1001, "保温杯", "/images/goods/1001.png", "59.00", 500),
            new Item(1002, "移动电源", "/images/goods/1002.png", "129.00", 1200),
            new Item(1003, "雨伞", "/images/goods/1003.png", "39.00", 300));
    private final List<Order> orders = new ArrayList<>();

    Orders(HrtServer server) {
        for (Item item : goods) {
            server.files.put(item.ProductImage1, HrtServer.png(0xFF9800));
        }
        server.actions.put("addorder", p -> {
            User user = server.accounts.byId(p.get("UserID"));
            if (user == null) {
                return fail("用户不存在");
            }
            Order order = new Order();
            int cost = 0;
            for (String product : p.getOrDefault("Products", "").split(",")) {
                String[] skuAndCount = product.split("\\|");
                Item item = skuAndCount.length == 2 && skuAndCount[1].matches("[1-9]\\d{0,3}") ? goods(skuAndCount[0]) : null;
                if (item == null) {
                    return fail("商品不存在");
                }
                Item bought = new Item(item.DefaultSKUID, item.ProductName, server.origin() + item.ProductImage1,
                        item.MarketPrice, item.ExchangeIntegral);
                bought.Number = Integer.parseInt(skuAndCount[1]);
                cost += bought.ExchangeIntegral * bought.Number;
                order.OrderItems.add(bought);
            }
            if (cost > user.Integral) {
                return fail("积分不足");
            }
            user.Integral -= cost;
            order.ID = orders.size() + 1;
            order.OrderID = new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", order.ID);
            order.UserID = user.UserID;
            order.Consignee = p.get("Consignee");
            order.TelPhone = p.get("TelPhone");
            order.Address = p.get("Address");
            order.AddDate = HrtServer.now();
            orders.add(order);
            return ok("订单生成成功", order);
        });
        server.actions.put("myorderlist", p -> {
            List<Order> list = new ArrayList<>();
            for (int i = orders.size() - 1; i >= 0; i--) {
                if (String.valueOf(orders.get(i).UserID).equals(p.get("UserID"))) {
                    list.add(orders.get(i));
                }
            }
            return list.isEmpty() ? fail("还没有订单") : ok("", list);
        });
        server.actions.put("orderdelivered", p -> {
            Order order = byId(p.get("ID"));
            if (order == null || order.OrderState != 2) {
                return fail("该订单不能确认收货");
            }
            order.OrderState = 3;
            return ok("已确认收货", null);
        });
        server.actions.put("queryBankServiceTotal", p -> {
            Map<String, Object> total = new LinkedHashMap<>();
            int userId = HrtServer.number(p.get("UserID"));
            total.put("LoanApplyTotal", server.applications.of(userId, Applications.LOAN).size());
            total.put("MicroFinanceApplyTotal", server.applications.of(userId, Applications.MICRO).size());
            total.put("FundApplyTotal", server.applications.of(userId, Applications.FUND).size());
            // bank services: no screen of the app makes them, so none are held
            total.put("BankServiceTotal", 0);
            total.put("baoTotal", server.baos.unread(p.get("UserID")));
            return ok("", total);
        });
    }

    private Item goods(String sku) {
        return goods.stream().filter(g -> String.valueOf(g.DefaultSKUID).equals(sku)).findFirst().orElse(null);
    }

    private Order byId(String id) {
        return orders.stream().filter(o -> String.valueOf(o.ID).equals(id)).findFirst().orElse(null);
    }

    /** The back office sends the goods of order id: it is then to be received. */
    public void ship(int id) {
        byId(id + "").OrderState = 2;
    }
}
