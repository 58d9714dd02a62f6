/*
 * Covers the order screens. The overview shows counts and where each row leads. Cart goods are
 * exchanged for points through ConsigneesAddressActivity. MyOrderActivity lists orders and lets
 * the user confirm receipt. Server state (post replies, applications, user points, shipped orders)
 * and the local CartDbManager are prepared first. The order helper places one-kind orders through
 * the changeMsg extra, the way the product screen does.
 */
package com.fz.hrt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.fz.hrt.bean.db.CartDbManager;
import com.fz.hrt.server.Applications;
import com.fz.hrt.server.User;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class OrdersTest extends AppCase {

    @Test
    public void theOrderOverviewShowsTheCountsAndOpensEachRow() {
        User user = loggedIn("13800000021");
        User other = server.accounts.add("13800000022", "x");
        // One post with two replies gives the value-added total "(2)". One FUND application gives
        // the renew-loans total "(1)", and the credit total stays "(0)".
        int bao = server.baos.post(user, "求购钢材");
        server.baos.reply(bao, other, "我有货");
        server.baos.reply(bao, other, "价格可议");
        server.applications.add(user.UserID, Applications.FUND);
        NewOrderActivity overview = open(NewOrderActivity.class);
        waitFor(() -> text(overview, R.id.order_valueadded_total).equals("(2)"));
        assertEquals("我的订单", text(overview, R.id.title_title));
        assertEquals("(0)", text(overview, R.id.order_credit_total));
        assertEquals("(1)", text(overview, R.id.order_renewloans_total));

        // All three loan rows open ScheduleFindActivity, so only the started class is checked for
        // each.
        for (int row : new int[] {R.id.rl_order_credit, R.id.rl_order_microfinance, R.id.rl_order_renewloans}) {
            click(overview, row);
            assertEquals(ScheduleFindActivity.class.getName(),
                    shadowOf(overview).getNextStartedActivity().getComponent().getClassName());
        }
        click(overview, R.id.rl_order_Check);
        next(overview, CheckListviewActivity.class);
    }

    @Test
    public void goodsInTheCartAreOrderedWithPointsAndTheOrderIsListed() {
        User user = loggedIn("13800000023");
        user.Integral = 2000;
        CartDbManager cart = CartDbManager.getInstance();
        // Adding SKU 1001 twice merges the counts: 2 + 1 of 1001 plus 1 of 1002 gives 4 items of 2
        // kinds. The order later shows 共4件商品 and two goods.
        cart.add2Cart(1001, 2);
        cart.add2Cart(1002, 1);
        cart.add2Cart(1001, 1);
        ConsigneesAddressActivity form = open(ConsigneesAddressActivity.class);
        type(form, R.id.et_name, "张三");
        click(form, R.id.btn_make_sure);
        // Only the name is filled, so submitting fails on the empty phone number.
        waitForToast("请输入正确的手机号码");
        type(form, R.id.et_phone, "13800000023");
        type(form, R.id.et_addr, "杭州市西湖区文三路 1 号");
        click(form, R.id.btn_make_sure); // 2700 points: too few
        // With 2000 points against a 2700 total, the dialog closes, no screen starts and the cart
        // keeps all 4 items.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(form).getNextStartedActivity());
        assertEquals(4, cart.getCartCounts());

        // 3000 points are enough: 3000 − 2700 leaves 300, and the cart is emptied.
        user.Integral = 3000;
        click(form, R.id.btn_make_sure);
        IntegralChangeSuccessActivity success = next(form, IntegralChangeSuccessActivity.class);
        assertEquals(300, user.Integral);
        assertEquals(0, cart.getCartCounts());
        click(success, R.id.btn_view_order);
        ListView list = shownList(next(success, MyOrderActivity.class), 2);
        waitFor(() -> list.getChildCount() == 2); // the order's row drawn under the header
        View order = list.getChildAt(1);
        assertEquals(2, ((ListView) order.findViewById(R.id.listview)).getChildCount()); // both goods shown
        // The order number on the success screen matches the one on the listed order.
        assertEquals(text(success, R.id.tv_success_detail), text(order, R.id.tv_my_order_num));
        assertEquals("2700", text(order, R.id.tv_my_order_allJifen));
        assertEquals("共4件商品", text(order, R.id.tv_my_order_goods_jian));
        assertEquals("待发货", text(order, R.id.tv_my_order_sta));
    }

    @Test
    public void receivingAShippedOrderCompletesIt() {
        User user = loggedIn("13800000024");
        user.Integral = 5000;
        // Two orders are placed and the second is shipped. The list puts the newest first, so row
        // 1 is the shipped umbrella order (X2) and row 2 is order "1".
        order("1002|1");
        order("1003|2");
        server.orders.ship(2);
        MyOrderActivity orders = open(MyOrderActivity.class);
        ListView list = shownList(orders, 3);
        View shipped = row(list, 1);
        assertEquals("待收货", text(shipped, R.id.tv_my_order_sta));
        ListView goods = shipped.findViewById(R.id.listview);
        View umbrella = goods.getAdapter().getView(0, null, goods);
        assertEquals("雨伞", text(umbrella, R.id.tv_my_order_name));
        assertEquals("X2", text(umbrella, R.id.tv_my_order_goodsnum));
        assertEquals("市场价： ¥39.00", text(umbrella, R.id.tv_my_order_market_pice));
        // Only the shipped order shows the confirm-receipt button; the unshipped one keeps it
        // invisible.
        assertEquals(View.INVISIBLE, row(list, 2).findViewById(R.id.tv_my_order_goods_sure).getVisibility());

        shipped.findViewById(R.id.tv_my_order_goods_sure).performClick();
        waitForToast("已确认收货");
        // After confirming, the row is reloaded and reads 已完成.
        waitFor(() -> text(row(list, 1), R.id.tv_my_order_sta).equals("已完成"));
        tap(list, 2);
        assertEquals("1", next(orders, OrderMessageActivity.class).getIntent().getStringExtra("id"));
    }

    /** Exchanges one kind of goods ("SKU|count") as the product screen sends it. */
    private void order(String changeMsg) {
        ConsigneesAddressActivity form = open(ConsigneesAddressActivity.class, new Intent().putExtra("changeMsg", changeMsg));
        type(form, R.id.et_name, "李四");
        type(form, R.id.et_phone, "13800000024");
        type(form, R.id.et_addr, "宁波市");
        // Name, phone and address are all filled so the form validates. The caller must have given
        // the user enough points, or no success screen follows.
        click(form, R.id.btn_make_sure);
        next(form, IntegralChangeSuccessActivity.class);
    }
}
