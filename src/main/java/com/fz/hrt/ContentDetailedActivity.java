/*
 * Shows one message in full, fetched by its ID. The "code" extra picks one of three kinds, "1",
 * "2" or "3", and that choice sets the endpoint, the ID parameter name and which title and content
 * fields are read. initView must set the endpoint before initEvent sends the request. On success
 * the title, trimmed send time and body are filled in, and otherwise the server's message is shown
 * as a toast.
 */
package com.fz.hrt;

import android.os.Bundle;
import android.widget.TextView;

import com.fz.afinal.annotation.view.ViewInject;
import com.fz.afinal.http.AjaxParams;
import com.fz.afinal.http.FzHttpResponse;
import com.fz.base.FzHttpReq;
import com.fz.hrt.bean.MessageClear;
import com.fz.hrt.view.CustomTextView;
import com.fz.listener.SimpleCallBack;
import com.fz.utils.FzConfig;
import com.fz.utils.MD5;
import com.fz.utils.ToastUtils;

public class ContentDetailedActivity extends HrtActivity {
    private FzHttpReq httpReq;
    @ViewInject(id = R.id.title_back)
    private CustomTextView mBack;
    @ViewInject(id = R.id.title_title)
    private TextView mTitle;
    @ViewInject(id = R.id.content_detailed_title)
    private TextView mContentDetailedTitle;
    @ViewInject(id = R.id.content_detailed_time)
    private TextView mContentDetailedTime;
    @ViewInject(id = R.id.content_detailed_text)
    private TextView mContentDetailedText;

    public String code = null;
    public String messageid = null;
    private String url = null;

    @Override
    protected void fzOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_content_detailed);
        mTitle.setText(getTitle());
        code = getIntent().getStringExtra("code");
        messageid = getIntent().getStringExtra("messageID");
    }

    @Override
    protected void initView() {
        httpReq = new FzHttpReq();
        // The three codes are checked separately; any other code leaves url null.
        if (code.equals("1")) {
            url = "http://203.0.113.10/hrt.ashx?action=getoverduemessagedetail";
        }
        if (code.equals("2")) {
            url = "http://203.0.113.10/hrt.ashx?action=getactivitymessagedetail";
        }
        if (code.equals("3")) {
            url = "http://203.0.113.10/hrt.ashx?action=getservicemessagedetail";
        }
    }

    @Override
    protected void initEvent() {
        AjaxParams params = new AjaxParams();
        // The signature is the MD5 of the fixed sign prefix joined with the message ID, and the ID
        // goes under the parameter name for its kind.
        params.put("Sign", MD5.ToMD5("SIGN_KEY_PLACEHOLDER" + messageid));
        if (code.equals("1"))
            params.put("OverdueID", messageid);
        if (code.equals("2"))
            params.put("ActivityID", messageid);
        if (code.equals("3"))
            params.put("ServiceID", messageid);
        httpReq.post(url, params, new SimpleCallBack<MessageClear>(this, true) {

            @Override
            public void onSuccess(FzHttpResponse<MessageClear> response) {
                super.onSuccess(response);
                if (response.getFlag().equals(FzConfig.SUCCESS)) {
                    MessageClear messageClear = response.getData();
                    if (code.equals("1")) {
                        mContentDetailedTitle.setText(messageClear.getOverdueTitle());
                        // Drops the last three characters of the send date, so a 19-character
                        // value is shown as its first 16 characters.
                        String date = messageClear.getSendDate().substring(0, messageClear.getSendDate().length() - 3);
                        mContentDetailedTime.setText("时间：" + date);
                        mContentDetailedText.setText(messageClear.getOverdueContent());
                    }
                    if (code.equals("2")) {
                        mContentDetailedTitle.setText(messageClear.getActivityTitle());
                        String date = messageClear.getSendDate().substring(0, messageClear.getSendDate().length() - 3);
                        mContentDetailedTime.setText("时间：" + date);
                        mContentDetailedText.setText(messageClear.getActivityContent());
                    }
                    if (code.equals("3")) {
                        mContentDetailedTitle.setText(messageClear.getServiceTitle());
                        String date = messageClear.getSendDate().substring(0, messageClear.getSendDate().length() - 3);
                        mContentDetailedTime.setText("时间：" + date);
                        mContentDetailedText.setText(messageClear.getServiceContent());
                    }
                } else {
                    ToastUtils.showLongToast(response.getMsg());
                }
            }
        });
    }
}
