/*
 * Covers publicity and posting screens. MyBaoApplyActivity pages through the replies to the
 * creator's post and posts an answer through an input dialog. CompanyPublishActivity filters a
 * publicity type's records by search text and opens either an image screen or a detail screen.
 * MineAddedCurrencyActivity swaps its supply and demand fragments with the title tabs. The test
 * server supplies the replies and records.
 */
package com.fz.hrt;

import static org.junit.Assert.assertEquals;

import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fz.hrt.fragment.RequireManageFragment;
import com.fz.hrt.fragment.SupplyManageFragment;
import com.fz.hrt.server.User;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class PublicityTest extends AppCase {

    @Test
    public void thePostsCreatorReadsTheRepliesPageByPageAndAnswersOne() {
        User creator = loggedIn("13800000031");
        User other = server.accounts.add("13800000032", "x");
        int bao = server.baos.post(creator, "求购钢材");
        // With 12 replies, the first page gives 11 entries (a header plus 10) and loading more
        // gives 13. Newest comes first, so row 1 is 回复12.
        for (int i = 1; i <= 12; i++) {
            server.baos.reply(bao, other, "回复" + i);
        }
        MyBaoApplyActivity replies = open(MyBaoApplyActivity.class, new Intent().putExtra("BaoID", bao + ""));
        ListView list = shownList(replies, 11);
        assertEquals("回复12", text(row(list, 1), R.id.tv_reply));
        // The replier's phone is shown with its middle four digits masked.
        assertEquals("138****0032", text(row(list, 1), R.id.tv_phone));
        // Loading more needs the last row to be visible, so the list is scrolled to the end and
        // the test waits before pulling up.
        list.setSelection(list.getCount() - 1); // scrolled to the end
        waitFor(() -> list.getLastVisiblePosition() == list.getCount() - 1);
        pull(replies, false);
        waitFor(() -> list.getAdapter().getCount() == 13);

        row(list, 1).findViewById(R.id.tv_answer).performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_input)).setText("请发报价");
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_commit).performClick();
        // The answer appears as one child of the row's container: the creator's name, then the
        // text prefixed with "    :".
        waitFor(() -> ((ViewGroup) row(list, 1).findViewById(R.id.ll_answer_container)).getChildCount() == 1);
        ViewGroup answer = (ViewGroup) ((ViewGroup) row(list, 1).findViewById(R.id.ll_answer_container)).getChildAt(0);
        assertEquals(creator.UserName, ((TextView) answer.getChildAt(0)).getText().toString());
        assertEquals("    :请发报价", ((TextView) answer.getChildAt(1)).getText().toString());
    }

    @Test
    public void aPublicityTypeListsItsRecordsBySearchTextAndOpensThem() {
        CompanyPublishActivity publish = open(CompanyPublishActivity.class, new Intent().putExtra("publicID", "1")
                .putExtra("name", "贷款公示").putExtra("CompanyName", "null"));
        ListView list = shownList(publish, 4);
        assertEquals(4, list.getAdapter().getCount());
        type(publish, R.id.et_search, "宁波");
        click(publish, R.id.et_search_submit);
        // The adapter count includes the header row, so 2 means one record matches 宁波.
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("宁波海丰贸易有限公司", text(row(list, 1), R.id.tv_honesty_company_name));
        tap(list, 1);
        PublicDetailActivity image = next(publish, PublicDetailActivity.class);
        assertEquals("贷款公示", text(image, R.id.title_title));
        // The image URL is kept as the image view's tag and points at the server's publicity
        // image.
        assertEquals(server.origin() + "/images/publicity/2.png", image.findViewById(R.id.image).getTag());

        type(publish, R.id.et_search, "杭州");
        click(publish, R.id.et_search_submit);
        // The list is refilled by the second search, so the test waits on the drawn row's company
        // name.
        waitFor(() -> list.getChildCount() == 2 && text(list.getChildAt(1), R.id.tv_honesty_company_name).equals("杭州明达机械有限公司"));
        // This record has no image, so its download view is gone and a tap opens the detail screen
        // instead of the image screen.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.download).getVisibility()); // no image
        tap(list, 1);
        PublishScheduleActivity detail = next(publish, PublishScheduleActivity.class);
        waitFor(() -> text(detail, R.id.tv_company_name).equals("杭州明达机械有限公司"));
        assertEquals("贷款金额", text(detail, R.id.tv_who_money));
        assertEquals("3000000", text(detail, R.id.tv_who_money_how));
        assertEquals("浙江省杭州市", text(detail, R.id.tv_schedule_area));
        assertEquals("280万元", text(detail, R.id.tv_schedule_give_money));
        assertEquals("201506010001", text(detail, R.id.tv_schedule_num));
    }

    @Test
    public void theAddedValueScreenSwitchesBetweenSupplyAndDemand() {
        MineAddedCurrencyActivity added = open(MineAddedCurrencyActivity.class);
        assertEquals("我的增值", text(added, R.id.title_title));
        assertEquals(SupplyManageFragment.class, shownFragment(added).getClass());
        click(added, R.id.title_rd_2);
        assertEquals(RequireManageFragment.class, shownFragment(added).getClass());
        click(added, R.id.title_rd_1);
        assertEquals(SupplyManageFragment.class, shownFragment(added).getClass());
    }

    private static Fragment shownFragment(MineAddedCurrencyActivity activity) {
        // Returns the first visible fragment. get() throws if no fragment is visible.
        return activity.getFragmentManager().getFragments().stream().filter(f -> f.isVisible()).findFirst().get();
    }
}
